/*
 * View contract that shows either an extend code or an error message.
 */
package com.lornezo.store.ui.extend;

import com.lornezo.store.ui.base.MvpView;

/**
 * Mvp view
 */
public
interface ExtendCodeMvpView extends MvpView {

    void showExtendCode(String extendCode) ;

    void showExtendCodeError(String message);

}
