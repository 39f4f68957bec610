/*
 * Fills a ConsumeUpCodeActivity's injected fields. The inherited base-activity, toolbar and
 * permission-checker fields are set through their shared injectors, then the activity's own
 * presenter and adapter. injectMembers throws on a null activity. The static injectPresenter and
 * injectAdapter each set a single field.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.PermissionCheckerActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumeUpCodeActivityInjector implements MembersInjector<ConsumeUpCodeActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ConsumeUpPresenter> presenterProvider;

  private final Provider<ConsumeUpCodeAdapter> adapterProvider;

  public ConsumeUpCodeActivityInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ConsumeUpPresenter> presenterProvider,
      Provider<ConsumeUpCodeAdapter> adapterProvider) {
    // These asserts run only with assertions enabled.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ConsumeUpCodeActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ConsumeUpPresenter> presenterProvider,
      Provider<ConsumeUpCodeAdapter> adapterProvider) { 
    return new ConsumeUpCodeActivityInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ConsumeUpCodeActivity instance) {
    // A null activity fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, base class down to the permission-checker level, before the
    // activity's own fields.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // The permission-checker injector is given the same versionUpdaterProvider as the
    // base-activity injector.
    PermissionCheckerActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    // Each injection takes a new presenter and adapter from the providers.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets only the presenter and leaves every other field as it is.
   */
  public static void injectPresenter(
      ConsumeUpCodeActivity instance, Provider<ConsumeUpPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(
      ConsumeUpCodeActivity instance, Provider<ConsumeUpCodeAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
