/*
 * Builds OrderDetailPresenter instances for Dagger. Each get() constructs a new presenter from a
 * fresh StoreRepository and RxBus taken from the two providers, then runs the members injector on
 * it and returns it. The static create method only wraps the constructor, and the constructor's
 * asserts reject null arguments only when Java assertions are enabled.
 */
package com.lornezo.store.ui.pruduct.order.orderDetail;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
    private final MembersInjector<OrderDetailPresenter> membersInjector;
    private final Provider<StoreRepository> dataProvider;
    private final Provider<RxBus> rxBusProvider;

    public OrderDetailPresenterFactory(MembersInjector<OrderDetailPresenter> membersInjector, Provider<StoreRepository> dataProvider, Provider<RxBus> rxBusProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    @Override
    public OrderDetailPresenter get() {
        // Constructor arguments are supplied first and member injection runs on the finished
        // object, so injected members can count on the repository and bus already being set.
        return MembersInjectors.injectMembers(membersInjector, new OrderDetailPresenter(
                dataProvider.get(),
                rxBusProvider.get()));
    }

    public static Factory<OrderDetailPresenter> create(MembersInjector<OrderDetailPresenter> membersInjector, Provider<StoreRepository> dataProvider, Provider<RxBus> rxBusProvider) {
        return new OrderDetailPresenterFactory(membersInjector, dataProvider, rxBusProvider);
    }
}
