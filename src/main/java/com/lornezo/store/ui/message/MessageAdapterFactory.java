/*
 * Dagger factory for MessageAdapter. Each get() builds a new adapter with the no-argument
 * constructor and passes it through the members injector, which returns that same instance after
 * filling any injected fields.
 */
package com.lornezo.store.ui.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageAdapterFactory implements Factory<MessageAdapter> {
  private final MembersInjector<MessageAdapter> membersInjector;

  public MessageAdapterFactory(MembersInjector<MessageAdapter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MessageAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new MessageAdapter());
  }

  public static Factory<MessageAdapter> create(MembersInjector<MessageAdapter> membersInjector) {
    return new MessageAdapterFactory(membersInjector);
  }
}
