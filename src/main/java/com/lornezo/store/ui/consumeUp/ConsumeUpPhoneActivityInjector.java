/*
 * Fills the dependency fields of a ConsumeUpPhoneActivity from four providers. injectMembers first
 * passes the activity to the base-class injectors with the version updater and toolbar helper
 * providers. It then draws a presenter and an adapter from their own providers and assigns them
 * straight to the activity's fields. The static injectAdapter and injectPresenter methods each set
 * a single field from a provider the caller supplies.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.PermissionCheckerActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumeUpPhoneActivityInjector
  implements MembersInjector<ConsumeUpPhoneActivity>
{
  private final Provider<ConsumeUpPhoneAdapter> adapter;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<ConsumeUpPresenter> presenter;
  private final Provider<VersionUpdater> versionUpdaterProvider;
  
  /**
   * These assert checks run only when the JVM has assertions enabled; otherwise a null provider is
   * stored as is and fails later, at its first get() call.
   */
  public ConsumeUpPhoneActivityInjector(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ConsumeUpPresenter> presenter, Provider<ConsumeUpPhoneAdapter> adapter)
  {
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenter != null;
    this.presenter = presenter;
    assert adapter != null;
    this.adapter = adapter;
  }
  
  public static MembersInjector<ConsumeUpPhoneActivity> create(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ConsumeUpPresenter> presenter, Provider<ConsumeUpPhoneAdapter> adapter)
  {
    return new ConsumeUpPhoneActivityInjector(versionUpdaterProvider, toolbarHelperProvider, presenter, adapter);
  }
  
  public static void injectAdapter(ConsumeUpPhoneActivity activity, Provider<ConsumeUpPhoneAdapter> adapterProvider)
  {
    activity.adapter = adapterProvider.get();
  }
  
  public static void injectPresenter(ConsumeUpPhoneActivity activity, Provider<ConsumeUpPresenter> presenterProvider)
  {
    activity.presenter = presenterProvider.get();
  }
  
  @Override
  public void injectMembers(ConsumeUpPhoneActivity activity)
  {
    // A null activity fails fast here, before any provider is asked for a value.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injectors run before the activity's own presenter and adapter fields are set.
    BaseActivityMembersInjector.injectUtil(activity, this.versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(activity, this.toolbarHelperProvider);
    PermissionCheckerActivityMembersInjector.injectUtil(activity, this.versionUpdaterProvider);
    // get() is called again on every injection, so whether two activities share a presenter or
    // adapter depends on how the provider is scoped.
    activity.presenter = this.presenter.get();
    activity.adapter = this.adapter.get();
  }
}
