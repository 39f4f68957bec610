/*
 * Supplies BatchTicketDetailPresenter instances for injection. Each get() asks the two Providers
 * for a StoreRepository and an RxBus and passes them to the presenter constructor. It then runs
 * the MembersInjector on the new object, so constructor arguments are in place before any member
 * injection.
 */
package com.lornezo.store.ui.batchTicketDetail;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BatchTicketDetailPresenter_Factory implements Factory<BatchTicketDetailPresenter> {

    private final MembersInjector<BatchTicketDetailPresenter> membersInjector;
    private final Provider<StoreRepository> dataManagerProvider;
    private final Provider<RxBus> rxBusProvider;

    @Override
    public BatchTicketDetailPresenter get() {
        return newPresenter();
    }

    public BatchTicketDetailPresenter_Factory(MembersInjector<BatchTicketDetailPresenter> membersInjector,
                                              Provider<StoreRepository> dataManagerProvider,
                                              Provider<RxBus> rxBusProvider){
        // These asserts only run with Java assertions enabled; with them off, a null Provider
        // shows up as a NullPointerException on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
    }

    public BatchTicketDetailPresenter newPresenter(){
        return MembersInjectors.injectMembers(membersInjector,
                new BatchTicketDetailPresenter(dataManagerProvider.get(),rxBusProvider.get()));
    }

    public static Factory<BatchTicketDetailPresenter> create(MembersInjector<BatchTicketDetailPresenter> membersInjector,
                                                       Provider<StoreRepository> dataManagerProvider,
                                                       Provider<RxBus> rxBusProvider){
        // Static entry point equivalent to calling the constructor.
        return new BatchTicketDetailPresenter_Factory(membersInjector,dataManagerProvider,rxBusProvider);
    }
}
