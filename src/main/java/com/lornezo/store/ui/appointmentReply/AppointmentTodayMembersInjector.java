/*
 * Injects an AppointmentTodayActivity with the same five dependencies, in the same order, as the
 * cancel-screen injector. The constructor stores the providers, and create only wraps the
 * constructor. injectMembers rejects null and fills the VersionUpdater and toolbar helper through
 * the shared base injectors. It then writes the list presenter, the appointment adapter and the
 * rights adapter straight into the activity's fields. The three static helpers each write one of
 * those fields from a caller-supplied provider, so a caller can fill fields individually.
 */
package com.lornezo.store.ui.appointmentReply;

import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

public final class AppointmentTodayMembersInjector implements dagger.MembersInjector<AppointmentTodayActivity> {
  private final javax.inject.Provider<VersionUpdater> versionUpdaterProvider;
  private final javax.inject.Provider<ToolbarHelper> toolbarHelperProvider;
  private final javax.inject.Provider<AppointmentListPresenter> presenterProvider;
  private final javax.inject.Provider<AppointmentAdapter> adapterProvider;
  private final javax.inject.Provider<AppointmentRightsAdapter> rightsAdapterProvider;

  public AppointmentTodayMembersInjector(
      javax.inject.Provider<VersionUpdater> versionUpdaterProvider,
      javax.inject.Provider<ToolbarHelper> toolbarHelperProvider,
      javax.inject.Provider<AppointmentListPresenter> presenterProvider,
      javax.inject.Provider<AppointmentAdapter> adapterProvider,
      javax.inject.Provider<AppointmentRightsAdapter> rightsAdapterProvider) {
    // Without assertions enabled, nothing here stops a null provider from being kept.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert rightsAdapterProvider != null;
    this.rightsAdapterProvider = rightsAdapterProvider;
  }

  public static dagger.MembersInjector<AppointmentTodayActivity> create(
      javax.inject.Provider<VersionUpdater> versionUpdaterProvider,
      javax.inject.Provider<ToolbarHelper> toolbarHelperProvider,
      javax.inject.Provider<AppointmentListPresenter> presenterProvider,
      javax.inject.Provider<AppointmentAdapter> adapterProvider,
      javax.inject.Provider<AppointmentRightsAdapter> rightsAdapterProvider) {
    return new AppointmentTodayMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider, adapterProvider, rightsAdapterProvider);
  }

  @Override
  public void injectMembers(AppointmentTodayActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injectors' static helpers are reused, so this class does not write inherited fields
    // itself.
    com.lornezo.store.ui.base.BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    com.lornezo.store.ui.base.ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // The presenter, adapter and rights adapter are each taken from a fresh get() call during this
    // injection.
    instance.presenter = presenterProvider.get();
    instance.appointmentAdapter = adapterProvider.get();
    instance.rightsAdapter = rightsAdapterProvider.get();
  }

  /**
   * Fills only the presenter from the given provider; the instance is not null-checked.
   */
  public static void injectPresenter(AppointmentTodayActivity instance, javax.inject.Provider<AppointmentListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(AppointmentTodayActivity instance, javax.inject.Provider<AppointmentAdapter> adapterProvider) {
    instance.appointmentAdapter = adapterProvider.get();
  }

  public static void injectRightsAdapter(AppointmentTodayActivity instance, javax.inject.Provider<AppointmentRightsAdapter> rightsAdapterProvider) {
    instance.rightsAdapter = rightsAdapterProvider.get();
  }
}
