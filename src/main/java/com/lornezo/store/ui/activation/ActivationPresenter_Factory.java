/*
 * Creates ActivationPresenter instances: get() constructs one with a DataManager from its
 * provider, then runs the members injector over the new object before returning it. The
 * constructor only stores both dependencies, so the data manager is resolved again on every get()
 * call.
 */
package com.lornezo.store.ui.activation;

import com.lornezo.store.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivationPresenter_Factory implements Factory<ActivationPresenter> {
  private final MembersInjector<ActivationPresenter> activationPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ActivationPresenter_Factory(
      MembersInjector<ActivationPresenter> activationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert activationPresenterMembersInjector != null;
    this.activationPresenterMembersInjector = activationPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ActivationPresenter get() {
    // The presenter is built first and then field-injected, and MembersInjectors.injectMembers
    // returns that same instance, so injected fields are set before the caller sees it.
    return MembersInjectors.injectMembers(
        activationPresenterMembersInjector, new ActivationPresenter(dataManagerProvider.get()));
  }

  public static Factory<ActivationPresenter> create(
      MembersInjector<ActivationPresenter> activationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ActivationPresenter_Factory(activationPresenterMembersInjector, dataManagerProvider);
  }
}
