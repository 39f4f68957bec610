/*
 * Runs the two network calls of an appointment list screen and routes their results to the
 * attached AppointmentListView. Each call keeps its own Subscription, which a new request of the
 * same kind replaces and which detachView drops, so a load and a status change can be pending
 * together. Work is subscribed on the IO scheduler and results arrive on the Android main thread,
 * where the view is touched.
 */
package com.lornezo.store.ui.appointmentReply;

import com.lornezo.store.data.DataModels.EmptyRequest;
import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.HandleString;
import com.lornezo.store.data.entity.PageResult;
import com.lornezo.store.data.entity.appointment.AppointmentInfo;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads one status of appointments page by page (POST appoint/read/page) and hands an
 * appointment's new status to the server (POST appoint/handle). ActivityModule gives every list
 * screen its own instance.
 */
public class AppointmentListPresenter extends BasePresenter<AppointmentListView> {

    /**
     * Rows asked per page; also the step used to count the rows of earlier pages when deciding
     * whether a page is the last.
     */
    private static final int PAGE_SIZE = 10;

    private final StoreRepository repository;
    private final RxBus rxBus;
    private Subscription loadSubscription;
    private Subscription handleSubscription;

    @Inject
    public AppointmentListPresenter(StoreRepository repository, RxBus rxBus) {
        this.repository = repository;
        this.rxBus = rxBus;
    }

    @Override
    public void detachView() {
        super.detachView();
        // The view is detached first, then pending requests are cancelled so their callbacks stop.
        if (loadSubscription != null) loadSubscription.unsubscribe();
        if (handleSubscription != null) handleSubscription.unsubscribe();
    }

    /**
     * status is an AppointmentStatus code ("-1" asks for all). Does nothing while no view is
     * attached.
     */
    public void loadAppointments(String status, final int pageIndex, final boolean refresh) {
        // Without an attached view the request is skipped, not queued; callers must attach before
        // loading.
        if (!isViewAttached()) return;
        // Cancels the previous load so a page from an older request, such as a load-more overtaken
        // by a refresh, cannot reach the view after the newer one.
        RxUtils.unsubscribe(loadSubscription);
        loadSubscription = repository.getAppointments(pageIndex, PAGE_SIZE, status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<PageResult<AppointmentInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e, "There was an error loading appointments.");
                        // An error ends this subscription; the view receives only the message
                        // text.
                        getView().showError(getErrorMessage(e));
                    }

                    @Override
                    public void onNext(PageResult<AppointmentInfo> pageResult) {
                        // The last page is reached once the rows of the pages before this one and
                        // this page's rows cover the total.
                        int offset = (pageIndex - 1) * PAGE_SIZE;
                        // Example: pageIndex 3 gives offset 20; 7 rows with total 27 make 27 >=
                        // 27, the last page, while 10 rows with total 35 make 30 < 35, so more
                        // pages remain. A first page with no rows and total 0 also counts as last.
                        getView().showAppointments(pageResult, refresh, pageResult.getRecords().size() + offset >= pageResult.getTotal());
                    }
                });
    }

    /**
     * refuseReason is sent only with a refusal (null otherwise). On success the view gets the
     * appointment with its new status, and the home screen is told to reload its badges.
     */
    public void handleAppointment(final AppointmentInfo appointment, final String status, final String refuseReason) {
        if (!isViewAttached()) return;
        // Same replacement as for loads: a second status change cancels the pending result of the
        // first.
        RxUtils.unsubscribe(handleSubscription);
        handleSubscription = repository.updateAppointment(appointment, status, refuseReason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<HandleString>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e, "There was an error handling the appointment.");
                        getView().showError(getErrorMessage(e));
                    }

                    @Override
                    public void onNext(HandleString result) {
                        // The HandleString result is not read; the view gets an AppointmentInfo
                        // built from the sent appointment, status and reason.
                        getView().showHandleSuccess(AppointmentInfo.fromStatusAndRefuse(appointment, status, refuseReason));
                        // MainPresenter reloads the three appointment counts on this event.
                        rxBus.post(EmptyRequest.create());
                    }
                });
    }
}
