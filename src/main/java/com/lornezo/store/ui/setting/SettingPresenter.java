/*
 * Presenter behind SettingView, here used by AboutActivity. logout and clearCache each call the
 * repository on the io scheduler and report on the main thread. A successful logout is passed to
 * the view and then posted on RxBus as an EmptyResponse. attachView subscribes to those events and
 * calls hideLoading on the attached view for each one. Each action cancels its previous run first,
 * and detachView cancels all three subscriptions. The preference getters and setters pass straight
 * through to the repository.
 */
package com.lornezo.store.ui.setting;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.DataModels.EmptyResponse;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;
import com.orhanobut.logger.Logger;

@ConfigPersistent
public class SettingPresenter extends BasePresenter<SettingView> {

    private final StoreRepository dataManager;
    private RxBus rxBus;
    /**
     * One subscription per operation; each is replaced on the next run and cancelled on detach.
     */
    private Subscription logoutSubscription;
    private Subscription eventSubscription;
    private Subscription clearSubscription;

    @Inject
    public SettingPresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    @Override
    public void attachView(SettingView mvpView) {
        super.attachView(mvpView);
        // Cancels the previous event subscription before subscribing again, so attaching more than
        // once keeps only one listener.
        RxUtils.unsubscribe(eventSubscription);
        // subscribeOn affects the source wherever it sits in the chain, so the bus is subscribed
        // on io while events still reach the view on the main thread.
        eventSubscription = rxBus.observeEvents(EmptyResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<EmptyResponse>() {
                    @Override
                    public void call(EmptyResponse emptyResponse) {
                        // The event subscription is cancelled in detachView, so events arriving
                        // after detach do not reach a missing view.
                        getView().hideLoading();
                    }
                });
    }

    @Override
    public void detachView() {
        super.detachView();
        if (logoutSubscription != null) {
            logoutSubscription.unsubscribe();
        }
        if (eventSubscription != null) {
            eventSubscription.unsubscribe();
        }
        if (clearSubscription != null) {
            clearSubscription.unsubscribe();
        }
    }

    public void logout() {
        // Does nothing when no view is attached.
        if (isViewAttached()) {
            RxUtils.unsubscribe(logoutSubscription);
            logoutSubscription = dataManager.logout()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onNext(Object msg) {
                            // Items from dataManager.logout() must be Strings, or this cast throws.
                            onLogoutSuccess((String) msg);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the error is logged, and the text from getErrorMessage is
                            // shown on the view.
                            Logger.e(e, "There was an error logout.");
                            String errorMessage = getErrorMessage(e);
                            getView().showError(errorMessage);
                        }

                        @SuppressWarnings("unchecked")
                        public void onLogoutSuccess(String msg) {
                            // The view hears about the logout before the EmptyResponse is posted.
                            // On AboutActivity the login screen and toast come first, then the
                            // event triggers hideLoading, which finishes that screen.
                            getView().onLogoutSuccess(msg);
                            rxBus.post(EmptyResponse.create());
                        }
                    });
        }
    }

    public void clearCache() {
        if (isViewAttached()) {
            RxUtils.unsubscribe(clearSubscription);

            // clearCache runs dataManager.registerJPush() and cancels any earlier run of it first.
            clearSubscription = dataManager.registerJPush()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onNext(Object o) {
                            // Every emitted item produces the same fixed showInfo text, and the
                            // item's value is not used.
                            getView().showInfo("11");
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are logged and shown on the view as in logout.
                            Logger.e(e, "There was an error logout.");
                            String errorMessage = getErrorMessage(e);
                            getView().showError(errorMessage);
                        }
                    });
        }
    }


    /**
     * These pass-throughs need no attached view and touch no subscription; values are stored and
     * read by the repository.
     */
    public void setNotification(boolean enable) {
        dataManager.setNotification(enable);
    }

    public boolean getNotification() {
        return dataManager.getNotification();
    }

    public void setFoodPrint(boolean enable) {
        dataManager.setFoodPrint(enable);
    }

    public boolean getFoodPrint() {
        return dataManager.getFoodPrint();
    }

    public void setMicroPrint(boolean enable) {
        dataManager.setMicroPrint(enable);
    }

    public boolean getMicroPrint() {
        return dataManager.getMicroPrint();
    }

    /**
     * The value is an int, passed unchanged to the repository.
     */
    public void setMicroPrintString(int enable) {
        dataManager.setMicroPrintString(enable);
    }

    public int getMicroPrintString() {
        return dataManager.getMicroPrintString();
    }
}
