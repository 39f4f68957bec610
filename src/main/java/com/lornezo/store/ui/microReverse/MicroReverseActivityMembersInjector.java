/*
 * Fills the injectable fields of a MicroReverseActivity from three providers. injectMembers
 * rejects a null activity, then sets the version updater and toolbar helper through the shared
 * base-activity and toolbar-activity injectors, and finally reads a presenter into the activity's
 * presenter field. The static create is shorthand for the constructor, and injectPresenter sets
 * only the presenter for callers that fill the other fields themselves.
 */
package com.lornezo.store.ui.microReverse;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroReverseActivityMembersInjector implements MembersInjector<MicroReverseActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<MicroReversePresenter2> presenterProvider;

  public MicroReverseActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MicroReversePresenter2> presenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at its first get().
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MicroReverseActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MicroReversePresenter2> presenterProvider) {
    return new MicroReverseActivityMembersInjector(
        versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MicroReverseActivity instance) {
    // The check comes before any provider is used, so no dependency is created for a null
    // activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // get() is called once per injection; whether repeated injections share one presenter depends
    // on the provider passed in.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers it has no null check, so a null activity ends in a NullPointerException
   * at the field write.
   */
  public static void injectPresenter(
      MicroReverseActivity instance, Provider<MicroReversePresenter2> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
