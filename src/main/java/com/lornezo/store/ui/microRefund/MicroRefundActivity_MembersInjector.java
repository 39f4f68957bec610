/*
 * Fills the refund activity's injected fields from four providers. injectMembers rejects null,
 * then lets the base and toolbar injectors set the version updater and toolbar helper, and then
 * sets presenter and localStore directly. get() is called on each provider once per injection. The
 * static injectPresenter and injectLocalStore each set a single field, for callers that need only
 * one.
 */
package com.lornezo.store.ui.microRefund;

import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroRefundActivity_MembersInjector implements MembersInjector<MicroRefundActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<MicroRefundPresenter> presenterProvider;

  private final Provider<AppPreferences> localDataProvider;

  public MicroRefundActivity_MembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MicroRefundPresenter> presenterProvider,
      Provider<AppPreferences> localDataProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later at get().
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert localDataProvider != null;
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<MicroRefundActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MicroRefundPresenter> presenterProvider,
      Provider<AppPreferences> localDataProvider) {
    return new MicroRefundActivity_MembersInjector(
        versionUpdaterProvider, toolbarHelperProvider, presenterProvider, localDataProvider);
  }

  @Override
  public void injectMembers(MicroRefundActivity instance) {
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, then this class's own fields.
    BaseActivityMembersInjector.injectUtil(
        instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(
        instance, toolbarHelperProvider);
    instance.presenter= presenterProvider.get();
    instance.localStore = localDataProvider.get();
  }

  /**
   * Sets only the presenter, drawing one value from the given provider.
   */
  public static void injectPresenter(
      MicroRefundActivity instance, Provider<MicroRefundPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLocalStore(
          MicroRefundActivity instance, Provider<AppPreferences> localDataProvider) {
    instance.localStore = localDataProvider.get();
  }
}
