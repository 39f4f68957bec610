/*
 * Static helpers for the photo flow: a timestamped crop output Uri, opening the PhotoDialog panel,
 * and asking for storage permissions.
 */
package com.lornezo.store.widget.photo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;

import com.lornezo.store.ui.base.PermissionCheckerActivity;
import com.lornezo.store.util.FileUtils2;

public class PhotoUtils {

    // Storage Permissions
    private static final int REQUEST_PERMISSION = 1;
    private static String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static Uri getCropUri(){
        // Uri.parse on a bare path gives a Uri with no scheme, holding only the path of a
        // timestamped jpg in the crop_image directory.
        return Uri.parse(FileUtils2.getFileIn("crop_image",
                FileUtils2.buildTimestampFileName("IMG", "jpg")).getPath());
    }

    public static void showPhotoDialog(PermissionCheckerActivity activity) {
        new PhotoDialog(activity).show();
    }

    public static void requestStoragePermission(Activity activity) {
        // Only write permission is checked. When it is missing, read and write are requested
        // together with code 1, and the answer arrives in the activity's
        // onRequestPermissionsResult. When it is granted, nothing happens.
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    STORAGE_PERMISSIONS,
                    REQUEST_PERMISSION
            );
        }
    }
}
