/*
 * Fills BeBaoService's three injected fields by assigning each provider's current value directly,
 * which requires those fields to be visible within this package.
 */
package com.lornezo.store.data;

import com.lornezo.store.util.PcmStreamPlayer;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BeBaoServiceMembersInjector implements MembersInjector<BeBaoService> {
  private final Provider<StoreRepository> dataManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<PcmStreamPlayer> playerProvider;

  public BeBaoServiceMembersInjector(
      Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<PcmStreamPlayer> playerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
    assert playerProvider != null;
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<BeBaoService> create(
      Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<PcmStreamPlayer> playerProvider) {
    return new BeBaoServiceMembersInjector(dataManagerProvider, rxBusProvider, playerProvider);
  }

  @Override
  public void injectMembers(BeBaoService instance) {
    // A null target fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on all three providers, so a provider that creates new objects
    // gives each service its own instances.
    instance.dataManager = dataManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
    instance.player = playerProvider.get();
  }

  /**
   * Single-field helpers exist only for dataManager and rxBus; player can be set only through
   * injectMembers.
   */
  public static void injectDataManager(BeBaoService instance, Provider<StoreRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectRxBus(BeBaoService instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
