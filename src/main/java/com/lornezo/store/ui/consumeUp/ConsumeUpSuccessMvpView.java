/*
 * View contract with two callbacks: a code string on success, or an error message.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.ui.base.MvpView;

public interface ConsumeUpSuccessMvpView extends MvpView {

    void showConsumeUpSuccess(String code);
    void showConsumeUpSuccessError(String msg);
}
