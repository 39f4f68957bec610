/*
 * Dagger members injector for BusinessSxfHomeActivity. It sets the version updater through the
 * base-activity injector and the toolbar helper through the toolbar-activity injector, and then
 * sets the activity's presenter field from its provider. The static injectPresenter sets that
 * field by itself.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessSxfHomeActivityMembersInjector implements MembersInjector<BusinessSxfHomeActivity> {
    private final Provider<VersionUpdater> versionUpdaterProvider;
    private final Provider<ToolbarHelper> toolbarHelperProvider;
    private final Provider<BusinessSxfHomePresenter> presenter;

    public BusinessSxfHomeActivityMembersInjector(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<BusinessSxfHomePresenter> presenter) {
        assert versionUpdaterProvider != null;
        this.versionUpdaterProvider = versionUpdaterProvider;
        assert toolbarHelperProvider != null;
        this.toolbarHelperProvider = toolbarHelperProvider;
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<BusinessSxfHomeActivity> create(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<BusinessSxfHomePresenter> presenter) {
        return new BusinessSxfHomeActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenter);
    }

    @Override
    public void injectMembers(BusinessSxfHomeActivity instance) {
        // A null activity is rejected with a NullPointerException before any provider is touched.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are set before the presenter, so the toolbar helper and version updater
        // already exist when the presenter is assigned.
        BaseActivityMembersInjector.injectUtil(instance, this.versionUpdaterProvider);
        ToolBarActivityMembersInjector.injectToolbarHelper(instance, this.toolbarHelperProvider);
        instance.presenter = presenter.get();
    }

    /**
     * Sets only the presenter field, skipping both the null check and the inherited fields.
     */
    public static void injectPresenter(BusinessSxfHomeActivity instance, Provider<BusinessSxfHomePresenter> presenter) {
        instance.presenter = presenter.get();
    }
}
