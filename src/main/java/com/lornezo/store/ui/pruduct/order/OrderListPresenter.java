/*
 * Presenter for the order list screen. It keeps a repository and an RxBus and passes attachView
 * straight to BasePresenter. On detachView it also ends subscription if one has been stored.
 */
package com.lornezo.store.ui.pruduct.order;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;

import javax.inject.Inject;

import rx.Subscription;

public class OrderListPresenter extends BasePresenter<OrderListView> {

  private final StoreRepository dataManager;
  private RxBus rxBus;
  private Subscription subscription;

  @Inject
  public OrderListPresenter(StoreRepository dataManager, RxBus rxBus) {
    this.dataManager = dataManager;
    this.rxBus = rxBus;
  }
  @Override
  public void attachView(OrderListView mvpView) {
    super.attachView(mvpView);
  }

  @Override
  public void detachView() {
    super.detachView();
    // subscription may still be null, so unsubscribe() is reached only once it has been set.
    if (subscription != null) subscription.unsubscribe();
  }

}
