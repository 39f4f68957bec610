/*
 * Dagger factory for MessagePresenter. Each get() builds a presenter with a repository and an
 * RxBus taken from the providers at that moment. It then runs the members injector over that
 * presenter and returns it.
 */
package com.lornezo.store.ui.message;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> membersInjector;

  private final Provider<StoreRepository> repositoryProvider;

  private final Provider<RxBus> rxBusProvider;

  public MessagePresenterFactory(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<StoreRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider) {
    // The asserts catch null arguments only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public MessagePresenter get() {
    // Constructor injection happens first and members injection second, so any injected fields are
    // set on an already constructed presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new MessagePresenter(repositoryProvider.get(), rxBusProvider.get()));
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<StoreRepository> repositoryProvider,
      Provider<RxBus> rxBusProvider) {
    return new MessagePresenterFactory(membersInjector, repositoryProvider, rxBusProvider);
  }
}
