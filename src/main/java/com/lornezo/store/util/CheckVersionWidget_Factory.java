/*
 * Dagger factory for CheckVersionWidget. get() calls the constructor with the context from
 * ctxProvider, then runs the members injector on the new instance, which sets mDataManager.
 */
package com.lornezo.store.util;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckVersionWidget_Factory implements Factory<CheckVersionWidget> {
  private final MembersInjector<CheckVersionWidget> checkVersionWidgetMembersInjector;

  private final Provider<Context> ctxProvider;

  public CheckVersionWidget_Factory(
      MembersInjector<CheckVersionWidget> checkVersionWidgetMembersInjector,
      Provider<Context> ctxProvider) {
    assert checkVersionWidgetMembersInjector != null;
    this.checkVersionWidgetMembersInjector = checkVersionWidgetMembersInjector;
    assert ctxProvider != null;
    this.ctxProvider = ctxProvider;
  }

  /**
   * Each call creates a new widget, because this factory itself never caches; single-instance
   * reuse has to come from whatever provider wraps it.
   */
  @Override
  public CheckVersionWidget get() {
    return MembersInjectors.injectMembers(
        checkVersionWidgetMembersInjector, new CheckVersionWidget(ctxProvider.get()));
  }

  public static Factory<CheckVersionWidget> create(
      MembersInjector<CheckVersionWidget> checkVersionWidgetMembersInjector,
      Provider<Context> ctxProvider) {
    return new CheckVersionWidget_Factory(checkVersionWidgetMembersInjector, ctxProvider);
  }
}
