/*
 * Dagger members injector for MessageDetailActivity. It holds only the providers for superclass
 * fields, the version updater and the toolbar helper, since the activity declares no injected
 * fields of its own. injectMembers fills them in that order and rejects a null activity with
 * NullPointerException.
 */
package com.lornezo.store.ui.message;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailActivityMembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public MessageDetailActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    // The asserts check for null providers only when Java assertions are enabled.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    return new MessageDetailActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the static helpers of the base and toolbar injectors, so the superclass
    // injection rules apply unchanged.
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
  }
}
