/*
 * Fills the injectable fields of FoodOrderDetailActivity from six providers. injectMembers first
 * sets the version updater and toolbar helper through the shared base and toolbar injectors. It
 * then assigns the presenter, the coupon card adapter, the refund adapter and the preference
 * store. Each static inject method sets a single field from a given provider without touching the
 * others, and create() builds the full injector.
 */
package com.lornezo.store.ui.foodOrderDetail;

import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodOrderDetailActivityMembersInjector implements MembersInjector<FoodOrderDetailActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<FoodOrderDetailPresenter> presenterProvider;

  private final Provider<FoodOrderCardAdapter> cardAdapterProvider;

  private final Provider<FoodOrderRefundAdapter> refundAdapterProvider;

  private final Provider<AppPreferences> localStoreProvider;

  /**
   * Providers are checked for null only through assert, so with assertions off a null provider
   * surfaces as a NullPointerException on the first injection.
   */
  public FoodOrderDetailActivityMembersInjector(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<FoodOrderDetailPresenter> presenterProvider, Provider<FoodOrderCardAdapter> cardAdapterProvider, Provider<FoodOrderRefundAdapter> refundAdapterProvider, Provider<AppPreferences> localStoreProvider) {  
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert cardAdapterProvider != null;
    this.cardAdapterProvider = cardAdapterProvider;
    assert refundAdapterProvider != null;
    this.refundAdapterProvider = refundAdapterProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  public static MembersInjector<FoodOrderDetailActivity> create(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<FoodOrderDetailPresenter> presenterProvider, Provider<FoodOrderCardAdapter> cardAdapterProvider, Provider<FoodOrderRefundAdapter> refundAdapterProvider, Provider<AppPreferences> localStoreProvider) {  
      return new FoodOrderDetailActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider, cardAdapterProvider, refundAdapterProvider, localStoreProvider);
  }

  @Override
  public void injectMembers(FoodOrderDetailActivity instance) {  
    // Rejecting a null activity up front gives a clear message instead of an error at the first
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // Inherited fields are set before the subclass fields, going down the class hierarchy from
      // the base activity.
      BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = presenterProvider.get();
    // The two adapters come from separate providers. Each get() may return a new instance; a
    // provider backed by FoodOrderCardAdapterFactory, for example, builds a new adapter on every
    // call.
    instance.cardAdapter = cardAdapterProvider.get();
    instance.refundAdapter = refundAdapterProvider.get();
    instance.localStore = localStoreProvider.get();
  }

  /**
   * These single-field setters let a caller inject one dependency, such as only the presenter,
   * while the other fields keep their current values.
   */
  public static void injectPresenter(FoodOrderDetailActivity instance, Provider<FoodOrderDetailPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectCardAdapter(FoodOrderDetailActivity instance, Provider<FoodOrderCardAdapter> cardAdapterProvider) {  
    instance.cardAdapter = cardAdapterProvider.get();
  }

  public static void injectRefundAdapter(FoodOrderDetailActivity instance, Provider<FoodOrderRefundAdapter> refundAdapterProvider) {  
    instance.refundAdapter = refundAdapterProvider.get();
  }

  public static void injectLocalStore(FoodOrderDetailActivity instance, Provider<AppPreferences> localStoreProvider) {  
    instance.localStore = localStoreProvider.get();
  }
}
