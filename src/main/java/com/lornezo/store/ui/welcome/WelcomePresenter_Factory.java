/*
 * Creates WelcomePresenter instances. get() builds one from the data manager provider, passes it
 * through the presenter's members injector and then returns it; create wraps the two collaborators
 * in a new factory.
 */
package com.lornezo.store.ui.welcome;

import com.lornezo.store.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final MembersInjector<WelcomePresenter> welcomePresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public WelcomePresenter_Factory(
      MembersInjector<WelcomePresenter> welcomePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {  
    // Null checks here happen only when Java assertions are enabled.
    assert welcomePresenterMembersInjector != null;
    this.welcomePresenterMembersInjector = welcomePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WelcomePresenter get() {  
    // A new presenter is constructed on every call; any scoping is left to whatever holds this
    // factory.
    return MembersInjectors.injectMembers(
        welcomePresenterMembersInjector,
        new WelcomePresenter(dataManagerProvider.get())
    );
  }

  public static Factory<WelcomePresenter> create(
      MembersInjector<WelcomePresenter> welcomePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {  
    return new WelcomePresenter_Factory(welcomePresenterMembersInjector, dataManagerProvider);
  }
}
