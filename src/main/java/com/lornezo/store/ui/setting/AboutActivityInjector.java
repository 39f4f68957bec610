package com.lornezo.store.ui.setting;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for AboutActivity.
 */
public final class AboutActivityInjector implements MembersInjector<AboutActivity> {
    private final Provider<VersionUpdater> utilsProvider;
    private final Provider<ToolbarHelper> toolbarProvider;
    private final Provider<SettingPresenter> presenterProvider;
    private final Provider<AboutAdapter> adapterProvider;

    public AboutActivityInjector(
            Provider<VersionUpdater> utilsProvider,
            Provider<ToolbarHelper> toolbarProvider,
            Provider<SettingPresenter> presenterProvider,
            Provider<AboutAdapter> adapterProvider) {
        // These asserts are only checked when Java assertions are enabled.
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
        assert toolbarProvider != null;
        this.toolbarProvider = toolbarProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<AboutActivity> create(
            Provider<VersionUpdater> utilsProvider,
            Provider<ToolbarHelper> toolbarProvider,
            Provider<SettingPresenter> presenterProvider,
            Provider<AboutAdapter> adapterProvider) {
        return
                new AboutActivityInjector(utilsProvider, toolbarProvider, presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(AboutActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled first, then this class's own.
        BaseActivityMembersInjector.injectUtil(instance, utilsProvider);
        ToolBarActivityMembersInjector.injectTools(instance, toolbarProvider);
        instance.presenter = presenterProvider.get();
        // utilsProvider is asked twice, once for the inherited field and once for utils. Whether
        // both get the same object depends on the provider's scope.
        instance.utils = utilsProvider.get();
        instance.adapter = adapterProvider.get();
    }

    /**
     * Each of these static helpers sets a single field and leaves the others untouched.
     */
    public static void injectPresenter(
            AboutActivity instance, Provider<SettingPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectUtils(AboutActivity instance, Provider<VersionUpdater> utilsProvider) {
        instance.utils = utilsProvider.get();
    }

    public static void injectAdapter(AboutActivity instance, Provider<AboutAdapter> adapterProvider) {
        instance.adapter = adapterProvider.get();
    }

}
