/*
 * Dagger members injector for AppointmentReplyActivity: each provider is kept from create and
 * asked once per injectMembers call, with the result stored on the activity. VersionUpdater and
 * ToolbarHelper go through static helpers of BaseActivityMembersInjector and
 * ToolBarActivityMembersInjector, which set the inherited fields; only presenter is assigned
 * directly.
 */
package com.lornezo.store.ui.appointmentReply;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the base-class fields first (VersionUpdater, then ToolbarHelper), then the presenter.
 */
public final class AppointmentReplyActivityMembersInjector implements MembersInjector<AppointmentReplyActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<AppointmentReplyPresenter> presenterProvider;

  public AppointmentReplyActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<AppointmentReplyPresenter> presenterProvider) {
    // Checked only when assertions are enabled; a null provider would otherwise fail at its first
    // get().
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppointmentReplyActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<AppointmentReplyPresenter> presenterProvider) {
    return new AppointmentReplyActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AppointmentReplyActivity instance) {
    // Null is refused before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = presenterProvider.get();
  }
}
