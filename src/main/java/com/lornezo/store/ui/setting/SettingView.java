/*
 * Callbacks SettingPresenter uses for the logout result, error text and info text, on top of
 * BaseView.
 */
package com.lornezo.store.ui.setting;

import com.lornezo.store.ui.base.BaseView;

public interface SettingView extends BaseView {

    void onLogoutSuccess(String msg);

    void showError(String msg);

    void showInfo(String msg);

}
