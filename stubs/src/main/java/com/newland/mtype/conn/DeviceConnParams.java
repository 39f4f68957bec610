// Stand-in for the Newland POS SDK's DeviceConnParams: how the SDK reaches the terminal (nothing to set here).
package com.newland.mtype.conn;

public interface DeviceConnParams {
}
