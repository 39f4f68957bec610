/*
 * Checks whether a service class of this app is currently running. It scans the system's list of
 * running services for one with a matching class name and package. A missing ActivityManager or a
 * null list gives false.
 */
package com.lornezo.store.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 服务组件工具
 */
public class ServiceComponentUtils {

    /**
     * Whether a service of this class is running in this app.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Integer.MAX_VALUE asks for every entry. Newer Android versions list only the caller's
        // own services here.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // Both the class name and the package must match, so a same-named class in another app
            // is not counted.
            if (serviceClass.getName().equals(info.service.getClassName())
                    && context.getPackageName().equals(info.service.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
