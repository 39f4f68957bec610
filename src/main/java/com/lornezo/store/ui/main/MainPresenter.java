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
import com.lornezo.store.data.ContentEvent;
import com.lornezo.store.data.EmptyRequest;
import com.lornezo.store.data.EmptyResponse;
import com.lornezo.store.data.Placeholder;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;
import com.lornezo.store.util.StringUtils2;

import java.util.List;

import javax.inject.Inject;

import rx.i;
import rx.j;

/**
 * Loads the user, roles, device binding, appointment counts and business tickets for MainView. It
 * also reacts to three bus event types while a view is attached.
 */
@ConfigPersistent
public class MainPresenter extends BasePresenter<MainView> {
    private final StoreRepository dataManager;
    private RxBus rxBus;
    private j userSubscription;
    private j roleSubscription;
    private j scanSubscription;
    private j logoutSubscription;
    private j pendingCountSubscription;
    private j todayCountSubscription;
    private j todayCancelSubscription;
    private j refreshSubscription;
    private j hotelAuthSubscription;
    private j businessTicketSubscription;

    @Inject
    public MainPresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    @Override
    public void attachView(MainView mvpView) {
        super.attachView(mvpView);
        // Each bus subscription field is passed to RxUtils.unsubscribe before it is reassigned, so
        // a repeated attach does not keep an older subscription next to the new one.
        RxUtils.unsubscribe(scanSubscription);
        scanSubscription = rxBus.observeEvents(EmptyResponse.class)
                .a(rx.a.b.a.a())
                .d(rx.e.c.e())
                .g(new rx.b.c<EmptyResponse>() {
                    @Override
                    public void a(EmptyResponse event) {
                        // An EmptyResponse event hides the loading state; a Placeholder event
                        // shows it.
                        getView().hideLoading();
                    }
                });
        RxUtils.unsubscribe(logoutSubscription);
        logoutSubscription = rxBus.observeEvents(Placeholder.class)
                .a(rx.a.b.a.a())
                .d(rx.e.c.e())
                .g(new rx.b.c<Placeholder>() {
                    @Override
                    public void a(Placeholder placeholder) {
                        getView().showLoading();
                    }
                });
        RxUtils.unsubscribe(refreshSubscription);
        refreshSubscription = rxBus.observeEvents(EmptyRequest.class)
                .a(rx.a.b.a.a())
                .d(rx.e.c.e())
                .g(new rx.b.c<EmptyRequest>() {
                    @Override
                    public void a(EmptyRequest emptyRequest) {
                        // An EmptyRequest event reloads all three appointment counts. Each load
                        // does nothing if no view is attached at that moment.
                        loadPendingCount();
                        loadTodayCount();
                        loadTodayCancelCount();
                    }
                });
    }

    @Override
    public void detachView() {
        // Every subscription field is checked for null, because any of the loads may never have
        // run.
        super.detachView();
        if (userSubscription != null) {
            userSubscription.k_();
        }
        if (roleSubscription != null) {
            roleSubscription.k_();
        }
        if (hotelAuthSubscription != null) {
            hotelAuthSubscription.k_();
        }
        if (scanSubscription != null) {
            scanSubscription.k_();
        }
        if (logoutSubscription != null) {
            logoutSubscription.k_();
        }
        if (pendingCountSubscription != null) {
            pendingCountSubscription.k_();
        }
        if (todayCountSubscription != null) {
            todayCountSubscription.k_();
        }
        if (todayCancelSubscription != null) {
            todayCancelSubscription.k_();
        }
        if (refreshSubscription != null) {
            refreshSubscription.k_();
        }
        if (businessTicketSubscription != null) {
            businessTicketSubscription.k_();
        }
    }

    /**
     * Errors here are only logged. The result of getErrorMessage is dropped, and the view gets no
     * error call.
     */
    public void loadLocalUser() {
        if (isViewAttached()) {
            RxUtils.unsubscribe(userSubscription);
            userSubscription = dataManager.loadUserInfo()
                    .a(rx.a.b.a.a())
                    .d(rx.e.c.e())
                    .b(new i<UserInfo>() {
                        @Override
                        public void a(Throwable e) {
                            com.c.b.j.a(e, "There was an error getLocalUser.");
                            getErrorMessage(e);
                        }

                        @Override
                        public void q_() {

                        }

                        @Override
                        public void a_(UserInfo userInfo) {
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
        if (isViewAttached()) {
            RxUtils.unsubscribe(roleSubscription);
            if (roleSubscription != null) {
                roleSubscription.b();
            }
            roleSubscription = dataManager.loadRoles()
                    .a(rx.a.b.a.a())
                    .d(rx.e.c.e())
                    .b(new i<List<RoleType>>() {
                        @Override
                        public void a(Throwable e) {
                            com.c.b.j.a(e, "There was an error getUserRole.");
                            String errorMessage = getErrorMessage(e);
                            // Role errors reach the view through showError, the same path the
                            // count loads use.
                            getView().showError(errorMessage);
                        }

                        @Override
                        public void q_() {

                        }

                        @Override
                        public void a_(List<RoleType> roleInfos) {
                            handleRoles(roleInfos);
                        }

                        private void handleRoles(List<RoleType> roleTypes) {
                            getView().showRoles(roleTypes);
                        }
                    });
        }
    }

    public void loadHotelAuth() {
        if (isViewAttached()) {
            RxUtils.unsubscribe(hotelAuthSubscription);
            if (hotelAuthSubscription != null) {
                hotelAuthSubscription.b();
            }
            hotelAuthSubscription = dataManager.bindDevice()
                    .a(rx.a.b.a.a())
                    .d(rx.e.c.e())
                    .b(new i<HotelAuthInfo>() {
                        @Override
                        public void a(Throwable e) {
                            com.c.b.j.a(e, "There was an error getUserRole.");
                            String errorMessage = getErrorMessage(e);
                            getView().showError(errorMessage);
                        }

                        @Override
                        public void q_() {

                        }

                        @Override
                        public void a_(HotelAuthInfo hotelAuthInfo) {
                            handleHotelAuth(hotelAuthInfo);
                        }

                        private void handleHotelAuth(HotelAuthInfo hotelAuthInfo) {
                            // Only a response with code "0" stores anything; any other code leaves
                            // stored values unchanged. lastTime is treated as hours and stored in
                            // milliseconds, e.g. 2 becomes 2 × 3,600,000 = 7,200,000. The L
                            // suffixes keep the product in long arithmetic.
                            if (TextUtils.equals(hotelAuthInfo.code(), "0")) {
                                dataManager.setPrinterEnabled(hotelAuthInfo.data().message().authSign());
                                dataManager.setUserName(hotelAuthInfo.data().message().storeDimension());
                                dataManager.setStoreId(hotelAuthInfo.data().message().processType());
                                // hours to milliseconds
                                dataManager.setUserId(hotelAuthInfo.data().message().lastTime() *
                                        60L * 60L * 1000L);
                                dataManager.setSignedIn(hotelAuthInfo.data().message().refundAuth());
                                dataManager.setToken(hotelAuthInfo.data().message().aliasstorename());
                                dataManager.setLicense(hotelAuthInfo.data().message().zhimaCredit());
                            }
                        }
                    });
        }
    }

    /**
     * Both the refresh event and direct callers come here. A new request replaces the field, so
     * only the latest subscription is kept.
     */
    public void loadPendingCount() {
        if (isViewAttached()) {
            RxUtils.unsubscribe(pendingCountSubscription);
            pendingCountSubscription = dataManager.getAppointmentPendingCount()
                    .a(rx.a.b.a.a())
                    .d(rx.e.c.e())
                    .b(new i<AppointPendingCount>() {
                        @Override
                        public void a(Throwable e) {
                            com.c.b.j.a(e, "There was an error getUserRole.");
                            String errorMessage = getErrorMessage(e);
                            getView().showError(errorMessage);
                        }

                        @Override
                        public void q_() {

                        }

                        @Override
                        public void a_(AppointPendingCount appointPendingCount) {
                            handlePendingCount(appointPendingCount);
                        }

                        private void handlePendingCount(AppointPendingCount appointPendingCount) {
                            getView().showPendingCount(appointPendingCount);
                        }
                    });
        }
    }

    public void loadTodayCount() {
        if (isViewAttached()) {
            RxUtils.unsubscribe(todayCountSubscription);
            todayCountSubscription = dataManager.getAppointmentTodayCount()
                    .a(rx.a.b.a.a())
                    .d(rx.e.c.e())
                    .b(new i<AppointTodayCount>() {
                        @Override
                        public void a(Throwable e) {
                            com.c.b.j.a(e, "There was an error getUserRole.");
                            String errorMessage = getErrorMessage(e);
                            getView().showError(errorMessage);
                        }

                        @Override
                        public void q_() {

                        }

                        @Override
                        public void a_(AppointTodayCount appointTodayCount) {
                            handleTodayCount(appointTodayCount);
                        }

                        private void handleTodayCount(AppointTodayCount appointTodayCount) {
                            getView().showTodayCount(appointTodayCount);
                        }
                    });
        }
    }

    public void loadTodayCancelCount() {
        if (isViewAttached()) {
            RxUtils.unsubscribe(todayCancelSubscription);
            todayCancelSubscription = dataManager.getAppointmentTodayCancelCount()
                    .a(rx.a.b.a.a())
                    .d(rx.e.c.e())
                    .b(new i<AppointTodayCancelCount>() {
                        @Override
                        public void a(Throwable e) {
                            com.c.b.j.a(e, "There was an error getUserRole.");
                            String errorMessage = getErrorMessage(e);
                            getView().showError(errorMessage);
                        }

                        @Override
                        public void q_() {

                        }

                        @Override
                        public void a_(AppointTodayCancelCount appointTodayCount) {
                            handleTodayCancelCount(appointTodayCount);
                        }

                        private void handleTodayCancelCount(AppointTodayCancelCount appointTodayCount) {
                            getView().showTodayCancelCount(appointTodayCount);
                        }
                    });
        }
    }

    public void postEvent(String content) {
        // Empty content posts nothing. Any other content is wrapped in a ContentEvent and posted
        // to the bus.
        if (!StringUtils2.isEmpty(content)) {
            rxBus.post(ContentEvent.of(content));
        }
    }

    public void loadBusinessTicket() {
        if (isViewAttached()) {
            RxUtils.unsubscribe(businessTicketSubscription);
            businessTicketSubscription = dataManager.getSxfTicketsAll()
                    .a(rx.a.b.a.a())
                    .d(rx.e.c.e())
                    .b(new i<BusinessSxfTicketInfo>() {
                        // Ticket errors are not logged and go to showBusinessError, not to
                        // showError.
                        @Override
                        public void a(Throwable e) {
                            String errorMessage = getErrorMessage(e);
                            getView().showBusinessError(errorMessage);
                        }

                        @Override
                        public void q_() {

                        }

                        @Override
                        public void a_(BusinessSxfTicketInfo appointTodayCount) {
                            handleBusinessTicket(appointTodayCount);
                        }

                        private void handleBusinessTicket(BusinessSxfTicketInfo appointTodayCount) {
                            getView().showBusinessTicket(appointTodayCount);
                        }
                    });
        }
    }
}
