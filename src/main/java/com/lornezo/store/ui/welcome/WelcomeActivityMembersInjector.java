/*
 * Fills a WelcomeActivity's injected fields: the base activity's field first, then the presenter,
 * then its own version updater. The same version-updater provider feeds both the base field and
 * the class's own field, each through its own get call.
 */
package com.lornezo.store.ui.welcome;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
    private final Provider<VersionUpdater> versionUpdaterProvider;
    private final Provider<WelcomePresenter> presenterProvider;
    public WelcomeActivityMembersInjector(
            Provider<VersionUpdater> versionUpdaterProvider,
            Provider<WelcomePresenter> presenterProvider) {
        // Checked only with assertions on.
        assert versionUpdaterProvider != null;
        this.versionUpdaterProvider = versionUpdaterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WelcomeActivity> create(
            Provider<VersionUpdater> versionUpdaterProvider,
            Provider<WelcomePresenter> presenterProvider) {
        return new WelcomeActivityMembersInjector(versionUpdaterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(WelcomeActivity instance) {
        // Null is rejected before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
        instance.presenter = presenterProvider.get();
        // A second get on the same provider; whether this matches the base field's instance
        // depends on the provider's scoping.
        instance.versionUpdater = versionUpdaterProvider.get();
    }

    public static void injectPresenter(
            WelcomeActivity instance, Provider<WelcomePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    /**
     * Sets only versionUpdater; the base field and the presenter are left as they are.
     */
    public static void injectVersionUpdater(
            WelcomeActivity instance, Provider<VersionUpdater> versionUpdaterProvider) {
        instance.versionUpdater = versionUpdaterProvider.get();
    }
}
