/*
 * Dagger members injector for LoginSelectActivity. It keeps one provider per injected dependency
 * and is built through the constructor or the static create.
 */
package com.lornezo.store.ui.login;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base fields from versionUpdaterProvider, then the toolbar fields, then presenter. The
 * presenter must be in place before LoginSelectActivity.onCreate calls attachView.
 */
public final class LoginSelectActivityMembersInjector implements MembersInjector<LoginSelectActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginSelectActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LoginPresenter> presenterProvider) {
    // Asserts are active only with assertions enabled; otherwise a null provider is stored and
    // throws at its first get().
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginSelectActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LoginPresenter> presenterProvider) {
    return new LoginSelectActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginSelectActivity instance) {
    // Rejects a null target before the base or toolbar helpers are given any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base and toolbar helpers receive the providers themselves rather than values, and fetch
    // what they need.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // presenter has no access modifier in LoginSelectActivity, so this same-package class can
    // assign it directly. get() runs once per injection.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets presenter alone; unlike injectMembers it performs no null check on instance.
   */
  public static void injectPresenter(
      LoginSelectActivity instance, Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
