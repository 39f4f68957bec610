/*
 * Callback contract for a screen that shows either the CouponSaleInfo from a coupon check or an
 * error message string.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.ui.base.MvpView;

public interface CouponSaleMvpView extends MvpView {
    public void showCouponVerifSale(CouponSaleInfo couponSale);

    public void showCouponVerifError(String errorMsg);
}
