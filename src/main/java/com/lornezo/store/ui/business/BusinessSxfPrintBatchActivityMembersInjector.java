/*
 * Dagger members injector for BusinessSxfPrintBatchActivity. It sets the version updater and the
 * toolbar helper through the base and toolbar injectors, and then sets the activity's adapter and
 * its presenter, which is a BusinessSxfTicketPresenter. The static injectAdapter and
 * injectPresenter can each set one of those fields by itself.
 */
package com.lornezo.store.ui.business;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessSxfPrintBatchActivityMembersInjector implements MembersInjector<BusinessSxfPrintBatchActivity> {
    private final Provider<VersionUpdater> versionUpdaterProvider;
    private final Provider<ToolbarHelper> toolbarHelperProvider;
    private final Provider<BusinessSxfPrintBatchAdapter> adapter;
    private final Provider<BusinessSxfTicketPresenter> presenter;

    public BusinessSxfPrintBatchActivityMembersInjector(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<BusinessSxfPrintBatchAdapter> adapter, Provider<BusinessSxfTicketPresenter> presenter) {
        assert versionUpdaterProvider != null;
        this.versionUpdaterProvider = versionUpdaterProvider;
        assert toolbarHelperProvider != null;
        this.toolbarHelperProvider = toolbarHelperProvider;
        assert adapter != null;
        this.adapter = adapter;
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<BusinessSxfPrintBatchActivity> create(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<BusinessSxfPrintBatchAdapter> adapter, Provider<BusinessSxfTicketPresenter> presenter) {
        return new BusinessSxfPrintBatchActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider, adapter, presenter);
    }

    @Override
    public void injectMembers(BusinessSxfPrintBatchActivity instance) {
        // Injecting into a null activity throws a NullPointerException before any provider runs,
        // leaving no field partly filled.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Order is fixed: the version updater, then the toolbar helper, then the adapter, then the
        // presenter. Each provider is asked once per injection.
        BaseActivityMembersInjector.injectUtil(instance, this.versionUpdaterProvider);
        ToolBarActivityMembersInjector.injectToolbarHelper(instance, this.toolbarHelperProvider);
        instance.adapter = adapter.get();
        instance.presenter = presenter.get();
    }

    /**
     * Sets only the adapter field and skips the null check. A null instance still calls the
     * provider before the assignment throws.
     */
    public static void injectAdapter(BusinessSxfPrintBatchActivity instance, Provider<BusinessSxfPrintBatchAdapter> adapter) {
        instance.adapter = adapter.get();
    }

    /**
     * Sets only the presenter field, with no null check and no inherited fields.
     */
    public static void injectPresenter(BusinessSxfPrintBatchActivity instance, Provider<BusinessSxfTicketPresenter> presenter) {
        instance.presenter = presenter.get();
    }
}
