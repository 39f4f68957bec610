/*
 * Requests the welcome screen's three runtime permissions and routes the outcome back to
 * WelcomeActivity. checkAndRequest either reports success at once or asks the system.
 * onPermissionResult turns the system's answer into the granted or the denied callback.
 */
package com.lornezo.store.ui.welcome;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * 欢迎页运行时权限的申请与结果分发
 */

final class WelcomePermissions {

    /**
     * The request code matched in onPermissionResult; results with other codes are ignored.
     */
    private static final int REQUEST_PERMISSIONS = 0;
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    private WelcomePermissions() {
    }

    static void checkAndRequest(WelcomeActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            activity.onPermissionsGranted();
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_PERMISSIONS);
        }
    }

    static void onPermissionResult(WelcomeActivity activity,int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSIONS:
                // A single refusal among the three sends the activity down the denied path.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onPermissionsGranted();
                } else {
                    activity.onStorageDenied();
                }
                break;
            default:
                break;
        }
    }
}
