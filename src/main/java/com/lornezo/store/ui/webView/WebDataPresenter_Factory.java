/*
 * Builds a WebDataPresenter on request. Each get takes a repository and a bus from their
 * providers, calls the constructor, then runs the members injector on the new object.
 */
package com.lornezo.store.ui.webView;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebDataPresenter_Factory implements Factory<WebDataPresenter> {
    private final MembersInjector<WebDataPresenter> membersInjector;

    private final Provider<StoreRepository> dataManagerProvider;

    private final Provider<RxBus> rxBusProvider;

    public WebDataPresenter_Factory(
            MembersInjector<WebDataPresenter> membersInjector,
            Provider<StoreRepository> dataManagerProvider,
            Provider<RxBus> rxBusProvider) {
        // These null checks are active only with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public WebDataPresenter get() {
        // The constructor arguments are fetched anew on every call; whether they are shared
        // instances depends on the providers.
        return MembersInjectors.injectMembers(
                membersInjector,
                new WebDataPresenter(dataManagerProvider.get(), rxBusProvider.get()));
    }

    /**
     * Static entry point, equivalent to calling the constructor.
     */
    public static Factory<WebDataPresenter> create(
            MembersInjector<WebDataPresenter> membersInjector,
            Provider<StoreRepository> dataManagerProvider,
            Provider<RxBus> rxBusProvider) {
        return new WebDataPresenter_Factory(
                membersInjector, dataManagerProvider, rxBusProvider);
    }
}
