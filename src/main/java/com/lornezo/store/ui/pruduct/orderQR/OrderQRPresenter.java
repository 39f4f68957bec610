/*
 * Presenter for the QR screen. It holds the repository and event bus passed to its constructor and
 * tracks one subscription, which detachView cancels when one is present.
 */
package com.lornezo.store.ui.pruduct.orderQR;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.injection.ConfigPersistent;
import com.lornezo.store.ui.base.BasePresenter;
import com.lornezo.store.util.RxBus;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Scope annotation applied by the project's Dagger setup to this presenter.
 */
@ConfigPersistent
public class OrderQRPresenter extends BasePresenter<OrderQRView> {

	private final StoreRepository dataManager;
	private       RxBus           rxBus;
	private Subscription subscription;


	@Inject public OrderQRPresenter(StoreRepository dataManager, RxBus rxBus) {
		this.dataManager = dataManager;
		this.rxBus = rxBus;
	}

	@Override
	public void attachView(OrderQRView mvpview) {
		super.attachView(mvpview);
	}


	@Override
	public void detachView() {
		super.detachView();
		// Guards against detaching when no subscription was ever assigned.
		if (subscription != null) {
			subscription.unsubscribe();
		}
	}
}
