/*
 * Builds FoodOrderDetailPresenter instances for injection. get() pulls a StoreRepository and an
 * RxBus from their providers, constructs a presenter with them and runs the members injector on it
 * before returning it.
 */
package com.lornezo.store.ui.foodOrderDetail;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FoodOrderDetailPresenter_Factory
        implements Factory<FoodOrderDetailPresenter> {
    private final MembersInjector<FoodOrderDetailPresenter> membersInjector;

    private final Provider<StoreRepository> dataManagerProvider;

    private final Provider<RxBus> rxBusProvider;

    public FoodOrderDetailPresenter_Factory(
            MembersInjector<FoodOrderDetailPresenter> membersInjector,
            Provider<StoreRepository> dataManagerProvider,
            Provider<RxBus> rxBusProvider) {
        // These null checks run only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public FoodOrderDetailPresenter get() {
        // Every call constructs a new presenter and asks both providers for their dependencies
        // again.
        return MembersInjectors.injectMembers(
                membersInjector,
                new FoodOrderDetailPresenter(
                        dataManagerProvider.get(), rxBusProvider.get()));
    }

    /**
     * Static entry point equal to calling the constructor with the same three arguments.
     */
    public static Factory<FoodOrderDetailPresenter> create(
            MembersInjector<FoodOrderDetailPresenter> membersInjector,
            Provider<StoreRepository> dataManagerProvider,
            Provider<RxBus> rxBusProvider) {
        return new FoodOrderDetailPresenter_Factory(
                membersInjector, dataManagerProvider, rxBusProvider);
    }
}
