/*
 * Sends the cart items as a new order and reports the result to the attached PruductListView.
 * submitOrder builds a map with the goods, the amount formatted to two decimals and a fixed
 * orderSource. It passes the map to the repository and subscribes on the io scheduler, with
 * results delivered on the Android main thread. The subscription field holds one request at a
 * time: a new submit cancels the previous one, and detachView cancels what is left.
 */
package com.lornezo.store.ui.pruduct.pruductList;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.CreateLineOrderBean;
import com.lornezo.store.data.entity.PruductInforOreder;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import com.orhanobut.logger.Logger;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商品列表 中介
 *
 */

public class PruductListPresenter extends BasePresenter<PruductListView> {

    /**
     * 仓库
     */
    private final StoreRepository repository;

    /**
     * 计算器
     */
    private RxBus rxBus;

    /**
     * 订阅
     */
    private Subscription subscription;

    /**
     * 构造方法
     *
     * @param repository 仓库
     */
    @Inject
    public PruductListPresenter(StoreRepository repository, RxBus rxBus) {
        this.repository = repository;
        this.rxBus = rxBus;
    }

    @Override
    public void attachView(PruductListView view) {
        super.attachView(view);
    }

    /**
     * 分离视图
     */
    @Override
    public void detachView() {
        super.detachView();
        // Unsubscribing here stops a pending order from delivering its result to this presenter
        // after detach.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * 下单
     */
    public void submitOrder(double orderAmount, List<PruductInforOreder> shopCartList) {
        // Nothing is sent when no view is attached, since the callbacks call getView().
        if (isViewAttached()) {
            // Cancels any earlier order request so that its result cannot arrive after this one's.
            RxUtils.unsubscribe(subscription);
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("goods", shopCartList);
            params.put("orderAmount", formatAmount(orderAmount));
            params.put("orderSource", "4");
            // The Subscriber is raw, so onNext receives Object and casts each item to
            // CreateLineOrderBean.
            subscription = repository.createLineOrder(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    Logger.e(e, "There was an error loadList.");
                    String msg = getErrorMessage(e);
                    getView().showError(msg);
                }

                @Override
                public void onNext(Object o) {
                    onOrderCreated((CreateLineOrderBean) o);
                }

                /**
                 * 下单 已创建
                 */
                public void onOrderCreated(CreateLineOrderBean bean) {
                    getView().showOrderCreated(bean);
                }
            });
        }
    }

    /**
     * 保留两位小数点
     */
    public static String formatAmount(double amount) {
        // Zero returns "0.00" directly because the pattern gives ".00" for it. The pattern has no
        // required integer digit, so 12.5 formats as "12.50" but 0.5 as ".50".
        return amount != 0 ? new DecimalFormat("########.00").format(amount) : "0.00";
    }

    /**
     * 保留两位小数点
     */
    public static String formatAmount(Double amount) {
        // A null Double gives an empty string, not "0.00".
        if (amount != null) {
            return amount != 0 ? new DecimalFormat("########.00").format(amount) : "0.00";
        } else {
            return "";
        }
    }

}
