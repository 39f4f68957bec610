/*
 * Sets the dependencies of a MicroListActivity: the version updater and toolbar helper go through
 * the shared base-activity and toolbar-activity injectors, then the presenter and StoreRepository
 * are assigned directly to its fields. create builds an injector from four providers, and
 * injectMembers calls get() on each of them at injection time. The static inject methods set a
 * single field from a provider passed in.
 */
package com.lornezo.store.ui.microList;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroListActivity_MembersInjector
    implements MembersInjector<MicroListActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<MicroListPresenter> presenterProvider;
  private final Provider<StoreRepository> dataManagerProvider;

  public MicroListActivity_MembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MicroListPresenter> presenterProvider,
      Provider<StoreRepository> dataManagerProvider) {
    // Java assertions run only when enabled, so with them off a null provider is stored here and
    // fails later inside injectMembers.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MicroListActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MicroListPresenter> presenterProvider,
      Provider<StoreRepository> dataManagerProvider) {
    return new MicroListActivity_MembersInjector(
        versionUpdaterProvider, toolbarHelperProvider, presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MicroListActivity instance) {
    // A null activity is rejected before any provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in class-hierarchy order: the superclass fields through the base and toolbar
    // injectors first, then this class's own presenter and dataManager.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = presenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets one field alone, reading the provider at call time, without touching the inherited
   * fields.
   */
  public static void injectPresenter(MicroListActivity instance,
      Provider<MicroListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataManager(MicroListActivity instance,
      Provider<StoreRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
