/*
 * Base activity that registers each screen with the application, sets up the immersive status bar
 * and gives the screen a dependency-injection subcomponent that survives configuration changes. A
 * numeric id, taken from a static counter and carried through the saved-instance bundle, keys a
 * static cache of ConfigPersistentComponent objects. onCreate reuses a cached component after
 * recreation, and onDestroy drops it unless a configuration change is under way. onCreate also
 * builds an error dialog whose confirm button opens the login screen and a notice dialog that
 * leads to this app's settings page. onPause schedules a check for whether the user left the app,
 * and onResume then reruns the version check and the notification prompt.
 */
package com.lornezo.store.ui.base;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.util.LongSparseArray;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.injection.component.ActivitySubcomponent;
import com.lornezo.store.injection.component.AppComponent;
import com.lornezo.store.injection.component.ConfigPersistentComponent;
import com.lornezo.store.injection.module.ActivityModule;
import com.lornezo.store.ui.login.LoginActivity4;
import com.lornezo.store.util.AppUtil;
import com.lornezo.store.util.VersionUpdater;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

public class BaseActivity extends AppCompatActivity {

    /**
     * Bundle key under which the activity id is saved and restored.
     */
    private static final String ACTIVITY_ID_KEY = "KEY_ACTIVITY_ID";

    private static PermissionListener permissionListener;

    /**
     * Shared by every instance; getAndIncrement gives the first activity id 0, the next 1, and so
     * on.
     */
    private static final AtomicLong activityIdGenerator = new AtomicLong(0);

    /**
     * Static, so entries live as long as the process: added on a cache miss in onCreate and
     * removed in onDestroy unless the activity is changing configuration.
     */
    private static final LongSparseArray<ConfigPersistentComponent> componentCache
            = new LongSparseArray<>();

    private ActivitySubcomponent activityInjector;
    private long activityId;
    /**
     * Set in onSaveInstanceState; it stands in for the platform answer only below API 11.
     */
    private boolean stateSaved;
    protected ImmersionBar statusBar;

    @Inject
    VersionUpdater appUtils;

    private TextView titleView;
    private Button confirmButton;
    private Button cancelButton;

    // 通知未开启时的提示弹窗
    private DialogPlus noticeDialog;
    private TextView noticeTitleView;
    private Button noticeConfirmButton;
    private Button noticeCancelButton;

    // 错误弹窗
    public DialogPlus errorDialog;

    @Override
    public boolean isChangingConfigurations() {
        // From API 11 the platform answers; on older versions a saved state is taken to mean
        // recreation, which decides whether onDestroy keeps the cached component.
        return (Build.VERSION.SDK_INT >= 11) ? super.isChangingConfigurations() : stateSaved;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Paired with removeActivity in onDestroy so the application's list follows the activity's
        // lifetime.
        BTGApplication.get(this).addActivity(this);


        statusBar = ImmersionBar.with(this);
        statusBar.init();
        if (ImmersionBar.hasNavigationBar(this)) {
            // 仅在 Android 4.4 至 5.1 上调整状态栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                statusBar.navigationBarWithKitkatEnable(false).init();
            }
        }

        // A recreated activity reads back the id it saved and so finds the component it made
        // before; a fresh one takes the next counter value. Example: first launch gets id 0, after
        // a rotation the bundle returns 0 and the cache hit skips building a new component.
        activityId = savedInstanceState != null ?
                savedInstanceState.getLong(ACTIVITY_ID_KEY) : activityIdGenerator.getAndIncrement();
        ConfigPersistentComponent configPersistentComponent = componentCache.get(activityId, null);
        if (configPersistentComponent == null) {
            configPersistentComponent = AppComponent.builder()
                    .setApplicationComponent(BTGApplication.get(this).getComponent()).build();
            componentCache.put(activityId, configPersistentComponent);
        }
        // The subcomponent is rebuilt on every onCreate with a module for this instance; only the
        // config-persistent parent is shared across recreations.
        activityInjector = configPersistentComponent.activitySubcomponent(new ActivityModule(this));


        // 正常错误弹窗
        errorDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_content))
                .setCancelable(false).setGravity(Gravity.CENTER).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Both buttons dismiss; confirm also starts LoginActivity4, built with
                        // false, and any other view id does nothing.
                        switch (view.getId()) {
                            case R.id.bu_confirm:
                                // 确认
                                dialog.dismiss();
                                startActivity(LoginActivity4.createIntent(getApplication(), false));
                                break;

                            case R.id.bu_cancel:
                                // 取消
                                dialog.dismiss();
                                break;
                        }
                    }
                }).setExpanded(false).setContentHeight(-2).setContentWidth(-1)
                .setInAnimation(R.anim.fade_in_center).setOutAnimation(R.anim.fade_out_center).create();

        // The dialog's views are looked up once, after create(), and their texts are set here; the
        // title comes from the error_token string.
        titleView = (TextView) errorDialog.findViewById(R.id.title);
        titleView.setText(getResources().getString(R.string.error_token));
        confirmButton = (Button) errorDialog.findViewById(R.id.bu_confirm);
        confirmButton.setText("确定");
        cancelButton = (Button) errorDialog.findViewById(R.id.bu_cancel);
        cancelButton.setText("取消");

        // 弹窗初始化
        // 通知未开启提示弹窗
        noticeDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_content))
                .setCancelable(false).setGravity(Gravity.CENTER).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.bu_confirm:
                        // Opens the system app-details page for this package, then finishes this
                        // activity, so it is not resumed when the user comes back.
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", BTGApplication.get(getBaseContext()).getPackageName(), null));
                        startActivity(intent);
                        dialog.dismiss();
                        finish();
                        break;

                    case R.id.bu_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        }).setExpanded(false).setContentHeight(-2).setContentWidth(-1)
                .setInAnimation(R.anim.fade_in_center).setOutAnimation(R.anim.fade_out_center).create();


        // Same layout as the error dialog, so the same view ids are reused with notice-specific
        // texts.
        noticeTitleView = (TextView) noticeDialog.findViewById(R.id.title);
        noticeTitleView.setText(getString(R.string.error_notice_unfind));
        noticeConfirmButton = (Button) noticeDialog.findViewById(R.id.bu_confirm);
        noticeConfirmButton.setText("打开通知");
        noticeCancelButton = (Button) noticeDialog.findViewById(R.id.bu_cancel);
        noticeCancelButton.setText("稍后再说");

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the id lets the recreated instance find its cached component; stateSaved also
        // feeds isChangingConfigurations below API 11.
        outState.putLong(ACTIVITY_ID_KEY, activityId);
        stateSaved = true;
    }

    @Override
    protected void onDestroy() {
        BTGApplication.get(this).removeActivity(this);
        // On a configuration change the component stays for the next instance; any other destroy
        // removes it from the static cache.
        if (!isChangingConfigurations()) {
            componentCache.remove(activityId);
        }
        super.onDestroy();

        //在BaseActivity里销毁
        if (statusBar != null) {
            statusBar.destroy();
        }
    }

    /**
     * Normally returns the subcomponent made in onCreate; if called earlier, it builds one from a
     * new config-persistent component that is not put in the cache.
     */
    public ActivitySubcomponent getActivityComponent() {
        if (activityInjector == null) {
            activityInjector = AppComponent.builder()
                    .setApplicationComponent(BTGApplication.get(this).getComponent()).build()
                    .activitySubcomponent(new ActivityModule(this));
        }
        return activityInjector;
    }

    /**
     * Tells whether the user has moved away from this app; only the delayed task in onPause calls
     * it, storing the answer in leftApp.
     */
    private boolean isOtherAppOnTop() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // From Android 5.0 only this app's own tasks are returned, so there another app also counts
        // as on top when this process is no longer in the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pid == android.os.Process.myPid()
                            && process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    }
                }
            }
        }
        // Otherwise only the top task is checked. Another app counts as on top only when neither
        // the task's top nor its base activity belongs to this package.
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
        // getRunningTasks(1) returns at most one entry, so only index 0 is read.
        if (!runningTasks.isEmpty()) {
            ComponentName top = runningTasks.get(0).topActivity;
            ComponentName base = runningTasks.get(0).baseActivity;
            if (!top.getPackageName().equals(getPackageName()) && !base.getPackageName().equals(getPackageName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();

        // The check is posted 500 ms after the pause on this thread's looper, so it sees the state
        // after the transition that caused the pause.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                leftApp = isOtherAppOnTop();
            }
        }, 500);
    }

    /**
     * Written by the delayed check in onPause, read and then reset in onResume.
     */
    public boolean leftApp = false;

    @Override
    public void onResume() {
        super.onResume();
        // The checks run only when the last delayed check found another app on top.
        if (leftApp) {
            // 从门店端退出到后台再进入时
            if (BTGApplication.get(this).isNetworkReachable() && !(AppUtil.FeatureSwitch.isEnabled())) {
                appUtils.setToastEnabled(false);
                appUtils.loadLocalVersion();
            }
            // 通知未开启时弹出提示
            NotificationManagerCompat manager = NotificationManagerCompat.from(BTGApplication.get(this));
            if (!manager.areNotificationsEnabled()) {
                noticeDialog.show();
            }
        }
        // Reset on every resume, so one absence triggers the checks only once.
        leftApp = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 104 is handled, and it goes to the VersionUpdater. A grant starts the
        // download; a denial or an empty result array shows the version info instead. Exceptions
        // from either call are caught and printed.
        switch (requestCode) {
            case 104:
                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        appUtils.startDownload();
                    } else {
                        appUtils.showVersionInfo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
