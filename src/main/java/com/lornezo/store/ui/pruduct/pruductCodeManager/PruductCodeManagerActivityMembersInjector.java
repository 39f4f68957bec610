/*
 * Fills the injectable fields of a PruductCodeManagerActivity from five stored providers. The
 * constructor or create keeps the providers, and injectMembers then fills a non-null activity. It
 * first hands the version updater and toolbar helper to the base-class injectors' static methods,
 * then assigns presenter, adapter and localStore directly, each from its provider's get(). The
 * static inject methods each set one field from a given provider and skip the null check that
 * injectMembers makes.
 */
package com.lornezo.store.ui.pruduct.pruductCodeManager;

import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PruductCodeManagerActivityMembersInjector implements MembersInjector<PruductCodeManagerActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<PruductCodePresenter> presenterProvider;

  private final Provider<PruductCodeManagerAdapter> adapterProvider;

  private final Provider<AppPreferences> localStoreProvider;

  public PruductCodeManagerActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<PruductCodePresenter> presenterProvider,
      Provider<PruductCodeManagerAdapter> adapterProvider,
      Provider<AppPreferences> localStoreProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at its first get().
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  public static MembersInjector<PruductCodeManagerActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<PruductCodePresenter> presenterProvider,
      Provider<PruductCodeManagerAdapter> adapterProvider,
      Provider<AppPreferences> localStoreProvider) {  
      return new PruductCodeManagerActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider, adapterProvider, localStoreProvider);
  }

  @Override
  public void injectMembers(PruductCodeManagerActivity instance) {  
    // A null activity is rejected before any provider is called, so no provider's get() runs for a
    // failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own fields, by delegating to the base
    // injectors rather than assigning them here.
    com.lornezo.store.ui.base.BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    com.lornezo.store.ui.base.ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // Values are read from the providers at injection time, so calling injectMembers again
    // replaces all three fields with whatever the providers return then.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.localStore = localStoreProvider.get();
  }

  /**
   * With a null instance, this assignment throws NullPointerException after the provider's get()
   * has already run.
   */
  public static void injectPresenter(PruductCodeManagerActivity instance, Provider<PruductCodePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(PruductCodeManagerActivity instance, Provider<PruductCodeManagerAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectLocalStore(PruductCodeManagerActivity instance, Provider<AppPreferences> localStoreProvider) {
    instance.localStore = localStoreProvider.get();
  }
}
