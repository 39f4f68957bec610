/*
 * Fills the dependency fields of a ConsumeUpSuccessActivity. injectMembers runs the base-activity
 * and toolbar-activity injectors with the version updater and toolbar helper providers, then sets
 * the presenter field from its provider. The static injectPresenter sets only the presenter, from
 * whichever provider the caller passes. Unlike the phone activity injector, this one has no
 * permission-checker step.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumeUpSuccessMembersInjector
  implements MembersInjector<ConsumeUpSuccessActivity>
{
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<ConsumeUpSuccessPresenter> presenter;
  private final Provider<VersionUpdater> versionUpdaterProvider;
  
  public ConsumeUpSuccessMembersInjector(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ConsumeUpSuccessPresenter> presenter)
  {
    // These asserts run only with assertions enabled; otherwise a null provider fails later, at
    // its first get() call.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenter != null;
    this.presenter = presenter;
  }
  
  public static MembersInjector<ConsumeUpSuccessActivity> create(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ConsumeUpSuccessPresenter> presenter)
  {
    return new ConsumeUpSuccessMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenter);
  }
  
  public static void injectPresenter(ConsumeUpSuccessActivity activity, Provider<ConsumeUpSuccessPresenter> presenterProvider)
  {
    activity.presenter = presenterProvider.get();
  }
  
  @Override
  public void injectMembers(ConsumeUpSuccessActivity activity)
  {
    // A null activity is rejected before any provider is used.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(activity, this.versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(activity, this.toolbarHelperProvider);
    // get() is called on every injection; whether the presenter is shared across activities
    // depends on how the provider is scoped.
    activity.presenter = this.presenter.get();
  }
}
