/*
 * Declares the application-wide Dagger component, built from AppModule and scoped @Singleton, so
 * its scoped bindings live as long as the component object does. Its inject overloads fill the
 * fields of the application object, two services, a receiver and two utilities. The provision
 * methods below are the only bindings a dependent component such as ConfigPersistentComponent can
 * reach.
 */
package com.lornezo.store.injection.component;

import android.app.Application;
import android.content.Context;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.data.BeBaoService;
import com.lornezo.store.data.BindService;
import com.lornezo.store.data.MessagePushReceiver;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.data.local.UserProfileDao;
import com.lornezo.store.data.remote.HotelEmployeeApi;
import com.lornezo.store.data.remote.StoreApi;
import com.lornezo.store.data.remote.TencentAaiApi;
import com.lornezo.store.injection.ApplicationContext;
import com.lornezo.store.injection.module.AppModule;
import com.lornezo.store.util.FileUtils2;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.VersionUpdater;
import com.lornezo.store.data.StoreRepository;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 一些组件需要存在整个app的生命周期内，比如说Application、Service、Provider、BroadcastReceiver
 */
@Singleton
@Component(modules = {AppModule.class})
public interface ApplicationComponent {
    void inject(BTGApplication mApp);
    void inject(VersionUpdater versionUpdater);
    void inject(MessagePushReceiver messagePushReceiver);
    void inject(FileUtils2 mApp);
    void inject(BindService messageService);
    void inject(BeBaoService beBaoService);
    /**
     * 需要公开的方法，以便于其他Component依赖时调用
     */
    @ApplicationContext
    Context getApplicationContext();
    // A dependent component receives exactly the objects these getters return, so a screen that
    // injects StoreApi or RxBus gets the same instance as the code here.
    Application getApplication();
    StoreApi getApiService();
    AppPreferences getDatabase();
    UserProfileDao getDataManager();
    StoreRepository getAppDataManager();
    RxBus getEventBus();
    TencentAaiApi getConfigService();
    HotelEmployeeApi getRemoteService();

}
