/*
 * Creates ConsumeUpSuccessPresenter instances for Dagger. newInstance takes a fresh repository and
 * RxBus value from their providers and builds the presenter with them. It then applies the stored
 * members injector to that presenter and returns it. get() delegates to newInstance and returns
 * Object because the class implements the raw Factory interface.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConsumeUpSuccessPresenterFactory
  implements Factory
{
  private final Provider<RxBus> rxBusProvider;
  private final Provider<StoreRepository> dataManagerProvider;
  private final MembersInjector<ConsumeUpSuccessPresenter> membersInjector;
  
  public ConsumeUpSuccessPresenterFactory(MembersInjector<ConsumeUpSuccessPresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider)
  {
    // These asserts check the providers only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }
  
  public static Factory<ConsumeUpSuccessPresenter> create(MembersInjector<ConsumeUpSuccessPresenter> membersInjector, Provider<StoreRepository> dataManagerProvider, Provider<RxBus> rxBusProvider)
  {
    return new ConsumeUpSuccessPresenterFactory(membersInjector, dataManagerProvider, rxBusProvider);
  }
  
  @Override
  public Object get()
  {
    return newInstance();
  }
  
  public ConsumeUpSuccessPresenter newInstance()
  {
    // Constructor arguments are obtained before construction, so member injection runs on a
    // complete presenter.
    return MembersInjectors.injectMembers(this.membersInjector, new ConsumeUpSuccessPresenter(this.dataManagerProvider.get(), this.rxBusProvider.get()));
  }
}
