/*
 * Fills a WebViewActivity's injected fields: first the base activity's field from the
 * version-updater provider, then the presenter field with a WebDataPresenter. Unlike the
 * WebDataActivity injector, it sets no toolbar helper.
 */
package com.lornezo.store.ui.webView;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivityMembersInjector implements MembersInjector<WebViewActivity> {
    private final Provider<VersionUpdater> versionUpdaterProvider;

    private final Provider<WebDataPresenter> presenterProvider;

    public WebViewActivityMembersInjector(
            Provider<VersionUpdater> versionUpdaterProvider, Provider<WebDataPresenter> presenterProvider) {
        // Enforced only when assertions are on.
        assert versionUpdaterProvider != null;
        this.versionUpdaterProvider = versionUpdaterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WebViewActivity> create(
            Provider<VersionUpdater> versionUpdaterProvider, Provider<WebDataPresenter> presenterProvider) {
        return new WebViewActivityMembersInjector(versionUpdaterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(WebViewActivity instance) {
        // A null activity is rejected before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class field is set first, then the class's own field.
        BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
        instance.presenter = presenterProvider.get();
    }

    /**
     * Sets only the presenter and leaves the base field untouched.
     */
    public static void injectPresenter(
            WebViewActivity instance, Provider<WebDataPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
