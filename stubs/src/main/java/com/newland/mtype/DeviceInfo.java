// Stand-in for the Newland POS SDK's DeviceInfo: the terminal's serial number.
package com.newland.mtype;

public class DeviceInfo {

    private final String sn;

    DeviceInfo(String sn) {
        this.sn = sn;
    }

    public String getSN() {
        return sn;
    }
}
