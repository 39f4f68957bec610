/*
 * Fills the injectable fields of an AppointmentTodayCancelActivity from five providers kept since
 * construction. injectMembers first hands the inherited fields to the base-class injectors: the
 * VersionUpdater field declared on BaseActivity, then the toolbar helper. It then assigns the
 * presenter and the two adapters directly. Each provider's get() is called once per injection, so
 * whether instances are shared with other screens depends on the provider. The static inject
 * methods each set a single field without needing an injector instance.
 */
package com.lornezo.store.ui.appointmentReply;

import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import javax.inject.Provider;

public final class AppointmentTodayCancelMembersInjector implements dagger.MembersInjector<AppointmentTodayCancelActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<AppointmentListPresenter> presenterProvider;
  private final Provider<AppointmentAdapter> adapterProvider;
  private final Provider<AppointmentRightsAdapter> rightsAdapterProvider;

  public AppointmentTodayCancelMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<AppointmentListPresenter> presenterProvider,
      Provider<AppointmentAdapter> adapterProvider,
      Provider<AppointmentRightsAdapter> rightsAdapterProvider) {
    // The asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later, when get() is called on it inside injectMembers.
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

  public static dagger.MembersInjector<AppointmentTodayCancelActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<AppointmentListPresenter> presenterProvider,
      Provider<AppointmentAdapter> adapterProvider,
      Provider<AppointmentRightsAdapter> rightsAdapterProvider) {
    return new AppointmentTodayCancelMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider, adapterProvider, rightsAdapterProvider);
  }

  @Override
  public void injectMembers(AppointmentTodayCancelActivity instance) {
    // The explicit check makes a null instance fail with a message naming the cause, before any
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, BaseActivity's then ToolBarActivity's, before the fields
    // declared for this screen.
    com.lornezo.store.ui.base.BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    com.lornezo.store.ui.base.ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = presenterProvider.get();
    instance.appointmentAdapter = adapterProvider.get();
    instance.rightsAdapter = rightsAdapterProvider.get();
  }

  /**
   * Sets only the presenter, with no null check on the instance, so a null instance throws at the
   * field write.
   */
  public static void injectPresenter(AppointmentTodayCancelActivity instance, Provider<AppointmentListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(AppointmentTodayCancelActivity instance, Provider<AppointmentAdapter> adapterProvider) {
    instance.appointmentAdapter = adapterProvider.get();
  }

  /**
   * Like the other static helpers, this calls get() on every use, so calling it twice may replace
   * the adapter with a new object.
   */
  public static void injectRightsAdapter(AppointmentTodayCancelActivity instance, Provider<AppointmentRightsAdapter> rightsAdapterProvider) {
    instance.rightsAdapter = rightsAdapterProvider.get();
  }
}
