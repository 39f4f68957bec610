/*
 * Dagger factory that constructs a DatabaseHelper from the context provider and then passes the
 * new object through the members injector before returning it. Each get() therefore yields a
 * fresh, member-injected instance, and caching is left to any wrapping provider. The asserts check
 * the constructor arguments only when Java assertions are enabled.
 */
package com.lornezo.store.data.local;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final MembersInjector<DatabaseHelper> databaseHelperMembersInjector;

  private final Provider<Context> contextProvider;

  public DatabaseHelperFactory(
      MembersInjector<DatabaseHelper> databaseHelperMembersInjector,
      Provider<Context> contextProvider) {
    assert databaseHelperMembersInjector != null;
    this.databaseHelperMembersInjector = databaseHelperMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseHelper get() {
    // The helper is built first because members can only be injected into an object that already
    // exists.
    return MembersInjectors.injectMembers(
        databaseHelperMembersInjector, new DatabaseHelper(contextProvider.get()));
  }

  public static Factory<DatabaseHelper> create(
      MembersInjector<DatabaseHelper> databaseHelperMembersInjector,
      Provider<Context> contextProvider) {
    return new DatabaseHelperFactory(databaseHelperMembersInjector, contextProvider);
  }
}
