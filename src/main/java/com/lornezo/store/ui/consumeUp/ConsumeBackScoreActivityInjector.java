/*
 * Fills a ConsumeBackScoreActivity's injected fields. The version updater and toolbar helper are
 * set through the base-class injectors first, then the presenter and record adapter are taken from
 * their providers. injectMembers rejects a null target. The static injectPresenter and
 * injectAdapter each set only their one field.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumeBackScoreActivityInjector implements MembersInjector<ConsumeBackScoreActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ConsumeBackPresenter> presenterProvider;

  private final Provider<ConsumeBackScoreAdapter> adapterProvider;

  public ConsumeBackScoreActivityInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ConsumeBackPresenter> presenterProvider,
      Provider<ConsumeBackScoreAdapter> adapterProvider) {
    // These asserts are checked only when assertions are enabled, so a null provider may otherwise
    // surface only at injection time.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ConsumeBackScoreActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ConsumeBackPresenter> presenterProvider,
      Provider<ConsumeBackScoreAdapter> adapterProvider) { 
    return new ConsumeBackScoreActivityInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ConsumeBackScoreActivity instance) {
    // The explicit check fails with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, from BaseActivity down to ToolBarActivity, before the
    // activity's own fields.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // The fields are assigned directly, so they must not be private, and each injection takes a
    // new value from its provider.
    instance.presenter = presenterProvider.get();
    instance.recordAdapter = adapterProvider.get();
  }

  /**
   * Sets only the presenter field, leaving the inherited fields and the adapter untouched.
   */
  public static void injectPresenter(
      ConsumeBackScoreActivity instance, Provider<ConsumeBackPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(
      ConsumeBackScoreActivity instance, Provider<ConsumeBackScoreAdapter> adapterProvider) {
    instance.recordAdapter = adapterProvider.get();
  }
}
