// Stand-in for Umeng's UMConfigure (the SDK is not served and reports to no server here): it keeps the
// app key, channel and settings the app starts it with.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static boolean logEnabled;

    private UMConfigure() {
    }

    /**
     * The device type and the push secret are ignored here, and nothing starts or reports. The
     * real init uses them to start the SDK.
     */
    public static synchronized void init(Context context, String key, String channelName, int type, String pushSecret) {
        appKey = key;
        channel = channelName;
    }

    public static synchronized void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
