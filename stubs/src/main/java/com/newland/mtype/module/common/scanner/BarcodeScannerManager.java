// Stand-in for the Newland POS SDK's BarcodeScannerManager: the terminal's scanner module.
package com.newland.mtype.module.common.scanner;

import com.newland.mtype.Module;

public class BarcodeScannerManager implements Module {

    private final BarcodeScanner scanner = new BarcodeScanner();

    public BarcodeScanner getDefault() {
        return scanner;
    }
}
