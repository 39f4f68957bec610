/*
 * Callbacks LoginPresenter uses to report to its screen: login success with the token, general and
 * captcha errors, SMS sent, a saved phone number, and the captcha image string taken from
 * captchaBase64.
 */
package com.lornezo.store.ui.login;

import com.lornezo.store.ui.base.BaseView;

public interface LoginView extends BaseView {
  void onLoginSuccess(String authToken);

  void showError(String message);

  void onSmsCodeSent(String message);

  void showCaptchaError(String message);

  void setPhoneNumber(String savedAccount);

  void showCaptchaRefreshError(String message);

  void showCaptchaImage(String imageData);
}
