/*
 * Creates ScannerCodePresenter instances for Dagger. newInstance takes a repository and an RxBus
 * from their providers and constructs the presenter with them. It then applies the stored members
 * injector and returns the presenter. get() delegates to newInstance and returns Object because
 * the class implements the raw Factory interface.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScannerCodePresenterFactory
  implements Factory
{
  private final Provider<RxBus> rxBusProvider;
  private final Provider<StoreRepository> dataManagerProvider;
  private final MembersInjector<ScannerCodePresenter> membersInjector;
  
  public ScannerCodePresenterFactory(MembersInjector<ScannerCodePresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider)
  {
    // These provider checks run only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }
  
  public static Factory<ScannerCodePresenter> create(MembersInjector<ScannerCodePresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider)
  {
    return new ScannerCodePresenterFactory(membersInjector, dataManagerProvider, rxBusProvider);
  }
  
  @Override
  public Object get()
  {
    return newInstance();
  }
  
  public ScannerCodePresenter newInstance()
  {
    // Each call builds a separate presenter; both constructor arguments are fetched before member
    // injection runs.
    return MembersInjectors.injectMembers(this.membersInjector, new ScannerCodePresenter(this.dataManagerProvider.get(), this.rxBusProvider.get()));
  }
}
