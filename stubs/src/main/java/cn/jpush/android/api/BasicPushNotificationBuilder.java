// Stand-in for the JPush SDK's BasicPushNotificationBuilder: keeps the look the app sets for push notifications.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {

    public int statusBarDrawable;

    public BasicPushNotificationBuilder(Context context) {
    }
}
