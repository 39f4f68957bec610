/*
 * Holds two providers. On each injectMembers call it takes a value from each and writes it
 * straight into the receiver's injected fields; static helpers set either field alone.
 */
package com.lornezo.store.data;

import com.lornezo.store.util.PcmStreamPlayer;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets MessagePushReceiver's dataManager and pcmPlayer fields.
 */
public final class MessagePushReceiverMembersInjector
    implements MembersInjector<MessagePushReceiver> {
  private final Provider<StoreRepository> dataManagerProvider;

  private final Provider<PcmStreamPlayer> pcmPlayerProvider;

  public MessagePushReceiverMembersInjector(
      Provider<StoreRepository> dataManagerProvider,
      Provider<PcmStreamPlayer> pcmPlayerProvider) {
    // Assertions only run when enabled, so with them off a null provider is stored and fails at
    // injection time.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert pcmPlayerProvider != null;
    this.pcmPlayerProvider = pcmPlayerProvider;
  }

  public static MembersInjector<MessagePushReceiver> create(
      Provider<StoreRepository> dataManagerProvider,
      Provider<PcmStreamPlayer> pcmPlayerProvider) {
    return new MessagePushReceiverMembersInjector(dataManagerProvider, pcmPlayerProvider);
  }

  @Override
  public void injectMembers(MessagePushReceiver instance) {
    // A null target throws before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked each time, so every receiver instance gets whatever the providers
    // return at that moment.
    instance.dataManager = dataManagerProvider.get();
    instance.pcmPlayer = pcmPlayerProvider.get();
  }

  public static void injectDataManager(
      MessagePushReceiver instance, Provider<StoreRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectPcmPlayer(
      MessagePushReceiver instance, Provider<PcmStreamPlayer> pcmPlayerProvider) {
    instance.pcmPlayer = pcmPlayerProvider.get();
  }
}
