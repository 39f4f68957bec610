/*
 * Dagger factory for PruductImgAdapter. Each get() builds a new adapter with its no-argument
 * constructor and passes it through the members injector, so every call returns a distinct
 * instance.
 */
package com.lornezo.store.ui.pruduct.pruductInfor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PruductImgAdapterFactory implements Factory<PruductImgAdapter> {
  private final MembersInjector<PruductImgAdapter> membersInjector;

  public PruductImgAdapterFactory(MembersInjector<PruductImgAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PruductImgAdapter get() {
      return MembersInjectors.injectMembers(membersInjector, new PruductImgAdapter());
  }

  public static Factory<PruductImgAdapter> create(MembersInjector<PruductImgAdapter> membersInjector) {
    return new PruductImgAdapterFactory(membersInjector);
  }
}
