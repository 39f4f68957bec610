/*
 * Builds ConsumeUpPhoneAdapter instances for Dagger. Each get() or newInstance() call creates a
 * new adapter with its no-argument constructor, runs the stored members injector over it and
 * returns it. get() returns Object because the class implements the raw Factory interface.
 */
package com.lornezo.store.ui.consumeUp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConsumeUpPhoneAdapterFactory
  implements Factory
{
  private final MembersInjector<ConsumeUpPhoneAdapter> membersInjector;
  
  public ConsumeUpPhoneAdapterFactory(MembersInjector<ConsumeUpPhoneAdapter> membersInjector)
  {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  public static Factory<ConsumeUpPhoneAdapter> create(MembersInjector<ConsumeUpPhoneAdapter> membersInjector)
  {
    return new ConsumeUpPhoneAdapterFactory(membersInjector);
  }
  
  @Override
  public Object get()
  {
    return newInstance();
  }
  
  public ConsumeUpPhoneAdapter newInstance()
  {
    return MembersInjectors.injectMembers(this.membersInjector, new ConsumeUpPhoneAdapter());
  }
}
