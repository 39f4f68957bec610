/*
 * Creates DatePresenter objects for Dagger. Every get() calls the DatePresenter constructor with
 * the current StoreRepository and RxBus provider values, passes the new object through the members
 * injector and returns it. The static create method just builds a factory from its three
 * arguments.
 */
package com.lornezo.store.ui.PosPrint;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 以Perform Injection方式实现依赖注入
 */

public final class DatePresenterFactory implements Factory<DatePresenter> {
    private final MembersInjector<DatePresenter>
            membersInjector;

    private final Provider<StoreRepository> dataRepositoryProvider;

    private final Provider<RxBus> rxBusProvider;

    public DatePresenterFactory(
            MembersInjector<DatePresenter>
                    membersInjector,
            Provider<StoreRepository> dataRepositoryProvider,
            Provider<RxBus> rxBusProvider) {
        // Assertions are only evaluated when enabled, so a null argument can be stored and surface
        // later as a failure in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public DatePresenter get() {
        // Member injection runs after construction, on the same object that is returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new DatePresenter(dataRepositoryProvider.get(), rxBusProvider.get()));
    }

    public static Factory<DatePresenter> create(
            MembersInjector<DatePresenter>
                    membersInjector,
            Provider<StoreRepository> dataRepositoryProvider,
            Provider<RxBus> rxBusProvider) {
        return new DatePresenterFactory(
                membersInjector, dataRepositoryProvider, rxBusProvider);
    }
}
