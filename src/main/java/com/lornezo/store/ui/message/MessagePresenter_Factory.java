/*
 * Supplies MessagePresenter instances. get() asks the data manager and event bus providers for one
 * value each, passes them to the presenter's constructor, then runs the members injector on the
 * new presenter before returning it. Each call builds a new presenter. Whether the DataManager and
 * RxEventBus it receives are shared with other objects depends on how their providers are bound.
 */
package com.lornezo.store.ui.message;

import com.lornezo.store.data.DataManager;
import com.lornezo.store.util.RxEventBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> evenBusProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> evenBusProvider) {
    assert messagePresenterMembersInjector != null;
    this.messagePresenterMembersInjector = messagePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert evenBusProvider != null;
    this.evenBusProvider = evenBusProvider;
  }

  @Override
  public MessagePresenter get() {
    // Constructor arguments are resolved first, so member injection sets fields on an object whose
    // constructor has already run.
    return MembersInjectors.injectMembers(
        messagePresenterMembersInjector,
        new MessagePresenter(dataManagerProvider.get(), evenBusProvider.get()));
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> evenBusProvider) {
    return new MessagePresenter_Factory(
        messagePresenterMembersInjector, dataManagerProvider, evenBusProvider);
  }
}
