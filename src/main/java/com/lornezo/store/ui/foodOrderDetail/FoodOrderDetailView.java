/*
 * Screen callbacks for a food-order detail: the order, with a flag for whether it is the owner's
 * order, and refund permissions. Separate message methods cover errors, status, refund, coupon,
 * payment and tips.
 */
package com.lornezo.store.ui.foodOrderDetail;

import com.lornezo.store.data.entity.foodOrder.FoodOrderInfo;
import com.lornezo.store.data.entity.foodOrder.RefundPermessionInfo;
import com.lornezo.store.ui.base.BaseView;

public interface FoodOrderDetailView extends BaseView {

    void showOrderDetail(FoodOrderInfo order, Boolean isOwnerOrder);

    void showRefundPermission(RefundPermessionInfo permession);

    void showError(String message);

    void showStatusMessage(String message);

    void showRefundMessage(String message);

    void showCouponMessage(String message);

    void showPayMessage(String message);

    void showTipMessage(String message);
}
