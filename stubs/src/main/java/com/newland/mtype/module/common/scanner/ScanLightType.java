// Stand-in for the Newland POS SDK's ScanLightType: the scanner's lights.
package com.newland.mtype.module.common.scanner;

public enum ScanLightType {
    LED_LIGHT,
    RED_LIGHT,
    FLASH_LIGHT
}
