/*
 * Sends a refund record or looks up a member's consume-back score by mobile number through
 * StoreRepository, and reports the outcome to the attached ConsumeBackView. Each request runs on
 * the io scheduler and delivers on the Android main thread. Both requests share one subscription
 * field, so starting either one cancels whichever is still running, and detachView cancels it as
 * well. Each call does nothing unless a view is attached. Errors are logged and turned into text
 * by getErrorMessage for showError.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.ConsumeBackScoreInfo;
import com.lornezo.store.data.entity.ConsumeBackScoreRecord;
import com.lornezo.store.data.entity.HandleString;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;
import com.lornezo.store.util.StringUtils2;

import javax.inject.Inject;
import com.orhanobut.logger.Logger;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ConfigPersistent
public class ConsumeBackPresenter extends BasePresenter<ConsumeBackView>{
    private final StoreRepository dataManager;
    private RxBus rxBus;
    /**
     * Holds the one request in flight; each submit or query replaces it, so only the latest
     * request can reach the view.
     */
    private Subscription subscription;
    private int pageIndex = 0;
    private int pageSize = 10;

    @Inject public ConsumeBackPresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    @Override public void attachView(ConsumeBackView mvpView) {
        super.attachView(mvpView);
    }

    @Override public void detachView() {
        super.detachView();
        // Cancelling here keeps a late response from calling getView() after the view has gone.
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * Sends the record through refundConsume and shows each emitted HandleString through
     * showHandleResult.
     */
    public void submitRecord(ConsumeBackScoreRecord record){
        if (isViewAttached()) {
            // Cancels any earlier submit or phone query before the shared field is reused.
            RxUtils.unsubscribe(subscription);
            subscription = dataManager.refundConsume(record)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override public void onCompleted() { }

                        @Override public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadList.");
                            String errorMessage = getErrorMessage(e);
                            getView().showError(errorMessage);
                        }

                        @Override public void onNext(Object handleString) {
                            showResult((HandleString) handleString);
                        }
                        public void showResult(HandleString handleString) {
                            getView().showHandleResult(handleString);
                        }
                    });
        }
    }

    //根据手机号获取消费回冲积分
    public void queryByPhone(String mobile){
        if (isViewAttached()) {
            // Empty numbers and numbers failing StringUtils2.isMobileNumber are rejected locally with a
            // prompt, so no request is made for them.
            if (StringUtils2.isEmpty(mobile)) {
                getView().showError("请输入手机号");
            }else if(!StringUtils2.isMobileNumber(mobile)){
                getView().showError("请输入正确手机号");
            }else {
                // Uses the same cancel-then-replace step as submitRecord, so a query started
                // during a submit drops the submit's result.
                RxUtils.unsubscribe(subscription);
                subscription = dataManager.getConsumeBackScore(mobile)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber() {
                            @Override public void onCompleted() { }

                            @Override public void onError(Throwable e) {
                                Logger.e(e, "There was an error loadList.");
                                String errorMessage = getErrorMessage(e);
                                getView().showError(errorMessage);
                            }

                            // Each emitted value is cast to ConsumeBackScoreInfo and passed to
                            // showConsumeBackScore.
                            @Override public void onNext(Object consumeBackScoreInfo) {
                                showInfo((ConsumeBackScoreInfo) consumeBackScoreInfo);
                            }
                            public void showInfo(ConsumeBackScoreInfo consumeBackScoreInfo) {
                                getView().showConsumeBackScore(consumeBackScoreInfo);
                            }
                        });
            }
        }
    }

}
