package com.lornezo.store.ui.PosPrint;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * PosPrintNoSignActivity has no injected fields of its own, so only the base-activity and toolbar
 * members are set.
 */
public final class PosPrintNoSignActivityInjector implements MembersInjector<PosPrintNoSignActivity> {
  private final Provider<VersionUpdater> dependencyProvider;

  private final Provider<ToolbarHelper> toolBarProvider;

  public PosPrintNoSignActivityInjector(
      Provider<VersionUpdater> dependencyProvider,
      Provider<ToolbarHelper> toolBarProvider) {
    // Checked only when assertions are enabled.
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert toolBarProvider != null;
    this.toolBarProvider = toolBarProvider;
  }

  public static MembersInjector<PosPrintNoSignActivity> create(
      Provider<VersionUpdater> dependencyProvider,
      Provider<ToolbarHelper> toolBarProvider) {
    return new PosPrintNoSignActivityInjector(dependencyProvider, toolBarProvider);
  }

  @Override
  public void injectMembers(PosPrintNoSignActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set before toolbar members.
    BaseActivityMembersInjector.injectUtil(instance, dependencyProvider);
    ToolBarActivityMembersInjector.injectTools(instance, toolBarProvider);
  }
}
