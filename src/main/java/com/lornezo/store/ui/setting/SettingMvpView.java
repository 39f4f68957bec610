package com.lornezo.store.ui.setting;

import com.lornezo.store.ui.base.MvpView;

/**
 * Interface representing a View that will use to load data.
 */
public interface SettingMvpView extends MvpView {
    /**
     * Receives the message string that the logout call emits on success.
     */
    void showLogoutSuccess(String message);

    void showLogoutError(String error);

}
