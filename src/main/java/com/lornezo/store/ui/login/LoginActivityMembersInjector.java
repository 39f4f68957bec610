package com.lornezo.store.ui.login;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base fields, then presenter. No toolbar fields are injected for this activity.
 */
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<VersionUpdater> userManager;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivityMembersInjector(
      Provider<VersionUpdater> userManager,
      Provider<LoginPresenter> presenterProvider) {
    // These asserts only run with assertions enabled. Otherwise null is accepted and fails at
    // injection.
    assert userManager != null;
    this.userManager = userManager;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<VersionUpdater> userManager,
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivityMembersInjector(userManager, presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(instance, userManager);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only presenter. The base fields are left untouched.
   */
  public static void injectPresenter(
      LoginActivity instance, Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
