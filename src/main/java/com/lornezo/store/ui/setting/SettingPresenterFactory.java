/*
 * Builds SettingPresenter instances as a Dagger Factory. Each get() takes a StoreRepository and an
 * RxBus from their providers, constructs a new presenter and runs membersInjector on it before
 * returning. The factory keeps no instance, so any sharing across screens comes from how its
 * Provider is wrapped.
 */
package com.lornezo.store.ui.setting;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
    private final MembersInjector<SettingPresenter> membersInjector;
    private final Provider<StoreRepository> dataManagerProvider;
    private final Provider<RxBus> rxBusProvider;

    public SettingPresenterFactory(MembersInjector<SettingPresenter> membersInjector,
                                     Provider<StoreRepository> dataManagerProvider,
                                     Provider<RxBus> rxBusProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    /**
     * The constructor dependencies are fetched first; member injection then runs on the built
     * object, which is returned.
     */
    @Override public SettingPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new SettingPresenter(dataManagerProvider.get(), rxBusProvider.get()));
    }

    /**
     * Same as the constructor; returns the instance typed as Factory.
     */
    public static Factory<SettingPresenter> create(
            MembersInjector<SettingPresenter> membersInjector,
            Provider<StoreRepository> dataManagerProvider,
            Provider<RxBus> rxBusProvider) {
        return new SettingPresenterFactory(membersInjector, dataManagerProvider, rxBusProvider);
    }
}
