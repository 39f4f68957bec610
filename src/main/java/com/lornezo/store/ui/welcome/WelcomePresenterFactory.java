/*
 * Dagger factory for WelcomePresenter that caches no instance. Each get() takes a fresh
 * StoreRepository from the provider, runs the @Inject constructor, then applies membersInjector to
 * the new object.
 */
package com.lornezo.store.ui.welcome;

import com.lornezo.store.data.StoreRepository;

import dagger.internal.MembersInjectors;

public final class WelcomePresenterFactory implements dagger.internal.Factory<WelcomePresenter> {

    private final dagger.MembersInjector<WelcomePresenter> membersInjector;
    private final javax.inject.Provider<StoreRepository> dataManagerProvider;

    public WelcomePresenterFactory(dagger.MembersInjector<WelcomePresenter> membersInjector,
                                   javax.inject.Provider<StoreRepository> dataManagerProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise null arguments
        // pass unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public WelcomePresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new WelcomePresenter(dataManagerProvider.get()));
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static dagger.internal.Factory<WelcomePresenter> create(dagger.MembersInjector<WelcomePresenter> membersInjector,
                                                             javax.inject.Provider<StoreRepository> dataManagerProvider) {
        return new WelcomePresenterFactory(membersInjector, dataManagerProvider);
    }
}
