// Stand-in for the Newland POS SDK's ScannerListener: gets the codes a scan read, then the end of the scan.
package com.newland.mtype.module.common.scanner;

public interface ScannerListener {

    void onResponse(String[] codes);

    void onFinish();
}
