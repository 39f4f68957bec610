/*
 * Callbacks for a permission request: all granted, some denied, or denied permanently.
 */
package com.lornezo.store.ui.base;

import java.util.List;

public interface PermissionListener {
    void onPermissionsGranted();

    void onPermissionsDenied(List<String> deniedPermissions);

    void onPermissionsNeverAskAgain(List<String> neverAskAgainPermissions);
}
