/*
 * Callbacks a coupon query screen implements: sale results and their errors arrive through one
 * pair, and coupon detail results and their errors through another.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.data.entity.QueryCouponInfor;
import com.lornezo.store.ui.base.BaseView;

public interface CouponQueryView extends BaseView {
    void showError(String message);

    void showCouponSale(CouponSaleInfo info);

    void showQueryError(String message);

    void showCouponQuery(QueryCouponInfor info);
}
