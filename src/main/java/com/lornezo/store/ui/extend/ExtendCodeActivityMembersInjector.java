/*
 * Dagger members injector for ExtendCodeActivity. It holds one provider per injected field.
 * injectMembers fills the inherited VersionUpdater and ToolbarHelper fields through the base
 * classes' injectors before it sets presenter. The static create and injectPresenter let other
 * injectors build this one or set the presenter field alone.
 */
package com.lornezo.store.ui.extend;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtendCodeActivityMembersInjector implements MembersInjector<ExtendCodeActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ExtendCodePresenter> presenterProvider;

  public ExtendCodeActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ExtendCodePresenter> presenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and the later get() call throws.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExtendCodeActivity> create(
                                             Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ExtendCodePresenter> presenterProvider) {
    return new ExtendCodeActivityMembersInjector(
                                                 versionUpdaterProvider,
        toolbarHelperProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ExtendCodeActivity instance) {
    // A null activity is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // get() is called on each injection, so whether activities share a presenter depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ExtendCodeActivity instance, Provider<ExtendCodePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
