package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.ui.base.MvpView;

/**
 * ScannerPresenter delivers both callbacks on the Android main thread.
 */
public interface ScannerMvpView  extends MvpView{
    /**
     * 显示扫码结果
     * @param recordInfo 券信息
     */
    void showScanner(CouponSaleInfo recordInfo);

    /**
     * 显示扫码错误
     * @param msg 错误信息
     */
    void showScannerError(String msg);

}
