/*
 * Supplies CheckVersionWidget instances by calling ActivityModule.checkVersionWidget() on each
 * get() and rejecting a null result, while create() wraps a module in a new factory.
 */
package com.lornezo.store.injection.module;

import com.lornezo.store.util.CheckVersionWidget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_CheckVersionWidgetFactory implements Factory<CheckVersionWidget> {
  private final ActivityModule module;

  public ActivityModule_CheckVersionWidgetFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CheckVersionWidget get() {
    // A null from the module method throws NullPointerException with this message, so a null
    // widget is never handed on.
    return Preconditions.checkNotNull(
        module.checkVersionWidget(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckVersionWidget> create(ActivityModule module) {
    return new ActivityModule_CheckVersionWidgetFactory(module);
  }
}
