/*
 * Gives a MicroCancelActivity its dependencies for Dagger. The constructor stores four providers,
 * and injectMembers takes one instance from each and assigns it to the activity. The inherited
 * fields are filled first, through the base and toolbar injectors, and then the activity's own
 * presenter and localStore fields. The static inject methods set a single field from a provider
 * passed in, without building an injector.
 */
package com.lornezo.store.ui.microReverse;

import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroCancelMembersInjector implements MembersInjector<MicroCancelActivity> {
  /**
   * Handed to BaseActivityMembersInjector rather than read here, so the base-class field is set by
   * that class's code.
   */
  private final Provider<VersionUpdater> versionUpdaterProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<MicroEcReversePresenter> presenterProvider;
  private final Provider<AppPreferences> localDataProvider;

  public MicroCancelMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MicroEcReversePresenter> presenterProvider,
      Provider<AppPreferences> localDataProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored without complaint.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert localDataProvider != null;
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<MicroCancelActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MicroEcReversePresenter> presenterProvider,
      Provider<AppPreferences> localDataProvider) {
    return new MicroCancelMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider, localDataProvider);
  }

  @Override
  public void injectMembers(MicroCancelActivity instance) {
    // Null is rejected before any provider is touched, so a null instance never causes a get()
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // get() runs on every injection, so each activity gets whatever the provider returns at that
    // moment; this injector caches nothing.
    instance.presenter = presenterProvider.get();
    instance.localStore = localDataProvider.get();
  }

  public static void injectPresenter(
      MicroCancelActivity instance, Provider<MicroEcReversePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLocalData(
      MicroCancelActivity instance, Provider<AppPreferences> localDataProvider) {
    instance.localStore = localDataProvider.get();
  }
}
