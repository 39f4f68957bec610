/*
 * Fills the injectable fields of a MicroPayActivity from four providers. injectMembers first hands
 * the version updater and the toolbar helper to the base-activity and toolbar-activity injectors,
 * then sets the activity's own localStore and presenter, each from a separate get() call on its
 * provider. The static inject methods each set one field alone, without the null check or the
 * inherited fields.
 */
package com.lornezo.store.ui.microPay;

import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroPayActivityMembersInjector
    implements MembersInjector<MicroPayActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<AppPreferences> localDataProvider;
  private final Provider<MicroPayPresenter> presenterProvider;

  public MicroPayActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<AppPreferences> localDataProvider,
      Provider<MicroPayPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // the first injection fails with a NullPointerException when get() is called on it.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert localDataProvider != null;
    this.localDataProvider = localDataProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MicroPayActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<AppPreferences> localDataProvider,
      Provider<MicroPayPresenter> presenterProvider) {
    return new MicroPayActivityMembersInjector(
        versionUpdaterProvider, toolbarHelperProvider, localDataProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MicroPayActivity instance) {
    // A null activity throws before any provider is asked for a value, so a failed call creates no
    // dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, base activity then toolbar activity, and this activity's
    // own fields last.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // Every injection calls get() again; whether a new object or a shared one comes back depends
    // on how the provider is scoped.
    instance.localStore = localDataProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectLocalData(MicroPayActivity instance, Provider<AppPreferences> localDataProvider) {
    instance.localStore = localDataProvider.get();
  }

  public static void injectPresenter(MicroPayActivity instance, Provider<MicroPayPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
