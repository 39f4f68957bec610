/*
 * Loads pages of orders from the repository for the order-manager view and delivers them on the
 * main thread. The three load methods share one subscription field, and each first cancels
 * whatever request is in flight, so only the latest load can deliver results; detachView cancels
 * it too. Each request asks for ten orders at the given page. The last-page flag passed to the
 * view is true once the reported page count is not above the requested page.
 */
package com.lornezo.store.ui.pruduct.order.orderManager;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.OrderListBean;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import com.orhanobut.logger.Logger;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderManagerPresenter extends BasePresenter<OrderManagerView> {
    private final StoreRepository dataRepository;
    private RxBus rxBus;

    @Inject
    public OrderManagerPresenter(StoreRepository dataRepository,RxBus rxBus) {
        this.dataRepository = dataRepository;
        this.rxBus = rxBus;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Unsubscribing here stops a pending page result from reaching a view that is no longer
        // attached.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Shared by all three load methods, this field holds only the latest request; the previous
     * value is unsubscribed before it is overwritten.
     */
    private Subscription subscription;


    @Override
    public void attachView(OrderManagerView view) {
        super.attachView(view);
    }



    public void loadOrders(final int pageNum, final boolean refresh) {
        // Without an attached view the call returns at once and no request is made.
        if (!isViewAttached()) return;
        RxUtils.unsubscribe(subscription);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("pageNum", pageNum);
        // pageSize is fixed at 10, so pageNum alone selects which ten orders come back.
        maps.put("pageSize", 10);

        // The repository call runs on the IO scheduler, and its callbacks are delivered on the
        // Android main thread, where the view can be updated.
        subscription = dataRepository.getOrderList(maps).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<OrderListBean >() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go to showError, the first-load error path. onCompleted does
                        // nothing because onNext has already delivered the page.
                        String errorMsg = getErrorMessage(e);
                        getView().showError(errorMsg);
                    }

                    @Override
                    public void onNext(OrderListBean orders) {
                        onOrdersLoaded(orders);
                    }

                    private void onOrdersLoaded(OrderListBean data) {
                        // Example: with 3 pages reported, pageNum 3 gives isLastPage true and
                        // pageNum 2 gives false. refresh is passed through unchanged from the
                        // caller.
                        Integer th = Integer.valueOf(data.pages());
                        getView().showOrders(data, refresh, th <= pageNum);
                    }
                });
    }

    //上划加载
    public void loadMoreOrders(final int pageNum, final boolean refresh) {
        if (!isViewAttached()) return;
        RxUtils.unsubscribe(subscription);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("pageNum", pageNum);
        maps.put("pageSize", 10);

        // This follows the same flow as loadOrders but uses the repository's by-status query, and
        // it sends results and logged errors to the view's "more" callbacks.
        subscription = dataRepository.getOrderListByStatus(maps).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<OrderListBean >() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e, "There was an error loadList.");
                        String errorMsg = getErrorMessage(e);
                        getView().showMoreError(errorMsg);
                    }

                    @Override
                    public void onNext(OrderListBean orders) {
                        onOrdersLoaded(orders);
                    }

                    private void onOrdersLoaded(OrderListBean orders) {
                        Integer th = Integer.valueOf(orders.pages());
                        getView().showMoreOrders(orders, refresh, th <= pageNum);
                    }
                });
    }

    //下划刷新
    public void refreshOrders(final int pageNum, final boolean refresh) {
        if (!isViewAttached()) return;
        RxUtils.unsubscribe(subscription);
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("pageNum", pageNum);
        maps.put("pageSize", 10);

        // This uses the by-type query, and like loadMoreOrders it sends results and errors to the
        // view's "more" callbacks.
        subscription = dataRepository.getOrderListByType(maps).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<OrderListBean >() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e, "There was an error loadList.");
                        String errorMsg = getErrorMessage(e);
                        getView().showMoreError(errorMsg);
                    }

                    @Override
                    public void onNext(OrderListBean orders) {
                        onOrdersLoaded(orders);
                    }

                    private void onOrdersLoaded(OrderListBean orders) {
                        Integer th = Integer.valueOf(orders.pages());
                        getView().showMoreOrders(orders, refresh, th <= pageNum);
                    }
                });
    }
}
