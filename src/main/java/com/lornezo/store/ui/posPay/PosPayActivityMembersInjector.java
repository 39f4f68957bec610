/*
 * Fills the injected fields of a PosPayActivity from four providers. The constructor and create
 * only store the providers, and no get() runs until injection is requested. injectMembers sets the
 * inherited fields first, through the BaseActivity and ToolBarActivity injectors, and then assigns
 * presenter and dataManager from one get() call each. The static inject methods each repeat a
 * single assignment with whatever provider they are given.
 */
package com.lornezo.store.ui.posPay;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosPayActivityMembersInjector implements MembersInjector<PosPayActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<PosPayPresenter> presenterProvider;

  private final Provider<StoreRepository> dataManagerProvider;

  public PosPayActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<PosPayPresenter> presenterProvider,
      Provider<StoreRepository> dataManagerProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later with a NullPointerException at its first get().
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PosPayActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<PosPayPresenter> presenterProvider,
      Provider<StoreRepository> dataManagerProvider) {
    return new PosPayActivityMembersInjector(
        versionUpdaterProvider, toolbarHelperProvider, presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(PosPayActivity instance) {
    // A null target is rejected before any provider is asked, so no get() runs for a call that
    // cannot finish.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields declared in the superclasses are filled before the activity's own presenter and
    // dataManager.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = presenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Sets only presenter from a fresh get() on the given provider and leaves the other fields as
   * they are.
   */
  public static void injectPresenter(
      PosPayActivity instance, Provider<PosPayPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataManager(
      PosPayActivity instance, Provider<StoreRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
