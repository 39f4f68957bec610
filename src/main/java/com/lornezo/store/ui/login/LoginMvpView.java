/*
 * View contract for login screens. It reports login success or failure, code success or failure,
 * and a mobile number to display.
 */
package com.lornezo.store.ui.login;

import com.lornezo.store.ui.base.MvpView;

/**
 * Mvp view
 */
public
interface LoginMvpView extends MvpView {

    void showLoginSuccess(String result);

    void showLoginError(String message);

    void showUserMobile(String mobile);

    void showCodeSuccess(String code);

    void showCodeError(String message) ;
}
