/*
 * Supplies ConsumeUpPhonePresenter instances to Dagger. It calls the presenter's injectable
 * constructor with a DataManager and an RxEventBus read from their providers, then runs the
 * members injector on the new object. Each get() call constructs a new presenter, and create() is
 * a static way to build the factory.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.DataManager;
import com.lornezo.store.util.RxEventBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConsumeUpPhonePresenter_Factory implements Factory<ConsumeUpPhonePresenter> {
  private final MembersInjector<ConsumeUpPhonePresenter> consumeUpPhonePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> evenBusProvider;

  public ConsumeUpPhonePresenter_Factory(
      MembersInjector<ConsumeUpPhonePresenter> consumeUpPhonePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> evenBusProvider) {
    // These asserts only run with assertions enabled. Otherwise null providers are stored and
    // first fail when get() dereferences them.
    assert consumeUpPhonePresenterMembersInjector != null;
    this.consumeUpPhonePresenterMembersInjector = consumeUpPhonePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert evenBusProvider != null;
    this.evenBusProvider = evenBusProvider;
  }

  @Override
  public ConsumeUpPhonePresenter get() {
    // Providers are read in constructor-argument order, DataManager first, then RxEventBus. The
    // members injector runs only after construction, on the finished object.
    return MembersInjectors.injectMembers(
        consumeUpPhonePresenterMembersInjector,
        new ConsumeUpPhonePresenter(dataManagerProvider.get(), evenBusProvider.get()));
  }

  public static Factory<ConsumeUpPhonePresenter> create(
      MembersInjector<ConsumeUpPhonePresenter> consumeUpPhonePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> evenBusProvider) {
    return new ConsumeUpPhonePresenter_Factory(
        consumeUpPhonePresenterMembersInjector, dataManagerProvider, evenBusProvider);
  }
}
