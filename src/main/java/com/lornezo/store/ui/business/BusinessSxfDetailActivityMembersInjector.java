/*
 * Dagger members injector for BusinessSxfDetailActivity that sets four fields in order. The
 * base-activity injector sets the version updater, the toolbar-activity injector sets the toolbar
 * helper, and then come the detail adapter and a BusinessSxfOrderDetailPresenter. The static
 * injectAdapter and injectPresenter each set one of the last two fields by themselves.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessSxfDetailActivityMembersInjector implements MembersInjector<BusinessSxfDetailActivity> {
    private final Provider<VersionUpdater> versionUpdaterProvider;
    private final Provider<ToolbarHelper> toolbarHelperProvider;
    private final Provider<BusinessSxfDetailAdapter> adapter;
    private final Provider<BusinessSxfOrderDetailPresenter> presenter;

    public BusinessSxfDetailActivityMembersInjector(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<BusinessSxfDetailAdapter> adapter, Provider<BusinessSxfOrderDetailPresenter> presenter) {
        assert versionUpdaterProvider != null;
        this.versionUpdaterProvider = versionUpdaterProvider;
        assert toolbarHelperProvider != null;
        this.toolbarHelperProvider = toolbarHelperProvider;
        assert adapter != null;
        this.adapter = adapter;
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<BusinessSxfDetailActivity> create(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<BusinessSxfDetailAdapter> adapter, Provider<BusinessSxfOrderDetailPresenter> presenter) {
        return new BusinessSxfDetailActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider, adapter, presenter);
    }

    @Override
    public void injectMembers(BusinessSxfDetailActivity instance) {
        // A null activity raises a NullPointerException before any provider is called, so no field
        // is partly filled.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields go first, then the adapter, then the presenter. Each provider's get is
        // called once per injection.
        BaseActivityMembersInjector.injectUtil(instance, this.versionUpdaterProvider);
        ToolBarActivityMembersInjector.injectToolbarHelper(instance, this.toolbarHelperProvider);
        instance.adapter = adapter.get();
        instance.presenter = presenter.get();
    }

    /**
     * Sets the adapter field alone and skips the null check. With a null instance, the provider is
     * still called, and a NullPointerException is then thrown at the field assignment.
     */
    public static void injectAdapter(BusinessSxfDetailActivity instance, Provider<BusinessSxfDetailAdapter> adapter) {
        instance.adapter = adapter.get();
    }

    /**
     * Sets only the presenter field, with no null check on the activity and none of the inherited
     * fields.
     */
    public static void injectPresenter(BusinessSxfDetailActivity instance, Provider<BusinessSxfOrderDetailPresenter> presenter) {
        instance.presenter = presenter.get();
    }
}
