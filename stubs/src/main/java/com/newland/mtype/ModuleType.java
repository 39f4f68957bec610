// Stand-in for the Newland POS SDK's ModuleType: the terminal parts the app asks for.
package com.newland.mtype;

public enum ModuleType {
    COMMON_PRINTER,
    COMMON_BARCODESCANNER
}
