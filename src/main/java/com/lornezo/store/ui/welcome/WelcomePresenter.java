/*
 * Checks whether the user is signed in for the welcome screen, and otherwise passes client info
 * and the guide flag through to StoreRepository. loadWelcomeData uses isLoggedIn to choose between
 * repository logout and loadUserInfo. It subscribes on the io scheduler, observes on the main
 * thread and reports one boolean to the attached WelcomeView. The subscription field is the only
 * state: each load replaces it and detachView unsubscribes it. attachView must come before
 * loadWelcomeData, or nothing runs.
 */
package com.lornezo.store.ui.welcome;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.ClientInfo;
import com.lornezo.store.data.entity.user.UserInfo;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxUtils;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.orhanobut.logger.Logger;

@ConfigPersistent
public class WelcomePresenter extends BasePresenter<WelcomeView> {

    /**
     * Every read and write this presenter makes goes through this repository, which is never
     * replaced after construction.
     */
    private final StoreRepository dataManager;
    /**
     * Stream of the latest load; it stays null until loadWelcomeData runs with a view attached.
     */
    private Subscription subscription;

    @Inject
    public WelcomePresenter(StoreRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(WelcomeView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The null check covers a detach that happens before any load was started.
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * Writes straight through with no view check and reports nothing back.
     */
    public void saveClientInfo(ClientInfo clientInfo) {
        dataManager.saveClientInfo(clientInfo);
    }

    /**
     * Does nothing when no view is attached. Any earlier load goes through RxUtils.unsubscribe
     * before a new one replaces it. A signed-out user gets onAuthChecked(false) after
     * logout emits or fails. A signed-in user gets true once user info arrives and false on
     * error. Completion alone reports nothing.
     */
    public void loadWelcomeData() {
        if (isViewAttached()) {
            RxUtils.unsubscribe(subscription);
            if (!dataManager.isLoggedIn()) {
                // The emitted string is never inspected: any value, or an error, ends in
                // onAuthChecked(false).
                subscription = dataManager.logout()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.e(e, "There was an error loading the code.");
                                getView().onAuthChecked(false);
                            }

                            @Override
                            public void onNext(String string) {
                                handleCode(string);
                            }

                            public void handleCode(String code) {
                                getView().onAuthChecked(false);
                            }
                        });
            } else {
                // Any UserInfo item yields true without its fields being checked, and each further
                // item would call onAuthChecked again.
                subscription = dataManager.loadUserInfo()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<UserInfo>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                Logger.e(e, "There was an error loading the code.");
                                getView().onAuthChecked(false);
                            }

                            @Override
                            public void onNext(UserInfo userInfo) {
                                handleUserInfo(userInfo);
                            }

                            public void handleUserInfo(UserInfo userInfo) {
                                getView().onAuthChecked(true);
                            }
                        });
            }
        }
    }

    /**
     * setGuideShown writes what hasCompletedGuide reads.
     */
    public boolean hasCompletedGuide() {
        return dataManager.isGuideShown();
    }

    public void setGuideShown(boolean isShow) {
        dataManager.setGuideShown(isShow);
    }

}
