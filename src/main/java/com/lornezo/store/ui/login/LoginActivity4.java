/*
 * Single-screen SMS login where the user enters a phone number, an image captcha and an SMS code.
 * LoginPresenter makes the requests and answers through the LoginView callbacks. onCreate injects
 * and binds the views, sets up the agreement checkbox and a 60-second code timer, attaches the
 * presenter and requests the first captcha. refreshCaptcha and the captcha callbacks switch
 * between a text placeholder and the decoded image, and onSmsCodeSent locks the code button while
 * the timer runs. Login is sent only when a feature switch is on or the agreement box is ticked,
 * and success opens MainActivity and starts BindService.
 */
package com.lornezo.store.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.gyf.barlibrary.ImmersionBar;
import com.lornezo.store.data.BindService;
import com.lornezo.store.ui.base.BaseActivity;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.ui.webView.WebDataActivity;
import com.lornezo.store.util.AppUtil;
import com.lornezo.store.util.BitmapDecoder;
import com.lornezo.store.util.SoftKeyboardObserver;
import com.lornezo.store.util.StringUtils;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.widget.checkBox.SmoothCheckBox;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public class LoginActivity4 extends BaseActivity implements LoginView {
    @BindView(R.id.et_phone) EditText mPhone;
    @BindView(R.id.et_code) EditText mCode;
    @BindView(R.id.et_code1) EditText etCode1;
    @BindView(R.id.tv_code1) TextView tvCode1;
    @BindView(R.id.img_code1) ImageView imgCode1;
    @BindView(R.id.bu_code) Button buCode;
    @BindView(R.id.tv_desc) TextView tvDesc;
    @BindView(R.id.scb) SmoothCheckBox scb;
    @BindView(R.id.ib_login) TextView ibLogin;
    @BindView(R.id.ll_scb) LinearLayout llScb;
    @Inject LoginPresenter presenter;

    private InputMethodManager inputMethodManager;
    private LoginActivity4.CodeCountdownTimer codeTimer;
    private SoftKeyboardObserver loader;
    private PasswordFragment             passwordFragment = null;
    private boolean                      isReturnMain     = false;
    /**
     * Holds the latest decoded captcha image, which onDestroy recycles.
     */
    private Bitmap                       captchaBitmap = null;

    @OnClick({R.id.tv_privacy})
    void openPrivacyPolicy() {
        // Passes type "1". openMemberAgreement passes "0" to the same activity.
        startActivity(WebDataActivity.newIntent(this, "隐私政策", "1"));
    }
    @OnClick({R.id.tv_role})
    void openMemberAgreement() {
        startActivity(WebDataActivity.newIntent(this, "会员协议", "0"));
    }

    @OnClick(R.id.bu_code)
    void startSMSCode() {
        // Sends the raw phone text and the captcha text. Unlike startLogin, this does not remove
        // whitespace from the phone number.
        presenter.requestSmsCode(LoginType.MSG_TYPE_LOGIN, mPhone.getText().toString(), etCode1.getText().toString());
    }
    @OnClick(R.id.tv_desc)
    void checkAgreement() {
        // Tapping the description text ticks the agreement box.
        scb.setChecked(true,true);
    }
    @OnClick(R.id.ib_login)
    void startLogin() {
        // With the switch on, login is sent directly and initViews hides the agreement row. With
        // it off, the box must be ticked, or only a toast is shown.
        if(AppUtil.FeatureSwitch.isEnabled()){
            presenter.smsLogin(StringUtils.removeWhitespace(mPhone.getText().toString()), mCode.getText().toString(), etCode1.getText().toString());
        }else {
            if(scb.isChecked()){
                presenter.smsLogin(StringUtils.removeWhitespace(mPhone.getText().toString()), mCode.getText().toString(), etCode1.getText().toString());
            }else {
                BTGApplication.get(this).showToast("请确认接受会员协议、隐私政策");
            }
        }

    }
    @OnClick(R.id.tv_code1)
    void refreshCode1() {
        // Both the placeholder text and the image lead to the same refresh.
        refreshCaptcha();
    }
    @OnClick(R.id.img_code1)
    void refreshCode2() {
        refreshCaptcha();
    }

    public static Intent createIntent(Context context, boolean isReturnMain) {
        Intent intent = new Intent(context, LoginActivity4.class);
        intent.putExtra("isReturnMain", isReturnMain);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getActivityComponent().inject(this);
        setContentView(R.layout.login_activity);
        ButterKnife.bind(this);
        ImmersionBar.with(this).keyboardEnable(true, 19).init();
        isReturnMain = this.getIntent().getBooleanExtra("isReturnMain", false);
        this.initViews();
        this.presenter.attachView(this);
        // The first captcha is requested only after attaching, so the presenter has a view to
        // answer.
        refreshCaptcha();
    }

    private void refreshCaptcha() {
        // Shows the placeholder, hides the image and disables both views until showCaptchaImage or
        // showCaptchaRefreshError enables them again. Taps during a refresh therefore do nothing.
        tvCode1.setEnabled(false);
        tvCode1.setVisibility(View.VISIBLE);
        tvCode1.setText("刷新中");
        imgCode1.setVisibility(View.GONE);
        imgCode1.setEnabled(false);
        this.presenter.refreshCaptcha();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bool;
        // 4 is the back key
        if (4 == keyCode) {
            // The back key is consumed and handed to the application's finishAllActivity instead
            // of the default handling.
            BTGApplication.get(this).finishAllActivity();
            bool = true;
        } else {
            bool = super.onKeyDown(keyCode, event);
        }

        return bool;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // Asks for the saved phone number on every focus gain.
            this.presenter.loadSavedPhone();
        }

        super.onWindowFocusChanged(hasFocus);
    }

    private void initViews() {
        tvCode1.setVisibility(View.VISIBLE);
        imgCode1.setVisibility(View.GONE);
        this.inputMethodManager = (InputMethodManager) this.getSystemService("input_method");
        // The pre-draw listener removes itself on its first call, so it runs only for the first
        // frame that draws the login button.
        ibLogin.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override public boolean onPreDraw() {
                ibLogin.getViewTreeObserver().removeOnPreDrawListener(this);

                int[] location = new int[2];
                ibLogin.getLocationOnScreen(location);

                return true;
            }
        });
        // With the switch on, the agreement row is hidden. With it off, the login button
        // background follows the checkbox, which starts unchecked with the unchecked background.
        if(AppUtil.FeatureSwitch.isEnabled()){
            llScb.setVisibility(View.GONE);
        }else {
            scb.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                    if(isChecked)LoginActivity4.this.ibLogin.setBackgroundResource(R.mipmap.rectangle_button_big);
                    else ibLogin.setBackgroundResource(R.mipmap.sb_point_share_u);
                }
            });
            scb.setChecked(false,false,false);
            ibLogin.setBackgroundResource(R.mipmap.sb_point_share_u);
        }
        // 60000 ms with 1000 ms ticks locks the code button for one minute.
        codeTimer = new CodeCountdownTimer(60000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.detachView();
        codeTimer.cancel();
        // Recycles the last captcha bitmap and clears the reference.
        if (captchaBitmap != null) {
            captchaBitmap.recycle();
            captchaBitmap = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onLoginSuccess(String token) {
        // The keyboard is hidden from each of the three inputs only when the input method is
        // active.
        if (this.inputMethodManager.isActive()) {
            this.inputMethodManager.hideSoftInputFromWindow(this.mPhone.getWindowToken(), 0);
            this.inputMethodManager.hideSoftInputFromWindow(this.mCode.getWindowToken(), 0);
            this.inputMethodManager.hideSoftInputFromWindow(this.etCode1.getWindowToken(), 0);
        }

        this.startActivity(MainActivity.newIntent(this.getApplication()));
        // BindService receives the push id from presenter.getPushId(), not the token argument.
        this.startService(BindService.buildIntent(this, presenter.getPushId()));
        this.finish();
    }

    @Override
    public void showError() {
    }

    @Override
    public void showError(String message) {
        BTGApplication.get(this).showToast(message);
        // The captcha is refreshed only when the phone, SMS code and captcha fields are all
        // filled. If any is empty, the current image stays.
        if(!StringUtils2.isEmpty(etCode1.getText().toString()) && !StringUtils2.isEmpty(mCode.getText().toString()) && !StringUtils2.isEmpty(mPhone.getText().toString()))
            refreshCaptcha();
    }

    @Override public void onSmsCodeSent(String message) {
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                LoginActivity4.this.buCode.setBackgroundResource(R.mipmap.login_sms_press_bg);
                LoginActivity4.this.buCode.setText("验证码(60)");
                LoginActivity4.this.buCode.setClickable(false);
                codeTimer.start();
            }
        }, 100L);
    }

    @Override public void showCaptchaError(String message) {
        BTGApplication.get(this).showToast(message);
        // Uses the same rule as showError: a refresh happens only when all three fields are
        // filled.
        if(!StringUtils2.isEmpty(etCode1.getText().toString()) && !StringUtils2.isEmpty(mCode.getText().toString()) && !StringUtils2.isEmpty(mPhone.getText().toString()))
            refreshCaptcha();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setPhoneNumber(String phone) {

    }

    @Override
    public void showCaptchaRefreshError(String message) {
        // Enables both views again so the user can tap to retry. The image stays hidden, as
        // refreshCaptcha left it.
        tvCode1.setEnabled(true);
        tvCode1.setText("点击刷新");
        imgCode1.setEnabled(true);
        BTGApplication.get(this).showToast(message);
    }

    @Override
    public void showCaptchaImage(String imageData) {
        tvCode1.setEnabled(true);
        tvCode1.setVisibility(View.GONE);
        tvCode1.setText("点击刷新");
        imgCode1.setVisibility(View.VISIBLE);
        imgCode1.setEnabled(true);
        // The captcha arrives as base64 text and is decoded into the bitmap that onDestroy later
        // recycles.
        captchaBitmap = BitmapDecoder.decodeBase64Bitmap(imageData);
        imgCode1.setImageBitmap(captchaBitmap);
    }

    //计时
    class CodeCountdownTimer extends CountDownTimer {
        public CodeCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            LoginActivity4.this.buCode.setText("获取验证码");
            LoginActivity4.this.buCode.setBackgroundResource(R.mipmap.login_sms_bg);
            LoginActivity4.this.buCode.setClickable(true);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Logs the raw milliseconds and the whole seconds on every tick.
            Logger.i("倒计时："+millisUntilFinished);
            Logger.i("倒计时/1000："+millisUntilFinished/1000);
            // The label shows whole seconds left by integer division. For example, 45600 ms gives
            // 45.
            if (millisUntilFinished / 1000L == 119L) {
                LoginActivity4.this.buCode.setText("验证码(" + millisUntilFinished / 1000L + ")");
            } else {
                LoginActivity4.this.buCode.setText("验证码(" + millisUntilFinished / 1000L + ")");
            }
        }
    }
}
