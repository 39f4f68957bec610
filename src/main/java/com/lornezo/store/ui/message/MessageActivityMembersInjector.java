/*
 * Dagger members injector for MessageActivity. It keeps one provider per injected field.
 * injectMembers fills the fields superclass-first: the base activity's version updater, then the
 * toolbar helper, then this class's presenter and adapter. The static injectPresenter and
 * injectAdapter each set one field from a given provider.
 */
package com.lornezo.store.ui.message;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivityMembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<VersionUpdater> versionUpdaterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<MessagePresenter> presenterProvider;

  private final Provider<MessageAdapter> adapterProvider;

  public MessageActivityMembersInjector(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MessagePresenter> presenterProvider,
      Provider<MessageAdapter> adapterProvider) {
    // The asserts run only when Java assertions are enabled, so without them a null provider is
    // accepted here.
    assert versionUpdaterProvider != null;
    this.versionUpdaterProvider = versionUpdaterProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<VersionUpdater> versionUpdaterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MessagePresenter> presenterProvider,
      Provider<MessageAdapter> adapterProvider) {
    return new MessageActivityMembersInjector(
        versionUpdaterProvider, toolbarHelperProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
    ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    // Each call asks the providers again; whether that yields a new presenter and adapter or
    // shared ones depends on each provider's scope.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      MessageActivity instance, Provider<MessagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(
      MessageActivity instance, Provider<MessageAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}
