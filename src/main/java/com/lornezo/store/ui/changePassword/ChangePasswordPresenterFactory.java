/*
 * Builds ChangePasswordPresenter instances for dependency injection. Each get call takes a
 * StoreRepository and an RxBus from the providers, builds a new presenter and runs it through the
 * members injector before returning it. create is a static shortcut for the constructor.
 */
package com.lornezo.store.ui.changePassword;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {
    private final MembersInjector<ChangePasswordPresenter> membersInjector;
    private final Provider<StoreRepository> dataManagerProvider;
    private final Provider<RxBus> rxBusProvider;

    public ChangePasswordPresenterFactory(MembersInjector<ChangePasswordPresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
        // These asserts only catch null collaborators when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public ChangePasswordPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new ChangePasswordPresenter(this.dataManagerProvider.get(), this.rxBusProvider.get()));
    }

    public static Factory<ChangePasswordPresenter> create(MembersInjector<ChangePasswordPresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
        return new ChangePasswordPresenterFactory(membersInjector, dataManagerProvider, rxBusProvider);
    }
}
