/*
 * Builds a StoreRepository from six injected providers, in the Dagger factory style. create or the
 * constructor stores the providers, and each get call pulls one value from every provider and
 * passes them to a new repository. Nothing is cached here, so each get yields a fresh repository;
 * any sharing depends on the providers supplied.
 */
package com.lornezo.store.data;

import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.data.local.UserProfileDao;
import com.lornezo.store.data.remote.HotelEmployeeApi;
import com.lornezo.store.data.remote.StoreApi;
import com.lornezo.store.data.remote.TencentAaiApi;
import com.lornezo.store.util.RxBus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<StoreRepository> {
  private final Provider<HotelEmployeeApi> remoteAccountProvider;

  private final Provider<TencentAaiApi> remotePushProvider;

  private final Provider<StoreApi> remoteAppointmentProvider;

  private final Provider<AppPreferences> localDataProvider;

  private final Provider<UserProfileDao> localCacheProvider;

  private final Provider<RxBus> rxBusProvider;

  public ApiServiceFactory(
      Provider<HotelEmployeeApi> remoteAccountProvider, Provider<TencentAaiApi> remotePushProvider, Provider<StoreApi> remoteAppointmentProvider, Provider<AppPreferences> localDataProvider, Provider<UserProfileDao> localCacheProvider, Provider<RxBus> rxBusProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later in createRepository.
    assert remoteAccountProvider != null;
    this.remoteAccountProvider = remoteAccountProvider;
    assert remotePushProvider != null;
    this.remotePushProvider = remotePushProvider;
    assert remoteAppointmentProvider != null;
    this.remoteAppointmentProvider = remoteAppointmentProvider;
    assert localDataProvider != null;
    this.localDataProvider = localDataProvider;
    assert localCacheProvider != null;
    this.localCacheProvider = localCacheProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public StoreRepository get() {
    return createRepository();
  }

  /**
   * Each call invokes every provider's get once, in the order listed.
   */
  public StoreRepository createRepository() {
    return new StoreRepository(
        remoteAccountProvider.get(),
        remotePushProvider.get(),
        remoteAppointmentProvider.get(),
        localDataProvider.get(),
        localCacheProvider.get(),
        rxBusProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor, returned as the Factory interface.
   */
  public static Factory<StoreRepository> create(
      Provider<HotelEmployeeApi> remoteAccountProvider, Provider<TencentAaiApi> remotePushProvider, Provider<StoreApi> remoteAppointmentProvider, Provider<AppPreferences> localDataProvider, Provider<UserProfileDao> localCacheProvider, Provider<RxBus> rxBusProvider) {
    return new ApiServiceFactory(
        remoteAccountProvider, remotePushProvider, remoteAppointmentProvider, localDataProvider, localCacheProvider, rxBusProvider);
  }
}
