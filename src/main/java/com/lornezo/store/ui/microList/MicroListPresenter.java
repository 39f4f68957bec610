/*
 * Loads pages of orders and refund info for a MicroListView and forwards bus events to it.
 * attachView subscribes to IdListRequest events on the RxBus, replacing any earlier subscription;
 * loadOrders and loadRefundInfo each cancel their previous request, fetch from StoreRepository on
 * the io scheduler and deliver on the main thread. currentPage is the state shared between calls:
 * a refresh resets it to 1, a load-more advances it before the request and steps it back when the
 * request fails. detachView cancels all three subscriptions.
 */
package com.lornezo.store.ui.microList;

import android.text.TextUtils;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.micro.HotelMicroOrderListBean;
import com.lornezo.store.data.entity.micro.HotelMicroOrderListInfo;
import com.lornezo.store.data.entity.print.RefundMoneyInfo;
import com.lornezo.store.data.DataModels.IdListRequest;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

@ConfigPersistent
public class MicroListPresenter extends BasePresenter<MicroListView> {

    private final StoreRepository dataManager;
    private final RxBus rxBus;
    /**
     * Each slot holds at most one live request of its kind; starting a new one unsubscribes the
     * old.
     */
    private Subscription orderSubscription;
    private Subscription messageSubscription;
    private Subscription refundSubscription;

    /**
     * One-based index of the last page requested; pageSize is the number of rows asked for per
     * page.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    @Inject
    public MicroListPresenter(StoreRepository dataManager, RxBus rxBus) {
        this.dataManager = dataManager;
        this.rxBus = rxBus;
    }

    @Override
    public void detachView() {
        super.detachView();

        // Unsubscribing drops pending results, so none of these streams calls back into the view
        // after detach.
        if (orderSubscription != null) orderSubscription.unsubscribe();
        if (refundSubscription != null) refundSubscription.unsubscribe();
        if (messageSubscription != null) messageSubscription.unsubscribe();

    }

    @Override
    public void attachView(MicroListView mvpView) {
        super.attachView(mvpView);
        // The old bus subscription is dropped first so repeated attach calls do not stack
        // listeners and deliver each event twice.
        RxUtils.unsubscribe(messageSubscription);
        messageSubscription = rxBus.observeEvents(IdListRequest.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.functions.Action1<IdListRequest>() {
                    @Override
                    public void call(IdListRequest request) {
                        // The event's ids list is passed on as the labels onOrdersChanged matches
                        // against its orderType.
                        getView().onOrdersChanged(request.ids);
                    }
                });
    }

    public void loadOrders(final boolean isRefresh, String paytype) {
        // 从Api接口获取数据列表
        if (isViewAttached()) {
            RxUtils.unsubscribe(orderSubscription);

            // Example: after pages 1 and 2 have loaded, currentPage is 2; a load-more asks for
            // page 3 and a refresh asks for page 1.
            if (isRefresh) {
                currentPage = 1;
            } else {
                currentPage++;
            }

            orderSubscription = dataManager.getHotelMicroOrderListAll(currentPage, pageSize, paytype).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(new Subscriber() {
                @Override
                public void onNext(Object o) {
                    onOrdersLoaded((HotelMicroOrderListInfo)o);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable error) {
                    com.orhanobut.logger.Logger.e(error, "There was an error loading the queryFoodOrderList.");
                    // A failed load-more steps currentPage back so the next pull asks for the same
                    // page again; a refresh stays at page 1.
                    if (!isRefresh) {
                        currentPage--;
                    }
                    String errorMessage = getErrorMessage(error);
                    getView().showMessage(errorMessage);
                }
                public void onOrdersLoaded(HotelMicroOrderListInfo info) {
                    if (TextUtils.equals(info.code(), "0")) {
                        // total arrives as a string; a non-numeric value makes parseInt throw
                        // NumberFormatException here.
                        int totalCount = Integer.parseInt(info.data().total());
                        List<HotelMicroOrderListBean> orders = info.data().list();
                        // Rows seen so far are (currentPage - 1) * pageSize plus this page's size;
                        // e.g. page 3 with 4 rows gives 20 + 4 = 24, so a total of 24 sends
                        // hasMore true and a total of 30 sends false.
                        if ((currentPage - 1) * pageSize + orders.size() >= totalCount) {
                            getView().showOrders(orders, isRefresh, true);
                        } else {
                            getView().showOrders(orders, isRefresh, false);
                        }
                    } else {
                        // A non-zero code is handled like a failure: a load-more rolls back the
                        // page and the response message is shown.
                        if (!isRefresh) {
                            currentPage--;
                        }
                        getView().showMessage(info.message());
                    }

                }
            });
        }
    }

    public void loadRefundInfo(String orderNo) {
        if (isViewAttached()) {
            RxUtils.unsubscribe(refundSubscription);
            refundSubscription = dataManager.getRefundMoney(orderNo)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onNext(Object o) {
                            onRefundLoaded((RefundMoneyInfo)o);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable error) {
                            com.orhanobut.logger.Logger.e(error, "There was an error loadMessageList.");
                            String errorMessage = getErrorMessage(error);
                            // Request errors go to onRefundError, while every refund response,
                            // successful or not, goes to showRefundInfo, which checks the code
                            // itself.
                            getView().onRefundError(errorMessage);
                        }
                        public void onRefundLoaded(RefundMoneyInfo info) {
                            getView().showRefundInfo(info);
                        }
                    });
        }
    }
}
