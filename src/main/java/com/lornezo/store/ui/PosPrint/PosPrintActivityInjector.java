/*
 * Injects a PosPrintActivity with the version updater and toolbar helper used by its base classes,
 * and with a ClockPresenter as its presenter. injectMembers rejects a null activity. It then fills
 * the base-class fields through the base injectors' static methods before setting the presenter,
 * so the superclass fields come first. injectPresenter sets only the presenter, without a null
 * check.
 */
package com.lornezo.store.ui.PosPrint;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosPrintActivityInjector implements MembersInjector<PosPrintActivity> {
    private final Provider<VersionUpdater> versionUpdaterProvider;

    private final Provider<ToolbarHelper> toolbarHelperProvider;

    private final Provider<ClockPresenter> presenterProvider;

    public PosPrintActivityInjector(
            Provider<VersionUpdater> versionUpdaterProvider,
            Provider<ToolbarHelper> toolbarHelperProvider,
            Provider<ClockPresenter> presenterProvider) {
        // These asserts take effect only when assertions are enabled; otherwise a null provider
        // fails at its first get().
        assert versionUpdaterProvider != null;
        this.versionUpdaterProvider = versionUpdaterProvider;
        assert toolbarHelperProvider != null;
        this.toolbarHelperProvider = toolbarHelperProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PosPrintActivity> create(
            Provider<VersionUpdater> versionUpdaterProvider,
            Provider<ToolbarHelper> toolbarHelperProvider,
            Provider<ClockPresenter> presenterProvider) {
        return new PosPrintActivityInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PosPrintActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
        // PosPrintNoSignActivityInjector fills these fields with the same two helpers, so both
        // activities get their base fields from the same code.
        ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            PosPrintActivity instance, Provider<ClockPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
