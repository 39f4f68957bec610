/*
 * Callbacks for a coupon sale screen: error text, and the CouponSaleInfo returned by the sale
 * request.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.ui.base.BaseView;

public interface CouponSaleView extends BaseView {
    void showError(String message);

    void showCouponSale(CouponSaleInfo info);
}
