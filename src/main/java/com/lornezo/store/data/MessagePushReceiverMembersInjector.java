package com.lornezo.store.data;

import com.lornezo.store.util.PcmStreamPlayer;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets MessagePushReceiver's apiService field and its messageHandler field, whose type is
 * PcmStreamPlayer.
 */
public final class MessagePushReceiverMembersInjector
    implements MembersInjector<MessagePushReceiver> {
  private final Provider<StoreRepository> dataManagerProvider;

  private final Provider<PcmStreamPlayer> messageHandlerProvider;

  public MessagePushReceiverMembersInjector(
      Provider<StoreRepository> dataManagerProvider,
      Provider<PcmStreamPlayer> messageHandlerProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider fails later, at get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert messageHandlerProvider != null;
    this.messageHandlerProvider = messageHandlerProvider;
  }

  public static MembersInjector<MessagePushReceiver> create(
      Provider<StoreRepository> dataManagerProvider,
      Provider<PcmStreamPlayer> messageHandlerProvider) {
    return new MessagePushReceiverMembersInjector(dataManagerProvider, messageHandlerProvider);
  }

  @Override
  public void injectMembers(MessagePushReceiver instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.messageHandler = messageHandlerProvider.get();
  }

  /**
   * The static helpers each set one field and call the provider again every time.
   */
  public static void injectDataManager(
      MessagePushReceiver instance, Provider<StoreRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMessageHandler(
      MessagePushReceiver instance, Provider<PcmStreamPlayer> messageHandlerProvider) {
    instance.messageHandler = messageHandlerProvider.get();
  }
}
