/*
 * Builds a MainActivity's injected state from five providers: the constructor stores them, and
 * injectMembers first fills the fields inherited from the base activity classes, then assigns
 * MainActivity's own updater, presenter, adapter and dataManager fields. The static inject methods
 * each set one of those four fields from a single provider, so a caller can inject one field
 * without the others. Every field is filled by calling get() on its provider during injection.
 */
package com.lornezo.store.ui.main;

import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MainActivity's injected fields.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<MainPresenter> presenterProvider;

  private final Provider<MainAdapter> adapterProvider;

  private final Provider<com.lornezo.store.data.StoreRepository> dataManagerProvider;

  /**
   * The asserts only run when the JVM has assertions enabled; otherwise a null provider is stored
   * and fails later, when injectMembers calls get() on it.
   */
  public MainActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<MainAdapter> adapterProvider,
      Provider<com.lornezo.store.data.StoreRepository> dataManagerProvider) {
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<MainAdapter> adapterProvider,
      Provider<com.lornezo.store.data.StoreRepository> dataManagerProvider) {
    return new MainActivityMembersInjector(
        versionUpdaterProvider, toolbarHelperProvider, presenterProvider, adapterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Checked before any assignment, so a null target fails at once instead of after the
    // superclass fields have been set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before MainActivity's own. versionUpdaterProvider is asked three
    // times, so unless its binding is scoped, each call may return a separate VersionUpdater.
    com.lornezo.store.ui.base.BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    com.lornezo.store.ui.base.ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    com.lornezo.store.ui.base.PermissionCheckerActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    // Each get() here is a new request to its provider, so the instance is whatever the binding's
    // scope hands out at this moment.
    instance.updater = versionUpdaterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets only updater and leaves every other field untouched; the provider is asked once per call.
   */
  public static void injectUpdater(MainActivity instance, Provider<VersionUpdater> versionUpdaterProvider) {
    instance.updater = versionUpdaterProvider.get();
  }

  public static void injectPresenter(MainActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(MainActivity instance, Provider<MainAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectDataManager(MainActivity instance,
      Provider<com.lornezo.store.data.StoreRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
