/*
 * Callbacks the change-password screen offers its presenter: change result, toasts, countdown
 * start and phone fill-in.
 */
package com.lornezo.store.ui.changePassword;

import com.lornezo.store.data.entity.HandleString;
import com.lornezo.store.ui.base.BaseView;

public interface ChangePasswordView extends BaseView {

    void onChangeSuccess(HandleString message);

    void showToast(String message);

    void startCountDown(String message);

    void showErrorToast(String message);

    void setPhone(String phone);
}
