/*
 * Dagger factory for ToolbarHelper: each get() calls provideUtils, which creates a fresh instance
 * with no arguments, and Preconditions.checkNotNull throws with the shown message if the module
 * ever returns null.
 */
package com.lornezo.store.injection.module;

import com.lornezo.store.util.ToolbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class ActivityModule_ProvideUtilsFactory implements Factory<ToolbarHelper> {
  private final ActivityModule module;

  public ActivityModule_ProvideUtilsFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ToolbarHelper get() {  
    return Preconditions.checkNotNull(
        module.provideUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToolbarHelper> create(ActivityModule module) {  
    return new ActivityModule_ProvideUtilsFactory(module);
  }
}
