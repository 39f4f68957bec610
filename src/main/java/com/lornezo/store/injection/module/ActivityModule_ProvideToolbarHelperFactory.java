/*
 * Supplies ToolbarHelper objects by calling ActivityModule.provideToolbarHelper() on each get(),
 * while the static create() only wraps the given module.
 */
package com.lornezo.store.injection.module;

import com.lornezo.store.util.ToolbarHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideToolbarHelperFactory
    implements Factory<ToolbarHelper> {
  private final ActivityModule module;

  public ActivityModule_ProvideToolbarHelperFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ToolbarHelper get() {
    // Nothing is cached here, so every get() asks the module again, and a null result raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideToolbarHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToolbarHelper> create(ActivityModule module) {
    return new ActivityModule_ProvideToolbarHelperFactory(module);
  }
}
