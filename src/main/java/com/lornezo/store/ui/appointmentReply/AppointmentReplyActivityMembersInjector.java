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
  private final Provider<VersionUpdater> utilProvider;
  private final Provider<ToolbarHelper> toolsProvider;
  private final Provider<AppointmentReplyPresenter> presenterProvider;

  public AppointmentReplyActivityMembersInjector(
      Provider<VersionUpdater> utilProvider,
      Provider<ToolbarHelper> toolsProvider,
      Provider<AppointmentReplyPresenter> presenterProvider) {
    assert utilProvider != null;
    this.utilProvider = utilProvider;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppointmentReplyActivity> create(
      Provider<VersionUpdater> utilProvider,
      Provider<ToolbarHelper> toolsProvider,
      Provider<AppointmentReplyPresenter> presenterProvider) {
    return new AppointmentReplyActivityMembersInjector(utilProvider, toolsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AppointmentReplyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(instance, utilProvider);
    ToolBarActivityMembersInjector.injectTools(instance, toolsProvider);
    instance.presenter = presenterProvider.get();
  }
}
