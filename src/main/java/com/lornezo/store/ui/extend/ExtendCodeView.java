/*
 * Callbacks the presenter uses to show a QR code or a message.
 */
package com.lornezo.store.ui.extend;

import com.lornezo.store.ui.base.BaseView;

public interface ExtendCodeView extends BaseView {
    void showQrCode(String qrCode);

    void showToast(String message);
}
