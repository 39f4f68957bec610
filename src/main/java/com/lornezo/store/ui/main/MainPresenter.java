/*
 * Drives the main screen by connecting StoreRepository requests and RxBus events to a MainView.
 * Each load method does nothing unless a view is attached. Otherwise it releases the previous
 * subscription held in its own field, subscribes to the repository observable with the work on the
 * io scheduler, and delivers the result or error to the view on the Android main thread.
 * attachView listens on the bus: EmptyResponse hides loading, Placeholder shows loading and
 * EmptyRequest reloads the three appointment counts. detachView releases every subscription field.
 */
package com.lornezo.store.ui.main;

import android.text.TextUtils;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.RoleType;
import com.lornezo.store.data.entity.appointment.AppointPendingCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCancelCount;
import com.lornezo.store.data.entity.appointment.AppointTodayCount;
import com.lornezo.store.data.entity.bussiness.BusinessSxfTicketInfo;
import com.lornezo.store.data.entity.print.HotelAuthInfo;
import com.lornezo.store.data.entity.user.UserInfo;
import com.lornezo.store.data.DataModels.ContentEvent;
import com.lornezo.store.data.DataModels.EmptyRequest;
import com.lornezo.store.data.DataModels.EmptyResponse;
import com.lornezo.store.data.DataModels.Placeholder;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;
import com.lornezo.store.util.StringUtils2;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;
import com.orhanobut.logger.Logger;

@ConfigPersistent
public class MainPresenter extends BasePresenter<MainView> {
    /**
     * Shared source of all server and stored data; loadHotelAuth also writes values back into it.
     */
    private final StoreRepository dataManager;
    private RxBus rxBus;
    /**
     * Each field keeps the live subscription for one request or event stream, so a new request of
     * the same kind can release the old one before replacing it, and detachView can release
     * everything.
     */
    private Subscription userSubscription;
    private Subscription roleSubscription;
    private Subscription scanSubscription;
    private Subscription logoutSubscription;
    private Subscription pendingCountSubscription;
    private Subscription todayCountSubscription;
    private Subscription todayCancelSubscription;
    private Subscription refreshSubscription;
    private Subscription hotelAuthSubscription;
    private Subscription businessTicketSubscription;

    @Inject
    public MainPresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    /**
     * The view is attached first, so the bus callbacks below can reach it through getView(). Each
     * old bus subscription goes to RxUtils.unsubscribe before being replaced, so attaching again
     * replaces the listeners instead of stacking them.
     */
    @Override
    public void attachView(MainView mvpView) {
        super.attachView(mvpView);
        RxUtils.unsubscribe(scanSubscription);
        // observeOn(main thread) makes the view call run on the UI thread; subscribeOn(io) only
        // moves the upstream subscription work off it.
        scanSubscription = rxBus.observeEvents(EmptyResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<EmptyResponse>() {
                    @Override
                    public void call(EmptyResponse event) {
                        getView().hideLoading();
                    }
                });
        RxUtils.unsubscribe(logoutSubscription);
        logoutSubscription = rxBus.observeEvents(Placeholder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Placeholder>() {
                    @Override
                    public void call(Placeholder placeholder) {
                        getView().showLoading();
                    }
                });
        RxUtils.unsubscribe(refreshSubscription);
        refreshSubscription = rxBus.observeEvents(EmptyRequest.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<EmptyRequest>() {
                    @Override
                    public void call(EmptyRequest emptyRequest) {
                        // A refresh request from the bus reloads all three appointment counts.
                        // Each load checks for an attached view on its own and replaces only its
                        // own subscription.
                        loadPendingCount();
                        loadTodayCount();
                        loadTodayCancelCount();
                    }
                });
    }

    /**
     * All ten subscription fields are released here. The null checks cover requests that were
     * never started, because fields for unused loads stay null.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (userSubscription != null) {
            userSubscription.unsubscribe();
        }
        if (roleSubscription != null) {
            roleSubscription.unsubscribe();
        }
        if (hotelAuthSubscription != null) {
            hotelAuthSubscription.unsubscribe();
        }
        if (scanSubscription != null) {
            scanSubscription.unsubscribe();
        }
        if (logoutSubscription != null) {
            logoutSubscription.unsubscribe();
        }
        if (pendingCountSubscription != null) {
            pendingCountSubscription.unsubscribe();
        }
        if (todayCountSubscription != null) {
            todayCountSubscription.unsubscribe();
        }
        if (todayCancelSubscription != null) {
            todayCancelSubscription.unsubscribe();
        }
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
        }
        if (businessTicketSubscription != null) {
            businessTicketSubscription.unsubscribe();
        }
    }

    /**
     * Requests the stored user and passes each emitted UserInfo to showUser. onCompleted does
     * nothing because the view is updated in onNext.
     */
    public void loadLocalUser() {
        if (isViewAttached()) {
            RxUtils.unsubscribe(userSubscription);
            userSubscription = dataManager.loadUserInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<UserInfo>() {
                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error getLocalUser.");
                            getErrorMessage(e);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(UserInfo userInfo) {
                            handleUser(userInfo);
                        }

                        private void handleUser(UserInfo userInfo) {
                            getView().showUser(userInfo);
                        }
                    });
        }
    }
    /**
     * Loads the user's roles
     */
    public void loadUserRoles() {
        // Fetches the role list and hands it to showRoles unchanged; a failure is logged and its
        // message goes to showError.
        if (isViewAttached()) {
            RxUtils.unsubscribe(roleSubscription);
            if (roleSubscription != null) {
                roleSubscription.isUnsubscribed();
            }
            roleSubscription = dataManager.loadRoles()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<List<RoleType>>() {
                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error getUserRole.");
                            String errorMessage = getErrorMessage(e);
                            getView().showError(errorMessage);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(List<RoleType> roleInfos) {
                            handleRoles(roleInfos);
                        }

                        private void handleRoles(List<RoleType> roleTypes) {
                            getView().showRoles(roleTypes);
                        }
                    });
        }
    }

    /**
     * Requests device binding data through bindDevice and stores the returned settings in the
     * repository; nothing is passed to the view on success.
     */
    public void loadHotelAuth() {
        if (isViewAttached()) {
            RxUtils.unsubscribe(hotelAuthSubscription);
            if (hotelAuthSubscription != null) {
                hotelAuthSubscription.isUnsubscribed();
            }
            hotelAuthSubscription = dataManager.bindDevice()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<HotelAuthInfo>() {
                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error getUserRole.");
                            String errorMessage = getErrorMessage(e);
                            getView().showError(errorMessage);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(HotelAuthInfo hotelAuthInfo) {
                            handleHotelAuth(hotelAuthInfo);
                        }

                        // Fields are stored only when code() equals "0"; TextUtils.equals returns
                        // false for a null code, so any other response changes nothing. The
                        // lastTime value is scaled from hours to milliseconds, for example 2
                        // becomes 2 × 60 × 60 × 1000 = 7,200,000, and the L suffixes keep that
                        // product in long arithmetic.
                        private void handleHotelAuth(HotelAuthInfo hotelAuthInfo) {
                            if (TextUtils.equals(hotelAuthInfo.code(), "0")) {
                                dataManager.setAuthSign(hotelAuthInfo.data().message().authSign());
                                dataManager.setStoreDimension(hotelAuthInfo.data().message().storeDimension());
                                dataManager.setProcessType(hotelAuthInfo.data().message().processType());
                                // hours to milliseconds
                                dataManager.setUserId(hotelAuthInfo.data().message().lastTime() *
                                        60L * 60L * 1000L);
                                dataManager.setSignedIn(hotelAuthInfo.data().message().refundAuth());
                                dataManager.setAliasStoreName(hotelAuthInfo.data().message().aliasstorename());
                                dataManager.setZhimaCredit(hotelAuthInfo.data().message().zhimaCredit());
                            }
                        }
                    });
        }
    }

    /**
     * Loads the pending-appointment count into showPendingCount; any error is logged and its
     * message goes to showError.
     */
    public void loadPendingCount() {
        if (isViewAttached()) {
            RxUtils.unsubscribe(pendingCountSubscription);
            pendingCountSubscription = dataManager.getAppointmentPendingCount()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<AppointPendingCount>() {
                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error getUserRole.");
                            String errorMessage = getErrorMessage(e);
                            getView().showError(errorMessage);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(AppointPendingCount appointPendingCount) {
                            handlePendingCount(appointPendingCount);
                        }

                        private void handlePendingCount(AppointPendingCount appointPendingCount) {
                            getView().showPendingCount(appointPendingCount);
                        }
                    });
        }
    }

    /**
     * Same pattern for today's arrivals, with its own subscription field so it can run alongside
     * the other two count requests.
     */
    public void loadTodayCount() {
        if (isViewAttached()) {
            RxUtils.unsubscribe(todayCountSubscription);
            todayCountSubscription = dataManager.getAppointmentTodayCount()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<AppointTodayCount>() {
                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error getUserRole.");
                            String errorMessage = getErrorMessage(e);
                            getView().showError(errorMessage);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(AppointTodayCount appointTodayCount) {
                            handleTodayCount(appointTodayCount);
                        }

                        private void handleTodayCount(AppointTodayCount appointTodayCount) {
                            getView().showTodayCount(appointTodayCount);
                        }
                    });
        }
    }

    /**
     * Same pattern for today's cancellations, delivered through showTodayCancelCount.
     */
    public void loadTodayCancelCount() {
        if (isViewAttached()) {
            RxUtils.unsubscribe(todayCancelSubscription);
            todayCancelSubscription = dataManager.getAppointmentTodayCancelCount()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<AppointTodayCancelCount>() {
                        @Override
                        public void onError(Throwable e) {
                            Logger.e(e, "There was an error getUserRole.");
                            String errorMessage = getErrorMessage(e);
                            getView().showError(errorMessage);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(AppointTodayCancelCount todayCancelCount) {
                            handleTodayCancelCount(todayCancelCount);
                        }

                        private void handleTodayCancelCount(AppointTodayCancelCount todayCancelCount) {
                            getView().showTodayCancelCount(todayCancelCount);
                        }
                    });
        }
    }

    /**
     * Posts the text as a ContentEvent on the shared bus only when StringUtils2.isEmpty rejects it
     * as empty; no view needs to be attached.
     */
    public void postEvent(String content) {
        if (!StringUtils2.isEmpty(content)) {
            rxBus.post(ContentEvent.of(content));
        }
    }

    /**
     * Unlike the other loads, failures here are not logged and go to showBusinessError instead of
     * showError.
     */
    public void loadBusinessTicket() {
        if (isViewAttached()) {
            RxUtils.unsubscribe(businessTicketSubscription);
            businessTicketSubscription = dataManager.getSxfTicketsAll()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<BusinessSxfTicketInfo>() {
                        @Override
                        public void onError(Throwable e) {
                            String errorMessage = getErrorMessage(e);
                            getView().showBusinessError(errorMessage);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(BusinessSxfTicketInfo ticketInfo) {
                            handleBusinessTicket(ticketInfo);
                        }

                        private void handleBusinessTicket(BusinessSxfTicketInfo ticketInfo) {
                            getView().showBusinessTicket(ticketInfo);
                        }
                    });
        }
    }
}
