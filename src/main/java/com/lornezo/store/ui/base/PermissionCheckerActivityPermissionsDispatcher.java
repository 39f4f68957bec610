/*
 * Gates camera use behind the Android CAMERA runtime permission for a PermissionCheckerActivity,
 * using the PermissionsDispatcher library. startCameraWithCheck and startScanWithCheck do one of
 * three things: run the action at once, hand the activity a PermissionRequest so it can show a
 * rationale, or ask the system. The system's answer comes back through onRequestPermissionsResult,
 * which the activity must forward. That method routes it by request code to the action, to
 * onCameraNever or to onCameraDenied. Both flows share the rationale, never and denied callbacks
 * and differ only in request code and final action.
 */
package com.lornezo.store.ui.base;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PermissionCheckerActivityPermissionsDispatcher {
    /**
     * Request codes must stay distinct: 0 routes a result to startCamera and 1 to startScan. Both
     * ask for the same permission, so only the code tells the flows apart.
     */
    private static final int REQUEST_STARTCAMERA = 0;
    private static final String[] PERMISSION_STARTCAMERA = new String[] {"android.permission.CAMERA"};
    private static final int REQUEST_STARTSCAN = 1;
    private static final String[] PERMISSION_STARTSCAN = new String[] {"android.permission.CAMERA"};

    private PermissionCheckerActivityPermissionsDispatcher() {
    }

    static void startCameraWithCheck(PermissionCheckerActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCAMERA)) {
            target.startCamera();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCAMERA)) {
            target.onCameraRationale(new StartCameraPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTCAMERA, REQUEST_STARTCAMERA);
        }
    }

    static void startScanWithCheck(PermissionCheckerActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTSCAN)) {
            target.startScan();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTSCAN)) {
            target.onCameraRationale(new StartScanPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTSCAN, REQUEST_STARTSCAN);
        }
    }

    static void onRequestPermissionsResult(PermissionCheckerActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCAMERA)) {
                    target.onCameraNever();
                } else {
                    target.onCameraDenied();
                }
                break;
            case REQUEST_STARTSCAN:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startScan();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTSCAN)) {
                    target.onCameraNever();
                } else {
                    target.onCameraDenied();
                }
                break;
            // Codes from other permission requests of the activity are ignored here.
            default:
                break;
        }
    }

    private static final class StartCameraPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a finished activity alive; proceed and
         * cancel do nothing once it is collected.
         */
        private final WeakReference<PermissionCheckerActivity> weakTarget;

        private StartCameraPermissionRequest(PermissionCheckerActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PermissionCheckerActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_STARTCAMERA, REQUEST_STARTCAMERA);
        }

        @Override
        public void cancel() {
            PermissionCheckerActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onCameraDenied();
        }
    }

    private static final class StartScanPermissionRequest implements PermissionRequest {
        private final WeakReference<PermissionCheckerActivity> weakTarget;

        private StartScanPermissionRequest(PermissionCheckerActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            PermissionCheckerActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            ActivityCompat.requestPermissions(target, PERMISSION_STARTSCAN, REQUEST_STARTSCAN);
        }

        @Override
        public void cancel() {
            PermissionCheckerActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onCameraDenied();
        }
    }
}
