/*
 * Login and logout callbacks that each MVP view implements for its presenter.
 */
package com.lornezo.store.ui.base;

public interface MvpView {
    void toLogin();
    void login();
    void logout();
}
