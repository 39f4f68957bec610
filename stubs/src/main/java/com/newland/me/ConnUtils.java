// Stand-in for the Newland POS SDK's ConnUtils (the SDK is not served and there is no terminal here): it hands out
// the one device manager of the stand-in terminal.
package com.newland.me;

public final class ConnUtils {

    private static final DeviceManager DEVICE_MANAGER = new DeviceManager();

    private ConnUtils() {
    }

    public static DeviceManager getDeviceManager() {
        return DEVICE_MANAGER;
    }
}
