/*
 * Fills a BatchTicketDetailActivity's injected fields from four Providers held since construction.
 * injectMembers first sets the inherited fields through the base-class injectors, then pulls a
 * presenter and an adapter for the activity's own fields. The static inject methods each set a
 * single field from a Provider the caller supplies.
 */
package com.lornezo.store.ui.batchTicketDetail;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.PermissionCheckerActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchTicketDetailActivity_MembersInjector implements MembersInjector<BatchTicketDetailActivity>{

    private final Provider<VersionUpdater> versionUpdaterProvider;
    private final Provider<ToolbarHelper> toolbarHelperProvider;
    private final Provider<BatchTicketDetailPresenter> presenterProvider;
    private final Provider<BatchTicketDetailAdapter> adapterProvider;

    public BatchTicketDetailActivity_MembersInjector(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<BatchTicketDetailPresenter> presenterProvider, Provider<BatchTicketDetailAdapter> adapterProvider){
        // These asserts only run when Java assertions are enabled; otherwise a null Provider is
        // stored and fails later, at its first get() call in injectMembers.
        assert versionUpdaterProvider != null;
        this.versionUpdaterProvider = versionUpdaterProvider;
        assert toolbarHelperProvider != null;
        this.toolbarHelperProvider = toolbarHelperProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<BatchTicketDetailActivity> create(Provider<VersionUpdater> versionUpdaterProvider,
                                                      Provider<ToolbarHelper> toolbarHelperProvider,
                                                      Provider<BatchTicketDetailPresenter> presenterProvider,
                                                      Provider<BatchTicketDetailAdapter> adapterProvider){
        // Factory entry point that adds nothing beyond the constructor, so the same null rules
        // apply.
        return new BatchTicketDetailActivity_MembersInjector(versionUpdaterProvider,toolbarHelperProvider,presenterProvider,adapterProvider);
    }

    @Override
    public void injectMembers(BatchTicketDetailActivity instance){
        // A null activity is rejected up front with a NullPointerException rather than failing
        // inside the first base-class injector.
        if(instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }else{
            // Base-class fields are injected before this class's own fields. versionUpdaterProvider
            // feeds both the BaseActivity and the PermissionChecker injection.
            BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
            ToolBarActivityMembersInjector.injectToolbarHelper(instance,toolbarHelperProvider);
            PermissionCheckerActivityMembersInjector.injectUtil(instance,versionUpdaterProvider);
            instance.presenter = presenterProvider.get();
            instance.adapter = adapterProvider.get();
        }
    }

    /**
     * Sets only the presenter field and, unlike injectMembers, does no null check on instance, so
     * a null activity surfaces as a NullPointerException on the field write.
     */
    public static void injectPresenter(BatchTicketDetailActivity instance, Provider<BatchTicketDetailPresenter> presenterProvider){
        instance.presenter = presenterProvider.get();
    }

    public static void injectAdapter(BatchTicketDetailActivity instance, Provider<BatchTicketDetailAdapter> adapterProvider){
        instance.adapter = adapterProvider.get();
    }
}
