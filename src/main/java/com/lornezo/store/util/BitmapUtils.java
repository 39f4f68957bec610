/*
 * Finds the app's own files folder and builds file paths inside it. External storage is preferred
 * and internal storage is the fallback. getFileInDirectory builds on getExternalDisk and creates a
 * missing sub folder first. getUsableSpace reports the free bytes of any folder it is given.
 */
package com.lornezo.store.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 应用文件目录
 */
public class BitmapUtils {

    /**
     * The app's files folder on external storage when it is mounted, else the internal one.
     */
    public static File getExternalDisk(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(null);
        }
        // getExternalFilesDir can return null even while storage reports mounted, so this fallback
        // covers both the unmounted and the null case.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir;
    }

    public static long getUsableSpace(File dir) {
        // A null folder counts as zero free bytes rather than throwing.
        return dir == null ? 0 : dir.getUsableSpace();
    }

    /**
     * A file in the given sub folder of getExternalDisk ("" for the folder itself); the folder is
     * made when missing.
     */
    public static File getFileInDirectory(Context context, String dirName, String fileName) {
        File dir = new File(getExternalDisk(context), dirName);
        if (!dir.exists()) {
            // Only the folder is made here; the returned File itself is not created.
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }
}
