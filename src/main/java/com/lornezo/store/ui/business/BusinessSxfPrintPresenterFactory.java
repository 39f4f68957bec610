/*
 * Builds BusinessSxfPrintPresenter instances for injection. get() delegates to newPresenter, which
 * pulls a StoreRepository and an RxBus from their providers and calls the constructor. It then
 * runs the members injector over the new object before returning it.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusinessSxfPrintPresenterFactory
    implements Factory<BusinessSxfPrintPresenter> {
  private final MembersInjector<BusinessSxfPrintPresenter> businessSxfPrintPresenterMembersInjector;

  private final Provider<StoreRepository> dataManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public BusinessSxfPrintPresenterFactory(
      MembersInjector<BusinessSxfPrintPresenter> businessSxfPrintPresenterMembersInjector,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {
    // As in the activity injectors, these asserts check for null only when assertions are enabled.
    assert businessSxfPrintPresenterMembersInjector != null;
    this.businessSxfPrintPresenterMembersInjector = businessSxfPrintPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public BusinessSxfPrintPresenter get() {
    // Each call builds a new presenter; this factory keeps no instance between calls.
    return newPresenter();
  }

  public static Factory<BusinessSxfPrintPresenter> create(
      MembersInjector<BusinessSxfPrintPresenter> businessSxfPrintPresenterMembersInjector,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {
    return new BusinessSxfPrintPresenterFactory(businessSxfPrintPresenterMembersInjector, dataManagerProvider, rxBusProvider);
  }

  public BusinessSxfPrintPresenter newPresenter() {
    // Constructor arguments come first and members injection second, so injected fields land on an
    // already built presenter; MembersInjectors.injectMembers hands back that same instance.
    return MembersInjectors.injectMembers(
        businessSxfPrintPresenterMembersInjector,
        new BusinessSxfPrintPresenter(dataManagerProvider.get(), rxBusProvider.get()));
  }
}
