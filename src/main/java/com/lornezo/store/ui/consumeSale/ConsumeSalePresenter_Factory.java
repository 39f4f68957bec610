/*
 * Supplies ConsumeSalePresenter instances to the dependency graph. create wraps a members injector
 * and two providers, and each get call asks both providers for values, builds a new presenter from
 * them and runs member injection on it before returning it.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConsumeSalePresenter_Factory implements Factory<ConsumeSalePresenter> {
    private final MembersInjector<ConsumeSalePresenter> membersInjector;

    private final Provider<StoreRepository> dataManagerProvider;

    private final Provider<RxBus> rxBusProvider;

    public ConsumeSalePresenter_Factory(MembersInjector<ConsumeSalePresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
        // A Java assert only checks when assertions are enabled, so otherwise a null argument is
        // stored as is and only surfaces when get uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public ConsumeSalePresenter get() {
        // The repository is requested before the bus, matching the constructor's parameter order;
        // injectMembers hands back the same presenter after its members are injected.
        return MembersInjectors.injectMembers(membersInjector, new ConsumeSalePresenter(dataManagerProvider.get(), rxBusProvider.get())
        );
    }

    /**
     * Static entry point; it only stores the arguments and builds no presenter until get is
     * called.
     */
    public static Factory<ConsumeSalePresenter> create(MembersInjector<ConsumeSalePresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
        return new ConsumeSalePresenter_Factory(membersInjector, dataManagerProvider, rxBusProvider);
    }
}
