/*
 * Fills a WebDataActivity's injected fields from three providers. The field its base activity
 * class declares is set first, then the toolbar helper from its toolbar base class, and last its
 * own presenter. The static create and injectPresenter let other code build the injector or set
 * just the presenter.
 */
package com.lornezo.store.ui.webView;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebDataActivityMembersInjector implements MembersInjector<WebDataActivity> {
    /**
     * Held rather than resolved at construction, so each injectMembers call asks the provider
     * again.
     */
    private final Provider<VersionUpdater> versionUpdaterProvider;

    private final Provider<ToolbarHelper> toolbarHelperProvider;

    private final Provider<WebDataPresenter> presenterProvider;

    public WebDataActivityMembersInjector(
            Provider<VersionUpdater> versionUpdaterProvider,
            Provider<ToolbarHelper> toolbarHelperProvider,
            Provider<WebDataPresenter> presenterProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider fails
        // later, inside injectMembers.
        assert versionUpdaterProvider != null;
        this.versionUpdaterProvider = versionUpdaterProvider;
        assert toolbarHelperProvider != null;
        this.toolbarHelperProvider = toolbarHelperProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WebDataActivity> create(
            Provider<VersionUpdater> versionUpdaterProvider,
            Provider<ToolbarHelper> toolbarHelperProvider,
            Provider<WebDataPresenter> presenterProvider) {
        return new WebDataActivityMembersInjector(
                versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
    }

    @Override
    public void injectMembers(WebDataActivity instance) {
        // A null activity is rejected explicitly before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields go first, following the class hierarchy from the top down.
        BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
        ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            WebDataActivity instance, Provider<WebDataPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
