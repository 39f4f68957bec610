/*
 * Validates a consume-up form and submits it, or uploads a file, and reports the results to a
 * ConsumeUpPhoneMvpView. Both operations need an attached view and otherwise do nothing. Each runs
 * its DataManager request on the io scheduler and delivers results on the Android main thread.
 * They share one Subscription field, so starting either one hands the previous request of either
 * kind to RxUtil.unsubscribe, and detachView unsubscribes whichever request was started last.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.DataManager;
import com.lornezo.store.data.entity.ConsumeUpInfo;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxEventBus;
import com.lornezo.store.util.RxUtil;
import com.lornezo.store.util.Validators;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ConfigPersistent
public class ConsumeUpPhonePresenter extends BasePresenter<ConsumeUpPhoneMvpView> {

    private final DataManager mDataManager;
    /**
     * Holds only the most recently started request, whether a submit or an upload.
     */
    private Subscription mSubscription;
    private RxEventBus mEvenBus;


    @Inject
    public ConsumeUpPhonePresenter(DataManager dataManager, RxEventBus evenBus) {
        mDataManager = dataManager;
        mEvenBus = evenBus;
    }

    @Override
    public void attachView(ConsumeUpPhoneMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // This is null if no request was ever started. Unsubscribing stops that request's pending
        // callbacks from reaching the detached view.
        if (mSubscription != null) mSubscription.unsubscribe();
    }


    public void loadUpPoint(Map<String,Object> map) {
        if (isViewAttached()) {
            // Values are cast straight to String, so a non-String under any of these keys throws
            // ClassCastException. The map itself is sent unchanged to upPoint, including any keys
            // beyond these three.
            String pic=(String) map.get("pic");
            String userPhone=(String) map.get("userPhone");
            String amount=(String) map.get("amount");
            // The checks run in order (empty phone, phone format, empty amount, empty pic) and
            // stop at the first failure, so only one message is shown. For example, a valid phone
            // with a blank amount and no pic reports the amount message and sends nothing.
            if(Validators.isTrimEmpty(userPhone)){
                getMvpView().showConsumeUpPhoneError("请输入手机号");
                return;
            }
            if(!Validators.isMobile(userPhone)){
                getMvpView().showConsumeUpPhoneError("请输入正确手机号");
                return;
            }

            if(Validators.isTrimEmpty(amount)){
                getMvpView().showConsumeUpPhoneError("请输入金额");
                return;
            }


            if(Validators.isTrimEmpty(pic)){
                getMvpView().showConsumeUpPhoneError("请上传凭证");
                return;
            }

            RxUtil.unsubscribe(mSubscription);

            mSubscription = mDataManager.upPoint(map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<ConsumeUpInfo>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Request errors are turned into text by the inherited getErrorMessage
                            // and shown through the same callback used for validation failures.
                            Logger.e(e, "There was an error loadList.");
                            String errorMsg = getErrorMessage(e);
                            getMvpView().showConsumeUpPhoneError(errorMsg);
                        }

                        @Override
                        public void onNext(ConsumeUpInfo result) {
                            getMvpView().showConsumeUpPhone(result);
                        }
                    });
        }
    }

    /**
     * filePath is not validated here. Whatever list DataManager.uplaod emits goes to
     * showConsumeUpImage.
     */
    public void loadUpload(String filePath) {
        if (isViewAttached()) {
            RxUtil.unsubscribe(mSubscription);

            mSubscription = mDataManager.uplaod(filePath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<List<String>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadList.");
                            String errorMsg = getErrorMessage(e);
                            getMvpView().showConsumeUpPhoneError(errorMsg);
                        }

                        @Override
                        public void onNext(List<String> result) {
                            getMvpView().showConsumeUpImage(result);
                        }
                    });
        }
    }


}
