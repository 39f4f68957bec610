/*
 * Fills a BusinessSxfBatchListActivity's injected fields from three stored providers. The
 * constructor or create() keeps the providers. injectMembers first passes the instance to the base
 * and toolbar injectors' static helpers, then sets presenter. injectPresenter sets only the
 * presenter.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessSxfBatchListActivityMembersInjector
    implements MembersInjector<BusinessSxfBatchListActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<BusinessPresenter> presenterProvider;

  public BusinessSxfBatchListActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<BusinessPresenter> presenterProvider) {
    // These null checks are Java assertions, so they run only when assertions are enabled;
    // otherwise a null provider is stored and fails later when its get() is called.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BusinessSxfBatchListActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<BusinessPresenter> presenterProvider) {
    return new BusinessSxfBatchListActivityMembersInjector(
        versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BusinessSxfBatchListActivity instance) {
    // A null activity is rejected up front with a NullPointerException rather than failing partway
    // through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first through the parent classes' injectors, then this class's
    // presenter from one get() call.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the inherited fields as they are.
   */
  public static void injectPresenter(
      BusinessSxfBatchListActivity instance, Provider<BusinessPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
