/*
 * Wires dependency injection for the app's screens at two levels: an outer component holding one
 * lazily created instance of each shared presenter, and inner activity components that fill screen
 * objects with those presenters plus module-made helpers and fresh adapters. A caller sets an
 * ApplicationComponent on the Builder and calls build. The constructor then runs initialize, which
 * wraps the application component's data manager and event bus in providers and passes them to
 * each presenter factory. activityComponent takes an ActivityModule and returns a new inner
 * component whose own initialize builds module-backed providers and one members injector per
 * screen type. Each inject overload hands its argument to the matching injector, so a presenter
 * taken from the outer component is shared by every screen injected through any inner component it
 * created.
 */
package com.lornezo.store.injection.component;

import com.lornezo.store.data.DataManager;
import com.lornezo.store.injection.module.ActivityModule;
import com.lornezo.store.injection.module.ActivityModule_CheckVersionWidgetFactory;
import com.lornezo.store.injection.module.ActivityModule_ProvideAppointmentPresenterFactory;
import com.lornezo.store.injection.module.ActivityModule_ProvideToolbarHelperFactory;
import com.lornezo.store.ui.activation.ActivationActivity;
import com.lornezo.store.ui.activation.ActivationActivity_MembersInjector;
import com.lornezo.store.ui.activation.ActivationPresenter;
import com.lornezo.store.ui.activation.ActivationPresenter_Factory;
import com.lornezo.store.ui.appointmentDetail.AppointmentDetailActivity;
import com.lornezo.store.ui.appointmentDetail.AppointmentDetailActivity_MembersInjector;
import com.lornezo.store.ui.appointmentDetail.AppointmentDetailPresenter;
import com.lornezo.store.ui.appointmentDetail.AppointmentDetailPresenter_Factory;
import com.lornezo.store.ui.appointmentReply.AppointmentAdapter;
import com.lornezo.store.ui.appointmentReply.AppointmentAdapter_Factory;
import com.lornezo.store.ui.appointmentReply.AppointmentFragment;
import com.lornezo.store.ui.appointmentReply.AppointmentFragment_MembersInjector;
import com.lornezo.store.ui.appointmentReply.AppointmentPresenter;
import com.lornezo.store.ui.appointmentReply.AppointmentReplyActivity;
import com.lornezo.store.ui.appointmentReply.AppointmentReplyActivity_MembersInjector;
import com.lornezo.store.ui.appointmentReply.AppointmentReplyPresenter;
import com.lornezo.store.ui.appointmentReply.AppointmentReplyPresenter_Factory;
import com.lornezo.store.ui.appointmentReply.AppointmentRightsAdapter;
import com.lornezo.store.ui.appointmentReply.AppointmentRightsAdapter_Factory;
import com.lornezo.store.ui.appointmentReply.AppointmentTodayActivity;
import com.lornezo.store.ui.appointmentReply.AppointmentTodayActivity_MembersInjector;
import com.lornezo.store.ui.appointmentReply.AppointmentTodayCancelActivity;
import com.lornezo.store.ui.appointmentReply.AppointmentTodayCancelActivity_MembersInjector;
import com.lornezo.store.ui.changePassword.ChangePasswordActivity;
import com.lornezo.store.ui.changePassword.ChangePasswordActivity_MembersInjector;
import com.lornezo.store.ui.changePassword.ChangePasswordFragment;
import com.lornezo.store.ui.changePassword.ChangePasswordPresenter;
import com.lornezo.store.ui.changePassword.ChangePasswordPresenter_Factory;
import com.lornezo.store.ui.changePassword.ChangeSMSFragment;
import com.lornezo.store.ui.consumeSale.CouponSaleActivity;
import com.lornezo.store.ui.consumeSale.CouponSaleActivity_MembersInjector;
import com.lornezo.store.ui.consumeSale.CouponSaleAdapter;
import com.lornezo.store.ui.consumeSale.CouponSaleAdapter_Factory;
import com.lornezo.store.ui.consumeSale.CouponSaleNumberActivity;
import com.lornezo.store.ui.consumeSale.CouponSaleNumberActivity_MembersInjector;
import com.lornezo.store.ui.consumeSale.CouponSaleNumberPresenter;
import com.lornezo.store.ui.consumeSale.CouponSaleNumberPresenter_Factory;
import com.lornezo.store.ui.consumeSale.CouponSalePresenter;
import com.lornezo.store.ui.consumeSale.CouponSalePresenter_Factory;
import com.lornezo.store.ui.consumeSale.CouponSaleRightListAdapter;
import com.lornezo.store.ui.consumeSale.CouponSaleRightListAdapter_Factory;
import com.lornezo.store.ui.consumeSale.CouponSaleServiceAdapter;
import com.lornezo.store.ui.consumeSale.CouponSaleServiceAdapter_Factory;
import com.lornezo.store.ui.consumeSale.CouponSaleStoreRightAdapter;
import com.lornezo.store.ui.consumeSale.CouponSaleStoreRightAdapter_Factory;
import com.lornezo.store.ui.consumeSale.CouponSaleSuccessActivity;
import com.lornezo.store.ui.consumeSale.CouponSaleSuccessActivity_MembersInjector;
import com.lornezo.store.ui.consumeSale.ScannerActivity;
import com.lornezo.store.ui.consumeSale.ScannerActivity_MembersInjector;
import com.lornezo.store.ui.consumeSale.ScannerPresenter;
import com.lornezo.store.ui.consumeSale.ScannerPresenter_Factory;
import com.lornezo.store.ui.consumeUp.ConsumeBackScoreActivity;
import com.lornezo.store.ui.consumeUp.ConsumeBackScoreActivity_MembersInjector;
import com.lornezo.store.ui.consumeUp.ConsumeBackScoreAdapter;
import com.lornezo.store.ui.consumeUp.ConsumeBackScoreAdapter_Factory;
import com.lornezo.store.ui.consumeUp.ConsumeBackScorePresenter;
import com.lornezo.store.ui.consumeUp.ConsumeBackScorePresenter_Factory;
import com.lornezo.store.ui.consumeUp.ConsumeBackScoreSuccessActivity;
import com.lornezo.store.ui.consumeUp.ConsumeBackScoreSuccessActivity_MembersInjector;
import com.lornezo.store.ui.consumeUp.ConsumeUpCodeActivity;
import com.lornezo.store.ui.consumeUp.ConsumeUpCodeActivity_MembersInjector;
import com.lornezo.store.ui.consumeUp.ConsumeUpCodeAdapter;
import com.lornezo.store.ui.consumeUp.ConsumeUpCodeAdapter_Factory;
import com.lornezo.store.ui.consumeUp.ConsumeUpPhoneActivity;
import com.lornezo.store.ui.consumeUp.ConsumeUpPhoneActivity_MembersInjector;
import com.lornezo.store.ui.consumeUp.ConsumeUpPhoneAdapter;
import com.lornezo.store.ui.consumeUp.ConsumeUpPhoneAdapter_Factory;
import com.lornezo.store.ui.consumeUp.ConsumeUpPhonePresenter;
import com.lornezo.store.ui.consumeUp.ConsumeUpPhonePresenter_Factory;
import com.lornezo.store.ui.consumeUp.ConsumeUpSuccessActivity;
import com.lornezo.store.ui.consumeUp.ConsumeUpSuccessActivity_MembersInjector;
import com.lornezo.store.ui.consumeUp.ConsumeUpSuccessPresenter;
import com.lornezo.store.ui.consumeUp.ConsumeUpSuccessPresenter_Factory;
import com.lornezo.store.ui.consumeUp.ScannerCodeActivity;
import com.lornezo.store.ui.consumeUp.ScannerCodeActivity_MembersInjector;
import com.lornezo.store.ui.consumeUp.ScannerCodePresenter;
import com.lornezo.store.ui.consumeUp.ScannerCodePresenter_Factory;
import com.lornezo.store.ui.extend.ExtendCodeActivity;
import com.lornezo.store.ui.extend.ExtendCodeActivity_MembersInjector;
import com.lornezo.store.ui.extend.ExtendCodePresenter;
import com.lornezo.store.ui.extend.ExtendCodePresenter_Factory;
import com.lornezo.store.ui.login.LoginActivity;
import com.lornezo.store.ui.login.LoginActivity3;
import com.lornezo.store.ui.login.LoginActivity3_MembersInjector;
import com.lornezo.store.ui.login.LoginActivity_MembersInjector;
import com.lornezo.store.ui.login.LoginPresenter;
import com.lornezo.store.ui.login.LoginPresenter_Factory;
import com.lornezo.store.ui.login.LoginSelectActivity;
import com.lornezo.store.ui.login.LoginSelectActivity_MembersInjector;
import com.lornezo.store.ui.login.PasswordFragment;
import com.lornezo.store.ui.login.PasswordFragment3;
import com.lornezo.store.ui.login.SMSFragment;
import com.lornezo.store.ui.login.SMSFragment3;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.ui.main.MainActivity_MembersInjector;
import com.lornezo.store.ui.main.MainAdapter;
import com.lornezo.store.ui.main.MainAdapter_Factory;
import com.lornezo.store.ui.main.MainPresenter;
import com.lornezo.store.ui.main.MainPresenter_Factory;
import com.lornezo.store.ui.message.MessageActivity;
import com.lornezo.store.ui.message.MessageActivity_MembersInjector;
import com.lornezo.store.ui.message.MessageAdapter;
import com.lornezo.store.ui.message.MessageAdapter_Factory;
import com.lornezo.store.ui.message.MessagePresenter;
import com.lornezo.store.ui.message.MessagePresenter_Factory;
import com.lornezo.store.ui.setting.AboutActivity;
import com.lornezo.store.ui.setting.AboutActivity_MembersInjector;
import com.lornezo.store.ui.setting.AboutAdapter;
import com.lornezo.store.ui.setting.AboutAdapter_Factory;
import com.lornezo.store.ui.setting.SettingActivity;
import com.lornezo.store.ui.setting.SettingActivity_MembersInjector;
import com.lornezo.store.ui.setting.SettingPresenter;
import com.lornezo.store.ui.setting.SettingPresenter_Factory;
import com.lornezo.store.ui.webView.WebViewActivity;
import com.lornezo.store.ui.webView.WebViewActivity_MembersInjector;
import com.lornezo.store.ui.webView.WebViewPresenter;
import com.lornezo.store.ui.webView.WebViewPresenter_Factory;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity_MembersInjector;
import com.lornezo.store.ui.welcome.WelcomePresenter;
import com.lornezo.store.ui.welcome.WelcomePresenter_Factory;
import com.lornezo.store.util.CheckVersionWidget;
import com.lornezo.store.util.RxEventBus;
import com.lornezo.store.util.ToolbarHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConfigPersistentComponent implements ConfigPersistentComponent {
    /**
     * Asks the application component for the data manager on every get call. This provider caches
     * nothing itself, so whether repeated calls see one object depends on
     * ApplicationComponent.dataManager().
     */
    private Provider<DataManager> dataManagerProvider;
    /**
     * Follows the same pattern as the data manager provider, for the event bus. Every presenter
     * factory that takes an event bus receives this one provider.
     */
    private Provider<RxEventBus> eventBusProvider;
    /**
     * This and the presenter providers after it are each wrapped in DoubleCheck. The first get
     * builds the presenter, and later gets, from any thread and from any inner activity component,
     * return that same instance for as long as this component lives.
     */
    private Provider<LoginPresenter> loginPresenterProvider;
    private Provider<MainPresenter> mainPresenterProvider;
    private Provider<WebViewPresenter> webViewPresenterProvider;
    private Provider<WelcomePresenter> welcomePresenterProvider;
    private Provider<ScannerPresenter> scannerPresenterProvider;
    private Provider<ScannerCodePresenter> scannerCodePresenterProvider;
    private Provider<ExtendCodePresenter> extendCodePresenterProvider;
    private Provider<AppointmentReplyPresenter> appointmentReplyPresenterProvider;
    private Provider<CouponSaleNumberPresenter> couponSaleNumberPresenterProvider;
    private Provider<CouponSalePresenter> couponSalePresenterProvider;
    private Provider<AppointmentDetailPresenter> appointmentDetailPresenterProvider;
    private Provider<MessagePresenter> messagePresenterProvider;
    private Provider<ConsumeUpPhonePresenter> consumeUpPhonePresenterProvider;
    private Provider<ConsumeUpSuccessPresenter> consumeUpSuccessPresenterProvider;
    private Provider<SettingPresenter> settingPresenterProvider;
    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;
    private Provider<ConsumeBackScorePresenter> consumeBackScorePresenterProvider;
    private Provider<ActivationPresenter> activationPresenterProvider;

    /**
     * Private so that instances come only from Builder.build, which has already checked that an
     * application component was supplied.
     */
    private DaggerConfigPersistentComponent(Builder builder) {
        // Runs only when assertions are enabled. build never passes null, so this catches only a
        // direct call with a null builder.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call returns a fresh, empty Builder, and applicationComponent must be set on it before
     * build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The data manager and event bus providers must be assigned first. Each presenter factory
     * receives the current field value when create is called, so a factory created before them
     * would hold null instead of the provider.
     */
    private void initialize(final Builder builder) {
        this.dataManagerProvider = new Factory<DataManager>() {
            // Captures the application component once, at initialize time. Setting a different one
            // on the same Builder afterwards does not change this component.
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public DataManager get() {
                // If dataManager() returns null, this throws NullPointerException with the given
                // message. That happens when a presenter is first built, not when the component is
                // built.
                return Preconditions.checkNotNull(
                        applicationComponent.dataManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.eventBusProvider = new Factory<RxEventBus>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public RxEventBus get() {
                // Uses the same null check as the data manager provider. The failure surfaces in
                // the first presenter that asks for the event bus.
                return Preconditions.checkNotNull(
                        applicationComponent.eventBus(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // MembersInjectors.noOp() means no field injection runs on the presenter after its
        // constructor. Everything the presenter needs therefore has to arrive through the
        // providers passed here.
        this.loginPresenterProvider =
                DoubleCheck.provider(
                        LoginPresenter_Factory.create(
                                MembersInjectors.noOp(), dataManagerProvider, eventBusProvider));
        // The main presenter is scoped like the login one. Every MainActivity injected through any
        // inner component gets this one instance.
        this.mainPresenterProvider =
                DoubleCheck.provider(
                        MainPresenter_Factory.create(
                                MembersInjectors.noOp(), dataManagerProvider, eventBusProvider));
        this.webViewPresenterProvider =
                DoubleCheck.provider(
                        WebViewPresenter_Factory.create(
                                MembersInjectors.noOp(), dataManagerProvider, eventBusProvider));
        // Unlike most presenters here, the welcome presenter is built from the data manager alone
        // and gets no event bus.
        this.welcomePresenterProvider =
                DoubleCheck.provider(WelcomePresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider));
        // The scanner presenter is held once per outer component, like the others, and is shared
        // by every ScannerActivity injected through it.
        this.scannerPresenterProvider =
                DoubleCheck.provider(
                        ScannerPresenter_Factory.create
                                (MembersInjectors.noOp(), dataManagerProvider, eventBusProvider));
        this.scannerCodePresenterProvider =
                DoubleCheck.provider(
                        ScannerCodePresenter_Factory.create(
                                MembersInjectors.noOp(),
                                dataManagerProvider,
                                eventBusProvider));
        this.extendCodePresenterProvider =
                DoubleCheck.provider(
                        ExtendCodePresenter_Factory.create(
                                MembersInjectors.noOp(),
                                dataManagerProvider,
                                eventBusProvider));
        // The reply presenter is scoped here, in the outer component. The appointment presenter
        // used by the fragment and the today screens comes instead from the activity module.
        this.appointmentReplyPresenterProvider =
                DoubleCheck.provider(
                        AppointmentReplyPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                dataManagerProvider,
                                eventBusProvider));
        this.couponSaleNumberPresenterProvider =
                DoubleCheck.provider(
                        CouponSaleNumberPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                dataManagerProvider,
                                eventBusProvider));
        // A single instance from this provider is handed to three different screen types by the
        // inner component: coupon sale, coupon sale success and consume back score success.
        this.couponSalePresenterProvider =
                DoubleCheck.provider(
                        CouponSalePresenter_Factory.create(
                                MembersInjectors.noOp(),
                                dataManagerProvider,
                                eventBusProvider));
        this.appointmentDetailPresenterProvider =
                DoubleCheck.provider(
                        AppointmentDetailPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                dataManagerProvider,
                                eventBusProvider));
        this.messagePresenterProvider =
                DoubleCheck.provider(
                        MessagePresenter_Factory.create(
                                MembersInjectors.noOp(),
                                dataManagerProvider,
                                eventBusProvider));
        // This provider serves both the phone-entry and the code-entry consume screens, so those
        // two screens share one presenter.
        this.consumeUpPhonePresenterProvider =
                DoubleCheck.provider(
                        ConsumeUpPhonePresenter_Factory.create(
                                MembersInjectors.noOp(),
                                dataManagerProvider,
                                eventBusProvider));
        this.consumeUpSuccessPresenterProvider =
                DoubleCheck.provider(
                        ConsumeUpSuccessPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                dataManagerProvider,
                                eventBusProvider));
        // The settings screen and the about screen both draw from this provider and so share one
        // presenter.
        this.settingPresenterProvider =
                DoubleCheck.provider(
                        SettingPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                dataManagerProvider,
                                eventBusProvider));
        this.changePasswordPresenterProvider =
                DoubleCheck.provider(
                        ChangePasswordPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                dataManagerProvider,
                                eventBusProvider));
        this.consumeBackScorePresenterProvider =
                DoubleCheck.provider(
                        ConsumeBackScorePresenter_Factory.create(
                                MembersInjectors.noOp(),
                                dataManagerProvider,
                                eventBusProvider));
        // Like the welcome presenter, the activation presenter takes only the data manager
        // provider.
        this.activationPresenterProvider =
                DoubleCheck.provider(
                        ActivationPresenter_Factory.create(
                                MembersInjectors.noOp(),
                                dataManagerProvider));
    }

    /**
     * Every call builds a new ActivityComponentImpl with its own module-backed providers, and
     * nothing is cached. For example, two calls with the same module give two inner components
     * with separate toolbar helpers but the same login presenter.
     */
    @Override
    public ActivityComponent activityComponent(ActivityModule activityModule) {
        return new ActivityComponentImpl(activityModule);
    }

    /**
     * Collects the one required dependency. build fails if it is missing, so no component can
     * exist without an application component.
     */
    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * For example, builder().build() with no applicationComponent call throws
         * IllegalStateException naming ApplicationComponent, while
         * builder().applicationComponent(app).build() succeeds.
         */
        public ConfigPersistentComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerConfigPersistentComponent(this);
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Rejects null immediately with NullPointerException. The missing-dependency case in
            // build can therefore arise only when this setter was never called.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            // Returns the builder itself so the call can be chained into build.
            return this;
        }
    }

    /**
     * An inner, non-static class, so its injectors can use the outer component's scoped presenter
     * providers and its data manager and event bus providers directly.
     */
    private final class ActivityComponentImpl implements ActivityComponent {
        /**
         * Kept for the module-backed factories created in initialize. The constructor rejects null
         * before any of them are built.
         */
        private final ActivityModule activityModule;

        /**
         * Not wrapped in DoubleCheck, so each injection asks the ActivityModule again. Two screens
         * injected through the same inner component may therefore get different toolbar helpers.
         */
        private Provider<ToolbarHelper> provideToolbarHelperProvider;

        /**
         * Comes from the module rather than from the outer component and is not scoped. Unlike the
         * outer presenters, each injection gets whatever the module returns on that call.
         */
        private Provider<AppointmentPresenter> provideAppointmentPresenterProvider;

        /**
         * Unscoped like the toolbar helper. Every activity injector here receives it; the
         * appointment fragment's injector does not.
         */
        private Provider<CheckVersionWidget> checkVersionWidgetProvider;

        /**
         * This and the other adapter providers build a new adapter on each get, with no field
         * injection, so two screens never receive the same adapter object.
         */
        private Provider<MainAdapter> mainAdapterProvider;

        private Provider<AppointmentAdapter> appointmentAdapterProvider;

        private Provider<AppointmentRightsAdapter> appointmentRightsAdapterProvider;

        private Provider<CouponSaleAdapter> couponSaleAdapterProvider;

        private Provider<CouponSaleRightListAdapter> couponSaleRightListAdapterProvider;

        private Provider<CouponSaleStoreRightAdapter> couponSaleStoreRightAdapterProvider;

        private Provider<CouponSaleServiceAdapter> couponSaleServiceAdapterProvider;

        private Provider<MessageAdapter> messageAdapterProvider;

        private Provider<ConsumeUpPhoneAdapter> consumeUpPhoneAdapterProvider;

        private Provider<ConsumeUpCodeAdapter> consumeUpCodeAdapterProvider;

        private Provider<ConsumeBackScoreAdapter> consumeBackScoreAdapterProvider;

        private Provider<AboutAdapter> aboutAdapterProvider;

        /**
         * One injector per screen type, built once in initialize and reused for every inject call
         * of that type on this inner component.
         */
        private MembersInjector<LoginActivity> loginActivityMembersInjector;

        private MembersInjector<LoginActivity3> loginActivity3MembersInjector;

        private MembersInjector<MainActivity> mainActivityMembersInjector;

        private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

        private MembersInjector<AppointmentFragment> appointmentFragmentMembersInjector;

        private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

        private MembersInjector<ScannerActivity> scannerActivityMembersInjector;

        private MembersInjector<ScannerCodeActivity> scannerCodeActivityMembersInjector;

        private MembersInjector<ExtendCodeActivity> extendCodeActivityMembersInjector;

        private MembersInjector<AppointmentReplyActivity> appointmentReplyActivityMembersInjector;

        private MembersInjector<AppointmentTodayActivity> appointmentTodayActivityMembersInjector;

        private MembersInjector<AppointmentTodayCancelActivity> appointmentTodayCancelActivityMembersInjector;

        private MembersInjector<CouponSaleNumberActivity> couponSaleNumberActivityMembersInjector;

        private MembersInjector<CouponSaleActivity> couponSaleActivityMembersInjector;

        private MembersInjector<CouponSaleSuccessActivity> couponSaleSuccessActivityMembersInjector;

        private MembersInjector<AppointmentDetailActivity> appointmentDetailActivityMembersInjector;

        private MembersInjector<MessageActivity> messageActivityMembersInjector;

        private MembersInjector<ConsumeUpPhoneActivity> consumeUpPhoneActivityMembersInjector;

        private MembersInjector<ConsumeUpCodeActivity> consumeUpCodeActivityMembersInjector;

        private MembersInjector<ConsumeUpSuccessActivity> consumeUpSuccessActivityMembersInjector;

        private MembersInjector<SettingActivity> settingActivityMembersInjector;

        private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

        private MembersInjector<ConsumeBackScoreActivity> consumeBackScoreActivityMembersInjector;

        private MembersInjector<ActivationActivity> activationActivityMembersInjector;

        private MembersInjector<ConsumeBackScoreSuccessActivity> consumeBackScoreSuccessActivityMembersInjector;

        private MembersInjector<AboutActivity> aboutActivityMembersInjector;

        private MembersInjector<LoginSelectActivity> loginSelectActivityMembersInjector;

        /**
         * Runs on the outer instance that activityComponent was called on, so that component's
         * presenter providers are already assigned by this point.
         */
        private ActivityComponentImpl(ActivityModule activityModule) {
            // Checked before initialize runs, because the module factories created there take the
            // module as an argument and would capture null.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            initialize();
        }

        /**
         * Follows the same ordering rule as the outer initialize: each provider must be assigned
         * before the first injector that lists it, because create receives the field's current
         * value.
         */
        private void initialize() {
            // Assigned first because every activity injector below, starting with the login one,
            // takes the version widget provider.
            this.checkVersionWidgetProvider =
                    ActivityModule_CheckVersionWidgetFactory.create(activityModule);
            // The login screen gets only the version widget and the shared login presenter, with
            // no toolbar helper.
            this.loginActivityMembersInjector =
                    LoginActivity_MembersInjector.create(
                            checkVersionWidgetProvider, loginPresenterProvider);
            // Only needs to exist before the LoginActivity3 injector, since the plain login
            // injector above does not take it.
            this.provideToolbarHelperProvider =
                    ActivityModule_ProvideToolbarHelperFactory.create(activityModule);
            this.loginActivity3MembersInjector =
                    LoginActivity3_MembersInjector.create(
                            checkVersionWidgetProvider, provideToolbarHelperProvider, loginPresenterProvider);
            // Must be set before the main activity injector, which captures it. Each get makes a
            // new MainAdapter.
            this.mainAdapterProvider =
                    MainAdapter_Factory.create(MembersInjectors.noOp());
            // The main screen receives the shared main presenter together with a fresh adapter
            // each time it is injected.
            this.mainActivityMembersInjector =
                    MainActivity_MembersInjector.create(
                            checkVersionWidgetProvider,
                            provideToolbarHelperProvider,
                            mainPresenterProvider,
                            mainAdapterProvider);
            // The web view screen, like the login and welcome screens, is injected without a
            // toolbar helper.
            this.webViewActivityMembersInjector =
                    WebViewActivity_MembersInjector.create(
                            checkVersionWidgetProvider, webViewPresenterProvider);
            // Receives the welcome presenter, which was built without an event bus.
            this.welcomeActivityMembersInjector =
                    WelcomeActivity_MembersInjector.create(
                            checkVersionWidgetProvider, welcomePresenterProvider);
            // The scanner screens and the extend code screen follow the common pattern: version
            // widget, toolbar helper and one shared presenter.
            this.scannerActivityMembersInjector =
                    ScannerActivity_MembersInjector.create(
                            checkVersionWidgetProvider, provideToolbarHelperProvider, scannerPresenterProvider);
            this.scannerCodeActivityMembersInjector =
                    ScannerCodeActivity_MembersInjector.create(
                            checkVersionWidgetProvider,
                            provideToolbarHelperProvider,
                            scannerCodePresenterProvider);
            this.extendCodeActivityMembersInjector =
                    ExtendCodeActivity_MembersInjector.create(
                            checkVersionWidgetProvider, provideToolbarHelperProvider, extendCodePresenterProvider);
            this.appointmentReplyActivityMembersInjector =
                    AppointmentReplyActivity_MembersInjector.create(
                            checkVersionWidgetProvider,
                            provideToolbarHelperProvider,
                            appointmentReplyPresenterProvider);
            // The module factory also takes the outer data manager and event bus providers. The
            // outer constructor has already set these, since activityComponent can only be called
            // on a built component.
            this.provideAppointmentPresenterProvider =
                    ActivityModule_ProvideAppointmentPresenterFactory.create(activityModule, dataManagerProvider, eventBusProvider);
            // Both appointment adapter providers are shared by the fragment injector and the two
            // today-screen injectors. Because they are unscoped, each injection still gets new
            // adapters.
            this.appointmentAdapterProvider =
                    AppointmentAdapter_Factory.create(MembersInjectors.noOp());
            this.appointmentRightsAdapterProvider =
                    AppointmentRightsAdapter_Factory.create(MembersInjectors.noOp());
            // The fragment is filled with a presenter and two adapters, but no version widget or
            // toolbar helper, unlike the activity injectors.
            this.appointmentFragmentMembersInjector =
                    AppointmentFragment_MembersInjector.create(provideAppointmentPresenterProvider, appointmentAdapterProvider, appointmentRightsAdapterProvider);
            // AppointmentTodayActivity and AppointmentTodayCancelActivity use the same set of
            // providers. None of these is scoped, so each screen and the appointment fragment
            // receive separate presenter and adapter objects.
            this.appointmentTodayActivityMembersInjector =
                    AppointmentTodayActivity_MembersInjector.create(
                            checkVersionWidgetProvider, provideToolbarHelperProvider, provideAppointmentPresenterProvider, appointmentAdapterProvider, appointmentRightsAdapterProvider);
            this.appointmentTodayCancelActivityMembersInjector =
                    AppointmentTodayCancelActivity_MembersInjector.create(
                            checkVersionWidgetProvider, provideToolbarHelperProvider, provideAppointmentPresenterProvider, appointmentAdapterProvider, appointmentRightsAdapterProvider);
            // The coupon sale number screen has its own scoped presenter, separate from the coupon
            // sale presenter used by the following screens.
            this.couponSaleNumberActivityMembersInjector =
                    CouponSaleNumberActivity_MembersInjector.create(
                            checkVersionWidgetProvider, provideToolbarHelperProvider, couponSaleNumberPresenterProvider);
            // All four coupon sale adapter providers are created before the coupon sale injector
            // that captures them.
            this.couponSaleAdapterProvider =
                    CouponSaleAdapter_Factory.create(MembersInjectors.noOp());
            this.couponSaleRightListAdapterProvider =
                    CouponSaleRightListAdapter_Factory.create(MembersInjectors.noOp());
            this.couponSaleStoreRightAdapterProvider =
                    CouponSaleStoreRightAdapter_Factory.create(MembersInjectors.noOp());
            this.couponSaleServiceAdapterProvider =
                    CouponSaleServiceAdapter_Factory.create(MembersInjectors.noOp());
            // The coupon sale screen receives the shared coupon sale presenter plus four different
            // adapter types, each newly built on every injection.
            this.couponSaleActivityMembersInjector =
                    CouponSaleActivity_MembersInjector.create(
                            checkVersionWidgetProvider, provideToolbarHelperProvider, couponSalePresenterProvider,
                            couponSaleAdapterProvider,
                            couponSaleRightListAdapterProvider,
                            couponSaleStoreRightAdapterProvider,
                            couponSaleServiceAdapterProvider);
            // Takes couponSalePresenterProvider. Once CouponSaleActivity has been injected, both
            // screens hold the same presenter instance.
            this.couponSaleSuccessActivityMembersInjector =
                    CouponSaleSuccessActivity_MembersInjector.create(
                            checkVersionWidgetProvider, provideToolbarHelperProvider, couponSalePresenterProvider);
            // The appointment detail presenter is scoped in the outer component, independent of
            // the module-provided appointment presenter.
            this.appointmentDetailActivityMembersInjector =
                    AppointmentDetailActivity_MembersInjector.create(
                            checkVersionWidgetProvider, provideToolbarHelperProvider, appointmentDetailPresenterProvider);
            this.messageAdapterProvider =
                    MessageAdapter_Factory.create(MembersInjectors.noOp());
            // Pairs the shared message presenter with a message adapter that is newly created on
            // each injection.
            this.messageActivityMembersInjector =
                    MessageActivity_MembersInjector.create(checkVersionWidgetProvider,
                            provideToolbarHelperProvider,
                            messagePresenterProvider,
                            messageAdapterProvider);
            // The phone and code consume screens each get their own adapter type, although they
            // share a presenter.
            this.consumeUpPhoneAdapterProvider =
                    ConsumeUpPhoneAdapter_Factory.create(MembersInjectors.noOp());
            this.consumeUpPhoneActivityMembersInjector =
                    ConsumeUpPhoneActivity_MembersInjector.create(
                            checkVersionWidgetProvider, provideToolbarHelperProvider, consumeUpPhonePresenterProvider, consumeUpPhoneAdapterProvider);
            this.consumeUpCodeAdapterProvider =
                    ConsumeUpCodeAdapter_Factory.create(MembersInjectors.noOp());
            // Uses consumeUpPhonePresenterProvider, so this code-entry screen and
            // ConsumeUpPhoneActivity share one presenter while each gets its own kind of adapter.
            this.consumeUpCodeActivityMembersInjector =
                    ConsumeUpCodeActivity_MembersInjector.create(
                            checkVersionWidgetProvider, provideToolbarHelperProvider, consumeUpPhonePresenterProvider, consumeUpCodeAdapterProvider);
            // The consume success screen has a presenter of its own, separate from the phone and
            // code screens.
            this.consumeUpSuccessActivityMembersInjector =
                    ConsumeUpSuccessActivity_MembersInjector.create(
                            checkVersionWidgetProvider, provideToolbarHelperProvider, consumeUpSuccessPresenterProvider);
            // The settings screen takes the shared settings presenter, which the about screen
            // below also uses.
            this.settingActivityMembersInjector =
                    SettingActivity_MembersInjector.create(checkVersionWidgetProvider, provideToolbarHelperProvider, settingPresenterProvider);
            // The change password activity is injected; its two fragments receive nothing from
            // their own inject methods.
            this.changePasswordActivityMembersInjector =
                    ChangePasswordActivity_MembersInjector.create(checkVersionWidgetProvider, provideToolbarHelperProvider, changePasswordPresenterProvider);
            this.consumeBackScoreAdapterProvider =
                    ConsumeBackScoreAdapter_Factory.create(MembersInjectors.noOp());
            // The back-score screen receives its scoped presenter plus a new back-score adapter
            // per injection.
            this.consumeBackScoreActivityMembersInjector =
                    ConsumeBackScoreActivity_MembersInjector.create(
                            checkVersionWidgetProvider, provideToolbarHelperProvider, consumeBackScorePresenterProvider, consumeBackScoreAdapterProvider);
            // Uses the activation presenter, which was built from the data manager alone.
            this.activationActivityMembersInjector =
                    ActivationActivity_MembersInjector.create(
                            checkVersionWidgetProvider, provideToolbarHelperProvider, activationPresenterProvider);
            // Also takes couponSalePresenterProvider. For example, injecting CouponSaleActivity,
            // CouponSaleSuccessActivity and this screen through one or several inner components
            // leaves all three holding one presenter object.
            this.consumeBackScoreSuccessActivityMembersInjector =
                    ConsumeBackScoreSuccessActivity_MembersInjector.create(
                            checkVersionWidgetProvider, provideToolbarHelperProvider, couponSalePresenterProvider);
            this.aboutAdapterProvider =
                    AboutAdapter_Factory.create(MembersInjectors.noOp());
            // Reuses settingPresenterProvider, so the about screen and SettingActivity share a
            // presenter, with a fresh AboutAdapter per injection.
            this.aboutActivityMembersInjector =
                    AboutActivity_MembersInjector.create(
                            checkVersionWidgetProvider, provideToolbarHelperProvider, settingPresenterProvider, aboutAdapterProvider);
            // Takes loginPresenterProvider, the same provider used for LoginActivity and
            // LoginActivity3, so all three login screens see one login presenter.
            this.loginSelectActivityMembersInjector =
                    LoginSelectActivity_MembersInjector.create(checkVersionWidgetProvider, provideToolbarHelperProvider, loginPresenterProvider);
        }

        /**
         * No members are injected into this fragment, and the call leaves the argument unchanged.
         * The method is still required because ActivityComponent declares it.
         */
        @Override
        public void inject(PasswordFragment passwordFragment) {
            MembersInjectors.<PasswordFragment>noOp().injectMembers(passwordFragment);
        }

        @Override
        public void inject(SMSFragment smsFragment) {
            MembersInjectors.<SMSFragment>noOp().injectMembers(smsFragment);
        }

        /**
         * Delegates to the injector built in initialize, which supplies the version widget and the
         * shared login presenter.
         */
        @Override
        public void inject(LoginActivity loginActivity) {
            loginActivityMembersInjector.injectMembers(loginActivity);
        }

        /**
         * Behaves like the other login fragment overloads: the no-op injector does nothing to the
         * fragment.
         */
        @Override
        public void inject(PasswordFragment3 passwordFragment) {
            MembersInjectors.<PasswordFragment3>noOp().injectMembers(passwordFragment);
        }

        @Override
        public void inject(SMSFragment3 smsFragment) {
            MembersInjectors.<SMSFragment3>noOp().injectMembers(smsFragment);
        }

        /**
         * Fills LoginActivity3 with a version widget, a toolbar helper and the same login
         * presenter used by the other login screens.
         */
        @Override
        public void inject(LoginActivity3 loginActivity3) {
            loginActivity3MembersInjector.injectMembers(loginActivity3);
        }

        /**
         * A MainActivity injected twice gets the same presenter both times but two different
         * adapters.
         */
        @Override
        public void inject(MainActivity mainActivity) {
            mainActivityMembersInjector.injectMembers(mainActivity);
        }

        @Override
        public void inject(WebViewActivity webViewActivity) {
            webViewActivityMembersInjector.injectMembers(webViewActivity);
        }

        /**
         * The fragment's presenter comes from the module provider, so a fragment injected twice
         * gets two presenters.
         */
        @Override
        public void inject(AppointmentFragment appointmentFragment) {
            appointmentFragmentMembersInjector.injectMembers(appointmentFragment);
        }

        @Override
        public void inject(WelcomeActivity welcomeActivity) {
            welcomeActivityMembersInjector.injectMembers(welcomeActivity);
        }

        @Override
        public void inject(ScannerActivity scannerActivity) {
            scannerActivityMembersInjector.injectMembers(scannerActivity);
        }

        @Override
        public void inject(ScannerCodeActivity scannerCodeActivity) {
            scannerCodeActivityMembersInjector.injectMembers(scannerCodeActivity);
        }

        @Override
        public void inject(ExtendCodeActivity extendCodeActivity) {
            extendCodeActivityMembersInjector.injectMembers(extendCodeActivity);
        }

        @Override
        public void inject(AppointmentReplyActivity appointmentReplyActivity) {
            appointmentReplyActivityMembersInjector.injectMembers(appointmentReplyActivity);
        }

        /**
         * Injecting this screen and the cancel screen builds separate appointment presenters and
         * adapters for each.
         */
        @Override
        public void inject(AppointmentTodayActivity appointmentTodayActivity) {
            appointmentTodayActivityMembersInjector.injectMembers(appointmentTodayActivity);
        }

        @Override
        public void inject(AppointmentTodayCancelActivity appointmentTodayCancelActivity) {
            appointmentTodayCancelActivityMembersInjector.injectMembers(appointmentTodayCancelActivity);
        }

        @Override
        public void inject(CouponSaleNumberActivity couponSaleNumberActivity) {
            couponSaleNumberActivityMembersInjector.injectMembers(couponSaleNumberActivity);
        }

        /**
         * Each call builds four new adapters but reuses the coupon sale presenter held by the
         * outer component.
         */
        @Override
        public void inject(CouponSaleActivity couponSaleActivity) {
            couponSaleActivityMembersInjector.injectMembers(couponSaleActivity);
        }

        @Override
        public void inject(CouponSaleSuccessActivity couponSaleSuccessActivity) {
            couponSaleSuccessActivityMembersInjector.injectMembers(couponSaleSuccessActivity);
        }

        @Override
        public void inject(AppointmentDetailActivity appointmentDetailActivity) {
            appointmentDetailActivityMembersInjector.injectMembers(appointmentDetailActivity);
        }

        @Override
        public void inject(MessageActivity messageActivity) {
            messageActivityMembersInjector.injectMembers(messageActivity);
        }

        /**
         * Shares its presenter with ConsumeUpCodeActivity through the outer scoped provider.
         */
        @Override
        public void inject(ConsumeUpPhoneActivity consumeUpPhoneActivity) {
            consumeUpPhoneActivityMembersInjector.injectMembers(consumeUpPhoneActivity);
        }

        @Override
        public void inject(ConsumeUpCodeActivity consumeUpCodeActivity) {
            consumeUpCodeActivityMembersInjector.injectMembers(consumeUpCodeActivity);
        }

        @Override
        public void inject(ConsumeUpSuccessActivity consumeUpSuccessActivity) {
            consumeUpSuccessActivityMembersInjector.injectMembers(consumeUpSuccessActivity);
        }

        @Override
        public void inject(SettingActivity settingActivity) {
            settingActivityMembersInjector.injectMembers(settingActivity);
        }

        /**
         * Like the login fragments, both change-password fragments receive nothing from injection.
         */
        @Override
        public void inject(ChangePasswordFragment changePasswordFragment) {
            MembersInjectors.<ChangePasswordFragment>noOp().injectMembers(changePasswordFragment);
        }

        @Override
        public void inject(ChangeSMSFragment changeSMSFragment) {
            MembersInjectors.<ChangeSMSFragment>noOp().injectMembers(changeSMSFragment);
        }

        @Override
        public void inject(ChangePasswordActivity changePasswordActivity) {
            changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
        }

        @Override
        public void inject(ConsumeBackScoreActivity consumeBackScoreActivity){
            consumeBackScoreActivityMembersInjector.injectMembers(consumeBackScoreActivity);
        }

        @Override
        public void inject(ActivationActivity activationActivity){
            activationActivityMembersInjector.injectMembers(activationActivity);
        }

        /**
         * Gets the coupon sale presenter rather than the back-score presenter, the same instance
         * held by the coupon sale screens.
         */
        @Override
        public void inject(ConsumeBackScoreSuccessActivity consumeBackScoreSuccessActivity){
            consumeBackScoreSuccessActivityMembersInjector.injectMembers(consumeBackScoreSuccessActivity);
        }

        /**
         * Gets the settings presenter shared with SettingActivity, plus a new about adapter.
         */
        @Override
        public void inject(AboutActivity aboutActivity){
            aboutActivityMembersInjector.injectMembers(aboutActivity);
        }

        /**
         * Completes the login screens that share one presenter, using the injector assigned last
         * in initialize.
         */
        @Override
        public void inject(LoginSelectActivity loginSelectActivity) {
            loginSelectActivityMembersInjector.injectMembers(loginSelectActivity);
        }
    }
}
