// Stand-in for the JPush SDK's JPushInterface (JPush is not served here and no push server is reached): init issues
// this install's registration id and tells the app's push receiver about it; deliverMessage, deliverNotification and
// openNotification (called by a test or a try) hand it a pushed message, a notification that arrived and one the user
// opened. All go out as broadcasts to the app's own package, so the receiver the manifest declares for these actions gets them.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public final class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static boolean debugMode;
    private static String registrationId;
    private static BasicPushNotificationBuilder notificationBuilder;

    private JPushInterface() {
    }

    /**
     * The flag is only stored and read nowhere here, whereas the SDK's setDebugMode turns on its
     * debug logging.
     */
    public static synchronized void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Registers this install: its id is made once, kept, and broadcast to the app's receiver. */
    public static synchronized void init(Context context) {
        // The id is made on the device from a random UUID and kept in shared preferences; the
        // SDK's registration id is assigned by the JPush server once the device connects.
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        registrationId = prefs.getString(KEY_REGISTRATION_ID, null);
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
        }
        context.sendBroadcast(toApp(context, ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, registrationId));
    }

    /**
     * The builder is only kept and no notification is ever built from it here, unlike the SDK,
     * which styles its pushed notifications with it.
     */
    public static synchronized void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        notificationBuilder = builder;
    }

    /** Hands a pushed custom message (with its JSON extras, may be null) to the app's push receiver. */
    public static void deliverMessage(Context context, String message, String extras) {
        context.sendBroadcast(toApp(context, ACTION_MESSAGE_RECEIVED).putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_EXTRA, extras));
    }

    /** Hands the app's push receiver a notification that arrived (its alert text and JSON extras, may be null). */
    public static void deliverNotification(Context context, String alert, String extras) {
        context.sendBroadcast(toApp(context, ACTION_NOTIFICATION_RECEIVED).putExtra(EXTRA_ALERT, alert).putExtra(EXTRA_EXTRA, extras));
    }

    /** Hands the app's push receiver a notification the user opened (its alert text and JSON extras, may be null). */
    public static void openNotification(Context context, String alert, String extras) {
        context.sendBroadcast(toApp(context, ACTION_NOTIFICATION_OPENED).putExtra(EXTRA_ALERT, alert).putExtra(EXTRA_EXTRA, extras));
    }

    private static Intent toApp(Context context, String action) {
        return new Intent(action).setPackage(context.getPackageName());
    }
}
