package com.lornezo.store.injection.module;

import android.app.Application;
import android.content.Context;

import com.lornezo.store.data.remote.HotelEmployeeApi;
import com.lornezo.store.data.remote.StoreApi;
import com.lornezo.store.data.remote.TencentAaiApi;
import com.lornezo.store.injection.ApplicationContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * A module to wrap the application context so it can be injected into our graph.
 */
@Module
public class AppModule {
    /**
     * Both the Application binding and the application Context binding return this same object.
     */
    protected final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @Provides
    @ApplicationContext
    Context provideApplicationContext() {
        return application;
    }

    /**
     * With singleton scope, the component creates StoreApi once and reuses it for every injection.
     */
    @Provides
    @Singleton
    StoreApi provideStoreApi() {
        return StoreApi.ApiFactory.create(application);
    }

    /**
     * Like the other two APIs, this one takes its address from the application's resources.
     */
    @Provides
    @Singleton
    TencentAaiApi provideTencentAaiApi() {
        return TencentAaiApi.TencentApiFactory.create(application);
    }

    @Provides
    @Singleton
    HotelEmployeeApi provideHotelEmployeeApi() {
        return HotelEmployeeApi.HotelApiFactory.create(application);
    }
}
