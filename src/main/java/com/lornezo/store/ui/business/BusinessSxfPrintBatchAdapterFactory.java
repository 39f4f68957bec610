/*
 * Dagger Factory that creates a new BusinessSxfPrintBatchAdapter on each get call through its
 * no-argument constructor. It then runs the members injector over the adapter before returning it,
 * so any injected fields are filled after construction.
 */
package com.lornezo.store.ui.business;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BusinessSxfPrintBatchAdapterFactory implements Factory<BusinessSxfPrintBatchAdapter> {
    private final MembersInjector<BusinessSxfPrintBatchAdapter> membersInjector;

    public BusinessSxfPrintBatchAdapterFactory(MembersInjector<BusinessSxfPrintBatchAdapter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public BusinessSxfPrintBatchAdapter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new BusinessSxfPrintBatchAdapter());
    }

    public static Factory<BusinessSxfPrintBatchAdapter> create(MembersInjector<BusinessSxfPrintBatchAdapter> membersInjector) {
        return new BusinessSxfPrintBatchAdapterFactory(membersInjector);
    }
}
