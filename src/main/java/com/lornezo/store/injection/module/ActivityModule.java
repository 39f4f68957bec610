/*
 * Dagger module that takes one FragmentActivity at construction and hands it to the object graph,
 * along with activity-level objects built from it and from dependencies the graph supplies. The
 * activity is returned both as Activity and as the @ActivityContext Context, and each
 * VersionUpdater is built around it. The presenters instead take a StoreRepository and an RxBus
 * resolved elsewhere in the graph. No method here carries a scope annotation, so each injection
 * request runs the method again and gets a new object.
 */
package com.lornezo.store.injection.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.injection.ActivityContext;
import com.lornezo.store.ui.PosPrint.ClockPresenter;
import com.lornezo.store.ui.appointmentReply.AppointmentListPresenter;
import com.lornezo.store.ui.business.BusinessSxfOrderListPresenter;
import com.lornezo.store.ui.foodOrderList.FoodOrderListPresenter;
import com.lornezo.store.ui.microList.MicroListPresenter;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;

import dagger.Module;
import dagger.Provides;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
@Module
public class ActivityModule {

    /**
     * Set once by the constructor and not reassigned here; a null activity is not rejected at
     * construction but makes the activity and context factories throw on get().
     */
    private FragmentActivity activity;

    public ActivityModule(FragmentActivity activity) {
        this.activity = activity;
    }


    /**
     * Expose the activity to dependents in the graph.
     */
    @Provides
    Activity provideActivity() {
        return activity;
    }

    @Provides
    @ActivityContext
    Context provideActivityContext() {
        return activity;
    }

    @Provides
    VersionUpdater provideActivityHelper() {
        return new VersionUpdater(activity);
    }

    @Provides
    AppointmentListPresenter provideAppointmentReply(StoreRepository data, RxBus rxBus) {
        return new AppointmentListPresenter(data, rxBus);
    }

    @Provides
    FoodOrderListPresenter provideFoodOrderList(StoreRepository data, RxBus rxBus) {
        return new FoodOrderListPresenter(data, rxBus);
    }

    @Provides
    MicroListPresenter provideMicroList(StoreRepository data, RxBus rxBus) {
        return new MicroListPresenter(data, rxBus);
    }

    @Provides
    ClockPresenter providePosPrint(StoreRepository data, RxBus rxBus) {
        return new ClockPresenter(data, rxBus);
    }

    @Provides
    ToolbarHelper provideUtils() {
        return new ToolbarHelper();
    }

    @Provides
    BusinessSxfOrderListPresenter provideBusiness(StoreRepository data, RxBus rxBus) {
        return new BusinessSxfOrderListPresenter(data, rxBus);
    }
}
