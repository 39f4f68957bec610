package com.lornezo.store.ui.setting;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SettingActivity.
 */
public final class SettingActivityInjector implements MembersInjector<SettingActivity> {
    private final Provider<VersionUpdater> utilsProvider;
    private final Provider<ToolbarHelper> toolbarProvider;
    private final Provider<SettingPresenter> presenterProvider;

    public SettingActivityInjector(
            Provider<VersionUpdater> utilsProvider,
            Provider<ToolbarHelper> toolbarProvider,
            Provider<SettingPresenter> presenterProvider) {
        // These asserts are only checked when Java assertions are enabled.
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
        assert toolbarProvider != null;
        this.toolbarProvider = toolbarProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SettingActivity> create(
            Provider<VersionUpdater> utilsProvider,
            Provider<ToolbarHelper> toolbarProvider,
            Provider<SettingPresenter> presenterProvider) {
        return
                new SettingActivityInjector(utilsProvider, toolbarProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectUtil(instance, utilsProvider);
        ToolBarActivityMembersInjector.injectTools(instance, toolbarProvider);
        instance.presenter = presenterProvider.get();
        // permissionHelper receives the VersionUpdater from utilsProvider, in a second get()
        // separate from the inherited field.
        instance.permissionHelper = utilsProvider.get();
    }

    public static void injectPresenter(
            SettingActivity instance, Provider<SettingPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    /**
     * Sets only permissionHelper.
     */
    public static void injectUtils(SettingActivity instance, Provider<VersionUpdater> utilsProvider) {
        instance.permissionHelper = utilsProvider.get();
    }

}
