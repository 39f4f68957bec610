package com.lornezo.store.ui.setting;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new SettingPresenter; any sharing comes from the
 * ConfigPersistent scope.
 */
public final class SettingPresenterFactory implements Factory<SettingPresenter> {
    private final MembersInjector<SettingPresenter> membersInjector;
    private final Provider<StoreRepository> dataManagerProvider;
    private final Provider<RxBus> helperProvider;

    public SettingPresenterFactory(MembersInjector<SettingPresenter> membersInjector,
                                     Provider<StoreRepository> dataManagerProvider,
                                     Provider<RxBus> helperProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    @Override public SettingPresenter get() {
        // Constructor dependencies come first, then member injection is applied to the new
        // instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SettingPresenter(dataManagerProvider.get(), helperProvider.get()));
    }

    public static Factory<SettingPresenter> create(
            MembersInjector<SettingPresenter> membersInjector,
            Provider<StoreRepository> dataManagerProvider,
            Provider<RxBus> helperProvider) {
        return new SettingPresenterFactory(membersInjector, dataManagerProvider, helperProvider);
    }
}
