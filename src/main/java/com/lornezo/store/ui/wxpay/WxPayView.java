/*
 * Callbacks that WxPayPresenter invokes on the Android main thread to report micro-pay, pay-status
 * and order-reset results and their errors.
 */
package com.lornezo.store.ui.wxpay;

import com.lornezo.store.data.entity.micro.HotelMicroPayInfo;
import com.lornezo.store.data.entity.print.ResetOrderInfo;
import com.lornezo.store.ui.base.BaseView;

public interface WxPayView extends BaseView {

	void showError(String message);

	void showPayInfo(HotelMicroPayInfo info);

	void showPayStatus(HotelMicroPayInfo info);

	void showResetOrder(ResetOrderInfo info);

	void showResetError(String message);
}
