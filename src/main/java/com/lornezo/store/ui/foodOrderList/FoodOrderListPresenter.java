/*
 * Loads food orders page by page for a status code, polls for new orders and loads statistics,
 * passing results to the attached FoodOrderListView on the main thread. Work is subscribed on the
 * io scheduler, each kind of request keeps one Subscription that a new request of that kind
 * cancels, and detachView cancels them all. attachView listens on the RxBus for NameListRequest
 * events, the type checkNewOrders posts when the poll reports a new order, so new paid orders
 * reach the view through onStatusUpdated. page changes only when an orders response succeeds.
 */
package com.lornezo.store.ui.foodOrderList;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.PageResult;
import com.lornezo.store.data.entity.foodOrder.FoodOrderInfo;
import com.lornezo.store.data.entity.foodOrder.FoodStatisticsInfo;
import com.lornezo.store.data.DataModels.NameListRequest;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;
import com.lornezo.store.util.StringUtils2;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class FoodOrderListPresenter extends BasePresenter<FoodOrderListView> {

    private final StoreRepository dataSource;
    private final RxBus rxBus;
    private Subscription newOrderSubscription;
    private Subscription attachSubscription;
    private Subscription ordersSubscription;
    private Subscription statisticsSubscription;

    /**
     * One-based page number shared across statuses. A successful refresh resets it to 1, and a
     * successful load-more adds one.
     */
    private int page = 1;

    /**
     * Rows asked for per request and also used to count loaded rows in onOrdersLoaded; both uses
     * must agree for the last-page test to hold.
     */
    private int pageSize = 10;

    public FoodOrderListPresenter(StoreRepository dataSource, RxBus rxBus) {
        this.dataSource = dataSource;
        this.rxBus = rxBus;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancels these four subscriptions after super.detachView so none of their callbacks
        // reach getView() later.
        if (ordersSubscription != null) ordersSubscription.unsubscribe();
        if (statisticsSubscription != null) statisticsSubscription.unsubscribe();
        if (newOrderSubscription != null) newOrderSubscription.unsubscribe();
        if (attachSubscription != null) attachSubscription.unsubscribe();
    }

    @Override
    public void attachView(FoodOrderListView view) {
        super.attachView(view);
        // Cancels any earlier event subscription, so attaching again does not deliver each event
        // twice.
        RxUtils.unsubscribe(attachSubscription);
        attachSubscription = rxBus.observeEvents(NameListRequest.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.functions.Action1<NameListRequest>() {
                    @Override
                    public void call(NameListRequest request) {
                        getView().onStatusUpdated(request.names);
                    }
                });
    }

    public void loadOrders(final boolean refresh, String status) {
        // Requests are made only while a view is attached.
        if (isViewAttached()) {
            // Only one orders request is active at a time. The previous request is cancelled
            // before the next page is chosen.
            RxUtils.unsubscribe(ordersSubscription);
            final int requestPage;
            if (refresh) {
                requestPage = 1;
            } else {
                // For example, after page 2 has loaded, load-more asks for page 3; because page
                // moves only on success, a failed load-more asks for the same page again.
                requestPage = page + 1;
            }
            ordersSubscription = dataSource.getFoodOrders(requestPage, pageSize, status)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onNext(Object result) {
                            onOrdersLoaded((PageResult<FoodOrderInfo>) result);
                        }

                        @Override
                        public void onError(Throwable error) {
                            com.orhanobut.logger.Logger.e(error, "There was an error loading the queryFoodOrderList.");
                            String msg = getErrorMessage(error);
                            // showMessage also calls refreshComplete on the fragment, so an error
                            // ends the pull.
                            getView().showMessage(msg);
                        }

                        public void onOrdersLoaded(PageResult<FoodOrderInfo> pageResult) {
                            // page takes the requested number instead of being incremented, so a
                            // refresh sets it back to 1 and a cancelled request never changes it.
                            page = requestPage;
                            List<FoodOrderInfo> orders = pageResult.getRecords();
                            int total = pageResult.getTotal();
                            // Records loaded so far, including this page; reaching the total means the last page
                            int count = (page - 1) * pageSize + orders.size();
                            // With pageSize 10 and total 25: page 1 gives 10 and page 2 gives 20,
                            // both below 25; page 3 with 5 rows gives 25 >= 25 and is reported as
                            // last. An empty first page with total 0 is also last.
                            if (count >= total) {
                                getView().showOrders(orders, refresh, true);
                            } else {
                                getView().showOrders(orders, refresh, false);
                            }
                        }
                    });
        }
    }

    public void checkNewOrders() {
        if (isViewAttached()) {
            RxUtils.unsubscribe(newOrderSubscription);
            // The poll's result arrives as an Object and is cast to Boolean in onNext.
            newOrderSubscription = dataSource.hasNewFoodOrder()
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onNext(Object result) {
                            onNewOrderTime((Boolean) result);
                        }

                        @Override
                        public void onError(Throwable error) {
                            // Poll errors are only logged; the view is not told.
                            com.orhanobut.logger.Logger.e(error, "There was an error loading the queryNewOrderTime.");
                        }

                        public void onNewOrderTime(Boolean isNew) {
                            // A true result posts an event naming only the "已付款" status;
                            // FoodOrderListFragment treats a one-name event as a new order to
                            // print.
                            if (StringUtils2.isNotNull(isNew) && isNew) {
                                rxBus.post(NameListRequest.of("已付款"));
                            }
                        }
                    });
        }
    }

    public void loadStatistics(final long start, final long end) {
        if (isViewAttached()) {
            RxUtils.unsubscribe(statisticsSubscription);
            // Times arrive in milliseconds and integer division sends whole seconds as strings,
            // for example 90500 becomes "90".
            statisticsSubscription = dataSource.getFoodStatistics(String.valueOf(start / 1000), String.valueOf(end / 1000))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onNext(Object result) {
                            onStatisticsLoaded((FoodStatisticsInfo) result);
                        }

                        @Override
                        public void onError(Throwable error) {
                            com.orhanobut.logger.Logger.e(error, "There was an error for employeeStatistice.");
                        }

                        public void onStatisticsLoaded(FoodStatisticsInfo info) {
                            // The original millisecond values are passed back, not the seconds
                            // sent to the repository.
                            getView().showStatistics(info, start, end);
                        }
                    });
        }
    }
}
