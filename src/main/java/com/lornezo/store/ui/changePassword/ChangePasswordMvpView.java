/*
 * View callbacks for the change-password screen: showing the user's mobile, and success or error
 * for both the password change and the code request.
 */
package com.lornezo.store.ui.changePassword;

import com.lornezo.store.data.entity.HandleString;
import com.lornezo.store.ui.base.MvpView;

public interface ChangePasswordMvpView extends MvpView {
    void showUserMobile(String mUserMobile);
    void showChangePasswordSuccess(HandleString result);
    void showChangePasswordError(String message);
    void showCodeSuccess(String code);
    void showCodeError(String message);
}
