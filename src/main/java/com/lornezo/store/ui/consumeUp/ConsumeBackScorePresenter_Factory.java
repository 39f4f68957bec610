/*
 * Creates ConsumeBackScorePresenter instances. Each get() takes a DataManager and an RxEventBus
 * from the providers, calls the constructor, then runs the members injector on the result and
 * returns it. This factory keeps no instance, so each call builds a new presenter.
 */
package com.lornezo.store.ui.consumeUp;

import com.lornezo.store.data.DataManager;
import com.lornezo.store.util.RxEventBus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConsumeBackScorePresenter_Factory implements Factory<ConsumeBackScorePresenter> {
    private final MembersInjector<ConsumeBackScorePresenter> consumeBackScorePresenterMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<RxEventBus> evenBusProvider;

    /**
     * The null checks are asserts, so they are active only when assertions are enabled.
     */
    public ConsumeBackScorePresenter_Factory(MembersInjector<ConsumeBackScorePresenter> consumeBackScorePresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<RxEventBus> evenBusProvider) {  
      assert consumeBackScorePresenterMembersInjector != null;
      this.consumeBackScorePresenterMembersInjector = consumeBackScorePresenterMembersInjector;
      assert dataManagerProvider != null;
      this.dataManagerProvider = dataManagerProvider;
      assert evenBusProvider != null;
      this.evenBusProvider = evenBusProvider;
    }

    @Override
    public ConsumeBackScorePresenter get() {  
      // The constructor arguments are taken from the providers before member injection runs, so
      // the presenter's final mDataManager is set before any injected field.
      return MembersInjectors.injectMembers(consumeBackScorePresenterMembersInjector, new ConsumeBackScorePresenter(dataManagerProvider.get(), evenBusProvider.get()));
    }

    /**
     * Wraps the three arguments in a new factory and does nothing else.
     */
    public static Factory<ConsumeBackScorePresenter> create(MembersInjector<ConsumeBackScorePresenter> consumeBackScorePresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<RxEventBus> evenBusProvider) {  
      return new ConsumeBackScorePresenter_Factory(consumeBackScorePresenterMembersInjector, dataManagerProvider, evenBusProvider);
    }
}
