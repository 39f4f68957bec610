/*
 * Static accessors for device and OS build strings, and, through the telephony service, the phone
 * number and device identifier.
 */
package com.lornezo.store.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class BuildHelper {

    public static String getDisplay() {
        return Build.DISPLAY;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getTelNumber(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The platform may return null here, and the call needs phone-state permission at runtime.
        return tm.getLine1Number();
    }

    public static String getDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    public static String getSDK() {
        // Returns the SDK level as a string rather than an int.
        return Build.VERSION.SDK;
    }

    public static String getRELEASE() {
        return Build.VERSION.RELEASE;
    }
}
