/*
 * Dagger factory that, on every get(), asks the given ActivityModule for its activity and turns a
 * null result into a NullPointerException with the shown message; the assert on the module runs
 * only when JVM assertions are enabled.
 */
package com.lornezo.store.injection.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {  
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule module) {  
    return new ActivityModule_ProvideActivityFactory(module);
  }
}
