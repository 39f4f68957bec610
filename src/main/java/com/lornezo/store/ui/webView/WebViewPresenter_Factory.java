/*
 * Builds WebViewPresenter instances for the dependency graph. Each get() pulls a data manager and
 * an event bus from their providers, constructs the presenter, then runs the presenter's members
 * injector on it before returning it. create is the static entry point that wires the three
 * collaborators into a factory.
 */
package com.lornezo.store.ui.webView;

import com.lornezo.store.data.DataManager;
import com.lornezo.store.util.RxEventBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private final MembersInjector<WebViewPresenter> webViewPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<RxEventBus> evenBusProvider;

  public WebViewPresenter_Factory(
      MembersInjector<WebViewPresenter> webViewPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> evenBusProvider) {  
    // These asserts are active only when assertions are enabled, so null arguments are not
    // otherwise rejected here.
    assert webViewPresenterMembersInjector != null;
    this.webViewPresenterMembersInjector = webViewPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert evenBusProvider != null;
    this.evenBusProvider = evenBusProvider;
  }

  @Override
  public WebViewPresenter get() {  
    // Constructor arguments are fetched from the providers on every call, and the instance is
    // returned after members injection.
    return MembersInjectors.injectMembers(
        webViewPresenterMembersInjector,
        new WebViewPresenter(dataManagerProvider.get(), evenBusProvider.get())
    );
  }

  public static Factory<WebViewPresenter> create(
      MembersInjector<WebViewPresenter> webViewPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxEventBus> evenBusProvider) {  
    return new WebViewPresenter_Factory(webViewPresenterMembersInjector, dataManagerProvider, evenBusProvider);
  }
}
