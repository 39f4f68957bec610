/*
 * Dagger factory that builds a VersionUpdater from the supplied Activity, then fills its @Inject
 * fields through the members injector.
 */
package com.lornezo.store.util;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VersionUpdaterFactory implements Factory<VersionUpdater> {
  private final MembersInjector<VersionUpdater> membersInjector;
  private final Provider<Activity> activityProvider;

  public VersionUpdaterFactory(MembersInjector<VersionUpdater> membersInjector, Provider<Activity> activityProvider) {  
    // These checks run only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public VersionUpdater get() {  
    // Each call makes a new instance with the Activity that activityProvider returns at that
    // moment. Field injection runs after the constructor has finished.
    return MembersInjectors.injectMembers(
        membersInjector, new VersionUpdater(activityProvider.get()));
  }

  public static Factory<VersionUpdater> create(MembersInjector<VersionUpdater> membersInjector, Provider<Activity> activityProvider) {  
    return new VersionUpdaterFactory(membersInjector, activityProvider);
  }
}
