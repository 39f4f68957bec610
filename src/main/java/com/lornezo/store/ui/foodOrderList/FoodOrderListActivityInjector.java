/*
 * Members injector for FoodOrderListActivity that holds four providers and fills the activity's
 * fields from them. injectMembers rejects a null activity, hands the version-updater and
 * toolbar-helper providers to the base activity injectors' static methods, then sets presenter and
 * localStore from their own providers. The static inject methods each set a single field from a
 * provider passed in, for callers that need one field only.
 */
package com.lornezo.store.ui.foodOrderList;

import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

public final class FoodOrderListActivityInjector implements dagger.MembersInjector<FoodOrderListActivity> {
  private final javax.inject.Provider<VersionUpdater> versionUpdaterProvider;

  private final javax.inject.Provider<ToolbarHelper> toolbarHelperProvider;

  private final javax.inject.Provider<FoodOrderListPresenter> presenterProvider;

  private final javax.inject.Provider<AppPreferences> localStoreProvider;

  public FoodOrderListActivityInjector(
      javax.inject.Provider<VersionUpdater> versionUpdaterProvider,
      javax.inject.Provider<ToolbarHelper> toolbarHelperProvider,
      javax.inject.Provider<FoodOrderListPresenter> presenterProvider,
      javax.inject.Provider<AppPreferences> localStoreProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider is stored and
    // fails with NullPointerException when injectMembers() reads it.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it adds no checks of its own.
   */
  public static dagger.MembersInjector<FoodOrderListActivity> create(
      javax.inject.Provider<VersionUpdater> versionUpdaterProvider,
      javax.inject.Provider<ToolbarHelper> toolbarHelperProvider,
      javax.inject.Provider<FoodOrderListPresenter> presenterProvider,
      javax.inject.Provider<AppPreferences> localStoreProvider) {
    return new FoodOrderListActivityInjector(
        versionUpdaterProvider, toolbarHelperProvider, presenterProvider, localStoreProvider);
  }

  @Override
  public void injectMembers(FoodOrderListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These two fields belong to the base activity classes, so their injectors receive the
    // provider itself rather than a value drawn here.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // get() is called on every injectMembers call, so whether two activities share one presenter
    // depends on the provider's binding, not on this class.
    instance.presenter = presenterProvider.get();
    instance.localStore = localStoreProvider.get();
  }

  /**
   * Sets only presenter and does not check instance, so a null activity throws
   * NullPointerException on the field write instead of the message injectMembers gives.
   */
  public static void injectPresenter(
      FoodOrderListActivity instance, javax.inject.Provider<FoodOrderListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same as injectPresenter but for localStore alone.
   */
  public static void injectLocalStore(
      FoodOrderListActivity instance, javax.inject.Provider<AppPreferences> localStoreProvider) {
    instance.localStore = localStoreProvider.get();
  }
}
