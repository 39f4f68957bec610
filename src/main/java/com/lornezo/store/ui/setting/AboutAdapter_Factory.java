package com.lornezo.store.ui.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Returns a newly constructed AboutAdapter from each get() call, after the stored members injector
 * has filled its injectable fields. The instance handed back by MembersInjectors.injectMembers is
 * that same new adapter.
 */
public final class AboutAdapter_Factory implements Factory<AboutAdapter> {
  private final MembersInjector<AboutAdapter> aboutAdapterMembersInjector;

  public AboutAdapter_Factory(MembersInjector<AboutAdapter> aboutAdapterMembersInjector) {
    assert aboutAdapterMembersInjector != null;
    this.aboutAdapterMembersInjector = aboutAdapterMembersInjector;
  }

  @Override
  public AboutAdapter get() {
    return MembersInjectors.injectMembers(aboutAdapterMembersInjector, new AboutAdapter());
  }

  public static Factory<AboutAdapter> create(
      MembersInjector<AboutAdapter> aboutAdapterMembersInjector) {
    return new AboutAdapter_Factory(aboutAdapterMembersInjector);
  }
}
