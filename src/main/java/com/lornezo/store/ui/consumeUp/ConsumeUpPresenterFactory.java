/*
 * Creates ConsumeUpPresenter instances for Dagger. newInstance asks the repository and RxBus
 * providers for a value each time and passes both to the presenter's constructor. It then runs the
 * stored members injector over the new presenter and returns it. get() delegates to newInstance
 * and returns Object because the class implements the raw Factory interface.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConsumeUpPresenterFactory
  implements Factory
{
  private final Provider<RxBus> rxBusProvider;
  private final Provider<StoreRepository> dataManagerProvider;
  private final MembersInjector<ConsumeUpPresenter> membersInjector;
  
  public ConsumeUpPresenterFactory(MembersInjector<ConsumeUpPresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider)
  {
    // These null checks take effect only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }
  
  public static Factory<ConsumeUpPresenter> create(MembersInjector<ConsumeUpPresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider)
  {
    return new ConsumeUpPresenterFactory(membersInjector, dataManagerProvider, rxBusProvider);
  }
  
  @Override
  public Object get()
  {
    return newInstance();
  }
  
  public ConsumeUpPresenter newInstance()
  {
    // Both constructor arguments are fetched first, so the members injector works on a fully
    // constructed presenter.
    return MembersInjectors.injectMembers(this.membersInjector, new ConsumeUpPresenter(this.dataManagerProvider.get(), this.rxBusProvider.get()));
  }
}
