/*
 * Fills the injectable fields of PruductInputHomeActivity from five providers. injectMembers first
 * runs the base step (the version updater) and then the toolbar step. It then sets the presenter,
 * the code adapter and the preference store, each taken from its own provider. Each static inject
 * method sets one field for callers that need a single field re-injected, and create() builds the
 * full injector from the same providers.
 */
package com.lornezo.store.ui.firstChoisePay;

import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PruductInputHomeActivityMembersInjector implements MembersInjector<PruductInputHomeActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<PruductDetailPresenter> presenterProvider;

  private final Provider<PruductCodeAdapter> adapterProvider;

  private final Provider<AppPreferences> localStoreProvider;

  /**
   * Assertions guard against null providers only when the JVM runs with assertions on.
   */
  public PruductInputHomeActivityMembersInjector(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<PruductDetailPresenter> presenterProvider, Provider<PruductCodeAdapter> adapterProvider, Provider<AppPreferences> localStoreProvider) {  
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

  public static MembersInjector<PruductInputHomeActivity> create(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<PruductDetailPresenter> presenterProvider, Provider<PruductCodeAdapter> adapterProvider, Provider<AppPreferences> localStoreProvider) {  
      return new PruductInputHomeActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider, adapterProvider, localStoreProvider);
  }

  @Override
  public void injectMembers(PruductInputHomeActivity instance) {  
    // A null activity fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // Inherited fields are injected first, through the base and toolbar injectors, before this
      // class's own fields.
      BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // Each field comes from its own provider.get() call, so whether the activity shares its
    // presenter with other screens depends on the provider's binding, not on this code.
    instance.presenter = presenterProvider.get();
    instance.codeAdapter = adapterProvider.get();
    instance.localStore = localStoreProvider.get();
  }

  /**
   * Sets only the presenter field and leaves the other fields as they are.
   */
  public static void injectPresenter(PruductInputHomeActivity instance, Provider<PruductDetailPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the code adapter field from the given provider.
   */
  public static void injectAdapter(PruductInputHomeActivity instance, Provider<PruductCodeAdapter> adapterProvider) {  
    instance.codeAdapter = adapterProvider.get();
  }

  public static void injectLocalStore(PruductInputHomeActivity instance, Provider<AppPreferences> localStoreProvider) {  
    instance.localStore = localStoreProvider.get();
  }
}
