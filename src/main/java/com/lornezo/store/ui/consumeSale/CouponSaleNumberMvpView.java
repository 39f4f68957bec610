/*
 * Callback contract for a screen that shows either the CouponSaleInfo from a sale-number lookup or
 * an error message string.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.ui.base.MvpView;

public interface CouponSaleNumberMvpView extends MvpView {
    public void showCouponSaleNumber(CouponSaleInfo couponSale);

    public void showCouponSaleNumberError(String errorMsg);
}
