/*
 * Dagger members injector for AppointmentFragment: it keeps one provider each for the list
 * presenter, the appointment adapter and the rights adapter, and injectMembers writes each
 * provider's value into the matching field, in that order.
 */
package com.lornezo.store.ui.appointmentReply;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter and the two adapters of AppointmentFragment. Each injectMembers call asks
 * the providers again.
 */
public final class AppointmentFragmentMembersInjector implements MembersInjector<AppointmentFragment> {
  private final Provider<AppointmentListPresenter> presenterProvider;
  private final Provider<AppointmentAdapter> adapterProvider;
  private final Provider<AppointmentRightsAdapter> rightsAdapterProvider;

  public AppointmentFragmentMembersInjector(
      Provider<AppointmentListPresenter> presenterProvider,
      Provider<AppointmentAdapter> adapterProvider,
      Provider<AppointmentRightsAdapter> rightsAdapterProvider) {
    // Asserts are evaluated only with assertions enabled, so a null provider otherwise shows up as
    // a NullPointerException during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert rightsAdapterProvider != null;
    this.rightsAdapterProvider = rightsAdapterProvider;
  }

  public static MembersInjector<AppointmentFragment> create(
      Provider<AppointmentListPresenter> presenterProvider,
      Provider<AppointmentAdapter> adapterProvider,
      Provider<AppointmentRightsAdapter> rightsAdapterProvider) {
    return new AppointmentFragmentMembersInjector(presenterProvider, adapterProvider, rightsAdapterProvider);
  }

  @Override
  public void injectMembers(AppointmentFragment instance) {
    // Null is rejected before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No base-class injector is called here; only these three fields are set.
    instance.presenter = presenterProvider.get();
    instance.appointmentAdapter = adapterProvider.get();
    instance.rightsAdapter = rightsAdapterProvider.get();
  }
}
