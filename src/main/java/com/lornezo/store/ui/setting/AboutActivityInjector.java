/*
 * Fills AboutActivity's injected fields as a Dagger MembersInjector. The inherited VersionUpdater
 * and ToolbarHelper are set through the base-class injectors. The activity's own presenter,
 * versionUpdater and adapter follow. Each field gets a fresh get() from its provider, and the
 * static inject methods each set one field for callers that need only that one.
 */
package com.lornezo.store.ui.setting;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivityInjector implements MembersInjector<AboutActivity> {
    private final Provider<VersionUpdater> versionUpdaterProvider;
    private final Provider<ToolbarHelper> toolbarHelperProvider;
    private final Provider<SettingPresenter> presenterProvider;
    private final Provider<AboutAdapter> adapterProvider;

    public AboutActivityInjector(
            Provider<VersionUpdater> versionUpdaterProvider,
            Provider<ToolbarHelper> toolbarHelperProvider,
            Provider<SettingPresenter> presenterProvider,
            Provider<AboutAdapter> adapterProvider) {
        // The asserts only run with assertions enabled; otherwise a null provider surfaces later,
        // inside injectMembers.
        assert versionUpdaterProvider != null;
        this.versionUpdaterProvider = versionUpdaterProvider;
        assert toolbarHelperProvider != null;
        this.toolbarHelperProvider = toolbarHelperProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<AboutActivity> create(
            Provider<VersionUpdater> versionUpdaterProvider,
            Provider<ToolbarHelper> toolbarHelperProvider,
            Provider<SettingPresenter> presenterProvider,
            Provider<AboutAdapter> adapterProvider) {
        return
                new AboutActivityInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(AboutActivity instance) {
        // A null activity is rejected before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The inherited fields come first, in class-hierarchy order, and the activity's own fields
        // follow.
        BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
        ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
        instance.presenter = presenterProvider.get();
        // versionUpdaterProvider is asked twice, once for the inherited field and once for its own. Whether
        // both get the same object depends on the provider's scope.
        instance.versionUpdater = versionUpdaterProvider.get();
        // AboutAdapterFactory builds a new adapter on each get(), so unless the provider is
        // scoped, every injection gets its own adapter.
        instance.adapter = adapterProvider.get();
    }

    /**
     * Sets only presenter, leaving the other fields untouched.
     */
    public static void injectPresenter(
            AboutActivity instance, Provider<SettingPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectVersionUpdater(AboutActivity instance, Provider<VersionUpdater> versionUpdaterProvider) {
        instance.versionUpdater = versionUpdaterProvider.get();
    }

    /**
     * Sets only adapter.
     */
    public static void injectAdapter(AboutActivity instance, Provider<AboutAdapter> adapterProvider) {
        instance.adapter = adapterProvider.get();
    }

}
