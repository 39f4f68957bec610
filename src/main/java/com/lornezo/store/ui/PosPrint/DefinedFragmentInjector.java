/*
 * Injects a DefinedFragment's fields from three Dagger providers. Construction only keeps the
 * providers; the work happens in injectMembers. That method throws NullPointerException for a null
 * fragment, then assigns the presenter, then settingsStore from the AppPreferences provider, then
 * the repository. The static inject methods let a caller set any one of those fields alone, with
 * no null check on the fragment.
 */
package com.lornezo.store.ui.PosPrint;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.local.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DefinedFragment's presenter, settingsStore and dataManager fields; dataManager receives
 * the StoreRepository.
 */
public final class DefinedFragmentInjector implements MembersInjector<DefinedFragment> {

    private final Provider<DefinedPresenter> presenterProvider;

    private final Provider<AppPreferences> localDataProvider;

    private final Provider<StoreRepository> dataRepositoryProvider;

    public DefinedFragmentInjector(
            Provider<DefinedPresenter> presenterProvider,
            Provider<AppPreferences> localDataProvider,
            Provider<StoreRepository> dataRepositoryProvider) {
        // Each assert checks its provider only if assertions are enabled; otherwise a null reaches
        // the field and fails at the first get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert localDataProvider != null;
        this.localDataProvider = localDataProvider;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static MembersInjector<DefinedFragment> create(
            Provider<DefinedPresenter> presenterProvider,
            Provider<AppPreferences> localDataProvider,
            Provider<StoreRepository> dataRepositoryProvider) {
        return new DefinedFragmentInjector(
                presenterProvider, localDataProvider, dataRepositoryProvider);
    }

    @Override
    public void injectMembers(DefinedFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        // Unlike in DateFragmentInjector, the preferences go into a field named settingsStore.
        instance.settingsStore = localDataProvider.get();
        // The field named dataManager holds the StoreRepository from dataRepositoryProvider.
        instance.dataManager = dataRepositoryProvider.get();
    }

    public static void injectPresenter(
            DefinedFragment instance, Provider<DefinedPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectLocalData(
            DefinedFragment instance, Provider<AppPreferences> localDataProvider) {
        instance.settingsStore = localDataProvider.get();
    }

    /**
     * Assigns only dataManager, reading the repository provider once per call; the other fields
     * keep whatever they held.
     */
    public static void injectDataRepository(
            DefinedFragment instance, Provider<StoreRepository> dataRepositoryProvider) {
        instance.dataManager = dataRepositoryProvider.get();
    }
}
