/*
 * Supplies ConsumeUpSuccessPresenter instances to Dagger. It constructs each presenter with a
 * DataManager and an RxEventBus taken from their providers, then runs the stored members injector
 * on it. Each get() call produces a new presenter, and create() is a static way to build the
 * factory.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.DataManager;
import com.lornezo.store.util.RxEventBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConsumeUpSuccessPresenter_Factory
    implements Factory<ConsumeUpSuccessPresenter> {
  private final MembersInjector<ConsumeUpSuccessPresenter> consumeUpSuccessPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> evenBusProvider;

  public ConsumeUpSuccessPresenter_Factory(
      MembersInjector<ConsumeUpSuccessPresenter> consumeUpSuccessPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> evenBusProvider) {
    // These asserts only run with assertions enabled. Otherwise null providers are stored and
    // first fail when get() dereferences them.
    assert consumeUpSuccessPresenterMembersInjector != null;
    this.consumeUpSuccessPresenterMembersInjector = consumeUpSuccessPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert evenBusProvider != null;
    this.evenBusProvider = evenBusProvider;
  }

  @Override
  public ConsumeUpSuccessPresenter get() {
    // DataManager is obtained before RxEventBus, matching the constructor's argument order. Member
    // injection happens only once the constructor has returned.
    return MembersInjectors.injectMembers(
        consumeUpSuccessPresenterMembersInjector,
        new ConsumeUpSuccessPresenter(dataManagerProvider.get(), evenBusProvider.get()));
  }

  public static Factory<ConsumeUpSuccessPresenter> create(
      MembersInjector<ConsumeUpSuccessPresenter> consumeUpSuccessPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> evenBusProvider) {
    return new ConsumeUpSuccessPresenter_Factory(
        consumeUpSuccessPresenterMembersInjector, dataManagerProvider, evenBusProvider);
  }
}
