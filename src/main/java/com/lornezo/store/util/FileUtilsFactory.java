package com.lornezo.store.util;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get() builds a new FileUtils2, which replaces the static context used by its helpers.
 */
public final class FileUtilsFactory implements dagger.internal.Factory<FileUtils2> {
    private final Provider<Context> contextProvider;

    public FileUtilsFactory(Provider<Context> contextProvider) {
        // Checked only when assertions are enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public FileUtils2 get() {
        return new FileUtils2(contextProvider.get());
    }

    public static dagger.internal.Factory<FileUtils2> create(Provider<Context> contextProvider) {
        return new FileUtilsFactory(contextProvider);
    }
}
