/*
 * Fills the injected fields of an OrderDetailActivity from four providers. injectMembers first
 * sets the fields declared in BaseActivity and ToolBarActivity through their injectors. It then
 * assigns presenter and adapter from one get() call each. The static injectPresenter and
 * injectAdapter methods each redo a single assignment with the provider passed in.
 */
package com.lornezo.store.ui.pruduct.order.orderDetail;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivityMembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<OrderDetailPresenter> presenter;

  /**
   * When this provider is backed by OrderDetailAdapter_Factory, each get() builds a new adapter,
   * and that adapter has already gone through its own members injection.
   */
  private final Provider<OrderDetailAdapter> adapter;

  public OrderDetailActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OrderDetailPresenter> presenter,
      Provider<OrderDetailAdapter> adapter) {
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenter != null;
    this.presenter = presenter;
    assert adapter != null;
    this.adapter = adapter;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OrderDetailPresenter> presenter,
      Provider<OrderDetailAdapter> adapter) {
    return new OrderDetailActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenter, adapter);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // The null check comes before any get(), so a null target costs no provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = presenter.get();
    instance.adapter = adapter.get();
  }

  public static void injectPresenter(
      OrderDetailActivity instance, Provider<OrderDetailPresenter> presenter) {
    instance.presenter = presenter.get();
  }

  public static void injectAdapter(
      OrderDetailActivity instance, Provider<OrderDetailAdapter> adapter) {
    instance.adapter = adapter.get();
  }
}
