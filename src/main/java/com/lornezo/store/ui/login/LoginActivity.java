/*
 * Runs the login screen, a ViewPager with a password page and an SMS page whose tabs come from the
 * page titles, and acts as the view for LoginPresenter. onCreate injects the presenter, binds the
 * views, builds the pager and countdown timer, and only then attaches the presenter. The pager
 * adapter keeps the smsFragment and passwordFragment fields pointing at the live pages so that
 * presenter callbacks can reach their widgets. onSmsCodeSent locks the send-code button and runs a
 * 60-second countdown on it. onLoginSuccess hides the keyboard, opens the main screen and starts
 * BindService.
 */
package com.lornezo.store.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.BindService;
import com.lornezo.store.ui.base.BaseActivity;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.util.SoftKeyboardObserver;
import com.orhanobut.logger.Logger;
import com.gyf.barlibrary.ImmersionBar;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.tl_change_password) TabLayout tlChangePassword;
    @BindView(R.id.vp_change_password) ViewPager vpChangePassword;
    @Inject LoginPresenter presenter;

    public static final int TAB_PASSWORD = 0;
    public static final int TAB_SMS = 1;
    private static final int PAGE_COUNT = 2;

    private SMSFragment smsFragment=null ;
    private PasswordFragment passwordFragment=null ;
    private InputMethodManager inputMethodManager ;
    private SoftKeyboardObserver progressHelper;
    /**
     * Read from the intent in onCreate; nothing else in this class reads it.
     */
    private boolean returnToMain = false;
    private CodeCountDownTimer countdownTimer;

    public static Intent createIntent(Context context, boolean returnToMain) {
        final Intent intent = new Intent(context, LoginActivity.class);
        // The key must match the one read in onCreate.
        intent.putExtra("isReturnMain", returnToMain);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView at the end of onCreate, which uses presenter.
        // Views are bound right after setContentView so that initPager can use them.
        getActivityComponent().inject(this);
        setContentView(R.layout.login_activity);
        ButterKnife.bind(this);
        ImmersionBar.with(this).keyboardEnable(true, 19).init();
        // Defaults to false if the intent lacks the extra.
        returnToMain = getIntent().getBooleanExtra("isReturnMain", false);
        initPager();
        // Attached last, after the pager and timer exist, because presenter callbacks such as
        // onSmsCodeSent use the fragment fields and countdownTimer.
        presenter.attachView(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes every activity through the application instead of returning to a previous
        // screen, and returning true skips the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode){
            BTGApplication.get(this).finishAllActivity();
            return true ;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus){
            // Runs each time the window regains focus, not only once, so the saved phone is asked
            // for again on every return to this screen.
            presenter.loadSavedPhone();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    private void initPager() {
        inputMethodManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // A limit of 2 keeps both pages alive while the other tab is shown, so the fragment fields
        // keep views that callbacks can touch.
        vpChangePassword.setOffscreenPageLimit(PAGE_COUNT);
        LoginPagerAdapter mAdapter = new LoginPagerAdapter(getSupportFragmentManager());
        vpChangePassword.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // Opens on the password tab with no scroll animation. setupWithViewPager then builds the
        // tabs from getPageTitle.
        vpChangePassword.setCurrentItem(TAB_PASSWORD, false);
        tlChangePassword.setupWithViewPager(vpChangePassword);
        // Counts 60 seconds in 1-second ticks, matching the "(60)" label set in onSmsCodeSent.
        countdownTimer = new CodeCountDownTimer(60*1000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Cancels the countdown so no tick or finish writes to the SMS button after the activity
        // is destroyed.
        countdownTimer.cancel();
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showError(String message) {
        BTGApplication.get(this).showToast(message);
    }


    @Override
    public void onSmsCodeSent(String message) {
        // Waits 100 ms on a Handler before it locks the button and starts the timer.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                smsFragment.buCode.setBackgroundResource(R.mipmap.login_sms_press_bg);
                smsFragment.buCode.setText("验证码(60)");
                // The button stays unclickable until onFinish, so no new code request can start
                // during the countdown.
                smsFragment.buCode.setClickable(false);
                countdownTimer.start();
            }
        }, 100);
    }


    @Override
    public void showCaptchaImage(String captchaImage) {

    }

    @Override
    public void showCaptchaError(String error) {
        BTGApplication.get(this).showToast(error);
    }

    @Override
    public void showCaptchaRefreshError(String error) {

    }

    @Override
    public void onLoginSuccess(String message) {
        // Clears the keyboard from all four inputs, since either page may have focus. This needs
        // both fragment fields to be set.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(passwordFragment.mPhone.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(passwordFragment.mPassword.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(smsFragment.mPhone.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(smsFragment.mCode.getWindowToken(), 0);
        }
        // Opens the main screen, starts BindService with the stored push id, then finishes so Back
        // cannot return to login.
        startActivity(MainActivity.newIntent(this.getApplication()));
        startService(BindService.buildIntent(this, presenter.getPushId()));
        // Finishing here means Back from the main screen does not lead back to login.
        finish();
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {

    }

    /**
     * Serves the two login pages at fixed positions, and writes each fragment it hands out into
     * the activity fields that the callbacks use.
     */
    public class LoginPagerAdapter extends FragmentPagerAdapter {

        public LoginPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 and 1 return null.
            if (position < 0 || position >= PAGE_COUNT) {
                return null;
            }
            switch (position) {
                case TAB_PASSWORD: {
                    if (passwordFragment == null) {
                        passwordFragment = PasswordFragment.newInstance();
                    }
                    return passwordFragment;
                }
                case TAB_SMS: {
                    if (smsFragment == null) {
                        smsFragment = SMSFragment.newInstance();
                    }
                    return smsFragment;
                }
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position < 0 || position >= PAGE_COUNT) {
                return null;
            }
            switch (position) {
                case TAB_PASSWORD:{
                    return "密码登录";
                }
                case TAB_SMS: {
                    return "短信登录";
                }
            }
            return null;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged treat the pages as gone, so the pager
            // fetches them again.
            return POSITION_NONE;
        }

        @Override
        public long getItemId(int position) {
            // Item ids are the hash codes of the tab titles. A position with no title returns a
            // null title, so only 0 and 1 are valid here.
            return getPageTitle(position).hashCode();
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // When a fragment already exists under this item's tag, the manager returns it without
            // calling getItem. Reassigning here keeps the fields on the fragment that is actually
            // shown, for example after a restore.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == TAB_PASSWORD) {
                passwordFragment = (PasswordFragment) fragment;
            } else if (position == TAB_SMS) {
                smsFragment = (SMSFragment) fragment;
            }
            return fragment;
        }
    }

    /**
     * Drives the send-code button while a new request is blocked; it is created once in initPager
     * and started again by each onSmsCodeSent.
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the idle label, background and clickability once the 60 seconds have
            // passed.
            smsFragment.buCode.setText("获取验证码");
            smsFragment.buCode.setBackgroundResource(R.mipmap.login_sms_bg);
            smsFragment.buCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Logs the raw milliseconds and the whole seconds left on each tick.
            Logger.i("倒计时："+millisUntilFinished,new Object[0]);
            Logger.i("倒计时/1000："+millisUntilFinished/1000,new Object[0]);
            String getCode;
            // Either branch shows the whole seconds left, cut down by integer division; for
            // example, 59,400 ms left gives 验证码(59).
            if (millisUntilFinished/1000 == 119){
                getCode=millisUntilFinished/1000+"";
                smsFragment.buCode.setText("验证码("+getCode+")");
            }else {
                getCode=(millisUntilFinished / 1000) +"";
                smsFragment.buCode.setText("验证码("+getCode+")");
            }

        }
    }
}
