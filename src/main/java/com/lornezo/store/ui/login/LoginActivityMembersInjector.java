/*
 * Fills a LoginActivity from two providers. injectMembers first passes versionUpdaterProvider to
 * BaseActivityMembersInjector, then assigns presenter directly. injectPresenter does only the
 * second step.
 */
package com.lornezo.store.ui.login;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<LoginPresenter> presenterProvider) {
    // These asserts are skipped unless assertions are enabled, so a null provider can be stored
    // and fail later at get().
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivityMembersInjector(versionUpdaterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Null is rejected up front, before any provider value is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns presenter from one get() call with no null check on instance.
   */
  public static void injectPresenter(
      LoginActivity instance, Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
