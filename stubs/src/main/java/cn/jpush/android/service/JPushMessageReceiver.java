// Stand-in for the JPush SDK's JPushMessageReceiver, the base of the app's PushMessageReceiver: a broadcast receiver
// that takes the SDK's broadcasts and, like the SDK's own with no overrides, does nothing more with them.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /**
     * The body is empty, so these broadcasts reach only a subclass that overrides onReceive; the
     * SDK's receiver instead passes them on to callbacks such as onMessage and onRegister.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
