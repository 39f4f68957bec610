/*
 * Fills a MessagePushReceiver's mDataManager field from a DataManager provider kept by the
 * constructor, and create simply wraps that constructor. injectMembers and the static
 * injectMDataManager both fetch a new value from the provider on each call and assign it to the
 * instance.
 */
package com.lornezo.store.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePushReceiver_MembersInjector implements MembersInjector<MessagePushReceiver> {
  private final Provider<DataManager> mDataManagerProvider;

  public MessagePushReceiver_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<MessagePushReceiver> create(Provider<DataManager> mDataManagerProvider) {
    return new MessagePushReceiver_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(MessagePushReceiver instance) {
    // A null instance fails fast here with a message. The static helper assigns straight away with
    // no such guard.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectMDataManager(MessagePushReceiver instance, Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }
}
