package com.lornezo.store.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.lornezo.store.injection.ApplicationContext;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Utility methods for working with files.
 */
@SuppressWarnings("unused")
public final class FileUtils2 {

    /**
     * Appended after the quoted prefix, so a name is the prefix, an underscore, eight date digits,
     * an underscore and six time digits.
     */
    public static final String TIMESTAMP_PATTERN = "_yyyyMMdd_HHmmss";

    /**
     * Set only by the injected constructor, and the latest instance wins. The static helpers that
     * read it fail until one FileUtils2 has been built that way.
     */
    private static Context appContext;

    /**
     * Read once when the class loads, so later storage changes are not picked up by these paths.
     */
    public static final String STORAGE_ROOT = Environment.getExternalStorageDirectory().getPath();
    public static final String UPLOAD_DIR = STORAGE_ROOT + "/a_upload_photos/";
    public static final String WEB_CACHE_DIR = STORAGE_ROOT + "/app_web_cache/";
    public static final String CAMERA_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/Camera/";


    @Inject
    public FileUtils2(@ApplicationContext Context context) {
        // This writes a static field, so every injection replaces the context seen by all static
        // helpers.
        appContext = context;
    }


    /**
     * Leaves appContext as it was. Helpers that need a context still depend on an earlier injected
     * instance.
     */
    public FileUtils2() {

    }

    public static String buildTimestampName(String prefix) {
        final Date now = new Date(System.currentTimeMillis());
        // The prefix is quoted so its letters are not read as date fields. A prefix containing a
        // single quote would end the literal early.
        final SimpleDateFormat sdf =
                new SimpleDateFormat("'" + prefix + "'" + TIMESTAMP_PATTERN, Locale.getDefault());
        return sdf.format(now);
    }

    public static String buildTimestampFileName(String prefix, String ext) {
        return FileUtils2.buildTimestampName(prefix) + "." + ext;
    }

    /**
     * Creates (if necessary) and returns a {@link File} object of a directory under the device's external storage root.
     *
     * @param dirName Name of the directory (not full path). It will be automatically appended to the device's external storage root path.
     *
     * @return Created directory (if it wasn't present) OR existing directory if it did exist.
     */
    public static File ensureDir(String dirName) {
        // dirName may contain slashes, and mkdirs creates every missing level.
        final String dirPath = STORAGE_ROOT + "/" + dirName + "/";
        File dir = new File(dirPath);
        // The result of mkdirs is not checked, so the returned directory may still not exist.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getFileIn(String dirName, String fileName) {
        return new File(FileUtils2.ensureDir(dirName), fileName);
    }

    public static File getTimestampedFile(String dirName, String prefix, String ext) {
        // Names change only once per second, so a second file with the same prefix in that second
        // replaces the first.
        return FileUtils2.getFileIn(dirName, FileUtils2.buildTimestampFileName(prefix, ext));
    }

    public static String getMimeType(String url) {
        String ext = getFileExtension(url);
        // Returns null when the extension is empty or unknown.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    }

    public static String getFileExtension(String url) {
        final File imgFile = new File(url);
        final String fileName = imgFile.getName();
        // Only the last path segment is inspected, and i > 0 skips a leading dot. "a.tar.gz" gives
        // "gz", while ".nomedia" and "a" give "".
        final int i = fileName.lastIndexOf('.');
        if (i > 0) {
            return fileName.substring(i + 1);
        } else {
            return "";
        }
    }

    public static File saveBitmapAsJpeg(Bitmap bmp, String destFolderName, int quality) {

        // If external storage is available
        File imgFile = null;
        // Same value as Environment.MEDIA_MOUNTED. When storage is not mounted, nothing is written
        // and null is returned.
        if (Environment.getExternalStorageState().equals("mounted")) {
            imgFile = getTimestampedFile(destFolderName, "DOWN_LOAD", "jpg");

            FileOutputStream imgOutStream = null;
            BufferedOutputStream bufImgOS = null;

            try {
                imgOutStream = new FileOutputStream(imgFile);
                bufImgOS = new BufferedOutputStream(imgOutStream);
                // quality is the JPEG quality from 0 to 100. The boolean result of compress is not
                // checked.
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, bufImgOS);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                imgFile = null;
            } finally {
                // The buffer is flushed and closed before the file stream so its last bytes reach
                // the file.
                try {
                    if (bufImgOS != null) {
                        bufImgOS.flush();
                    }
                    if (bufImgOS != null) {
                        bufImgOS.close();
                    }

                    if (imgOutStream != null) {
                        imgOutStream.flush();
                    }
                    if (imgOutStream != null) {
                        imgOutStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Runs whenever storage is mounted, even if writing failed.
            notifyMediaScanner();
        }

        // Return the file
        return imgFile;
    }

    public static File writeStreamToFile(InputStream source, String dirName, String extFileName) {
        final File file = FileUtils2.getFileIn(dirName, extFileName);
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            bufferedInputStream = new BufferedInputStream(source);
            fileOutputStream = new FileOutputStream(file);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

            // Copies in 4096-byte chunks. An existing file of the same name is truncated, not
            // appended to.
            byte buffer[] = new byte[1024 * 4];
            int read;

            while ((read = bufferedInputStream.read(buffer)) != -1) {
                bufferedOutputStream.write(buffer, 0, read);
            }

            bufferedOutputStream.flush();
            fileOutputStream.flush();

        } catch (IOException e) {
            // On a read or write error the partial file is kept, and null is returned.
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }

                // source is always closed here, so the caller must not use it afterwards.
                source.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static File writeStreamToTimestampedFile(InputStream source, String dirName, String prefix, String ext) {
        final File file = FileUtils2.getTimestampedFile(dirName, prefix, ext);
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        FileOutputStream fileOutputStream = null;

        try {

            bufferedInputStream = new BufferedInputStream(source);
            fileOutputStream = new FileOutputStream(file);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

            byte buffer[] = new byte[1024 * 4];
            int read;

            while ((read = bufferedInputStream.read(buffer)) != -1) {
                bufferedOutputStream.write(buffer, 0, read);
            }

            bufferedOutputStream.flush();
            fileOutputStream.flush();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }

                // source is always closed here as well, so the caller must not reuse it.
                source.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    // Tell the media scanner about the
    // new files so they
    // immediately
    // show up in the
    // gallery app
    private static void notifyMediaScanner() {
        // Before KitKat a media-mounted broadcast rescans all external storage. From KitKat on
        // that broadcast is reserved for the system, so only the public DCIM directory is scanned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(appContext,
                    new String[]{Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM).getPath()}, null, null);
        } else {
            appContext.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://"
                    + Environment.getExternalStorageDirectory())));
        }
    }

    public static String readRawResource(int resId) {
        final InputStream resource = appContext.getResources().openRawResource(resId);
        final BufferedInputStream bufferedInputStream = new BufferedInputStream(resource);
        final InputStreamReader inputStreamReader = new InputStreamReader(bufferedInputStream);
        final BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        StringBuilder sb = new StringBuilder();

        try {
            String line;
            // readLine drops line terminators and nothing is added back, so "a\nb" becomes "ab".
            // Bytes are decoded with the platform default charset.
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bufferedReader.close();
                inputStreamReader.close();
                bufferedInputStream.close();
                resource.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    public static void setFontFromAsset(String typefaceName, TextView textView) {
        // typefaceName is an asset path such as "fonts/x.ttf", and each call creates a new
        // Typeface.
        textView.setTypeface(Typeface.createFromAsset(appContext.getAssets(), typefaceName));
    }

    public static String readAssetText(String assetName) {
        StringBuilder sb = null;
        final AssetManager assets = appContext.getAssets();
        InputStream is = null;
        BufferedInputStream bufferedInputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            is = assets.open(assetName);
            bufferedInputStream = new BufferedInputStream(is);
            inputStreamReader = new InputStreamReader(bufferedInputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            // Created only after the asset opened, so a missing asset yields null rather than an
            // empty string.
            sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are joined without separators, as in readRawResource.
                sb.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
                if (is != null) {
                    is.close();
                }
                // The AssetManager belongs to the application context and must stay open
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb != null ? sb.toString() : null;

    }

    /**
     * Resolves a file path for the given URI: URIs without a scheme or with scheme 'file' give
     * their path, 'content' URIs are looked up in the '_data' column.
     *
     * @return String value of path for the provided {@link Uri}, or null if it can't be resolved.
     */
    public static String getPathFromUri(Context context, Uri contentUri) {
        String path = null;
        if (contentUri != null) {
            final String schemeX = contentUri.getScheme();
            // A scheme-less URI is treated as a plain file path.
            if (schemeX == null) {
                path = contentUri.getPath();
            } else if ("file".equals(schemeX)) {
                path = contentUri.getPath();
            } else if ("content".equals(schemeX)) {
                // Any other scheme leaves path null. A content URI also gives null when the
                // provider returns no cursor, no rows or no _data column.
                Cursor cursor = context.getContentResolver().query(contentUri, new String[]{MediaStore.Files.FileColumns.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                        if (columnIndex > -1) {
                            path = cursor.getString(columnIndex);
                        }
                    }
                    cursor.close();
                }
            }
        }
        return path;
    }
}
