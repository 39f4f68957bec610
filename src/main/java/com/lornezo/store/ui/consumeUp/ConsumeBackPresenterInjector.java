/*
 * Dagger factory that builds a ConsumeBackPresenter from a StoreRepository provider and an RxBus
 * provider, then runs the members injector on it before returning it. create is the static entry
 * point, and the constructor only stores the three collaborators.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConsumeBackPresenterInjector implements Factory<ConsumeBackPresenter> {
  private final MembersInjector<ConsumeBackPresenter> membersInjector;

  private final Provider<StoreRepository> dataManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public ConsumeBackPresenterInjector(
      MembersInjector<ConsumeBackPresenter> membersInjector,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) {
    // These asserts fire only when the JVM runs with assertions enabled; otherwise a null provider
    // fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public ConsumeBackPresenter get() {
    // Every call builds a new presenter with fresh provider values, and members injection runs
    // after the constructor has set its fields.
    return MembersInjectors.injectMembers(membersInjector, new ConsumeBackPresenter(dataManagerProvider.get(), rxBusProvider.get()));
  }

  public static Factory<ConsumeBackPresenter> create(
      MembersInjector<ConsumeBackPresenter> membersInjector,
      Provider<StoreRepository> dataManagerProvider,
      Provider<RxBus> rxBusProvider) { 
    return new ConsumeBackPresenterInjector(membersInjector, dataManagerProvider, rxBusProvider);
  }
}
