/*
 * Fills the injectable fields of a LoginActivity3 from three providers kept since construction.
 * injectMembers goes from the base class up: it hands versionUpdaterProvider to
 * BaseActivityMembersInjector, then toolbarHelperProvider to ToolBarActivityMembersInjector, and
 * only then sets presenter itself. The static injectPresenter sets presenter alone.
 */
package com.lornezo.store.ui.login;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity3MembersInjector implements MembersInjector<LoginActivity3> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity3MembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LoginPresenter> presenterProvider) {
    // The asserts only run when the JVM has assertions enabled. Without them a null provider is
    // stored here and only fails later, with a NullPointerException, when its get() is called
    // during injection.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity3> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity3MembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity3 instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // versionUpdaterProvider supplies the VersionUpdater that is handed to the base injector.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // get() is called on every injection. Whether the same LoginPresenter comes back is decided by
    // the component's binding; the class is annotated @ConfigPersistent.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns presenter from a single get() call. Unlike injectMembers it has no null guard, so a
   * null instance throws at the field assignment.
   */
  public static void injectPresenter(
      LoginActivity3 instance, Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
