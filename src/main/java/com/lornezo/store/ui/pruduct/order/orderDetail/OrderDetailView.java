/*
 * Callbacks to which OrderDetailPresenter delivers its results. There is one success callback per
 * request kind and a separate error callback for each, and from that presenter they arrive on the
 * main thread.
 */
package com.lornezo.store.ui.pruduct.order.orderDetail;

import com.lornezo.store.data.entity.LineOrderDetail;
import com.lornezo.store.data.entity.OrderVerif;
import com.lornezo.store.ui.base.BaseView;

public interface OrderDetailView extends BaseView {
    void showLineOrderDetail(LineOrderDetail detail);
    void showAgreeRefundResult(OrderVerif info);
    void showError(String msg);
    void showVerifyResult(OrderVerif info);
    void showVerifyError(String msg);
    void showRefundResult(OrderVerif info);
    void showOrderError(String msg);
    void showRefundError(String msg);
}
