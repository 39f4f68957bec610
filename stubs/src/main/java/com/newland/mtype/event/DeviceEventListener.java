// Stand-in for the Newland POS SDK's DeviceEventListener: the app's callback for a device event.
package com.newland.mtype.event;

import android.os.Handler;

public interface DeviceEventListener<T> {

    void onEvent(T event, Handler handler);

    Handler getUIHandler();
}
