/*
 * Fills PruductScannerActivity's injected fields as a Dagger MembersInjector. The fields declared
 * by the base classes are set first, through the shared BaseActivity and ToolBarActivity
 * injectors, and the activity's own presenter is set after them. create builds an instance from
 * three providers. injectPresenter sets the presenter on its own.
 */
package com.lornezo.store.ui.pruduct.scanner;

import com.lornezo.store.ui.base.BaseActivityMembersInjector;
import com.lornezo.store.ui.base.ToolBarActivityMembersInjector;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PruductScannerActivityInjector implements MembersInjector<PruductScannerActivity> {
    private final Provider<VersionUpdater> versionUpdaterProvider;
    private final Provider<ToolbarHelper> toolbarHelperProvider;
    private final Provider<PruductScannerPresenter> presenterProvider;

    public PruductScannerActivityInjector(Provider<VersionUpdater> versionUpdaterProvider,
            Provider<ToolbarHelper> toolbarHelperProvider,
            Provider<PruductScannerPresenter> presenterProvider) {
        // These asserts only run with assertions enabled. Without them a null provider is stored
        // and fails later, when injectMembers calls it.
        assert versionUpdaterProvider != null;
        this.versionUpdaterProvider = versionUpdaterProvider;
        assert toolbarHelperProvider != null;
        this.toolbarHelperProvider = toolbarHelperProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PruductScannerActivity> create(
            Provider<VersionUpdater> versionUpdaterProvider,
            Provider<ToolbarHelper> toolbarHelperProvider,
            Provider<PruductScannerPresenter> presenterProvider) {
        return
                new PruductScannerActivityInjector(versionUpdaterProvider, toolbarHelperProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PruductScannerActivity instance) {
        // A null activity is rejected with a clear message before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The inherited fields are filled in class-hierarchy order, base class first, then the
        // toolbar class, and then this class's own field.
        BaseActivityMembersInjector.injectUtil(instance, versionUpdaterProvider);
        ToolBarActivityMembersInjector.injectToolbarHelper(instance, toolbarHelperProvider);
        // Every injection calls get() again, so whether activities share one presenter depends on
        // the provider's scope.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Assigns only presenter and leaves the inherited fields as they are.
     */
    public static void injectPresenter(
            PruductScannerActivity instance, Provider<PruductScannerPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
