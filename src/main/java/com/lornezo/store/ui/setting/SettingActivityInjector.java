/*
 * Fills SettingActivity's injected fields as a Dagger MembersInjector, in the same pattern as the
 * About injector. The inherited VersionUpdater and ToolbarHelper are set first through the
 * base-class injectors. The activity's own presenter and versionUpdater are set after them. The
 * static methods set one field each.
 */
package com.lornezo.store.ui.setting;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivityInjector implements MembersInjector<SettingActivity> {
    private final Provider<VersionUpdater> versionUpdaterProvider;
    private final Provider<ToolbarHelper> toolbarHelperProvider;
    private final Provider<SettingPresenter> presenterProvider;

    public SettingActivityInjector(
            Provider<VersionUpdater> versionUpdaterProvider,
            Provider<ToolbarHelper> toolbarHelperProvider,
            Provider<SettingPresenter> presenterProvider) {
        // The asserts only take effect with assertions enabled; a null provider otherwise fails
        // later, on first use in injectMembers.
        assert versionUpdaterProvider != null;
        this.versionUpdaterProvider = versionUpdaterProvider;
        assert toolbarHelperProvider != null;
        this.toolbarHelperProvider = toolbarHelperProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SettingActivity> create(
            Provider<VersionUpdater> versionUpdaterProvider,
            Provider<ToolbarHelper> toolbarHelperProvider,
            Provider<SettingPresenter> presenterProvider) {
        return
                new SettingActivityInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        // A null activity is rejected with a message before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class fields are filled before the activity's own, matching the class
        // hierarchy.
        BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
        ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
        // A fresh get() from presenterProvider. Whether this is the same presenter other screens
        // hold depends on how the provider is scoped.
        instance.presenter = presenterProvider.get();
        // versionUpdater receives the VersionUpdater from versionUpdaterProvider, in a second get()
        // separate from the inherited field.
        instance.versionUpdater = versionUpdaterProvider.get();
    }

    /**
     * Sets only presenter.
     */
    public static void injectPresenter(
            SettingActivity instance, Provider<SettingPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    /**
     * Sets only versionUpdater.
     */
    public static void injectVersionUpdater(SettingActivity instance, Provider<VersionUpdater> versionUpdaterProvider) {
        instance.versionUpdater = versionUpdaterProvider.get();
    }

}
