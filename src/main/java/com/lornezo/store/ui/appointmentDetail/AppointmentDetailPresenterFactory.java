/*
 * Dagger factory for AppointmentDetailPresenter: the constructor stores the repository and bus
 * providers with a members injector, and get() asks both providers, calls the presenter's
 * constructor and passes the new object through the injector before returning it.
 */
package com.lornezo.store.ui.appointmentDetail;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds an AppointmentDetailPresenter from the repository and bus providers, then runs the members
 * injector on it. Every get() builds a new presenter.
 */
public final class AppointmentDetailPresenterFactory implements Factory<AppointmentDetailPresenter> {
  private final MembersInjector<AppointmentDetailPresenter> membersInjector;
  private final Provider<StoreRepository> repositoryProvider;
  private final Provider<RxBus> rxBusProvider;

  public AppointmentDetailPresenterFactory(
      MembersInjector<AppointmentDetailPresenter> membersInjector,
      Provider<StoreRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider) {
    // Asserts run only when assertions are enabled, so a null argument is not caught here
    // otherwise.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public AppointmentDetailPresenter get() {
    // Providers are asked in constructor-argument order, repository then bus, on every call;
    // nothing is cached in this class.
    return MembersInjectors.injectMembers(
        membersInjector, new AppointmentDetailPresenter(repositoryProvider.get(), rxBusProvider.get()));
  }

  public static Factory<AppointmentDetailPresenter> create(
      MembersInjector<AppointmentDetailPresenter> membersInjector,
      Provider<StoreRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider) {
    return new AppointmentDetailPresenterFactory(membersInjector, repositoryProvider, rxBusProvider);
  }
}
