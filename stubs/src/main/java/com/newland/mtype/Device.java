// Stand-in for the Newland POS SDK's Device, the connected terminal. Not a device rebuilt: its printer writes each
// script line to standard output and a file, and its barcode scanner reads the codes queued on BarcodeScanner.
package com.newland.mtype;

import android.content.Context;
import android.provider.Settings;

import com.newland.mtype.module.common.printer.Printer;
import com.newland.mtype.module.common.scanner.BarcodeScannerManager;

public class Device {

    private final DeviceInfo deviceInfo;
    private final Printer printer = new Printer();
    private final BarcodeScannerManager scannerManager = new BarcodeScannerManager();

    public Device(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Here the serial is the Android ID, or an empty string when there is none, rather than
        // the terminal's own serial number.
        deviceInfo = new DeviceInfo(androidId == null ? "" : androidId);
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public Module getStandardModule(ModuleType type) {
        switch (type) {
            case COMMON_PRINTER:
                return printer;
            case COMMON_BARCODESCANNER:
                return scannerManager;
            default:
                return null;
        }
    }
}
