package com.lornezo.store.ui.changePassword;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base-activity field, then the toolbar field, then the presenter, superclass first.
 * Each provider is called once per injection.
 */
public final class ChangePasswordActivityMembersInjector implements MembersInjector<ChangePasswordActivity> {
    private final Provider<VersionUpdater> versionUpdaterProvider;
    private final Provider<ToolbarHelper> toolBarHelperProvider;
    private final Provider<ChangePasswordPresenter> presenterProvider;

    public ChangePasswordActivityMembersInjector(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolBarHelperProvider, Provider<ChangePasswordPresenter> presenterProvider) {
        assert versionUpdaterProvider != null;
        this.versionUpdaterProvider = versionUpdaterProvider;
        assert toolBarHelperProvider != null;
        this.toolBarHelperProvider = toolBarHelperProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChangePasswordActivity> create(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolBarHelperProvider, Provider<ChangePasswordPresenter> presenterProvider) {
        return new ChangePasswordActivityMembersInjector(versionUpdaterProvider, toolBarHelperProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ChangePasswordActivity instance) {
        // A null activity is rejected here, before any helper touches it.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectUtil(instance, this.versionUpdaterProvider);
            ToolBarActivityMembersInjector.injectTools(instance, this.toolBarHelperProvider);
            // Whether this presenter is shared across injections depends on how the provider is
            // scoped, not on this class.
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Sets only the presenter, for callers that inject the other fields themselves.
     */
    public static void injectPresenter(ChangePasswordActivity instance, Provider<ChangePasswordPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
