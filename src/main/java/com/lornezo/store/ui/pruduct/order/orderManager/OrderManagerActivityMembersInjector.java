/*
 * Injects an order-manager activity. The fields declared by its base activity classes are filled
 * first through those classes' own injectors, then the presenter field is set from its provider.
 * injectMembers covers all three fields in one call. injectPresenter sets only the presenter and
 * leaves the inherited fields alone.
 */
package com.lornezo.store.ui.pruduct.order.orderManager;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManagerActivityMembersInjector implements MembersInjector<OrderManagerActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<OrderManagerPresenter> presenterProvider;

  /**
   * The asserts only check for null providers when assertions are enabled; otherwise a null
   * provider shows up later as a NullPointerException inside injectMembers.
   */
  public OrderManagerActivityMembersInjector(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<OrderManagerPresenter> presenterProvider)  {
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderManagerActivity> create(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<OrderManagerPresenter> presenterProvider) {
      return new OrderManagerActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
  }
  
  @Override
  public void injectMembers(OrderManagerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The version updater and toolbar helper fields belong to the base classes, so they are set
    // through the base injectors' static methods, before the activity's own presenter.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(OrderManagerActivity instance, Provider<OrderManagerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
