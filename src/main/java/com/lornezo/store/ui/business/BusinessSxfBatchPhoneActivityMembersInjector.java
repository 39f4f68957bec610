/*
 * Dagger members injector that fills the fields of a BusinessSxfBatchPhoneActivity. The
 * base-activity injector sets the version updater first, the toolbar-activity injector sets the
 * toolbar helper next, and the activity's own presenter field is set last. The static
 * injectPresenter can set that one field by itself.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessSxfBatchPhoneActivityMembersInjector implements MembersInjector<BusinessSxfBatchPhoneActivity> {
    private final Provider<VersionUpdater> versionUpdaterProvider;
    private final Provider<ToolbarHelper> toolbarHelperProvider;
    private final Provider<BusinessSxfBatchPhonePresenter> presenter;

    public BusinessSxfBatchPhoneActivityMembersInjector(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<BusinessSxfBatchPhonePresenter> presenter) {
        assert versionUpdaterProvider != null;
        this.versionUpdaterProvider = versionUpdaterProvider;
        assert toolbarHelperProvider != null;
        this.toolbarHelperProvider = toolbarHelperProvider;
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<BusinessSxfBatchPhoneActivity> create(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<BusinessSxfBatchPhonePresenter> presenter) {
        return new BusinessSxfBatchPhoneActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenter);
    }

    @Override
    public void injectMembers(BusinessSxfBatchPhoneActivity instance) {
        // A null activity is rejected with a NullPointerException before any provider is asked for
        // a value, so no field is left half set.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled before this activity's own field, so when the presenter is
        // assigned the version updater and toolbar helper are already in place.
        BaseActivityMembersInjector.injectUtil(instance, this.versionUpdaterProvider);
        ToolBarActivityMembersInjector.injectToolbarHelper(instance, this.toolbarHelperProvider);
        instance.presenter = presenter.get();
    }

    /**
     * Sets only the presenter field, without the null check or the inherited fields that
     * injectMembers handles.
     */
    public static void injectPresenter(BusinessSxfBatchPhoneActivity instance, Provider<BusinessSxfBatchPhonePresenter> presenter) {
        instance.presenter = presenter.get();
    }
}
