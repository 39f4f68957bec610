/*
 * Builds a new activation presenter on every get(), passing in the repository taken from its
 * provider. It then runs the members injector over the new instance before returning it.
 */
package com.lornezo.store.ui.activation;

import com.lornezo.store.data.StoreRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivationPresenterFactory implements Factory<ActivationPresenter> {
    private final MembersInjector<ActivationPresenter> membersInjector;
    private final Provider<StoreRepository> dataManagerProvider;


    public ActivationPresenterFactory(MembersInjector<ActivationPresenter> membersInjector, Provider<StoreRepository> dataManagerProvider) {

        // These checks run only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public ActivationPresenter get() {
        // The presenter is constructed first and then member-injected, so constructor-injected
        // fields exist before any field injection.
        return MembersInjectors.injectMembers(this.membersInjector, new ActivationPresenter(this.dataManagerProvider.get()));
    }

    public static Factory<ActivationPresenter> create(MembersInjector<ActivationPresenter> membersInjector, Provider<StoreRepository> dataManagerProvider) {
        return new ActivationPresenterFactory(membersInjector, dataManagerProvider);
    }
}
