/*
 * Login screen with two tabs in a pager, one for an SMS code and one for a password, that forwards
 * to LoginPresenter and reacts to its LoginView callbacks. onCreate reads the isReturnMain extra,
 * then builds the pager, the 120-second SMS countdown and a two-button dialog, and attaches the
 * presenter last. onDestroy detaches the presenter and cancels the timer. The pager adapter fills
 * the fragment fields, and the callbacks use them to update the login buttons, the code button and
 * both phone inputs. A successful login opens MainActivity and finishes this activity, while a
 * back press needs a second press within three seconds to close the screen.
 */
package com.lornezo.store.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.gyf.barlibrary.ImmersionBar;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.changePassword.ChangePasswordActivity;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.widget.TabViewPager;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import javax.inject.Inject;

public class LoginActivity3 extends ToolBarActivity implements LoginView {

    /**
     * Filled by LoginPagerAdapter, in getItem on first creation and in instantiateItem on every
     * attach, including restored fragments. The view callbacks read this fragment's views
     * directly.
     */
    private                  SMSFragment3      smsFragment      = null;
    private                  PasswordFragment3 passwordFragment = null;
    /**
     * Built in setupPagerAndDialog as non-cancelable, so only its cancel and confirm buttons
     * dismiss it.
     */
    public                   DialogPlus         dialog;
    /**
     * Page indices used by the adapter and by syncPhoneFields. PAGE_COUNT bounds both getItem and
     * getPageTitle.
     */
    public static final int            TAB_SMS                  = 0;
    public static final int            TAB_PASSWORD             = 1;
    private static final int           PAGE_COUNT               = 2;

    @BindView(R.id.vp_login) public TabViewPager mLoginViewPager;

    @Inject LoginPresenter          presenter;
    private InputMethodManager      inputMethodManager;
    private LoginActivity3.SmsCountdownTimer countDownTimer;

    private TextView titleView;
    private Button   confirmButton;
    private Button   cancelButton;
    /**
     * Copied from the intent extra. When true, cancelling the dialog goes to MainActivity first,
     * and the flag is passed on to ChangePasswordActivity.
     */
    private boolean  isReturnMain = false;
    /**
     * Static, so every instance shares it. confirmExit sets it and exitHandler clears it three
     * seconds later.
     */
    private static boolean            exitPending              = false;

    // Clears the pending-exit flag once the double-back window has passed
    protected static Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            exitPending = false;
        }
    };

    /**
     * Stores the flag under the same "isReturnMain" key that onCreate reads, and onCreate falls
     * back to false when the extra is absent.
     */
    public static Intent createIntent(Context context, boolean isReturnMain) {
        Intent intent = new Intent(context, LoginActivity3.class);
        intent.putExtra("isReturnMain", isReturnMain);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReturnMain = this.getIntent().getBooleanExtra("isReturnMain", false);

        // Pager setup and presenter use need mLoginViewPager bound and presenter injected by the
        // time super.onCreate returns. In this class both happen only in initContentView.
        this.setupPagerAndDialog();
        // The presenter is attached last, once the pager, timer and dialog that the LoginView
        // callbacks use are in place.
        this.presenter.attachView(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus gain, not only the first, so the saved phone number is requested
        // again each time the window comes back.
        if (hasFocus) {
            this.presenter.loadSavedPhone();
        }

        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void initContentView() {
        // Injects presenter, inflates the layout that contains vp_login, and binds
        // mLoginViewPager. Binding must follow setContentView, or the lookup finds no view.
        this.getActivityComponent().inject(this);
        this.setContentView(R.layout.login_activity_bak);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.clearNavigationIcon();
        toolbarHelper.setTitle(this.getString(R.string.login_title_label));
        ImmersionBar.with(this).keyboardEnable(true, 19).init();
    }

    private void setupPagerAndDialog() {
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        this.inputMethodManager = (InputMethodManager) this.getSystemService("input_method");
        // With a limit of 2, both pages stay alive, so both fragments keep their views while the
        // user switches tabs and the callbacks can reach either one.
        this.mLoginViewPager.setOffscreenPageLimit(PAGE_COUNT);
        LoginActivity3.LoginPagerAdapter adapter = new LoginActivity3.LoginPagerAdapter(this.getSupportFragmentManager());
        this.mLoginViewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Opens on the SMS tab without a scroll animation.
        this.mLoginViewPager.setCurrentItem(TAB_SMS, false);
        this.mLoginViewPager.setNoFocus(true);
        // 120000 ms total with 1000 ms steps gives a two-minute code countdown that ticks every
        // second.
        this.countDownTimer = new LoginActivity3.SmsCountdownTimer(120000L, 1000L);
        // Gravity 17 is Gravity.CENTER. Content height -2 and width -1 are WRAP_CONTENT and
        // MATCH_PARENT.
        this.dialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_content))
                                   .setCancelable(false)
                                   .setGravity(17)
                                   .setOnClickListener(new OnClickListener() {
                                       @Override
                                       public void onClick(DialogPlus dialog, View view) {
                                           // Cancel leaves the screen and goes to MainActivity
                                           // first only when isReturnMain is set. Confirm opens
                                           // ChangePasswordActivity with the same flag. Both
                                           // buttons dismiss the dialog and finish this activity.
                                           switch (view.getId()) {
                                               case R.id.bu_cancel:
                                                   dialog.dismiss();
                                                   if (LoginActivity3.this.isReturnMain) {
                                                       LoginActivity3.this.startActivity(MainActivity.newIntent(LoginActivity3.this.getApplication()));
                                                   }

                                                   LoginActivity3.this.finish();
                                                   break;
                                               case R.id.bu_confirm:
                                                   dialog.dismiss();
                                                   LoginActivity3.this.startActivity(ChangePasswordActivity.newIntent(LoginActivity3.this.getApplication(), LoginActivity3.this.isReturnMain));
                                                   LoginActivity3.this.finish();
                                           }

                                       }
                                   })
                                   .setExpanded(false)
                                   .setContentHeight(-2)
                                   .setContentWidth(-1)
                                   .setInAnimation(R.anim.fade_in_center)
                                   .setOutAnimation(R.anim.fade_out_center)
                                   .create();
        // The views are looked up on the dialog that create() built. The title comes from
        // error_easy_pwd, and both buttons get fixed labels.
        this.titleView = (TextView) this.dialog.findViewById(R.id.title);
        this.titleView.setText(this.getResources().getString(R.string.error_easy_pwd));
        this.confirmButton = (Button) this.dialog.findViewById(R.id.bu_confirm);
        this.confirmButton.setText("确定");
        this.cancelButton = (Button) this.dialog.findViewById(R.id.bu_cancel);
        this.cancelButton.setText("取消");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.detachView();
        // Cancelling the timer keeps later ticks from touching the SMS fragment's code button
        // after destruction.
        this.countDownTimer.cancel();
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
        // The keyboard is hidden from all four inputs because focus may sit in either tab.
        if (this.inputMethodManager.isActive()) {
            this.inputMethodManager.hideSoftInputFromWindow(this.passwordFragment.mPhone.getWindowToken(), 0);
            this.inputMethodManager.hideSoftInputFromWindow(this.passwordFragment.mPassword.getWindowToken(), 0);
            this.inputMethodManager.hideSoftInputFromWindow(this.smsFragment.mPhone.getWindowToken(), 0);
            this.inputMethodManager.hideSoftInputFromWindow(this.smsFragment.mCode.getWindowToken(), 0);
        }

        // Both tabs' login buttons are moved to progress 100, whichever tab sent the request.
        this.passwordFragment.mLoginButton.setProgress(100);
        this.smsFragment.mLoginButton.setProgress(100);
        this.startActivity(MainActivity.newIntent(this.getApplication()));
        this.finish();
    }

    @Override
    public void onSmsCodeSent(String message) {
        // Only a code button at progress 50 is moved to 100 and starts the countdown. Any other
        // progress value leaves the button and the timer untouched.
        if (this.smsFragment.mCodeButton.getProgress() == 50) {
            this.smsFragment.mCodeButton.setProgress(100);
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoginActivity3.this.smsFragment.mCodeButton.setCompleteText("验证码(120)");
                    LoginActivity3.this.countDownTimer.start();
                }
            }, 100L);
        }

    }

    @Override
    public void showCaptchaError(String message) {
        // Resets the code button's progress to 0 and shows the message as a toast.
        this.smsFragment.mCodeButton.setProgress(0);
        BTGApplication.get(this).showToast(message);
    }

    @Override
    public void showCaptchaImage(String imageData) {

    }

    @Override
    public void showCaptchaRefreshError(String message) {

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

        // A failed login resets both tabs' login buttons to progress 0 before the toast.
        this.passwordFragment.mLoginButton.setProgress(0);
        this.smsFragment.mLoginButton.setProgress(0);
        BTGApplication.get(this).showToast(message);
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        // Fills both tabs and places the cursor at the end. For example, an 11-digit number puts
        // the selection at 11.
        this.passwordFragment.mPhone.setText(phoneNumber);
        this.passwordFragment.mPhone.setSelection(phoneNumber.length());
        this.smsFragment.mPhone.setText(phoneNumber);
        this.smsFragment.mPhone.setSelection(phoneNumber.length());
    }

    /**
     * Copies the phone from the tab named by updateTabIndex into the other tab. TAB_SMS copies SMS
     * to password, and any other value copies password to SMS. The cursor goes to the end of the
     * copied text.
     */
    public void syncPhoneFields(int updateTabIndex) {
        if (updateTabIndex == TAB_SMS) {
            this.passwordFragment.mPhone.setText(this.smsFragment.mPhone.getText());
            this.passwordFragment.mPhone.setSelection(this.smsFragment.mPhone.getText()
                                                                             .length());
        } else {
            this.smsFragment.mPhone.setText(this.passwordFragment.mPhone.getText());
            this.smsFragment.mPhone.setSelection(this.passwordFragment.mPhone.getText()
                                                                             .length());
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bool;
        // A back press never reaches super here. It is consumed and routed through confirmExit.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            this.confirmExit();
            bool = true;
        } else {
            bool = super.onKeyDown(keyCode, event);
        }

        return bool;
    }

    // First back press shows a hint, a second one within 3 seconds finishes
    private void confirmExit() {
        if (!exitPending) {
            exitPending = true;
            BTGApplication.get(this).showToast(this.getString(R.string.msg_system_exit));
            exitHandler.sendEmptyMessageDelayed(0, 3000L);
        } else {
            this.finish();
        }

    }

    /**
     * Drives the SMS tab's code button label across the window started in onSmsCodeSent, reading
     * smsFragment on every tick.
     */
    class SmsCountdownTimer extends CountDownTimer {
        public SmsCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // On finish, both the text and the completed text show 0 and the progress returns to
            // 0.
            LoginActivity3.this.smsFragment.mCodeButton.setCompleteText("验证码(0)");
            LoginActivity3.this.smsFragment.mCodeButton.setText("验证码(0)");
            LoginActivity3.this.smsFragment.mCodeButton.setProgress(0);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds are whole numbers from integer division. For example, 119400 ms gives 119,
            // and that tick sets only the completed text. A later tick such as 95800 ms gives 95
            // and sets both texts.
            if (millisUntilFinished / 1000L == 119L) {
                LoginActivity3.this.smsFragment.mCodeButton.setCompleteText("验证码(" + millisUntilFinished / 1000L + ")");
            } else {
                LoginActivity3.this.smsFragment.mCodeButton.setCompleteText("验证码(" + millisUntilFinished / 1000L + ")");
                LoginActivity3.this.smsFragment.mCodeButton.setText("验证码(" + millisUntilFinished / 1000L + ")");
            }

        }
    }

    /**
     * Fixed two-page adapter whose fragments are cached in the activity's fields.
     */
    public class LoginPagerAdapter extends FragmentPagerAdapter {
        public LoginPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0..1 return null. Within range, each fragment is created once and
            // then reused.
            if (position >= 0 && position < PAGE_COUNT) {
                switch (position) {
                    case TAB_SMS:
                        if (LoginActivity3.this.smsFragment == null) {
                            LoginActivity3.this.smsFragment = SMSFragment3.newInstance();
                        }

                        return LoginActivity3.this.smsFragment;
                    case TAB_PASSWORD:
                        if (LoginActivity3.this.passwordFragment == null) {
                            LoginActivity3.this.passwordFragment = PasswordFragment3.newInstance();
                        }

                        return LoginActivity3.this.passwordFragment;
                }
            }

            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Fragments restored by the FragmentManager skip getItem, so keep the fields in step here.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Any other position is returned without touching the fields.
            if (position == TAB_SMS) {
                LoginActivity3.this.smsFragment = (SMSFragment3) fragment;
            } else if (position == TAB_PASSWORD) {
                LoginActivity3.this.passwordFragment = (PasswordFragment3) fragment;
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles for the tab strip, with the SMS tab first and the password tab second.
            // Out-of-range positions get null.
            if (position >= 0 && position < PAGE_COUNT) {
                switch (position) {
                    case TAB_SMS:
                        return "短信验证";
                    case TAB_PASSWORD:
                        return "密码登录";
                }
            }

            return null;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE: on every data change the pager treats each item as
            // removed and instantiates it again.
            return POSITION_NONE;
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the hash of the page title string instead of from the position.
            return this.getPageTitle(position).hashCode();
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
    }
}
