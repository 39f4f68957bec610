/*
 * Fills an OrderListActivity's injected fields. The version updater and toolbar helper are set
 * through the superclass injectors, and presenter is then set from its provider. Providers are
 * only stored at construction, and get() runs each time injectMembers or injectPresenter is
 * called. The activity requests injection in initContentView and uses presenter right after that
 * in onCreate, so this assignment must have run by then.
 */
package com.lornezo.store.ui.pruduct.order;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListActivityMembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Despite its name, this field holds the provider and not a presenter.
   */
  private final Provider<OrderListPresenter> presenter;

  public OrderListActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OrderListPresenter> presenter) {
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<OrderListActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OrderListPresenter> presenter) {
    return new OrderListActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenter);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = presenter.get();
  }

  public static void injectPresenter(
      OrderListActivity instance, Provider<OrderListPresenter> presenter) {
    instance.presenter = presenter.get();
  }
}
