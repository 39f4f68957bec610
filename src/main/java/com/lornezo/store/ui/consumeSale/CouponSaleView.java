package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.ui.base.MvpView;

/**
 * Callbacks a coupon-sale presenter uses to report either a failure message or a result.
 */
public interface CouponSaleView extends MvpView {
    void showError(String message);

    void showCouponSale(CouponSaleInfo info);
}
