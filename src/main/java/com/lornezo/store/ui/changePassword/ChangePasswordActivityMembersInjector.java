/*
 * Fills the injected fields of ChangePasswordActivity. injectMembers sets the base activity's
 * VersionUpdater and the toolbar activity's ToolbarHelper through their own injectors, then the
 * presenter from its provider. Values are taken from the providers at call time. injectPresenter
 * sets only the presenter field.
 */
package com.lornezo.store.ui.changePassword;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivityMembersInjector implements MembersInjector<ChangePasswordActivity> {
    private final Provider<VersionUpdater> versionUpdaterProvider;
    private final Provider<ToolbarHelper> toolbarHelperProvider;
    private final Provider<ChangePasswordPresenter> presenterProvider;

    public ChangePasswordActivityMembersInjector(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ChangePasswordPresenter> presenterProvider) {
        // The asserts reject null providers only when Java assertions are enabled.
        assert versionUpdaterProvider != null;
        this.versionUpdaterProvider = versionUpdaterProvider;
        assert toolbarHelperProvider != null;
        this.toolbarHelperProvider = toolbarHelperProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChangePasswordActivity> create(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ChangePasswordPresenter> presenterProvider) {
        return new ChangePasswordActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ChangePasswordActivity instance) {
        // A null activity is rejected with NullPointerException before any provider is used.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Parent fields come first, the base class before the toolbar class, then the
            // activity's own presenter field.
            BaseActivityMembersInjector.injectUtil(instance, this.versionUpdaterProvider);
            ToolBarActivityMembersInjector.injectToolbarHelper(instance, this.toolbarHelperProvider);
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(ChangePasswordActivity instance, Provider<ChangePasswordPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
