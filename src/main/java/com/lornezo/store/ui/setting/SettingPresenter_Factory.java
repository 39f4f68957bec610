/*
 * Supplies SettingPresenter instances. get() pulls one DataManager and one RxEventBus from their
 * providers, passes them to the presenter's constructor, then runs the members injector on the
 * result and returns it. A new presenter is built on each call. Both activity injectors in this
 * package hold a Provider<SettingPresenter>, and whether they share one presenter depends on how
 * that provider is bound, not on this class.
 */
package com.lornezo.store.ui.setting;

import com.lornezo.store.data.DataManager;
import com.lornezo.store.util.RxEventBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxEventBus> evenBusProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> evenBusProvider) {
    assert settingPresenterMembersInjector != null;
    this.settingPresenterMembersInjector = settingPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert evenBusProvider != null;
    this.evenBusProvider = evenBusProvider;
  }

  @Override
  public SettingPresenter get() {
    // Constructor arguments are taken left to right before member injection runs on the finished
    // object.
    return MembersInjectors.injectMembers(
        settingPresenterMembersInjector,
        new SettingPresenter(dataManagerProvider.get(), evenBusProvider.get()));
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> evenBusProvider) {
    return new SettingPresenter_Factory(
        settingPresenterMembersInjector, dataManagerProvider, evenBusProvider);
  }
}
