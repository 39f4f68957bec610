/*
 * Callbacks that MicroRefundPresenter uses to hand a refund result or an error message to the
 * screen.
 */
package com.lornezo.store.ui.microRefund;

import com.lornezo.store.data.entity.print.RefundInfo;
import com.lornezo.store.ui.base.BaseView;

public interface MicroRefundView extends BaseView {

    void showRefundResult(RefundInfo data);

    void showMessage(String message);
}
