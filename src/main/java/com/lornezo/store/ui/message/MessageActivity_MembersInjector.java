/*
 * Fills the injectable fields of a MessageActivity from Dagger providers. injectMembers first
 * hands the version-check widget and toolbar helper providers to the base and toolbar activity
 * injectors, then sets the activity's presenter and adapter fields itself. The four providers are
 * fixed at construction through create or the constructor, and each injection takes one value from
 * the presenter and adapter providers with get(). The two static helpers each set one field for
 * callers that inject fields one at a time, and they skip the null check on the activity.
 */
package com.lornezo.store.ui.message;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.ui.base.ToolBarActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;

  private final Provider<MessagePresenter> mMessagePresenterProvider;

  private final Provider<MessageAdapter> mAdapterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Arguments run widget, toolbar helper, presenter, adapter, which differs from the field order.
   * The asserts reject null providers only when the JVM runs with assertions enabled; otherwise a
   * null provider surfaces later as a NullPointerException at get().
   */
  public MessageActivity_MembersInjector(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MessagePresenter> mMessagePresenterProvider,
      Provider<MessageAdapter> mAdapterProvider) {
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert mMessagePresenterProvider != null;
    this.mMessagePresenterProvider = mMessagePresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<MessagePresenter> mMessagePresenterProvider,
      Provider<MessageAdapter> mAdapterProvider) {
    return new MessageActivity_MembersInjector(
        mCheckVersionWidgetProvider, toolbarHelperProvider, mMessagePresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // A null activity fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMCheckVersionWidget(instance, mCheckVersionWidgetProvider);
    ToolBarActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
    instance.presenter = mMessagePresenterProvider.get();
    instance.adapter = mAdapterProvider.get();
  }

  public static void injectMMessagePresenter(
      MessageActivity instance, Provider<MessagePresenter> mMessagePresenterProvider) {
    instance.presenter = mMessagePresenterProvider.get();
  }

  public static void injectMAdapter(
      MessageActivity instance, Provider<MessageAdapter> mAdapterProvider) {
    instance.adapter = mAdapterProvider.get();
  }
}
