/*
 * Supplies CouponSearchPresenter instances to the dependency graph. Each get call draws a
 * repository and a bus from the stored providers, constructs a new presenter from them and passes
 * it through the members injector before returning it.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConsumeSaleRecordPresenter_Factory implements Factory<CouponSearchPresenter> {
    private final MembersInjector<CouponSearchPresenter> membersInjector;

    private final Provider<StoreRepository> dataManagerProvider;

    private final Provider<RxBus> rxBusProvider;

    public ConsumeSaleRecordPresenter_Factory(MembersInjector<CouponSearchPresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
        // These asserts only run when Java assertions are enabled; without them a null argument is
        // kept and fails later, when get uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public CouponSearchPresenter get() {
        // Every call yields a separate presenter built from whatever the providers return at that
        // moment, with the repository passed first and the bus second.
        return MembersInjectors.injectMembers(membersInjector, new CouponSearchPresenter(dataManagerProvider.get(), rxBusProvider.get())
        );
    }

    /**
     * Static entry point that only wraps its three arguments; no presenter exists until get is
     * called.
     */
    public static Factory<CouponSearchPresenter> create(MembersInjector<CouponSearchPresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
        return new ConsumeSaleRecordPresenter_Factory(membersInjector, dataManagerProvider, rxBusProvider);
    }
}
