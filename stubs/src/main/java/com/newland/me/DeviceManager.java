// Stand-in for the Newland POS SDK's DeviceManager: connects to the stand-in terminal (a printer that writes its
// lines out and a barcode scanner fed by queued codes, see Device); a disconnect tells the app's close listener.
package com.newland.me;

import android.content.Context;

import com.newland.mtype.ConnectionCloseEvent;
import com.newland.mtype.Device;
import com.newland.mtype.conn.DeviceConnParams;
import com.newland.mtype.event.DeviceEventListener;

public class DeviceManager {

    private Context context;
    private DeviceEventListener<ConnectionCloseEvent> closeListener;
    private Device device;

    DeviceManager() {
    }

    public synchronized void init(Context context, String driverName, DeviceConnParams params,
                                  DeviceEventListener<ConnectionCloseEvent> closeListener) {
        this.context = context.getApplicationContext();
        this.closeListener = closeListener;
    }

    public synchronized void connect() throws Exception {
        if (context == null) {
            throw new IllegalStateException("init the device manager before connecting");
        }
        if (device == null) {
            device = new Device(context);
        }
    }

    public void disconnect() {
        DeviceEventListener<ConnectionCloseEvent> listener;
        synchronized (this) {
            if (device == null) {
                return;
            }
            device = null;
            listener = closeListener;
        }
        if (listener != null) {
            listener.onEvent(new ConnectionCloseEvent(), listener.getUIHandler());
        }
    }

    public synchronized Device getDevice() {
        return device;
    }
}
