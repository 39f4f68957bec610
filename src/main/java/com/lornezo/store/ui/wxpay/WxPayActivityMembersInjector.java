/*
 * Fills the injectable fields of a WxPayActivity from four Dagger providers. injectMembers first
 * hands the activity to the base and toolbar activity injectors so inherited members are set, then
 * sets its own local storage and presenter fields. The static inject helpers let another injector
 * set either of those two fields on its own. Each field is read from its provider at the moment of
 * injection.
 */
package com.lornezo.store.ui.wxpay;

import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WxPayActivityMembersInjector implements MembersInjector<WxPayActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<AppPreferences> localStoreProvider;
  private final Provider<WxPayPresenter> presenterProvider;

  /**
   * The assert checks run only when Java assertions are enabled; otherwise a null provider is
   * stored and only fails later, at get().
   */
  public WxPayActivityMembersInjector(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<AppPreferences> localStoreProvider, Provider<WxPayPresenter> presenterProvider) {
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WxPayActivity> create(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<AppPreferences> localStoreProvider, Provider<WxPayPresenter> presenterProvider) {
      return new WxPayActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider, localStoreProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WxPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members go first, base class before toolbar class, following the inheritance chain
    // from the top down.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.localStorage = localStoreProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the local storage field, for an injector that needs this member without the others.
   */
  public static void injectLocalStorage(WxPayActivity instance, Provider<AppPreferences> localStoreProvider) {
    instance.localStorage = localStoreProvider.get();
  }

  public static void injectPresenter(WxPayActivity instance, Provider<WxPayPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
