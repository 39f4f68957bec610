/*
 * Fills a DateFragment's injectable fields from three Dagger providers once injectMembers is
 * called with a fragment. The constructor and create only store the providers. injectMembers
 * rejects a null fragment with a NullPointerException, then reads the presenter, preferences and
 * repository providers in that order. The three static inject methods each set one field alone and
 * do not check the fragment for null.
 */
package com.lornezo.store.ui.PosPrint;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.local.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DateFragment's presenter, localPrefs and dataManager fields; dataManager receives the
 * StoreRepository.
 */
public final class DateFragmentInjector implements MembersInjector<DateFragment> {
    private final Provider<DatePresenter> presenterProvider;

    private final Provider<AppPreferences> localDataProvider;

    private final Provider<StoreRepository> dataRepositoryProvider;

    public DateFragmentInjector(
            Provider<DatePresenter> presenterProvider,
            Provider<AppPreferences> localDataProvider,
            Provider<StoreRepository> dataRepositoryProvider) {
        // Assertions are checked only when enabled at runtime, so a null provider may pass here
        // and fail at its first get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert localDataProvider != null;
        this.localDataProvider = localDataProvider;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static MembersInjector<DateFragment> create(
            Provider<DatePresenter> presenterProvider,
            Provider<AppPreferences> localDataProvider,
            Provider<StoreRepository> dataRepositoryProvider) {
        return new DateFragmentInjector(
                presenterProvider, localDataProvider, dataRepositoryProvider);
    }

    @Override
    public void injectMembers(DateFragment instance) {
        // The explicit check makes a null fragment fail with a clear message before any provider
        // is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.localPrefs = localDataProvider.get();
        // The field named dataManager holds the StoreRepository from dataRepositoryProvider.
        instance.dataManager = dataRepositoryProvider.get();
    }

    /**
     * Sets only the presenter; a null instance fails with a NullPointerException on the
     * assignment.
     */
    public static void injectPresenter(
            DateFragment instance, Provider<DatePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectLocalData(
            DateFragment instance, Provider<AppPreferences> localDataProvider) {
        instance.localPrefs = localDataProvider.get();
    }

    public static void injectDataRepository(
            DateFragment instance, Provider<StoreRepository> dataRepositoryProvider) {
        instance.dataManager = dataRepositoryProvider.get();
    }
}
