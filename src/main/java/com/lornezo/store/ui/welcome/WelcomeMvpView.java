/*
 * View contract for the welcome screen, adding one callback that is told whether to show login.
 */
package com.lornezo.store.ui.welcome;

import com.lornezo.store.ui.base.MvpView;

public interface WelcomeMvpView extends MvpView {
    void showLogin(boolean login);

}
