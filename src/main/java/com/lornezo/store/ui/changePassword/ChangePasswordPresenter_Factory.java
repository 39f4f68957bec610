/*
 * Builds a ChangePasswordPresenter for Dagger. get constructs it with a DataManager and an
 * RxEventBus taken from their providers, then passes it through a MembersInjector for any injected
 * fields before returning it. No instance is cached, so each get call yields a new presenter.
 */
package com.lornezo.store.ui.changePassword;

import com.lornezo.store.data.DataManager;
import com.lornezo.store.util.RxEventBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory
    implements Factory<ChangePasswordPresenter> {
  private final MembersInjector<ChangePasswordPresenter>
      changePasswordPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> evenBusProvider;

  public ChangePasswordPresenter_Factory(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> evenBusProvider) {
    assert changePasswordPresenterMembersInjector != null;
    this.changePasswordPresenterMembersInjector = changePasswordPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert evenBusProvider != null;
    this.evenBusProvider = evenBusProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Constructor arguments are fetched first and member injection runs only on the finished
    // object, so injected fields are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        changePasswordPresenterMembersInjector,
        new ChangePasswordPresenter(dataManagerProvider.get(), evenBusProvider.get()));
  }

  public static Factory<ChangePasswordPresenter> create(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> evenBusProvider) {
    return new ChangePasswordPresenter_Factory(
        changePasswordPresenterMembersInjector, dataManagerProvider, evenBusProvider);
  }
}
