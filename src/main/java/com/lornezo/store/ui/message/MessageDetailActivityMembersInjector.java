package com.lornezo.store.ui.message;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailActivityMembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<VersionUpdater> utilProvider;

  private final Provider<ToolbarHelper> toolsProvider;

  public MessageDetailActivityMembersInjector(
      Provider<VersionUpdater> utilProvider, Provider<ToolbarHelper> toolsProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider is kept as is.
    assert utilProvider != null;
    this.utilProvider = utilProvider;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(
      Provider<VersionUpdater> utilProvider, Provider<ToolbarHelper> toolsProvider) {
    return new MessageDetailActivityMembersInjector(utilProvider, toolsProvider);
  }

  /**
   * The detail screen has no fields of its own, so only the base-class util and tools are
   * injected.
   */
  @Override
  public void injectMembers(MessageDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(instance, utilProvider);
    ToolBarActivityMembersInjector.injectTools(instance, toolsProvider);
  }
}
