/*
 * Checks the input for a password change or a verification code request from ChangePasswordView,
 * then runs the matching StoreRepository call. The work runs on the io scheduler and results come
 * back on the main thread. Two subscriptions are kept: one shared by both change methods and one
 * for code requests. A new request replaces the previous one of its kind, and detachView
 * unsubscribes both. A successful change notifies the view and posts a placeholder event on the
 * RxBus; a sent code starts the view's countdown. Each public method does nothing when no view is
 * attached.
 */
package com.lornezo.store.ui.changePassword;

import com.lornezo.store.data.DataModels;
import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.HandleString;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;
import com.lornezo.store.util.StringUtils2;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.orhanobut.logger.Logger;
import rx.Subscriber;

@ConfigPersistent
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    private final StoreRepository dataManager;
    /**
     * Shared by changePasswordByOld and changePasswordByCode, so starting either one replaces a
     * change still running from the other.
     */
    private Subscription changePasswordSubscription;
    private RxBus rxBus;

    private Subscription verificationSubscription;

    @Inject
    public ChangePasswordPresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    @Override
    public void attachView(ChangePasswordView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (changePasswordSubscription != null) changePasswordSubscription.unsubscribe();
        if (verificationSubscription != null) verificationSubscription.unsubscribe();
    }

    //载入手机号
    public void loadPhoneNumber(){
        // Only a non-empty stored mobile number reaches the view; otherwise the field keeps its
        // current text.
        if(isViewAttached()){
            String phone = dataManager.getUserMobile();
            if(StringUtils2.isNotEmpty(phone)){
                getView().setPhone(phone);
            }
        }
    }

    /**
     * 使用原密码更改密码
     * @param oldPassword 原密码
     * @param newPassword 新密码
     * @param passwordConfirm 新密码二次确认
     */
    public void changePasswordByOld(String oldPassword, String newPassword, String passwordConfirm) {
        if(isViewAttached()) {
            // The checks stop at the first failure and show a single toast. Order: old password,
            // new password present, length, confirmation present, then equality.
            if (StringUtils2.isBlank(oldPassword)) {
                getView().showToast("请输入原密码");
                return;
            }
            if (StringUtils2.isBlank(newPassword)) {
                getView().showToast("请输入新密码");
                return;
            }
            // Uses String.length, so 6 to 12 characters pass. "abc12" with 5 is rejected, "abc123"
            // with 6 is accepted, and spaces count toward the length.
            if (newPassword.length() < 6) {
                getView().showToast("密码长度不能小于6位");
                return;
            }
            if (newPassword.length() > 12) {
                getView().showToast("密码长度不能大12位");
                return;
            }

            if (StringUtils2.isBlank(passwordConfirm)) {
                getView().showToast("请输入确认密码");
                return;
            }

            // equals is an exact comparison, so case or spacing differences fail.
            if (!newPassword.equals(passwordConfirm)) {
                getView().showToast("两次密码输入不一致，请重新输入");
                return;
            }

            RxUtils.unsubscribe(changePasswordSubscription);
            // The old password is sent as entered; only the new one gets the length rule.
            changePasswordSubscription = dataManager.changePassword(oldPassword, newPassword)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<HandleString>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error changeByPassword.");
                            getView().showToast(getErrorMessage(e));
                        }

                        @Override
                        public void onNext(HandleString result) {
                            onChangeSuccess(result);
                        }
                    });
        }
    }

    /**
     * 使用手机验证码更改密码
     * @param phone 手机号
     * @param code 验证码
     * @param newPassword 新密码
     * @param passwordConfirm 新密码二次确认
     */
    public void changePasswordByCode(String phone, String code, String newPassword, String passwordConfirm) {
        if(isViewAttached()) {
            // Here the code must be non-empty and pass StringUtils2.isSmsCode. The phone is passed
            // on to resetPassword without checks in this method.
            if (StringUtils2.isEmpty(code)) {
                getView().showToast("请输入验证码");
                return;
            }
            if (!StringUtils2.isSmsCode(code)) {
                getView().showToast("请输入正确验证码");
                return;
            }
            if (StringUtils2.isBlank(newPassword)) {
                getView().showToast("请输入新密码");
                return;
            }

            // The same 6 to 12 character rule as in changePasswordByOld.
            if (newPassword.length() < 6) {
                getView().showToast("密码长度不能小于6位");
                return;
            }
            if (newPassword.length() > 12) {
                getView().showToast("密码长度不能大12位");
                return;
            }


            if (StringUtils2.isBlank(passwordConfirm)) {
                getView().showToast("请输入确认密码");
                return;
            }

            if (!newPassword.equals(passwordConfirm)) {
                getView().showToast("两次密码输入不一致，请重新输入");
                return;
            }

            RxUtils.unsubscribe(changePasswordSubscription);
            changePasswordSubscription = dataManager.resetPassword(phone, code, newPassword)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<HandleString>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error changeByPassword.");
                            getView().showToast(getErrorMessage(e));
                        }

                        @Override
                        public void onNext(HandleString result) {
                            onChangeSuccess(result);
                        }
                    });
        }
    }

    /**
     * The view is told first, then DataModels.Placeholder is posted on rxBus for other subscribers
     * of the bus.
     */
    private void onChangeSuccess(HandleString string) {
        getView().onChangeSuccess(string);

        rxBus.post(DataModels.Placeholder.create());
    }


    // 获取验证码
    public void requestVerificationCode(String type, String phone) {
        // Errors in this flow go to showErrorToast rather than showToast. The type string is
        // passed to sendMessage unchanged.
        if (isViewAttached()) {
            if (StringUtils2.isBlank(phone)) {
                getView().showErrorToast("请输入手机号");
                return;
            }
            if (!StringUtils2.isMobileNumber(phone)) {
                getView().showErrorToast("请输入正确手机号");
                return;
            }

            // A new request replaces any earlier code request still pending, so only the latest
            // reply starts the countdown.
            RxUtils.unsubscribe(verificationSubscription);
            verificationSubscription = dataManager.sendMessage(type, phone)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error getVerificationCode.");
                            String message = getErrorMessage(e);
                            getView().showErrorToast(message);
                        }

                        @Override
                        public void onNext(String status) {
                            onCodeSent(status);
                        }
                    });
        }
    }

    /**
     * The status string from sendMessage is handed to startCountDown.
     */
    private void onCodeSent(String status) {
        getView().startCountDown(status);
    }
}
