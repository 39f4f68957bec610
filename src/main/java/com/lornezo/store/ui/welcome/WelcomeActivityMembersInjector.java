package com.lornezo.store.ui.welcome;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
    private final Provider<VersionUpdater> appConfigProvider;
    private final Provider<WelcomePresenter> presenterProvider;
    public WelcomeActivityMembersInjector(
            Provider<VersionUpdater> appConfigProvider,
            Provider<WelcomePresenter> presenterProvider) {
        // Asserts run only when enabled, so null providers are not rejected in ordinary runs.
        assert appConfigProvider != null;
        this.appConfigProvider = appConfigProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WelcomeActivity> create(
            Provider<VersionUpdater> appConfigProvider,
            Provider<WelcomePresenter> presenterProvider) {
        return new WelcomeActivityMembersInjector(appConfigProvider, presenterProvider);
    }

    @Override
    public void injectMembers(WelcomeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectUtil(instance, appConfigProvider);
        instance.presenter = presenterProvider.get();
        instance.appConfig = appConfigProvider.get();
    }

    /**
     * The static setters each fill one field only.
     */
    public static void injectPresenter(
            WelcomeActivity instance, Provider<WelcomePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectAppConfig(
            WelcomeActivity instance, Provider<VersionUpdater> appConfigProvider) {
        instance.appConfig = appConfigProvider.get();
    }
}
