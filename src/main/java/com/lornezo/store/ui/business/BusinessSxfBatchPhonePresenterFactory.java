/*
 * Dagger Factory for BusinessSxfBatchPhonePresenter. Each get call reads a repository and an event
 * bus from the two providers, constructs a new presenter with them, and passes it through the
 * members injector before handing it back.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusinessSxfBatchPhonePresenterFactory implements Factory<BusinessSxfBatchPhonePresenter> {
    private final MembersInjector<BusinessSxfBatchPhonePresenter> membersInjector;

    private final Provider<StoreRepository> dataRepositoryProvider;

    private final Provider<RxBus> rxBusProvider;

    public BusinessSxfBatchPhonePresenterFactory(MembersInjector<BusinessSxfBatchPhonePresenter> membersInjector, Provider<StoreRepository> dataRepositoryProvider, Provider<RxBus> rxBusProvider) {
        // These asserts check for null providers only when assertions are enabled at runtime. With
        // them off, a null provider throws a NullPointerException the first time get runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public BusinessSxfBatchPhonePresenter get() {
        // The presenter is constructed first and injected second, so any injected fields are
        // filled only after the constructor has stored the repository and bus.
        return MembersInjectors.injectMembers(this.membersInjector, new BusinessSxfBatchPhonePresenter(this.dataRepositoryProvider.get(), this.rxBusProvider.get()));
    }

    public static Factory<BusinessSxfBatchPhonePresenter> create(MembersInjector<BusinessSxfBatchPhonePresenter> membersInjector, Provider<StoreRepository> dataRepositoryProvider, Provider<RxBus> rxBusProvider) {
        return new BusinessSxfBatchPhonePresenterFactory(membersInjector, dataRepositoryProvider, rxBusProvider);
    }
}
