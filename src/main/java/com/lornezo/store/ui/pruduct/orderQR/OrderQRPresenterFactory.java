/*
 * Dagger factory for the QR presenter. Each get() builds a new OrderQRPresenter from the current
 * repository and bus providers, then runs the members injector over it before returning it. The
 * constructor stores the three dependencies, and create() is the static way to obtain an instance.
 */
package com.lornezo.store.ui.pruduct.orderQR;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderQRPresenterFactory implements Factory<OrderQRPresenter> {
	private final MembersInjector<OrderQRPresenter> membersInjector;
	private final Provider<StoreRepository>         dataManagerProvider;
	private final Provider<RxBus>                   rxBusProvider;

	public OrderQRPresenterFactory(MembersInjector<OrderQRPresenter> membersInjector,
	                               Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
		// Checked only with JVM assertions enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert dataManagerProvider != null;
		this.dataManagerProvider = dataManagerProvider;
		assert rxBusProvider != null;
		this.rxBusProvider = rxBusProvider;
	}

	@Override
	public OrderQRPresenter get() {
		return createPresenter();
	}

	public OrderQRPresenter createPresenter() {
		// Constructor injection happens first, then the members injector fills any field-injected
		// members of the same instance, which is the one returned.
		return MembersInjectors.injectMembers(membersInjector,
				new OrderQRPresenter(dataManagerProvider.get(), rxBusProvider.get()));
	}

	public static Factory<OrderQRPresenter> create(MembersInjector<OrderQRPresenter> membersInjector,
	                                               Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
		return new OrderQRPresenterFactory(membersInjector, dataManagerProvider, rxBusProvider);
	}
}
