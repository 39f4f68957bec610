/*
 * Supplies CouponQueryPresenter instances to the dependency graph. create captures a members
 * injector plus repository and bus providers, and each get call builds a new presenter from fresh
 * provider values and runs member injection on it before handing it back.
 */
package com.lornezo.store.ui.consumeSale;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QueryCouponPresenter_Factory implements Factory<CouponQueryPresenter> {
    private final MembersInjector<CouponQueryPresenter> membersInjector;

    private final Provider<StoreRepository> dataManagerProvider;

    private final Provider<RxBus> rxBusProvider;

    public QueryCouponPresenter_Factory(MembersInjector<CouponQueryPresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
        // Java asserts check only when assertions are enabled, so otherwise a null argument is
        // stored and only causes a failure once get uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public CouponQueryPresenter get() {
        // The constructor receives the repository before the bus; MembersInjectors.injectMembers
        // returns the same instance once its members are injected.
        return MembersInjectors.injectMembers(membersInjector, new CouponQueryPresenter(dataManagerProvider.get(), rxBusProvider.get())
        );
    }

    /**
     * Static entry point; it stores the arguments and defers all construction to get.
     */
    public static Factory<CouponQueryPresenter> create(MembersInjector<CouponQueryPresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
        return new QueryCouponPresenter_Factory(membersInjector, dataManagerProvider, rxBusProvider);
    }
}
