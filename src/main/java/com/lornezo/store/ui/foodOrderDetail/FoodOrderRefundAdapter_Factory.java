/*
 * Supplies FoodOrderRefundAdapter instances. Each get() call runs the no-argument constructor and
 * then the members injector on the new object.
 */
package com.lornezo.store.ui.foodOrderDetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FoodOrderRefundAdapter_Factory implements Factory<FoodOrderRefundAdapter> {
    private final MembersInjector<FoodOrderRefundAdapter> membersInjector;

    public FoodOrderRefundAdapter_Factory(MembersInjector<FoodOrderRefundAdapter> membersInjector) {
        // The null check runs only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public FoodOrderRefundAdapter get() {
        return MembersInjectors.injectMembers(membersInjector, new FoodOrderRefundAdapter());
    }

    public static Factory<FoodOrderRefundAdapter> create(MembersInjector<FoodOrderRefundAdapter> membersInjector) {
        return new FoodOrderRefundAdapter_Factory(membersInjector);
    }
}
