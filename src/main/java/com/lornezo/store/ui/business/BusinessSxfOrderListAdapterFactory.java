/*
 * Dagger Factory that builds a new BusinessSxfOrderListAdapter with its no-argument constructor on
 * each get call. It then passes the adapter through the members injector, so any injected fields
 * are set after construction.
 */
package com.lornezo.store.ui.business;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BusinessSxfOrderListAdapterFactory implements Factory<BusinessSxfOrderListAdapter> {
    private final MembersInjector<BusinessSxfOrderListAdapter> membersInjector;

    public BusinessSxfOrderListAdapterFactory(MembersInjector<BusinessSxfOrderListAdapter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public BusinessSxfOrderListAdapter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new BusinessSxfOrderListAdapter());
    }

    public static Factory<BusinessSxfOrderListAdapter> create(MembersInjector<BusinessSxfOrderListAdapter> membersInjector) {
        return new BusinessSxfOrderListAdapterFactory(membersInjector);
    }
}
