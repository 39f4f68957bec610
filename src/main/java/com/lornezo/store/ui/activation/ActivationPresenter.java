/*
 * Checks the new password and its confirmation, then sends an encrypted value to the repository's
 * activateDevice call and reports the outcome to the attached view. The checks run in a fixed
 * order (empty password, bad format, empty confirmation, bad format, mismatch), and the first
 * failure sends its message to onError and stops. The one stored subscription is cancelled when a
 * new request starts and when the view detaches.
 */
package com.lornezo.store.ui.activation;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.EncryptUtil;
import com.lornezo.store.util.RxUtils;
import com.lornezo.store.util.StringUtils2;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.orhanobut.logger.Logger;

@ConfigPersistent
public class ActivationPresenter extends BasePresenter<ActivationView> {
    private final StoreRepository dataManager;
    private Subscription subscription;

    @Inject
    public ActivationPresenter(StoreRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ActivationView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void changePassword(String newPassword, String confirmation) {
        // With no view there is nowhere to report to, so nothing is checked or sent.
        if (!isViewAttached()) {
            return;
        }
        if (StringUtils2.isEmpty(newPassword)) {
            getView().onError("请输入密码");
            return;
        } else if (!StringUtils2.isValidPassword(newPassword)) {
            getView().onError("请输入6～12位，且数字加字母组合密码");
            return;
        }
        if (StringUtils2.isEmpty(confirmation)) {
            getView().onError("请输入确认密码");
            return;
        } else if (!StringUtils2.isValidPassword(confirmation)) {
            getView().onError("请输入6～12位，且数字加字母组合密码");
            return;
        }
        // Equality is tested last, so a mismatch is reported only when both values are
        // individually valid.
        if (!newPassword.equals(confirmation)) {
            getView().onError("两次密码输入不一致");
            return;
        }
        // The user's mobile number is joined in front of the password before encrypting. The same
        // password therefore gives different input for different users.
        String encryptPwd = EncryptUtil.encrypt(dataManager.getUserMobile() + newPassword);
        // Any request still pending is cancelled so that only the latest one reports back.
        RxUtils.unsubscribe(subscription);
        // The work runs on the io scheduler and results come back on the main thread, because the
        // view's callbacks touch widgets.
        subscription = dataManager.activateDevice(encryptPwd)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object result) {
                        // Assumes the emitted item is a String message. Any other type would throw
                        // a ClassCastException here.
                        showSuccess((String) result);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e, "There was an error changeByPassword.");
                        getView().onError(getErrorMessage(e));
                    }

                    public void showSuccess(String result) {
                        getView().onSuccess(result);
                    }

                });

    }

}
