/*
 * Dagger Factory for BusinessSxfOrderDetailPresenter. Each get call takes a StoreRepository and an
 * RxBus from its providers, constructs a new presenter with them, and runs the members injector
 * over the presenter before returning it.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusinessSxfOrderDetailPresenterFactory implements Factory<BusinessSxfOrderDetailPresenter> {
    private final MembersInjector<BusinessSxfOrderDetailPresenter> membersInjector;

    private final Provider<StoreRepository> dataRepositoryProvider;

    private final Provider<RxBus> rxBusProvider;

    public BusinessSxfOrderDetailPresenterFactory(MembersInjector<BusinessSxfOrderDetailPresenter> membersInjector, Provider<StoreRepository> dataRepositoryProvider, Provider<RxBus> rxBusProvider) {
        // These asserts reject null arguments only when assertions are enabled at runtime.
        // Otherwise a null provider throws a NullPointerException the first time get calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public BusinessSxfOrderDetailPresenter get() {
        // Each call yields a separate presenter, and each one owns its own subscription field.
        return MembersInjectors.injectMembers(this.membersInjector, new BusinessSxfOrderDetailPresenter(this.dataRepositoryProvider.get(), this.rxBusProvider.get()));
    }

    public static Factory<BusinessSxfOrderDetailPresenter> create(MembersInjector<BusinessSxfOrderDetailPresenter> membersInjector, Provider<StoreRepository> dataRepositoryProvider, Provider<RxBus> rxBusProvider) {
        return new BusinessSxfOrderDetailPresenterFactory(membersInjector, dataRepositoryProvider, rxBusProvider);
    }
}
