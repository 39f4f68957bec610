/*
 * Contract for screens that route on whether the user is signed in.
 */
package com.lornezo.store.ui.welcome;

import com.lornezo.store.ui.base.BaseView;

public interface WelcomeView extends BaseView {
    /**
     * 校验登录结果
     */
    void onAuthChecked(boolean isAuthed);
}
