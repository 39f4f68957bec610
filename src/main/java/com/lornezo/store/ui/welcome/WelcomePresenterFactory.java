package com.lornezo.store.ui.welcome;

import com.lornezo.store.data.StoreRepository;

import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new WelcomePresenter with a repository taken from the provider, then hands
 * it to membersInjector.
 */
public final class WelcomePresenterFactory implements dagger.internal.d {

    private final dagger.b<WelcomePresenter> membersInjector;
    private final javax.inject.a<StoreRepository> dataManagerProvider;

    public WelcomePresenterFactory(dagger.b<WelcomePresenter> membersInjector,
                                   javax.inject.a<StoreRepository> dataManagerProvider) {
        // These checks run only when assertions are enabled. Otherwise null arguments are accepted
        // here and fail later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public Object b() {
        return get();
    }

    public WelcomePresenter get() {
        return MembersInjectors.a(membersInjector, new WelcomePresenter(dataManagerProvider.b()));
    }

    public static dagger.internal.d<WelcomePresenter> create(dagger.b<WelcomePresenter> membersInjector,
                                                             javax.inject.a<StoreRepository> dataManagerProvider) {
        return new WelcomePresenterFactory(membersInjector, dataManagerProvider);
    }
}
