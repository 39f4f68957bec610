/*
 * Marker view contract for the QR screen, adding nothing to BaseView.
 */
package com.lornezo.store.ui.pruduct.orderQR;

import com.lornezo.store.ui.base.BaseView;

public interface OrderQRView extends BaseView{
}
