/*
 * Backs the points-refund screen. It looks up consumption records by phone number, asks the
 * DataManager to refund points for a chosen record, and reports each outcome to the attached
 * ConsumeBackScoreMvpView. Both actions share one mSubscription, so starting a request cancels a
 * pending one, and detachView cancels whatever is still running. Requests run on the IO scheduler
 * and results arrive on the main thread. loadRecord checks the phone number locally and reaches
 * the network only when the input passes.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.DataManager;
import com.lornezo.store.data.entity.ConsumeBackScoreInfo;
import com.lornezo.store.data.entity.ConsumeBackScoreRecord;
import com.lornezo.store.data.entity.HandleString;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxEventBus;
import com.lornezo.store.util.RxUtil;
import com.lornezo.store.util.Validators;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter类，处理Model和View之间的逻辑
 */
@ConfigPersistent
public class ConsumeBackScorePresenter extends BasePresenter<ConsumeBackScoreMvpView> {

    /**
     * Holds the in-flight refund or record lookup, whichever started last; it is null until the
     * first request.
     */
    private Subscription mSubscription;
    //读取数据的起始标识
    private int start = 0;
    //读取数据的条数
    private int length = 10;
    private final DataManager mDataManager;
    private RxEventBus mEvenBus;

    @Inject
    public ConsumeBackScorePresenter(DataManager dataManager, RxEventBus evenBus) {
        mDataManager = dataManager;
        mEvenBus = evenBus;
    }

    @Override
    public void attachView(ConsumeBackScoreMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unsubscribing here stops a late result from calling getMvpView() after the view has been
        // detached.
        if (mSubscription != null) mSubscription.unsubscribe();
    }


    /**
     * 退还积分
     */
    public void loadBackScore(ConsumeBackScoreRecord recordId) {
        // Nothing happens when no view is attached, because the callbacks call getMvpView()
        // directly.
        if (isViewAttached()) {
            RxUtil.unsubscribe(mSubscription);
            // The record object goes straight to refundScore without checks here, and any pending
            // loadRecord request is cancelled first.
            mSubscription = mDataManager.refundScore(recordId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<HandleString>() {
                        // The refund answer arrives once through onNext, so completion needs no
                        // handling.
                        @Override
                        public void onCompleted() {

                        }
                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error loadList.");
                            // getErrorMessage, inherited from BasePresenter, turns the throwable
                            // into text, and the view shows it through the same method as the
                            // local validation messages.
                            String error = getErrorMessage(e);
                            getMvpView().showConsumeBackScoreError(error);
                        }

                        @Override
                        public void onNext(HandleString recordInfo) {
                            getMvpView().showConsumeBackScore(recordInfo);
                        }
                    });
        }
    }


    /**
     * 根据手机号加载消费记录
     */
    public void loadRecord(String phoneNo) {
        if (isViewAttached()) {
            // The order matters: input that Validators.isTrimEmpty flags gets "请输入手机号" and stops,
            // only text that passes reaches Validators.isMobile, and only input passing both
            // starts a request. Neither failure touches mSubscription, so a request already
            // running keeps going.
            if (Validators.isTrimEmpty(phoneNo)) {
                getMvpView().showConsumeBackScoreError("请输入手机号");
            } else if (!Validators.isMobile(phoneNo)) {
                getMvpView().showConsumeBackScoreError("请输入正确手机号");
            } else {
                // The previous request is cancelled only after validation passes.
                RxUtil.unsubscribe(mSubscription);
                mSubscription = mDataManager.getRecord(phoneNo)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<ConsumeBackScoreInfo>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.e(e, "There was an error loadList.");
                                String error = getErrorMessage(e);
                                getMvpView().showConsumeBackScoreError(error);
                            }

                            @Override
                            public void onNext(ConsumeBackScoreInfo recordInfo) {
                                // The whole ConsumeBackScoreInfo goes to the view in one call.
                                getMvpView().showConsumeBackScoreRecord(recordInfo);
                            }
                        });
            }
        }
    }
}
