/*
 * Checks a phone number typed into the input and, if it passes, opens the order list for that
 * number; clicks on the query label reach phoneQuery through the view binding. onCreate relies on
 * initContentView having already injected the presenter and bound etPhone, because initViews and
 * attachView both use them. The back key, the toolbar's navigation icon and hideLoading all go
 * through exitToWelcome, which hides the keyboard, may open the welcome screen and then finishes.
 * Reusing this instance through onNewIntent clears the input.
 */
package com.lornezo.store.ui.business;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.LoadingDialogHelper;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.ToolbarHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * Screen for entering a phone number before opening the order list for that number. Injected
 * fields and bound views are set in initContentView, not in onCreate.
 */
public class BusinessSxfBatchPhoneActivity extends ToolBarActivity implements BusinessSxfBatchPhoneView {

    /**
     * Clicking this label starts the phone check through phoneQuery.
     */
    @BindView(R.id.tv_business_sxf_batch_phone_query) TextView tvPhoneQuery;
    @BindView(R.id.et_business_sxf_batch_phone)
    EditText etPhone;

    @OnClick(R.id.tv_business_sxf_batch_phone_query)
    void phoneQuery() {
        queryPhone();
    }

    /**
     * Carries no extras; the screen starts with an empty input.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, BusinessSxfBatchPhoneActivity.class);
    }

    /**
     * Set by getActivityComponent().inject in initContentView, not in the constructor.
     */
    @Inject
    BusinessSxfBatchPhonePresenter presenter;

    /**
     * Set in initViews; hideKeyboard uses it without a null check, so it relies on onCreate having
     * run.
     */
    private InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before attachView, so the keyboard manager exists before any presenter callback
        // calls hideKeyboard.
        initViews();

        presenter.attachView(this);
    }

    /**
     * Trims the input, then checks it is non-empty, exactly 11 characters and starts with "1",
     * showing a toast and stopping at the first failed check. For example, " 13800000000 " trims
     * to 11 characters starting with 1 and goes on, while "2380000000" fails the length check.
     * Only the length and the first character are looked at.
     */
    private void queryPhone() {
        String phone = etPhone.getText().toString().trim();
        if (StringUtils2.isEmpty(phone)) {
            BTGApplication.get(this).showToast("请输入手机号码");
            return;
        }
        if (phone.length() != 11) {
            BTGApplication.get(this).showToast("手机号码有误，请重新输入");
            return;
        }
        if (!phone.startsWith("1")) {
            BTGApplication.get(this).showToast("手机号码有误，请重新输入");
            return;
        }

        // The validated number is the only data passed to the list screen.
        startActivity(BusinessSxfBatchListActivity.createIntent(this, phone));

    }

    private void initViews() {
        // Cached once here so the focus listener and hideKeyboard do not look it up again each
        // time.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the keyboard only when focus leaves the input, not when it arrives.
                if (!hasFocus) {
                    hideKeyboard();
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    /**
     * Loading ending here leads straight into leaving the screen through exitToWelcome.
     */
    @Override
    public void hideLoading() {
        exitToWelcome();
    }

    @Override
    public void showError() {
        errorDialog.show();
    }

    @Override
    protected void initContentView() {
        // Injection comes first so the presenter is set before onCreate attaches it; the bind must
        // follow setContentView, because the views exist only after inflation.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_business_sxf_batch_phone);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);
        // Tints the navigation icon to match the title colour on the white toolbar.
        toolbarHelper.getToolbar().getNavigationIcon().setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);
        TextView tvTitle = (TextView) toolbarHelper.getToolbar().findViewById(R.id.toolbar_title);
        tvTitle.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));
        // Switches to dark status bar icons so they stay readable over the white toolbar.
        statusBar.statusBarDarkFont(true).init();
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitToWelcome();
            }
        });
        toolbarHelper.setTitle("批量打印小票");
    }

    // Opens the welcome screen first when this is the only activity left in the task.
    private void exitToWelcome() {
        // Closes the keyboard before leaving so it is not left open over the next screen.
        hideKeyboard();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Asks only for the current task, whose base and top activity are compared below.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        // No task info, or a task whose base activity is also its top, means this screen is alone,
        // so the welcome screen is opened before finishing so the task is not left empty.
        if (runningTaskInfos.size() <= 0
                || runningTaskInfos.get(0).baseActivity.getClassName().equals(runningTaskInfos.get(0).topActivity.getClassName())) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
        }

        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it goes through exitToWelcome instead of the default finish.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            exitToWelcome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        LoadingDialogHelper.dismissLoading();
        // Detaches only a presenter that is still attached, so a second detach is never made.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }

        super.onDestroy();
    }

    public void hideKeyboard() {
        // Skips the call when etPhone was never bound or the input method is not active.
        if (etPhone != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(etPhone.getWindowToken(), 0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance receives a new intent, the old number is cleared so it is not
        // reused.
        if (etPhone != null) {
            etPhone.setText("");
        }
    }
}
