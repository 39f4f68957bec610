/*
 * Runs the settings screen. It shows and flips the notification and food print flags held by the
 * presenter and lets the user pick a print count from 0 to 3. It also hands version checking to
 * versionUpdater, opens the dialer, messages and about screens, and logs out. initContentView
 * injects dependencies, sets the layout and binds views. onCreate then builds both dialogs in
 * initState and attaches the view to the presenter, which is detached again in onDestroy. Logout
 * runs through a progress dialog whose buttons stay locked while the presenter works, until
 * onLogoutSuccess or showError unlocks them.
 */
package com.lornezo.store.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.login.LoginActivity4;
import com.lornezo.store.ui.message.MessageActivity;
import com.lornezo.store.util.AppUtil;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;
import com.lornezo.store.widget.progressView.FitChart;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import javax.inject.Inject;

/**
 * Settings screen. It holds the notification and food-print toggles, the print-count choice, the version
 * check, the dialer entry and logout.
 */
public class SettingActivity extends ToolBarActivity implements SettingView {

    @Inject
    SettingPresenter presenter;
    @BindView(R.id.iv_notification)
    ImageView ivNotification;
    @BindView(R.id.iv_food_print)
    ImageView ivFoodPrint;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.ll_food_print)
    LinearLayout llFoodPrint;
    @BindView(R.id.ll_micro_print)
    LinearLayout llMicroPrint;
    @BindView(R.id.text_number)
    TextView textNumber;
    /**
     * Both dialogs are built once in initState and reused, so each show() displays the same
     * instance with its last state.
     */
    private DialogPlus logoutDialog;
    private DialogPlus printNumberDialog;
    /**
     * These are views inside logoutDialog, cached in initState so the presenter callbacks can lock
     * and restore the dialog.
     */
    private TextView titleText;
    private Button confirmButton;
    private Button cancelButton;
    private FrameLayout progressLayout;
    private FitChart progressChart;
    /**
     * These are views inside printNumberDialog. The checked button's id decides which count is
     * saved on confirm.
     */
    RadioGroup numberGroup;
    RadioButton closeRadio, printOneRadio, printTwoRadio, printThreeRadio;

    @Inject
    VersionUpdater versionUpdater;

    public static Intent createIntent(Context ctx) {
        Intent intent = new Intent(ctx, SettingActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initState dereferences presenter and the bound views. In this class those are assigned
        // only in initContentView, so they must already be set at this point.
        initState();
        // The view is attached only after initState has built the dialogs whose views the
        // SettingView callbacks touch.
        presenter.attachView(this);
    }

    @Override
    protected void initContentView() {
        // Order matters. Injection supplies presenter and versionUpdater, and setContentView
        // must precede bind so the ids can be found.
        getActivityComponent().inject(this);
        setContentView(R.layout.setting_activity);
        ButterKnife.bind(this);
        // Feature switches only change visibility. Check and contact may be hidden. The print rows
        // are made visible only when printing is enabled; otherwise they keep the layout's
        // visibility.
        if (AppUtil.FeatureSwitch.isCheckAndContactHidden()) {
            llCheck.setVisibility(View.GONE);
            llContact.setVisibility(View.GONE);
        }
        if (AppUtil.FeatureSwitch.isPrintEnabled()) {
            llFoodPrint.setVisibility(View.VISIBLE);
            llMicroPrint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(getString(R.string.setting_title_label));
        // The navigation icon just finishes the activity with no extra step, since each toggle and
        // print choice is handed to the presenter when it is made.
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Must run after the presenter and the bound views exist. It sets both toggle icons from the
     * presenter's flags, using sb_three_kd_n for on and sb_three_kd_o for off. It then builds the
     * two dialogs, caches their inner views and preselects the print count.
     */
    private void initState() {
        if (presenter.getNotification()) {
            ivNotification.setImageResource(R.mipmap.sb_three_kd_n);
        } else {
            ivNotification.setImageResource(R.mipmap.sb_three_kd_o);
        }
        if (presenter.getFoodPrint()) {
            ivFoodPrint.setImageResource(R.mipmap.sb_three_kd_n);
        } else {
            ivFoodPrint.setImageResource(R.mipmap.sb_three_kd_o);
        }
        // The dialog is not cancelable, so back presses and outside taps do not close it; only the
        // cancel button or onLogoutSuccess dismisses it. Content height -2 and width -1 are the
        // Android layout values for wrap content and match parent.
        logoutDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_content_progress))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final DialogPlus core, View v) {
                        switch (v.getId()) {
                            // Confirm locks the dialog: the confirm button is hidden, both buttons
                            // are disabled and the progress chart is started, so the request
                            // cannot be sent twice. The buttons come back only in onLogoutSuccess
                            // or showError.
                            case R.id.bu_confirm:
                                confirmButton.setVisibility(View.GONE);
                                confirmButton.setEnabled(false);
                                cancelButton.setEnabled(false);
                                progressLayout.setVisibility(View.VISIBLE);
                                progressChart.startProgress();
                                // The no-argument Handler posts to the looper of the thread that
                                // handled the click. clearCache therefore runs there about 500 ms
                                // later, after the progress view has been shown.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        presenter.clearCache();
                                    }
                                }, 500);
                                break;
                            case R.id.bu_cancel:
                                core.dismiss();
                                break;
                        }
                    }
                }).setExpanded(false).setContentHeight(-2).setContentWidth(-1)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center).create();

        titleText = (TextView) logoutDialog.findViewById(R.id.title);
        titleText.setText("确认注销?");

        confirmButton = (Button) logoutDialog.findViewById(R.id.bu_confirm);
        confirmButton.setText("确认");
        cancelButton = (Button) logoutDialog.findViewById(R.id.bu_cancel);
        cancelButton.setText("取消");
        progressLayout = (FrameLayout) logoutDialog.findViewById(R.id.fl_fc);
        progressChart = (FitChart) logoutDialog.findViewById(R.id.fc_fc);
        progressChart.setBegin(false);
        progressChart.setMinValue(0f);
        progressChart.setMaxValue(360f);
        progressChart.setValue(360f);
        progressChart.setAnimationSeek(0.75f);

        printNumberDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_pos_print_number))
                .setContentBackgroundResource(R.color.default_back_color)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(final DialogPlus core, View v) {
                        switch (v.getId()) {
                            case R.id.bu_confirm:
                                // The checked radio id maps to the stored count; for example,
                                // rg_group_printtwo saves 2 and shows its label. With no button
                                // checked nothing matches and nothing is saved, but the dialog
                                // still closes.
                                switch (numberGroup.getCheckedRadioButtonId()) {
                                    case R.id.group_close:
                                        presenter.setMicroPrintString(0);
                                        textNumber.setText("关闭打印");
                                        break;
                                    case R.id.rg_group_printone:
                                        presenter.setMicroPrintString(1);
                                        textNumber.setText("打印1张");
                                        break;
                                    case R.id.rg_group_printtwo:
                                        presenter.setMicroPrintString(2);
                                        textNumber.setText("打印2张");
                                        break;
                                    case R.id.rg_group_printthree:
                                        presenter.setMicroPrintString(3);
                                        textNumber.setText("打印3张");
                                        break;
                                }
                                core.dismiss();
                                break;
                            case R.id.bu_cancel:
                                core.dismiss();
                                break;
                        }
                    }
                }).create();
        numberGroup = (RadioGroup) printNumberDialog.findViewById(R.id.rg_call_voice_desc);
        closeRadio = (RadioButton) printNumberDialog.findViewById(R.id.group_close);
        printOneRadio = (RadioButton) printNumberDialog.findViewById(R.id.rg_group_printone);
        printTwoRadio = (RadioButton) printNumberDialog.findViewById(R.id.rg_group_printtwo);
        printThreeRadio = (RadioButton) printNumberDialog.findViewById(R.id.rg_group_printthree);
        // Preselects the radio button and label from the stored count. A value outside 0 to 3
        // leaves no button checked and the label as the layout sets it, so confirming without a
        // pick changes nothing.
        switch (presenter.getMicroPrintString()) {
            case 0:
                textNumber.setText("关闭打印");
                closeRadio.setChecked(true);
                break;
            case 1:
                textNumber.setText("打印1张");
                printOneRadio.setChecked(true);
                break;
            case 2:
                textNumber.setText("打印2张");
                printTwoRadio.setChecked(true);
                break;
            case 3:
                textNumber.setText("打印3张");
                printThreeRadio.setChecked(true);
                break;
        }
    }

    @OnClick(R.id.ll_message)
    void startMessage() {
        startActivity(MessageActivity.createIntent(this));
    }

    @OnClick(R.id.ll_about)
    void startAbout() {
        startActivity(AboutActivity.createIntent(this));
    }

    @OnClick(R.id.ll_check)
    void clickCheck() {
        // Toast output is switched on before the check starts. It stays on for this injected
        // VersionUpdater afterwards, since nothing here turns it off.
        versionUpdater.setToastEnabled(true);
        versionUpdater.loadLocalVersion();
    }

    @OnClick(R.id.ll_contact)
    void clickContact() {
        // ACTION_DIAL only opens the dialer with the number filled in. The user places the call,
        // so no call permission is needed.
        Uri uri = Uri.parse("tel:400-555-0199");
        startActivity(new Intent(Intent.ACTION_DIAL, uri));
    }

    @OnClick(R.id.tv_logout)
    void startLogout() {
        logoutDialog.show();
    }

    @OnClick(R.id.ll_notification)
    void clickNotification() {
        // Reads the current flag, stores its opposite and sets the matching icon, so after every
        // tap the icon follows the stored value.
        if (presenter.getNotification()) {
            presenter.setNotification(false);
            ivNotification.setImageResource(R.mipmap.sb_three_kd_o);
        } else {
            presenter.setNotification(true);
            ivNotification.setImageResource(R.mipmap.sb_three_kd_n);
        }
    }

    @OnClick(R.id.ll_food_print)
    void clickFoodPrint() {
        // ivFoodPrint mirrors the food print flag, both here and in initState.
        if (presenter.getFoodPrint()) {
            presenter.setFoodPrint(false);
            ivFoodPrint.setImageResource(R.mipmap.sb_three_kd_o);
        } else {
            presenter.setFoodPrint(true);
            ivFoodPrint.setImageResource(R.mipmap.sb_three_kd_n);
        }
    }

    @OnClick(R.id.ll_micro_print)
    void clickMicroPrint() {
        printNumberDialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        finish();
    }

    @Override
    public void showError() {

    }

    /**
     * Restores the logout dialog to its idle state before dismissing it, so a later show starts
     * with confirm enabled. It then opens login and shows the presenter's message.
     */
    @Override
    public void onLogoutSuccess(String message) {
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setEnabled(true);
        cancelButton.setEnabled(true);
        progressLayout.setVisibility(View.GONE);
        progressChart.stopProgress();
        logoutDialog.dismiss();
        startActivity(LoginActivity4.createIntent(this, true));
        BTGApplication.get(this).showToast(message);
    }

    /**
     * Applies the same reset as on success, but the dialog stays open with both buttons enabled
     * for another try or a cancel.
     */
    @Override
    public void showError(String message) {
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setEnabled(true);
        cancelButton.setEnabled(true);
        progressLayout.setVisibility(View.GONE);
        progressChart.stopProgress();
        BTGApplication.get(this).showToast(message);
    }

    @Override
    public void showInfo(String message) {
        // presenter.logout is posted about 500 ms later on this thread's looper. The message
        // itself is not displayed here.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                presenter.logout();
            }
        }, 500);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 104 is handled; any other code is ignored. An empty result array, as
        // when the request is interrupted, counts as denied and shows the version info instead of
        // downloading.
        if (requestCode == 104) {
            // Exceptions from versionUpdater are caught and printed rather than propagated.
            try {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Granted
                    versionUpdater.startDownload();
                } else {
                    // Denied
                    versionUpdater.showVersionInfo();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
