/*
 * Builds an AppointmentPresenter on each get() by pulling a DataManager and an RxEventBus from
 * their providers and passing both to ActivityModule.provideAppointmentPresenter. The providers
 * are read only when get() runs, so each call receives whatever instances those providers hand out
 * at that moment, and a null presenter is rejected.
 */
package com.lornezo.store.injection.module;

import com.lornezo.store.data.DataManager;
import com.lornezo.store.ui.appointmentReply.AppointmentPresenter;
import com.lornezo.store.util.RxEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAppointmentPresenterFactory
    implements Factory<AppointmentPresenter> {
  private final ActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> envenBusProvider;

  public ActivityModule_ProvideAppointmentPresenterFactory(
      ActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> envenBusProvider) {
    // These asserts run only when the JVM has assertions enabled, so otherwise a null argument is
    // stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert envenBusProvider != null;
    this.envenBusProvider = envenBusProvider;
  }

  @Override
  public AppointmentPresenter get() {
    // The data manager is fetched first, then the event bus, and both go straight into the module
    // method.
    return Preconditions.checkNotNull(
        module.provideAppointmentPresenter(dataManagerProvider.get(), envenBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppointmentPresenter> create(
      ActivityModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> envenBusProvider) {
    return new ActivityModule_ProvideAppointmentPresenterFactory(
        module, dataManagerProvider, envenBusProvider);
  }
}
