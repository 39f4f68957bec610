/*
 * Implements the application component by hand-wiring Dagger factories into providers and members
 * injectors. A Builder must be given an AppModule, and initialize then assigns each field once, in
 * dependency order. Providers wrapped in DoubleCheck create their object on the first get() and
 * return that same object afterwards, so the APIs, preferences, DAO, bus, repository and audio
 * player are shared within one component instance. The getters return provider values, and the
 * inject overloads delegate to members injectors. BTGApplication and FileUtils2 use no-op
 * injectors, so injecting them sets nothing.
 */
package com.lornezo.store.injection.component;

import android.app.Application;
import android.content.Context;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.data.BeBaoService;
import com.lornezo.store.data.BeBaoServiceMembersInjector;
import com.lornezo.store.data.BindService;
import com.lornezo.store.data.BindServiceMembersInjector;
import com.lornezo.store.data.ApiServiceFactory;
import com.lornezo.store.data.MessagePushReceiver;
import com.lornezo.store.data.MessagePushReceiverMembersInjector;
import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.data.local.AppPreferencesFactory;
import com.lornezo.store.data.local.DatabaseHelper;
import com.lornezo.store.data.local.DatabaseHelperFactory;
import com.lornezo.store.data.local.UserProfileDao;
import com.lornezo.store.data.local.UserProfileDaoFactory;
import com.lornezo.store.data.remote.HotelEmployeeApi;
import com.lornezo.store.data.remote.StoreApi;
import com.lornezo.store.data.remote.TencentAaiApi;
import com.lornezo.store.injection.module.AppModule;
import com.lornezo.store.injection.module.AppModule_ProvideAppContextFactory;
import com.lornezo.store.injection.module.AppModule_ProvideApplicationFactory;
import com.lornezo.store.injection.module.AppModule_ProvideHotelEmployeeApiFactory;
import com.lornezo.store.injection.module.AppModule_ProvideStoreApiFactory;
import com.lornezo.store.injection.module.AppModule_ProvideTencentAaiApiFactory;
import com.lornezo.store.util.AudioTrackManager_Factory;
import com.lornezo.store.util.FileUtils2;
import com.lornezo.store.util.PcmStreamPlayer;
import com.lornezo.store.util.RxBus;
import com.lornezo.store.util.RxBus_Factory;
import com.lornezo.store.util.VersionUpdater;
import com.lornezo.store.util.VersionUpdaterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationComponentImpl implements ApplicationComponent {
  /**
   * This provider is not wrapped in DoubleCheck, so each get() calls back into the AppModule
   * factory.
   */
  private Provider<Context> contextProvider;

  private Provider<StoreApi> storeApiProvider;

  private Provider<TencentAaiApi> tencentAaiApiProvider;

  private Provider<HotelEmployeeApi> hotelEmployeeApiProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  /**
   * This provider is read only when building userProfileDaoProvider, and no getter exposes it.
   */
  private Provider<DatabaseHelper> databaseProvider;
  private Provider<UserProfileDao> userProfileDaoProvider;
  /**
   * This is one memoized RxBus, handed to UserProfileDao, StoreRepository and BeBaoService and
   * returned by getEventBus, so all of them publish to and observe the same bus.
   */
  private Provider<RxBus> rxBusProvider;
  private Provider<StoreRepository> appDataManagerProvider;

  private MembersInjector<VersionUpdater> versionUpdaterMembersInjector;
  private MembersInjector<BindService> bindServiceMembersInjector;
  private MembersInjector<BeBaoService> beBaoServiceMembersInjector;

  private Provider<Application> provideApplicationProvider;
  private MembersInjector<MessagePushReceiver> messagePushReceiverMembersInjector;
  /**
   * The single player built here is shared by the MessagePushReceiver and BeBaoService injectors.
   */
  private Provider<PcmStreamPlayer> pcmStreamPlayerProvider;

  /**
   * The constructor is reachable only through Builder.build, which has already rejected a missing
   * module. The assert only runs when assertions are enabled.
   */
  private ApplicationComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider field must be assigned before it is passed to a later
   * factory, because the factory receives the field's current value. If the three remote
   * providers, contextProvider or rxBusProvider were moved lower, null would be handed
   * on.
   */
  private void initialize(final Builder builder) {
    // Creation is lazy: the module's provider method runs on the first get(), not while initialize
    // runs.
    this.hotelEmployeeApiProvider =
        DoubleCheck.provider(AppModule_ProvideHotelEmployeeApiFactory.create(builder.module));
    this.tencentAaiApiProvider =
        DoubleCheck.provider(AppModule_ProvideTencentAaiApiFactory.create(builder.module));
    this.storeApiProvider =
        DoubleCheck.provider(AppModule_ProvideStoreApiFactory.create(builder.module));
    this.contextProvider = AppModule_ProvideAppContextFactory.create(builder.module);
    this.appPreferencesProvider = DoubleCheck.provider(AppPreferencesFactory.create(contextProvider));
    // The no-op members injector means no fields of DatabaseHelper are injected after it is
    // constructed; it receives only the context.
    this.databaseProvider =
        DoubleCheck.provider(
            DatabaseHelperFactory.create(
                MembersInjectors.<DatabaseHelper>noOp(), contextProvider));
    this.rxBusProvider = DoubleCheck.provider(RxBus_Factory.create());
    // This needs both databaseProvider and rxBusProvider, so it must come after both.
    this.userProfileDaoProvider =
        DoubleCheck.provider(
            UserProfileDaoFactory.create(databaseProvider, rxBusProvider));
    // The arguments follow ApiServiceFactory's order: the three APIs, then preferences, DAO and
    // bus. Swapping providers of different API types does not compile.
    this.appDataManagerProvider =
        DoubleCheck.provider(
            ApiServiceFactory.create(
            hotelEmployeeApiProvider,
            tencentAaiApiProvider,
            storeApiProvider,
            appPreferencesProvider,
            userProfileDaoProvider,
            rxBusProvider));
    // VersionUpdater is injected with the repository alone.
    this.versionUpdaterMembersInjector =
            VersionUpdaterMembersInjector.create(
            appDataManagerProvider);
    // This provider is used by the MessagePushReceiver and BeBaoService injectors.
    this.pcmStreamPlayerProvider = DoubleCheck.provider(AudioTrackManager_Factory.create());
    this.messagePushReceiverMembersInjector =
        MessagePushReceiverMembersInjector.create(
                appDataManagerProvider, pcmStreamPlayerProvider);
    this.bindServiceMembersInjector =
        BindServiceMembersInjector.create(appDataManagerProvider);
    this.beBaoServiceMembersInjector =
        BeBaoServiceMembersInjector.create(
            appDataManagerProvider, rxBusProvider, pcmStreamPlayerProvider);
    // This provider can be assigned last because no factory above takes it as an argument. Being
    // unwrapped, each getApplication() call goes back to the module.
    this.provideApplicationProvider =
        AppModule_ProvideApplicationFactory.create(builder.module);
  }

  @Override
  public void inject(BTGApplication mApp) {
    // The no-op injector leaves BTGApplication untouched, so calling this fills nothing and cannot
    // fail for lack of bindings.
    MembersInjectors.<BTGApplication>noOp().injectMembers(mApp);
  }

  @Override
  public void inject(VersionUpdater versionUpdater) {
    versionUpdaterMembersInjector.injectMembers(versionUpdater);
  }

  @Override
  public void inject(MessagePushReceiver messagePushReceiver) {
    messagePushReceiverMembersInjector.injectMembers(messagePushReceiver);
  }

  @Override
  public void inject(FileUtils2 mApp) {
    // As with BTGApplication, nothing is injected into FileUtils2.
    MembersInjectors.<FileUtils2>noOp().injectMembers(mApp);
  }

  @Override
  public void inject(BindService messageService) {
    bindServiceMembersInjector.injectMembers(messageService);
  }

  @Override
  public void inject(BeBaoService beBaoService) {
    beBaoServiceMembersInjector.injectMembers(beBaoService);
  }

  @Override
  public Context getApplicationContext() {
    // This returns whatever the module's context method yields on each call, with no caching here.
    return contextProvider.get();
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public StoreApi getApiService() {
    return storeApiProvider.get();
  }

  @Override
  public AppPreferences getDatabase() {
    return appPreferencesProvider.get();
  }

  @Override
  public UserProfileDao getDataManager() {
    return userProfileDaoProvider.get();
  }

  @Override
  public StoreRepository getAppDataManager() {
    // This returns the same StoreRepository that was injected into VersionUpdater, the receiver
    // and both services, because of the DoubleCheck wrapping.
    return appDataManagerProvider.get();
  }

  @Override
  public RxBus getEventBus() {
    return rxBusProvider.get();
  }

  @Override
  public TencentAaiApi getConfigService() {
    return tencentAaiApiProvider.get();
  }

      @Override
  public HotelEmployeeApi getRemoteService() {
    return hotelEmployeeApiProvider.get();
  }

  /**
   * Each build() call creates a separate component. For example, building twice from one Builder
   * gives two components holding two distinct RxBus and StoreRepository instances.
   */
  public static final class Builder {
    private AppModule module;

    private Builder() {}

    public ApplicationComponent build() {
      // An unset module fails here with IllegalStateException instead of a later
      // NullPointerException inside the factories.
      if (module == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new ApplicationComponentImpl(this);
    }

    public Builder setModule(AppModule module) {
      // Preconditions.checkNotNull throws at once on a null module, so build() never sees an
      // explicitly passed null.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
