/*
 * Fills the dependency fields of a ScannerCodeActivity. injectMembers runs the base-activity and
 * toolbar-activity injectors with the version updater and toolbar helper providers, then assigns a
 * presenter from its provider. The static injectPresenter sets only the presenter, using a
 * provider the caller passes in.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerCodeMembersInjector
  implements MembersInjector<ScannerCodeActivity>
{
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<ScannerCodePresenter> presenter;
  private final Provider<VersionUpdater> versionUpdaterProvider;
  
  public ScannerCodeMembersInjector(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ScannerCodePresenter> presenter)
  {
    // These asserts take effect only with assertions enabled; a null provider otherwise fails
    // later, at its first get() call.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenter != null;
    this.presenter = presenter;
  }
  
  public static MembersInjector<ScannerCodeActivity> create(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ScannerCodePresenter> presenter)
  {
    return new ScannerCodeMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenter);
  }
  
  public static void injectPresenter(ScannerCodeActivity activity, Provider<ScannerCodePresenter> presenterProvider)
  {
    activity.presenter = presenterProvider.get();
  }
  
  @Override
  public void injectMembers(ScannerCodeActivity activity)
  {
    // A null activity throws before any provider is asked for a value.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(activity, this.versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(activity, this.toolbarHelperProvider);
    // get() is called on every injection, so whether activities share a presenter depends on how
    // the provider is scoped.
    activity.presenter = this.presenter.get();
  }
}
