/*
 * Creates AppointmentReplyPresenter instances for Dagger: get() asks the repository provider, then
 * the bus provider, passes both to the constructor and runs the stored members injector on the
 * result before returning it.
 */
package com.lornezo.store.ui.appointmentReply;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds an AppointmentReplyPresenter from the repository and bus providers, then runs the members
 * injector on it. Every get() builds a new presenter.
 */
public final class AppointmentReplyPresenterFactory implements Factory<AppointmentReplyPresenter> {
  private final MembersInjector<AppointmentReplyPresenter> membersInjector;
  private final Provider<StoreRepository> repositoryProvider;
  private final Provider<RxBus> rxBusProvider;

  public AppointmentReplyPresenterFactory(
      MembersInjector<AppointmentReplyPresenter> membersInjector,
      Provider<StoreRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider) {
    // Asserts apply only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public AppointmentReplyPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AppointmentReplyPresenter(repositoryProvider.get(), rxBusProvider.get()));
  }

  /**
   * Static entry that wraps the constructor, taking the same three arguments in the same order.
   */
  public static Factory<AppointmentReplyPresenter> create(
      MembersInjector<AppointmentReplyPresenter> membersInjector,
      Provider<StoreRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider) {
    return new AppointmentReplyPresenterFactory(membersInjector, repositoryProvider, rxBusProvider);
  }
}
