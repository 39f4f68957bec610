/*
 * Dagger Factory that builds a new BusinessPresenter on each get call. It takes a StoreRepository
 * and an RxBus from its two providers, passes them to the presenter's constructor, and then runs
 * the members injector over the new object before returning it.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusinessPresenterFactory implements Factory<BusinessPresenter> {
    private final MembersInjector<BusinessPresenter> membersInjector;

    private final Provider<StoreRepository> dataRepositoryProvider;

    private final Provider<RxBus> rxBusProvider;

    public BusinessPresenterFactory(MembersInjector<BusinessPresenter> membersInjector, Provider<StoreRepository> dataRepositoryProvider, Provider<RxBus> rxBusProvider) {
        // These null asserts run only when the JVM has assertions enabled. With assertions off, a
        // null provider fails instead with a NullPointerException the first time get calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public BusinessPresenter get() {
        // The repository provider is read before the bus provider, matching the constructor's
        // argument order, and the object returned is the one the members injector just filled.
        return MembersInjectors.injectMembers(this.membersInjector, new BusinessPresenter(this.dataRepositoryProvider.get(), this.rxBusProvider.get()));
    }

    public static Factory<BusinessPresenter> create(MembersInjector<BusinessPresenter> membersInjector, Provider<StoreRepository> dataRepositoryProvider, Provider<RxBus> rxBusProvider) {
        return new BusinessPresenterFactory(membersInjector, dataRepositoryProvider, rxBusProvider);
    }
}
