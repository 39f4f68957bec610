/*
 * Routes camera and camera-plus-storage permission checks for a PermissionCheckerActivity. When
 * the permissions are already held, the matching granted callback runs at once; otherwise the
 * system dialog is requested with a fixed request code. handlePermissionResult maps the returned
 * results back to the activity's callbacks by that code. For the camera alone, a rationale step
 * can come first, with the activity receiving a PendingPermissionRequest to proceed or cancel.
 */
package com.lornezo.store.ui.base;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PermissionRequester {
    private PermissionRequester() {
    }


    /**
     * Request codes 1 and 2 are how handlePermissionResult tells the two flows apart, so they must
     * stay distinct from each other and from other codes the activity handles.
     */
    private static final int REQUEST_CAMERA_STORAGE = 1;
    private static final String[] CAMERA_STORAGE_PERMISSIONS = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * The combined check has no rationale step and asks directly when either permission is
     * missing.
     */
    static void checkCameraStorage(PermissionCheckerActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, CAMERA_STORAGE_PERMISSIONS)) {
            target.onCameraAndStorageGranted();
        } else {
            ActivityCompat.requestPermissions(target, CAMERA_STORAGE_PERMISSIONS, REQUEST_CAMERA_STORAGE);
        }
    }


    private static final int REQUEST_CAMERA = 2;
    private static final String[] CAMERA_PERMISSION = new String[]{"android.permission.CAMERA"};


    static void checkCamera(PermissionCheckerActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, CAMERA_PERMISSION)) {
            target.onCameraGranted();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSION)) {
            target.showCameraRationale(new PermissionRequester.PendingPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, CAMERA_PERMISSION, REQUEST_CAMERA);
        }

    }

    static void handlePermissionResult(PermissionCheckerActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onCameraAndStorageGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_STORAGE_PERMISSIONS)) {
                    target.onCameraAndStorageNeverAskAgain();
                }
                break;

            case REQUEST_CAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onCameraGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSION)) {
                    target.onCameraNeverAskAgain();
                } else {
                    target.onCameraDenied();
                }
                break;
        }
    }


    /**
     * Handed to the activity while its rationale is shown; the weak reference lets a destroyed
     * activity be collected, and both actions do nothing once it is gone.
     */
    private static final class PendingPermissionRequest implements PermissionRequest {
        private final WeakReference<PermissionCheckerActivity> activityRef;

        private PendingPermissionRequest(PermissionCheckerActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            PermissionCheckerActivity activity = this.activityRef.get();
            if (activity != null) {
                // Proceeding re-sends the camera request with the same code, so its result reaches
                // the REQUEST_CAMERA branch of handlePermissionResult.
                ActivityCompat.requestPermissions(activity, PermissionRequester.CAMERA_PERMISSION, REQUEST_CAMERA);
            }
        }

        @Override
        public void cancel() {
            PermissionCheckerActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.onCameraDenied();
            }
        }
    }
}
