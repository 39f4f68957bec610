/*
 * Drives a login screen through a LoginView. It checks phone, password, SMS and captcha input, and
 * shows only the first problem it finds. Valid requests go to StoreRepository, and their results
 * come back on the Android main thread. refreshCaptcha stores the captchaToken that smsLogin and
 * requestSmsCode both require, so a captcha must load before either gets past validation. Each
 * request kind keeps its own subscription, and a successful login also posts a Placeholder on the
 * RxBus.
 */
package com.lornezo.store.ui.login;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.CaptchaInfo;
import com.lornezo.store.data.DataModels.Placeholder;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;
import com.lornezo.store.util.StringUtils2;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.orhanobut.logger.Logger;

@ConfigPersistent
public class LoginPresenter extends BasePresenter<LoginView> {

  private final StoreRepository dataManager;

  /**
   * login and smsLogin both replace loginSubscription, after passing the old one to
   * RxUtils.unsubscribe, so a new attempt of either kind supersedes the previous one.
   */
  private Subscription loginSubscription;
  private Subscription smsSubscription;
  private Subscription captchaSubscription;

  /**
   * Set from the last successful refreshCaptcha and reset to the empty string when a refresh
   * fails. smsLogin and requestSmsCode stop while StringUtils2.isEmpty reports it empty.
   */
  private String captchaToken;
  private RxBus rxBus;

  @Inject public LoginPresenter(StoreRepository dataManager, RxBus rxBus) {
    this.dataManager = dataManager;
    this.rxBus = rxBus;
  }

  @Override public void attachView(LoginView mvpView) {
    super.attachView(mvpView);
  }

  /**
   * Unsubscribes all three requests so that no pending callback reaches the detached view. The
   * null checks cover requests that were never started.
   */
  @Override public void detachView() {
    super.detachView();
    if (loginSubscription != null) loginSubscription.unsubscribe();
    if (smsSubscription != null) smsSubscription.unsubscribe();
    if (captchaSubscription != null) captchaSubscription.unsubscribe();
  }

  /**
   * Only a non-empty stored mobile number is pushed to the view; otherwise the phone field keeps
   * whatever it held.
   */
  public void loadSavedPhone() {
    if (!isViewAttached()) return;
    String storedPhone = dataManager.getUserMobile();
    if (StringUtils2.isNotEmpty(storedPhone)) {
      getView().setPhoneNumber(storedPhone);
    }
  }

  /**
   * Checks run in order and stop at the first failure: blank phone, empty password, then length.
   * Example: "12345" (length 5) fails the < 6 test, and 13 characters fail the > 12 test. Lengths
   * 6 through 12 pass.
   */
  public void login(String phone, String password) {
    if (!isViewAttached()) return;

    if (StringUtils2.isBlank(phone)) {
      getView().showError("请输入手机号");
      return;
    }

    if (StringUtils2.isEmpty(password)) {
      getView().showError("请输入密码");
      return;
    }

    if (password.length() < 6) {
      getView().showError("请输入正确的6~12位密码");
      return;
    }

    if (password.length() > 12) {
      getView().showError("请输入正确的6~12位密码");
      return;
    }

    RxUtils.unsubscribe(loginSubscription);
    // subscribeOn(Schedulers.io()) runs the repository work off the main thread, and
    // observeOn(mainThread) delivers the callbacks back onto it, which the view calls need.
    // Swapping the two operators in the chain would not change that.
    loginSubscription = dataManager.login(phone, password)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Subscriber() {
          @Override public void onCompleted() {
            // Nothing to do
          }

          // The raw Subscriber receives Object, so the value is cast to the String token handed to
          // the view.
          @Override public void onNext(Object authToken) {
            onLoginResult((String) authToken);
          }

          @Override public void onError(Throwable e) {
            Logger.e(e, "There was an error login the code.");
            getView().showError(getErrorMessage(e));
          }

          // The view gets the token first; only then is a Placeholder posted on rxBus.
          public void onLoginResult(String authToken) {
            getView().onLoginSuccess(authToken);
            rxBus.post(Placeholder.create());
          }
        });
  }

  /**
   * The check order decides which message shows: phone, then captcha token, then captcha code,
   * then SMS code presence, then its format via isSmsCode. Captcha problems go to
   * showCaptchaError, all others to showError.
   */
  public void smsLogin(String phone, String smsCode, String captchaCode) {
    if (!isViewAttached()) return;

    if (StringUtils2.isBlank(phone)) {
      getView().showError("请输入手机号");
      return;
    }

    // An empty token means no captcha has loaded yet or the last refresh failed. The user is
    // therefore told to refresh before the typed captcha code is even looked at.
    if (StringUtils2.isEmpty(captchaToken)) {
      getView().showCaptchaError("请刷新图形验证码");
      return;
    }

    if (StringUtils2.isEmpty(captchaCode)) {
      getView().showCaptchaError("请输入图形验证码");
      return;
    }

    if (StringUtils2.isBlank(smsCode)) {
      getView().showError("请输入短信验证码");
      return;
    }

    if (!StringUtils2.isSmsCode(smsCode)) {
      getView().showError("请输入正确短信验证码");
      return;
    }

    RxUtils.unsubscribe(loginSubscription);
    loginSubscription = dataManager.loginWithCaptcha(phone, smsCode, captchaToken, captchaCode)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Subscriber() {
          @Override public void onCompleted() {
            // Nothing to do
          }

          @Override public void onNext(Object authToken) {
            onLoginResult((String) authToken);
          }

          @Override public void onError(Throwable e) {
            Logger.e(e, "There was an error login the code.");
            getView().showError(getErrorMessage(e));
          }

          public void onLoginResult(String authToken) {
            getView().onLoginSuccess(authToken);
            rxBus.post(Placeholder.create());
          }
        });
  }

  /**
   * Sends the same captcha token and code pair as smsLogin, passing method through unchanged. Here
   * the captcha is checked before the phone. Every failure, including a missing phone and request
   * errors, goes to showCaptchaError.
   */
  public void requestSmsCode(String method, String phone, String captchaCode) {
    if (!isViewAttached()) return;

    if (StringUtils2.isEmpty(captchaToken)) {
      getView().showCaptchaError("请刷新图形验证码");
      return;
    }

    if (StringUtils2.isEmpty(captchaCode)) {
      getView().showCaptchaError("请输入图形验证码");
      return;
    }

    if (StringUtils2.isEmpty(phone)) {
      getView().showCaptchaError("请输入手机号");
      return;
    }

    // Uses its own subscription, so neither a login attempt nor a captcha refresh cancels a
    // pending SMS request.
    RxUtils.unsubscribe(smsSubscription);
    smsSubscription = dataManager.sendCaptchaSms(method, phone, captchaToken, captchaCode)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Subscriber() {
          @Override public void onCompleted() {
            // Nothing to do
          }

          @Override public void onNext(Object message) {
            onSmsCodeResult((String) message);
          }

          @Override public void onError(Throwable e) {
            Logger.e(e, "There was an error loading the code.");
            String message = getErrorMessage(e);
            getView().showCaptchaError(message);
          }

          public void onSmsCodeResult(String message) {
            getView().onSmsCodeSent(message);
          }
        });
  }

  /**
   * Straight pass-through to the repository; unlike the other methods it does not depend on an
   * attached view.
   */
  public String getPushId() {
    return dataManager.getPushId();
  }

  /**
   * Each call hands the previous captchaSubscription to RxUtils.unsubscribe before fetching a new
   * token and image.
   */
  public void refreshCaptcha() {
    if (!isViewAttached()) return;

    RxUtils.unsubscribe(captchaSubscription);
    captchaSubscription = dataManager.getCaptchaInfo()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new Subscriber() {
          @Override public void onCompleted() {
            // Nothing to do
          }

          @Override public void onNext(Object captchaInfo) {
            onCaptchaInfoResult((CaptchaInfo) captchaInfo);
          }

          @Override public void onError(Throwable e) {
            Logger.e(e, "There was an error loading the refreshCode.");
            // Clearing the token makes smsLogin and requestSmsCode stop at the refresh prompt
            // instead of sending a token from an earlier captcha.
            captchaToken = "";
            getView().showCaptchaRefreshError(getErrorMessage(e));
          }

          public void onCaptchaInfoResult(CaptchaInfo captchaInfo) {
            // The token and the image come from the same CaptchaInfo, so the stored token matches
            // the image just shown.
            captchaToken = captchaInfo.captchaToken();
            getView().showCaptchaImage(captchaInfo.captchaBase64());
          }
        });
  }
}
