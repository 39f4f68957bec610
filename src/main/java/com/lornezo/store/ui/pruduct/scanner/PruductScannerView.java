/*
 * Contract the scanner presenter uses to push product data and messages to its screen, on top of
 * BaseView's loading and error calls.
 */
package com.lornezo.store.ui.pruduct.scanner;

import com.lornezo.store.data.entity.PruductInfor;
import com.lornezo.store.ui.base.BaseView;

public interface PruductScannerView extends BaseView {
    void showProductInfo(PruductInfor info);

    void showMessage(String msg);
}
