/*
 * Supplies DefinedPresenter objects to Dagger. Each get() builds a new DefinedPresenter from the
 * StoreRepository and RxBus the providers return at that moment. It then runs the members injector
 * on it and returns that same object. create is a static shortcut for the constructor.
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

public final class DefinedPresenterFactory implements Factory<DefinedPresenter> {
    private final MembersInjector<DefinedPresenter>
            membersInjector;

    private final Provider<StoreRepository> dataRepositoryProvider;

    private final Provider<RxBus> rxBusProvider;

    public DefinedPresenterFactory(
            MembersInjector<DefinedPresenter>
                    membersInjector,
            Provider<StoreRepository> dataRepositoryProvider,
            Provider<RxBus> rxBusProvider) {
        // Assertions run only when enabled, so without them a null argument is stored and fails
        // once get() uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public DefinedPresenter get() {
        // The providers are read on each call, so this factory never caches a presenter itself.
        return MembersInjectors.injectMembers(
                membersInjector,
                new DefinedPresenter(dataRepositoryProvider.get(), rxBusProvider.get()));
    }

    public static Factory<DefinedPresenter> create(
            MembersInjector<DefinedPresenter>
                    membersInjector,
            Provider<StoreRepository> dataRepositoryProvider,
            Provider<RxBus> rxBusProvider) {
        return new DefinedPresenterFactory(
                membersInjector, dataRepositoryProvider, rxBusProvider);
    }
}
