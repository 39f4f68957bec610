/*
 * Fills the activation screen's injected fields from three providers. The version updater and
 * toolbar helper fields belong to parent classes, so their setting is handed to the parent
 * injectors, and this class sets only presenter itself.
 */
package com.lornezo.store.ui.activation;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivationActivityMembersInjector implements MembersInjector<ActivationActivity> {
    private final Provider<VersionUpdater> versionUpdaterProvider;
    private final Provider<ToolbarHelper> toolbarHelperProvider;
    private final Provider<ActivationPresenter> presenterProvider;

    public ActivationActivityMembersInjector(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ActivationPresenter> presenterProvider) {

        // These checks run only when Java assertions are enabled, so a null provider may otherwise
        // go unnoticed until injection.
        assert versionUpdaterProvider != null;
        this.versionUpdaterProvider = versionUpdaterProvider;
        assert toolbarHelperProvider != null;
        this.toolbarHelperProvider = toolbarHelperProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ActivationActivity> create(Provider<VersionUpdater> versionUpdaterProvider, Provider<ToolbarHelper> toolbarHelperProvider, Provider<ActivationPresenter> presenterProvider) {
        return new ActivationActivityMembersInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
    }

    public void injectMembers(ActivationActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectUtil(instance, this.versionUpdaterProvider);
            ToolBarActivityMembersInjector.injectToolbarHelper(instance, this.toolbarHelperProvider);
            // Each injection takes whatever the provider returns at that moment. Whether that is a
            // shared or a new instance depends on the provider.
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Sets only the presenter, skipping the inherited fields that injectMembers also fills.
     */
    public static void injectPresenter(ActivationActivity instance, Provider<ActivationPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
