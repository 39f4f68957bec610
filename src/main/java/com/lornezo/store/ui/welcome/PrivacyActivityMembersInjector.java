/*
 * Fills a PrivacyActivity's injected fields from three providers. The base activity's field is set
 * first, then the toolbar helper from the toolbar base class, then its own WelcomePresenter. The
 * static create and injectPresenter let other code build the injector or set only the presenter.
 */
package com.lornezo.store.ui.welcome;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyActivityMembersInjector implements MembersInjector<PrivacyActivity> {
    /**
     * Kept as providers so each injectMembers call fetches its values anew.
     */
    private final Provider<VersionUpdater> versionUpdaterProvider;

    private final Provider<ToolbarHelper> toolbarHelperProvider;

    private final Provider<WelcomePresenter> presenterProvider;

    public PrivacyActivityMembersInjector(
            Provider<VersionUpdater> versionUpdaterProvider,
            Provider<ToolbarHelper> toolbarHelperProvider,
            Provider<WelcomePresenter> presenterProvider) {
        // Enforced only when assertions are enabled; otherwise a null provider surfaces as an
        // exception in injectMembers.
        assert versionUpdaterProvider != null;
        this.versionUpdaterProvider = versionUpdaterProvider;
        assert toolbarHelperProvider != null;
        this.toolbarHelperProvider = toolbarHelperProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PrivacyActivity> create(
            Provider<VersionUpdater> versionUpdaterProvider,
            Provider<ToolbarHelper> toolbarHelperProvider,
            Provider<WelcomePresenter> presenterProvider) {
        return new PrivacyActivityMembersInjector(
                versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PrivacyActivity instance) {
        // Null is rejected up front, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled from the topmost base class down, so the class's own presenter is set
        // last.
        BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
        ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            PrivacyActivity instance, Provider<WelcomePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
