/*
 * Injects a ConsumeUpPhoneActivity from four providers held since construction. The first two feed
 * the inherited fields through the BaseActivity and ToolBarActivity injectors, and the last two
 * supply the activity's own mPresenter and adapter fields. create() is the static constructor,
 * injectMembers is the full pass, and the two static methods each set a single field.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.ui.base.BaseActivity_MembersInjector;
import com.lornezo.store.ui.base.ToolBarActivity_MembersInjector;
import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injected fields: the BaseActivity and ToolBarActivity ones through their
 * own injectors, then mPresenter and adapter.
 */
public final class ConsumeUpPhoneActivity_MembersInjector
    implements MembersInjector<ConsumeUpPhoneActivity> {
  /**
   * Handed to BaseActivity's injector rather than read here.
   */
  private final Provider<CheckVersionWidget> mCheckVersionWidgetProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ConsumeUpPhonePresenter> mPresenterProvider;

  private final Provider<ConsumeUpPhoneAdapter> mAdapterProvider;

  public ConsumeUpPhoneActivity_MembersInjector(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ConsumeUpPhonePresenter> mPresenterProvider,
      Provider<ConsumeUpPhoneAdapter> mAdapterProvider) {
    // Each assert checks only when assertions are enabled. Otherwise a null presenter or adapter
    // provider is kept and fails with a NullPointerException when injectMembers calls get() on it.
    assert mCheckVersionWidgetProvider != null;
    this.mCheckVersionWidgetProvider = mCheckVersionWidgetProvider;
    assert toolbarHelperProvider != null;
    this.toolbarHelperProvider = toolbarHelperProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ConsumeUpPhoneActivity> create(
      Provider<CheckVersionWidget> mCheckVersionWidgetProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ConsumeUpPhonePresenter> mPresenterProvider,
      Provider<ConsumeUpPhoneAdapter> mAdapterProvider) {
    return new ConsumeUpPhoneActivity_MembersInjector(
        mCheckVersionWidgetProvider, toolbarHelperProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ConsumeUpPhoneActivity instance) {
    // A null target is rejected before any provider is consulted, so nothing is half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, base class before ToolBarActivity, then the activity's
    // own fields. Every injection calls get() again, so whether the same presenter or adapter
    // comes back depends on the provider.
    BaseActivity_MembersInjector.injectMCheckVersionWidget(
        instance, mCheckVersionWidgetProvider);
    ToolBarActivity_MembersInjector.injectToolbarHelper(
        instance, toolbarHelperProvider);
    instance.mPresenter = mPresenterProvider.get();
    instance.adapter = mAdapterProvider.get();
  }

  /**
   * Sets only mPresenter. Unlike injectMembers it does not check instance for null, so a null
   * instance ends in a NullPointerException at the field write.
   */
  public static void injectMPresenter(
      ConsumeUpPhoneActivity instance, Provider<ConsumeUpPhonePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the adapter field from mAdapterProvider, again with no null check on instance.
   */
  public static void injectMAdapter(
      ConsumeUpPhoneActivity instance, Provider<ConsumeUpPhoneAdapter> mAdapterProvider) {
    instance.adapter = mAdapterProvider.get();
  }
}
