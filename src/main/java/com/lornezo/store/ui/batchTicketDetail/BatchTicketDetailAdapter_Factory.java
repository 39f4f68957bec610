/*
 * Supplies BatchTicketDetailAdapter instances for injection: each get() builds a new adapter with
 * its no-argument constructor and runs the held MembersInjector on it before returning it.
 */
package com.lornezo.store.ui.batchTicketDetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BatchTicketDetailAdapter_Factory implements Factory<BatchTicketDetailAdapter> {
    private final MembersInjector<BatchTicketDetailAdapter> membersInjector;

    @Override
    public BatchTicketDetailAdapter get(){
        return createAdapter();
    }

    public BatchTicketDetailAdapter_Factory(MembersInjector<BatchTicketDetailAdapter> membersInjector){
        // Checked only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public BatchTicketDetailAdapter createAdapter(){
        return MembersInjectors.injectMembers(this.membersInjector, new BatchTicketDetailAdapter());
    }

    public static Factory<BatchTicketDetailAdapter> create(MembersInjector<BatchTicketDetailAdapter> membersInjector){
        return new BatchTicketDetailAdapter_Factory(membersInjector);
    }
}
