/*
 * Builds ConsumeUpPhoneAdapter instances for Dagger. Each get() call constructs a new adapter with
 * no arguments, runs the stored members injector on it, and returns that same object.
 */
package com.lornezo.store.ui.consumeUp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConsumeUpPhoneAdapter_Factory implements Factory<ConsumeUpPhoneAdapter> {
  private final MembersInjector<ConsumeUpPhoneAdapter> consumeUpPhoneAdapterMembersInjector;

  public ConsumeUpPhoneAdapter_Factory(
      MembersInjector<ConsumeUpPhoneAdapter> consumeUpPhoneAdapterMembersInjector) {
    // The assert is skipped when assertions are disabled, in which case a null injector is stored
    // unchecked.
    assert consumeUpPhoneAdapterMembersInjector != null;
    this.consumeUpPhoneAdapterMembersInjector = consumeUpPhoneAdapterMembersInjector;
  }

  @Override
  public ConsumeUpPhoneAdapter get() {
    return MembersInjectors.injectMembers(
        consumeUpPhoneAdapterMembersInjector, new ConsumeUpPhoneAdapter());
  }

  /**
   * A static counterpart of the constructor, exposing the result only as a Factory.
   */
  public static Factory<ConsumeUpPhoneAdapter> create(
      MembersInjector<ConsumeUpPhoneAdapter> consumeUpPhoneAdapterMembersInjector) {
    return new ConsumeUpPhoneAdapter_Factory(consumeUpPhoneAdapterMembersInjector);
  }
}
