/*
 * Fills the dependency fields of a PruductListActivity from four providers. The constructor or
 * create only stores the providers. injectMembers then writes the fields: first the ones set by
 * the base and toolbar activity injectors, then the presenter and the adapter. The static
 * injectPresenter and injectAdapter each set one field from a provider passed in.
 */
package com.lornezo.store.ui.pruduct.pruductList;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PruductListActivity_MembersInjector
    implements MembersInjector<PruductListActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<PruductListPresenter> presenterProvider;

  private final Provider<PruductListAdapter> adapterProvider;

  public PruductListActivity_MembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<PruductListPresenter> presenterProvider,
      Provider<PruductListAdapter> adapterProvider) {
    // These assert checks run only when assertions are enabled. Otherwise a null provider is
    // stored and fails later, at get().
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PruductListActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<PruductListPresenter> presenterProvider,
      Provider<PruductListAdapter> adapterProvider) {
    return new PruductListActivity_MembersInjector(
        versionUpdaterProvider, toolbarHelperProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PruductListActivity instance) {
    // A null activity is rejected before any provider is read, so no provider is touched for a bad
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited members are written before the activity's own fields.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check, so a null instance throws NullPointerException
   * at the field write.
   */
  public static void injectPresenter(
      PruductListActivity instance, Provider<PruductListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(
      PruductListActivity instance, Provider<PruductListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
