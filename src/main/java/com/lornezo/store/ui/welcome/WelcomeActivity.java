/*
 * Runs the splash screen. It checks three runtime permissions through WelcomePermissions, which
 * calls back onPermissionsGranted or onStorageDenied, and both lead to showNetworkDialog. When the
 * network is reachable, it waits one second and asks WelcomePresenter to load welcome data.
 * Otherwise a non-cancelable dialog offers the system settings or continuing anyway. Routing
 * happens in onAuthChecked, which opens the privacy screen, the main screen or login, and
 * hideLoading closes this screen.
 */
package com.lornezo.store.ui.welcome;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.ui.base.BaseActivity;
import com.lornezo.store.ui.login.LoginActivity4;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.util.AppInfoUtils;
import com.lornezo.store.util.VersionUpdater;
import com.lornezo.store.util.AppUtil.FeatureSwitch;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class WelcomeActivity extends BaseActivity implements WelcomeView {

    @Inject
    WelcomePresenter presenter;
    @Inject
            VersionUpdater versionUpdater;

    private boolean initialized = false;

    public static Intent newIntent(Context context) {
        return new Intent(context, WelcomeActivity.class);
    }

    private DialogPlus networkDialog;
    private TextView dialogTitle;
    private Button confirmButton;
    private Button cancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash background is put on the window before super.onCreate, so it shows while the
        // rest of setup runs.
        getWindow().getDecorView().setBackgroundResource(R.mipmap.splash);
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);
        setContentView(R.layout.welcome_activity);

        ButterKnife.bind(this);
        presenter.attachView(this);
        // May call back at once, when all the permissions are already held, or later through
        // onRequestPermissionsResult.
        WelcomePermissions.checkAndRequest(this);
    }

    private void showNetworkDialog() {
        networkDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_content)).setCancelable(false).setGravity(Gravity.CENTER).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.bu_cancel:
                        dialog.dismiss();
                        // Continuing without a network still starts the welcome load.
                        proceedToNext();
                        break;
                    case R.id.bu_confirm:
                        dialog.dismiss();
                        // The splash is closed before settings opens, so it is gone when the user
                        // leaves settings.
                        finish();
                        Intent intent = null;
                        // Example: API 11 or above opens the general settings page; API 10 or
                        // below opens the wireless settings.
                        if (android.os.Build.VERSION.SDK_INT > 10) {
                            intent = new Intent(
                                    Settings.ACTION_SETTINGS);
                        } else {
                            intent = new Intent(
                                    Settings.ACTION_WIRELESS_SETTINGS);
                        }

                        startActivity(intent);
                        break;
                }
            }
        }).setExpanded(false).setContentHeight(-2).setContentWidth(-1).setInAnimation(R.anim.fade_in_center).setOutAnimation(R.anim.fade_out_center).create();

        dialogTitle = (TextView) networkDialog.findViewById(R.id.title);
        dialogTitle.setText(getString(R.string.error_network_unfind));
        confirmButton = (Button) networkDialog.findViewById(R.id.bu_confirm);
        confirmButton.setText("设置网络");
        cancelButton = (Button) networkDialog.findViewById(R.id.bu_cancel);
        cancelButton.setText("稍后再说");
        // The dialog is built on every call but shown only when the network is unreachable.
        if (BTGApplication.get(this).isNetworkReachable()) {
            delayProceed();
        } else {
            networkDialog.show();
        }
    }

    /**
     * Waits 1000 ms on a Handler bound to the calling thread's looper, then continues.
     */
    private void delayProceed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                proceedToNext();
            }
        }, 1000);
    }

    private void proceedToNext() {
        presenter.loadWelcomeData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking, paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        WelcomeActivity.this.finish();
    }

    @Override
    public void showError() {
    }

    @Override
    public void onAuthChecked(boolean isAuthed) {
        // Example: with the guide not completed and FeatureSwitch off, it opens PrivacyActivity
        // and passes isAuthed on. With the guide completed or the switch on, it opens MainActivity
        // when authed and LoginActivity4 otherwise. Every branch finishes the splash.
        if (!presenter.hasCompletedGuide()&&!FeatureSwitch.isEnabled()){
            startActivity(PrivacyActivity.newIntent(this, isAuthed));
            finish();
        }else if (isAuthed) {
            startActivity(MainActivity.newIntent(this));
            finish();
        }
        else {
            startActivity(LoginActivity4.createIntent(this,true));
            finish();
        }

    }

    @NeedsPermission({Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onPermissionsGranted() {
        // Client info is saved only on this granted path; the denied path skips it.
        presenter.saveClientInfo(AppInfoUtils.buildClientInfo(getApplicationContext()));
        showNetworkDialog();
    }

    @OnPermissionDenied({Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onStorageDenied() {
        showNetworkDialog();
    }

    @OnNeverAskAgain({
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS
    })
    void onPermissionNeverAsk() {
        showNetworkDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Hands the result to WelcomePermissions, which looks only at the request code and the
        // grant results.
        WelcomePermissions.onPermissionResult(this, requestCode, grantResults);
    }
}
