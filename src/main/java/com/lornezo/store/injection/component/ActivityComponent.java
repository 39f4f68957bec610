/*
 * A Dagger subcomponent that fills the @Inject fields of the app's screens from ActivityModule and
 * its parent component's bindings. As a subcomponent, it can only be created through a parent
 * component. Bindings scoped @PerActivity are made once per component instance and shared by
 * everything injected through that instance. Dagger matches each inject method on its parameter's
 * declared type, so every new activity or fragment needs its own method here. Passing a subclass
 * to a parent class's method fills only the parent's fields.
 */
package com.lornezo.store.injection.component;

import com.lornezo.store.injection.PerActivity;
import com.lornezo.store.injection.module.ActivityModule;
import com.lornezo.store.ui.activation.ActivationActivity;
import com.lornezo.store.ui.appointmentDetail.AppointmentDetailActivity;
import com.lornezo.store.ui.appointmentReply.AppointmentFragment;
import com.lornezo.store.ui.appointmentReply.AppointmentReplyActivity;
import com.lornezo.store.ui.appointmentReply.AppointmentTodayActivity;
import com.lornezo.store.ui.appointmentReply.AppointmentTodayCancelActivity;
import com.lornezo.store.ui.changePassword.ChangePasswordActivity;
import com.lornezo.store.ui.changePassword.ChangePasswordFragment;
import com.lornezo.store.ui.changePassword.ChangeSMSFragment;
import com.lornezo.store.ui.consumeSale.CouponSaleActivity;
import com.lornezo.store.ui.consumeSale.CouponSaleNumberActivity;
import com.lornezo.store.ui.consumeSale.CouponSaleSuccessActivity;
import com.lornezo.store.ui.consumeSale.ScannerActivity;
import com.lornezo.store.ui.consumeUp.ConsumeBackScoreActivity;
import com.lornezo.store.ui.consumeUp.ConsumeBackScoreSuccessActivity;
import com.lornezo.store.ui.consumeUp.ConsumeUpCodeActivity;
import com.lornezo.store.ui.consumeUp.ConsumeUpPhoneActivity;
import com.lornezo.store.ui.consumeUp.ConsumeUpSuccessActivity;
import com.lornezo.store.ui.consumeUp.ScannerCodeActivity;
import com.lornezo.store.ui.extend.ExtendCodeActivity;
import com.lornezo.store.ui.login.LoginActivity;
import com.lornezo.store.ui.login.LoginActivity3;
import com.lornezo.store.ui.login.LoginSelectActivity;
import com.lornezo.store.ui.login.PasswordFragment;
import com.lornezo.store.ui.login.PasswordFragment3;
import com.lornezo.store.ui.login.SMSFragment;
import com.lornezo.store.ui.login.SMSFragment3;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.ui.message.MessageActivity;
import com.lornezo.store.ui.setting.AboutActivity;
import com.lornezo.store.ui.setting.SettingActivity;
import com.lornezo.store.ui.webView.WebViewActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;

import dagger.Subcomponent;

/**
 * This component inject dependencies to all Activities across the application
 */
@PerActivity
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * inject fills fields on the object passed in and returns nothing, so it must run before those
     * fields are read or they stay null.
     */
    void inject(ActivationActivity activity);

    void inject(AppointmentDetailActivity activity);

    void inject(AppointmentFragment activity);

    void inject(AppointmentReplyActivity activity);

    void inject(AppointmentTodayActivity activity);

    void inject(AppointmentTodayCancelActivity activity);

    void inject(ChangePasswordActivity activity);

    /**
     * Each fragment of the change-password screen has its own method, since one method per
     * concrete type is what Dagger checks.
     */
    void inject(ChangePasswordFragment activity);

    void inject(ChangeSMSFragment activity);

    void inject(CouponSaleActivity activity);

    void inject(CouponSaleNumberActivity activity);

    void inject(CouponSaleSuccessActivity activity);

    /**
     * Both scanner screens are separate types with separate methods, so each one's fields are
     * resolved independently.
     */
    void inject(ScannerActivity activity);

    void inject(ConsumeBackScoreActivity activity);

    void inject(ConsumeBackScoreSuccessActivity activity);

    void inject(ConsumeUpCodeActivity activity);

    void inject(ConsumeUpPhoneActivity activity);

    void inject(ConsumeUpSuccessActivity activity);

    void inject(ScannerCodeActivity activity);

    void inject(ExtendCodeActivity activity);

    /**
     * LoginActivity3 and LoginActivity are distinct types with distinct methods, and likewise each
     * login variant's fragments need their own entries.
     */
    void inject(LoginActivity3 activity);

    void inject(LoginActivity activity);

    void inject(LoginSelectActivity activity);

    void inject(PasswordFragment3 activity);

    void inject(PasswordFragment activity);

    void inject(SMSFragment3 activity);

    void inject(SMSFragment activity);

    /**
     * The main screen draws on the same module bindings as every other screen listed here.
     */
    void inject(MainActivity activity);

    void inject(MessageActivity activity);

    void inject(AboutActivity activity);

    void inject(SettingActivity activity);

    void inject(WebViewActivity activity);

    void inject(WelcomeActivity activity);

}
