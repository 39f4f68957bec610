/*
 * Builds BusinessSxfTicketPresenter instances for dependency injection. Each get call takes a
 * StoreRepository and an RxBus from the providers at that moment, builds a new presenter, and
 * passes it through the members injector before returning it. create is a static shortcut that
 * wires the same three collaborators.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusinessSxfTicketPresenterFactory implements Factory<BusinessSxfTicketPresenter> {
    private final MembersInjector<BusinessSxfTicketPresenter> membersInjector;
    private final Provider<StoreRepository> dataManagerProvider;
    private final Provider<RxBus> rxBusProvider;

    public BusinessSxfTicketPresenterFactory(MembersInjector<BusinessSxfTicketPresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
        // These asserts catch a null collaborator only when Java assertions are enabled. Otherwise
        // a null is stored and fails later, when get is called.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public BusinessSxfTicketPresenter get() {
        // Each call returns a new presenter; any scoping is left to the caller of this factory.
        return MembersInjectors.injectMembers(this.membersInjector, new BusinessSxfTicketPresenter(this.dataManagerProvider.get(), this.rxBusProvider.get()));
    }

    public static Factory<BusinessSxfTicketPresenter> create(MembersInjector<BusinessSxfTicketPresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider) {
        return new BusinessSxfTicketPresenterFactory(membersInjector, dataManagerProvider, rxBusProvider);
    }
}
