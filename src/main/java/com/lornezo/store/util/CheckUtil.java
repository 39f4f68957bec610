/*
 * Pre-flight checks on free external storage, available memory and camera presence. Each check
 * returns false and shows a toast through the application object when it fails, so callers only
 * need the boolean.
 */
package com.lornezo.store.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;

import java.io.File;

public class CheckUtil {
    protected static final String TAG="toast";


    /**
     * 查看是否有足够的磁盘空间
     */
    public static boolean externalDiskSpaceAvailable(Context ctx){
        File diskFile = BitmapUtils.getExternalDisk(ctx);
        // Integer division floors to whole megabytes, so 10,485,759 bytes becomes 9 MB and fails
        // the 10 MB check below.
        long spaceSize = (BitmapUtils.getUsableSpace(diskFile) / 1024 / 1024);
        Log.i(TAG, "avilable space -" + spaceSize + "MB.");
        boolean available = true;
        if(spaceSize < 10){
            BTGApplication.get(ctx).showToast(ctx.getString(R.string.error_diskspace_available));
            available = false;
        }
        return available;
    }

    public static boolean isRAMAvailable(Context ctx){
        long availableSize = BTGApplication.get(ctx).getAvailMem(ctx);
        int appSize = BTGApplication.get(ctx).getAppMem(ctx);
        boolean available = true;
        // Passes when the reported free memory is at least the app's figure, so equal values pass.
        if(availableSize < appSize ){
            BTGApplication.get(ctx).showToast(ctx.getString(R.string.msg_low_ram));
            available = false;
        }
        return  available;
    }

    public static boolean hasCameraHardware(Context ctx) {
        boolean hasCamera = true;
        // hasCamera starts true and is overwritten in both branches, so the result matches the
        // feature check.
        if (BTGApplication.get(ctx).getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
             hasCamera = true;
        } else {
            // no camera on this device
            BTGApplication.get(ctx).showToast(ctx.getString(R.string.error_has_cameraHardware));
            hasCamera = false;
        }
        return hasCamera;
    }
}
