/*
 * Dagger Factory that makes a new BusinessSxfDetailAdapter on each get call, using its no-argument
 * constructor. It then runs the members injector over the adapter, so the adapter takes no
 * constructor dependencies and any injected fields are filled afterwards.
 */
package com.lornezo.store.ui.business;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BusinessSxfDetailAdapterFactory implements Factory<BusinessSxfDetailAdapter> {
    private final MembersInjector<BusinessSxfDetailAdapter> membersInjector;

    public BusinessSxfDetailAdapterFactory(MembersInjector<BusinessSxfDetailAdapter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public BusinessSxfDetailAdapter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new BusinessSxfDetailAdapter());
    }

    public static Factory<BusinessSxfDetailAdapter> create(MembersInjector<BusinessSxfDetailAdapter> membersInjector) {
        return new BusinessSxfDetailAdapterFactory(membersInjector);
    }
}
