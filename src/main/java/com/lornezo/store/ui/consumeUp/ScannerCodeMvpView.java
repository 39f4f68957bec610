package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.entity.VipInfo;
import com.lornezo.store.ui.base.MvpView;

/**
 * View contract with two callbacks: a VipInfo result or an error message.
 */
public interface ScannerCodeMvpView extends MvpView {

    void showScannerCode(VipInfo vipInfo);
    void showScannerCodeError(String msg);
}
