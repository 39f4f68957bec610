package com.lornezo.store.ui.microPay;

import com.lornezo.store.data.entity.micro.HotelMicroPayInfo;
import com.lornezo.store.ui.base.BaseView;

/**
 * Callbacks that MicroPayPresenter drives with request results.
 */
public interface MicroPayView  extends BaseView {
        void showPaymentResult(HotelMicroPayInfo micropayment);

        void showError(String err_msg);

        /**
         * Receives the result of the status query started by MicroPayPresenter.queryPayStatus.
         */
        void showPaymentFailure(HotelMicroPayInfo payInfo);
}
