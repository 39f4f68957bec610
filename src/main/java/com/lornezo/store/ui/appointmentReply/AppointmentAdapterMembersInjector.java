/*
 * Supplies AppointmentAdapter instances to Dagger: the stored members injector runs on each
 * adapter right after its no-argument constructor, and create is a static wrapper around this
 * class's constructor.
 */
package com.lornezo.store.ui.appointmentReply;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a AppointmentAdapter with its no-argument constructor, then runs member injection on it. Each
 * get() returns a new adapter.
 */
public final class AppointmentAdapterMembersInjector implements Factory<AppointmentAdapter> {
  private final MembersInjector<AppointmentAdapter> membersInjector;

  public AppointmentAdapterMembersInjector(MembersInjector<AppointmentAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AppointmentAdapter get() {
    // MembersInjectors.injectMembers hands back the same adapter it was given, after injection.
    return MembersInjectors.injectMembers(membersInjector, new AppointmentAdapter());
  }

  public static Factory<AppointmentAdapter> create(MembersInjector<AppointmentAdapter> membersInjector) {
    return new AppointmentAdapterMembersInjector(membersInjector);
  }
}
