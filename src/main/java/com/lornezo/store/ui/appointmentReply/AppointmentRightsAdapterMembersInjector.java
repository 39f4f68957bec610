/*
 * Factory for AppointmentRightsAdapter: get() calls the no-argument constructor, passes the
 * adapter through the stored members injector and returns it; create is a static wrapper around
 * the constructor.
 */
package com.lornezo.store.ui.appointmentReply;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a AppointmentRightsAdapter with its no-argument constructor, then runs member injection on it. Each
 * get() returns a new adapter.
 */
public final class AppointmentRightsAdapterMembersInjector implements Factory<AppointmentRightsAdapter> {
  private final MembersInjector<AppointmentRightsAdapter> membersInjector;

  public AppointmentRightsAdapterMembersInjector(MembersInjector<AppointmentRightsAdapter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AppointmentRightsAdapter get() {
    // injectMembers hands back the adapter it received.
    return MembersInjectors.injectMembers(membersInjector, new AppointmentRightsAdapter());
  }

  public static Factory<AppointmentRightsAdapter> create(MembersInjector<AppointmentRightsAdapter> membersInjector) {
    return new AppointmentRightsAdapterMembersInjector(membersInjector);
  }
}
