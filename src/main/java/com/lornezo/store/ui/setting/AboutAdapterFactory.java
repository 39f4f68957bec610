/*
 * Builds AboutAdapter instances as a Dagger Factory. Each get() creates one with the no-argument
 * constructor and runs membersInjector on it before returning it; create wraps the constructor.
 */
package com.lornezo.store.ui.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutAdapterFactory implements Factory<AboutAdapter> {
    private final MembersInjector<AboutAdapter> membersInjector;

    public AboutAdapterFactory(MembersInjector<AboutAdapter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public AboutAdapter get() {
        // Nothing is cached, so each call returns a different adapter.
        return MembersInjectors.injectMembers(
                membersInjector,
                new AboutAdapter());
    }

    public static Factory<AboutAdapter> create(MembersInjector<AboutAdapter> membersInjector) {
        return new AboutAdapterFactory(membersInjector);
    }
}
