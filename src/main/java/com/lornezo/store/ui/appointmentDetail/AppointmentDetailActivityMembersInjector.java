/*
 * Dagger members injector for AppointmentDetailActivity: create keeps one provider per injected
 * field, and injectMembers asks each provider once per call and writes the result into the
 * activity. The two inherited fields are set through static helpers of the base-class injectors,
 * so those classes decide how their own fields are filled.
 */
package com.lornezo.store.ui.appointmentDetail;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the base-class fields first (VersionUpdater, then ToolbarHelper), then the presenter.
 */
public final class AppointmentDetailActivityMembersInjector implements MembersInjector<AppointmentDetailActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<AppointmentDetailPresenter> presenterProvider;

  public AppointmentDetailActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<AppointmentDetailPresenter> presenterProvider) {
    // These asserts are checked only when the JVM has assertions enabled; otherwise a null
    // provider is stored and fails at its first get().
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppointmentDetailActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<AppointmentDetailPresenter> presenterProvider) {
    return new AppointmentDetailActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AppointmentDetailActivity instance) {
    // A null activity is refused before any provider is asked, so no dependency is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = presenterProvider.get();
  }
}
