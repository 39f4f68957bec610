/*
 * Shows the two ways to change a password, by SMS code and by old password, as two pages of a
 * ViewPager, and serves as the ChangePasswordView for ChangePasswordPresenter. onCreate reads
 * whether to return to the main screen, builds the pager and attaches the presenter. Each time the
 * window gains focus, the presenter loads the phone number into the SMS page. The activity holds
 * both fragments, kept current by the pager adapter, and drives the SMS button with a 60-second
 * CodeCountDownTimer. The presenter starts that timer once it reports that a code was sent.
 */
package com.lornezo.store.ui.changePassword;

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
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.gyf.barlibrary.ImmersionBar;
import com.lornezo.store.data.entity.HandleString;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.util.ToolbarHelper;

import javax.inject.Inject;

public class ChangePasswordActivity extends ToolBarActivity implements ChangePasswordView {

    @BindView(R.id.tl_change_password)
    TabLayout tlChangePassword;
    @BindView(R.id.vp_change_password)
    ViewPager vpChangePassword;

    @Inject ChangePasswordPresenter presenter;

    /**
     * Filled lazily by getItem and reassigned in instantiateItem. Once a page exists, these point
     * at the fragment the pager really shows, even one restored by the fragment manager.
     */
    private ChangePasswordFragment passwordFragment = null;
    private ChangeSMSFragment smsFragment = null;

    // 返回时是否跳转到主页面
    private boolean returnToMain = false;

    /**
     * These are page positions. They must stay within 0 to PAGE_COUNT-1 and match the switch cases
     * in the adapter.
     */
    public static final int TAB_SMS = 0;
    public static final int TAB_PASSWORD = 1;    //修改密码

    /**
     * Also used as the offscreen page limit, so both pages stay created and the fragment fields
     * stay usable from the activity.
     */
    private static final int PAGE_COUNT = 2;

    /**
     * isReturnMain decides whether leaving through the toolbar navigation also opens MainActivity;
     * getBooleanExtra defaults to false when the extra is absent.
     */
    public static Intent newIntent(Context context, boolean isReturnMain) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        intent.putExtra("isReturnMain", isReturnMain);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        returnToMain = getIntent().getBooleanExtra("isReturnMain", false);
        initViewPager();

        presenter.attachView(this);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus gain, not just the first, so the phone field is refilled whenever
        // the window returns. setPhone writes to smsFragment, which must already exist.
        if(hasFocus){
            presenter.loadPhoneNumber();
        }
        super.onWindowFocusChanged(hasFocus);

    }

    @Override
    protected void initContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.change_password_activity);

        // bind must follow setContentView, because the views it looks up come from that layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(getString(R.string.change_password_title_label));
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Hides the keyboard from every input field of both pages. This reads both
                // fragments, so both must already be created.
                if (inputMethodManager.isActive())
                {
                    //隐藏软键盘
                    inputMethodManager.hideSoftInputFromWindow(passwordFragment.etNewPassword.getWindowToken(), 0);
                    inputMethodManager.hideSoftInputFromWindow(passwordFragment.etNewPasswordConfirm.getWindowToken(), 0);
                    inputMethodManager.hideSoftInputFromWindow(smsFragment.etCode.getWindowToken(), 0);
                    inputMethodManager.hideSoftInputFromWindow(smsFragment.etNewPassword.getWindowToken(), 0);
                    inputMethodManager.hideSoftInputFromWindow(smsFragment.etNewPasswordConfirm.getWindowToken(), 0);
                }

                // finish comes first. MainActivity is started only when returnToMain is set.
                finish();


                //返回时按需跳转到主页面
                if (returnToMain) {
                    startActivity(MainActivity.newIntent(getApplicationContext()));
                }
            }
        });

        ImmersionBar.with(this)
                .keyboardEnable(true, 19)
                .init();
    }


    private void initViewPager() {
        // Stored in a field so the navigation listener and onChangeSuccess can use it later.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        vpChangePassword.setOffscreenPageLimit(PAGE_COUNT);
        FragmentPagerAdapter adapter = new ChangePasswordPagerAdapter(getSupportFragmentManager());
        vpChangePassword.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Opens on the SMS page without a scroll animation.
        vpChangePassword.setCurrentItem(TAB_SMS, false);
        tlChangePassword.setupWithViewPager(vpChangePassword);


        // 60秒倒计时
        countDownTimer = new CodeCountDownTimer(60000, 1000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Cancelling the timer stops ticks from writing to the SMS button after the activity is
        // destroyed.
        countDownTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    private InputMethodManager inputMethodManager;

    //倒计时
    private CodeCountDownTimer countDownTimer;
    /**
     * Counts down on the SMS button label. onTick shows the whole seconds left by integer
     * division, so 59,400 ms left gives 59 in the label. onFinish restores the request label and
     * the normal background, and makes the button clickable again.
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {

            if(millisUntilFinished/1000 == 119){
                smsFragment.buCode.setText("验证码("+millisUntilFinished/1000+")");
                return;
            }
            smsFragment.buCode.setText("验证码("+ millisUntilFinished/1000 +")");
            smsFragment.buCode.setText("验证码("+ millisUntilFinished/1000 +")");
        }

        @Override
        public void onFinish() {
            // Undoes what startCountDown set: label, pressed background and disabled clicks.
            smsFragment.buCode.setText("获取验证码");
            smsFragment.buCode.setBackgroundResource(R.mipmap.login_sms_bg);
            smsFragment.buCode.setClickable(true);
        }
    }

    @Override
    public void onChangeSuccess(HandleString message) {
        //隐藏软键盘
        if (inputMethodManager.isActive())
        {
            inputMethodManager.hideSoftInputFromWindow(passwordFragment.etNewPassword.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(passwordFragment.etNewPasswordConfirm.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(smsFragment.etCode.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(smsFragment.etNewPassword.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(smsFragment.etNewPasswordConfirm.getWindowToken(), 0);
        }

        finish();
        startActivity(MainActivity.newIntent(getApplication()));
    }

    // 显示提示信息
    @Override
    public void showToast(String message) {
        BTGApplication.get(this).showToast(message);
    }

    //开始倒计时
    @Override
    public void startCountDown(String code) {
        // The button change and timer start are posted 100 ms later on a Handler for the calling
        // thread. The code argument is not read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                smsFragment.buCode.setBackgroundResource(R.mipmap.login_sms_press_bg);
                smsFragment.buCode.setText("验证码(60)");
                smsFragment.buCode.setClickable(false);
                countDownTimer.start();
            }
        }, 100);

    }

    /**
     * Adapter for the two pages. It keeps the activity's fragment fields in step with the
     * fragments it creates or restores.
     */
    public class ChangePasswordPagerAdapter extends FragmentPagerAdapter {

        public ChangePasswordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position outside 0 to PAGE_COUNT-1 gets null.
            if (position >= 0 && position < PAGE_COUNT) {
                switch (position) {
                    case TAB_SMS:

                        if (smsFragment == null) {
                            smsFragment = ChangeSMSFragment.newInstance();
                        }

                        return smsFragment;
                    case TAB_PASSWORD:

                        if (passwordFragment == null) {
                            passwordFragment = ChangePasswordFragment.newInstance();
                        }
                        return passwordFragment;
                }
            }
            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem may reuse a fragment already held by the fragment manager
            // instead of calling getItem. The fields are reassigned here so they match what is
            // shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == TAB_SMS) {
                smsFragment = (ChangeSMSFragment) fragment;
            } else if (position == TAB_PASSWORD) {
                passwordFragment = (ChangePasswordFragment) fragment;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position >= 0 && position < PAGE_COUNT) {
                switch (position) {
                    case TAB_SMS:
                        return "通过短信修改";
                    case TAB_PASSWORD:
                        return "通过密码修改";
                }
            }
            return null;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page stale on notifyDataSetChanged, so the pager rebuilds
            // pages instead of keeping them.
            return POSITION_NONE;
        }

        @Override
        public long getItemId(int position) {
            // The id is the hash of the page title, so it is valid only for positions 0 and 1; any
            // other position has a null title.
            return getPageTitle(position).hashCode();
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

    }

    @Override
    public void showErrorToast(String message) {
        BTGApplication.get(this).showToast(message);
    }

    @Override
    public void setPhone(String phone) {
        // Writes into the SMS page's phone field, so smsFragment must already be created.
        smsFragment.etPhone.setText(phone);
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
}
