/*
 * Dagger members injector for BusinessSxfScanActivity. It fills the version updater and the
 * toolbar helper through the base-activity and toolbar-activity injectors, and then sets the
 * activity's scan presenter from its provider. The static injectPresenter sets that single field.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessSxfScanActivityMembersInjector implements MembersInjector<BusinessSxfScanActivity> {
    private final Provider<VersionUpdater> versionUpdaterProvider;
    private final Provider<ToolbarHelper> toolbarHelperProvider;
    private final Provider<BusinessSxfScanPresenter> presenter;

    public BusinessSxfScanActivityMembersInjector(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<BusinessSxfScanPresenter> presenter) {
        assert versionUpdaterProvider != null;
        this.versionUpdaterProvider = versionUpdaterProvider;
        assert toolbarHelperProvider != null;
        this.toolbarHelperProvider = toolbarHelperProvider;
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<BusinessSxfScanActivity> create(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<BusinessSxfScanPresenter> presenter) {
        return new BusinessSxfScanActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenter);
    }

    @Override
    public void injectMembers(BusinessSxfScanActivity instance) {
        // A null activity is rejected with a NullPointerException before any provider is called.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled first, so the presenter is assigned last.
        BaseActivityMembersInjector.injectUtil(instance, this.versionUpdaterProvider);
        ToolBarActivityMembersInjector.injectToolbarHelper(instance, this.toolbarHelperProvider);
        instance.presenter = presenter.get();
    }

    /**
     * Sets only the presenter field, with neither the null check nor the inherited fields.
     */
    public static void injectPresenter(BusinessSxfScanActivity instance, Provider<BusinessSxfScanPresenter> presenter) {
        instance.presenter = presenter.get();
    }
}
