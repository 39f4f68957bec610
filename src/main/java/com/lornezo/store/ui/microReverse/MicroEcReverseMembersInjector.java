/*
 * Gives a MicroEcReverseActivity its dependencies for Dagger. The four providers are captured at
 * construction. injectMembers first fills the inherited fields through the base and toolbar
 * injectors, then assigns the activity's presenter and localStore from their providers. The static
 * injectPresenter and injectLocalData methods set one field from a given provider, without an
 * injector instance.
 */
package com.lornezo.store.ui.microReverse;

import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroEcReverseMembersInjector implements MembersInjector<MicroEcReverseActivity> {
  /**
   * Passed to BaseActivityMembersInjector.injectUtil instead of being read here, so the base-class
   * field is filled by that class's own code.
   */
  private final Provider<VersionUpdater> versionUpdaterProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<MicroEcReversePresenter> presenterProvider;
  private final Provider<AppPreferences> localDataProvider;

  public MicroEcReverseMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MicroEcReversePresenter> presenterProvider,
      Provider<AppPreferences> localDataProvider) {  
    // Checked only when assertions are enabled at run time; without them a null provider is
    // accepted silently.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert localDataProvider != null;
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<MicroEcReverseActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MicroEcReversePresenter> presenterProvider,
      Provider<AppPreferences> localDataProvider) {
    return new MicroEcReverseMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider, localDataProvider);
  }

  @Override
  public void injectMembers(MicroEcReverseActivity instance) {
    // The null check comes before any provider is used, so nothing is fetched for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // A fresh get() runs on each call, so this injector never holds a presenter of its own.
    instance.presenter = presenterProvider.get();
    instance.localStore = localDataProvider.get();
  }

  public static void injectPresenter(
      MicroEcReverseActivity instance, Provider<MicroEcReversePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLocalData(
      MicroEcReverseActivity instance, Provider<AppPreferences> localDataProvider) {
    instance.localStore = localDataProvider.get();
  }
}
