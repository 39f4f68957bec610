/*
 * Declares the callbacks that MicroScannerActivity implements for results driven by a scan: coupon
 * info, pickup-code query results, payment results and two kinds of error message.
 * ScannerPresenter reports through showCouponSaleInfo and showError.
 */
package com.lornezo.store.ui.microPay;

import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.data.entity.QueryCouponInfor;
import com.lornezo.store.data.entity.micro.HotelMicroPayInfo;
import com.lornezo.store.ui.base.BaseView;

public interface MicroScannerView extends BaseView {
    void showCouponSaleInfo(CouponSaleInfo couponSaleInfo);

    void showQueryResult(QueryCouponInfor queryResult);

    void showPaymentResult(HotelMicroPayInfo micropayment);

    void showError(String err_msg);

    void showFailure(String errMsg);
}
