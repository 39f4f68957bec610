/*
 * Callbacks for the coupon code screen: one for error or prompt text, and one for the verified
 * sale info.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.ui.base.BaseView;

public interface CouponSaleNumberView extends BaseView {
    void showError(String message);

    void showCouponSale(CouponSaleInfo info);
}
