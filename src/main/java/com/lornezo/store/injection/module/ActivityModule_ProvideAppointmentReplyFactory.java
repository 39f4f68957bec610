/*
 * Dagger factory for AppointmentListPresenter that holds the ActivityModule plus providers for the
 * repository and the event bus. Each get() fetches a StoreRepository, then an RxBus, in that
 * argument order, hands both to provideAppointmentReply and returns the presenter it builds.
 * Nothing is cached, so callers receive a new presenter per call.
 */
package com.lornezo.store.injection.module;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.ui.appointmentReply.AppointmentListPresenter;
import com.lornezo.store.util.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final  class ActivityModule_ProvideAppointmentReplyFactory implements Factory<AppointmentListPresenter> {
  private final ActivityModule module;
  private final Provider<StoreRepository> dataProvider;
  private final Provider<RxBus> rxBusProvider;

  public ActivityModule_ProvideAppointmentReplyFactory(
      ActivityModule module,
      Provider<StoreRepository> dataProvider,
      Provider<RxBus> rxBusProvider) {  
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * A null presenter from the module is turned into a NullPointerException with the message below
   * instead of being injected.
   */
  @Override
  public AppointmentListPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideAppointmentReply(dataProvider.get(), rxBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppointmentListPresenter> create(
      ActivityModule module,
      Provider<StoreRepository> dataProvider,
      Provider<RxBus> rxBusProvider) {  
    return new ActivityModule_ProvideAppointmentReplyFactory(module, dataProvider, rxBusProvider);
  }
}
