package com.lornezo.store.ui.foodOrderList;

import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

/**
 * Member injector for FoodOrderListActivity. It fills base and toolbar members through their own
 * injectors, then presenter and localDataManager.
 */
public final class FoodOrderListActivityInjector implements dagger.b<FoodOrderListActivity> {
  private final javax.inject.a<VersionUpdater> baseDepsProvider;

  private final javax.inject.a<ToolbarHelper> utilsProvider;

  private final javax.inject.a<FoodOrderListPresenter> presenterProvider;

  private final javax.inject.a<AppPreferences> localStoreProvider;

  public FoodOrderListActivityInjector(
      javax.inject.a<VersionUpdater> baseDepsProvider,
      javax.inject.a<ToolbarHelper> utilsProvider,
      javax.inject.a<FoodOrderListPresenter> presenterProvider,
      javax.inject.a<AppPreferences> localStoreProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider is stored and
    // fails with NullPointerException when a() reads it.
    assert baseDepsProvider != null;
    this.baseDepsProvider = baseDepsProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  public static dagger.b<FoodOrderListActivity> create(
      javax.inject.a<VersionUpdater> baseDepsProvider,
      javax.inject.a<ToolbarHelper> utilsProvider,
      javax.inject.a<FoodOrderListPresenter> presenterProvider,
      javax.inject.a<AppPreferences> localStoreProvider) {
    return new FoodOrderListActivityInjector(
        baseDepsProvider, utilsProvider, presenterProvider, localStoreProvider);
  }

  @Override
  public void a(FoodOrderListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the activity's own fields, keeping a parent-first
    // order.
    BaseActivityMembersInjector.injectUtil(instance, baseDepsProvider);
    ToolBarActivityMembersInjector.injectTools(instance, utilsProvider);
    instance.presenter = presenterProvider.b();
    instance.localDataManager = localStoreProvider.b();
  }

  /**
   * The static helpers each set one field for callers that inject fields individually, and each
   * reads its provider once.
   */
  public static void injectPresenter(
      FoodOrderListActivity instance, javax.inject.a<FoodOrderListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.b();
  }

  public static void injectLocalStore(
      FoodOrderListActivity instance, javax.inject.a<AppPreferences> localStoreProvider) {
    instance.localDataManager = localStoreProvider.b();
  }
}
