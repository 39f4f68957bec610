/*
 * Compares a remote version record with the installed version code. When the remote one is newer,
 * it offers an optional or a forced update dialog. Confirming checks the storage permission,
 * downloads the APK on a background thread behind a progress dialog, and launches the system
 * installer. Results from the RxJava subscriber and the download thread reach the UI as
 * UpdateHandler messages. versionInfo and buildType, set during the check, feed the dialogs. The
 * dialog builders bind the view fields that showVersionInfo later reads. loadLocalVersion is the
 * entry point and fills localVerCode before it calls checkVersion.
 */
package com.lornezo.store.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.PermissionChecker;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.VersionInfo;
import com.lornezo.store.injection.ActivityContext;
import com.lornezo.store.widget.DownloadProgressListener;
import com.lornezo.store.widget.progressView.FitChart;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VersionUpdater implements DownloadProgressListener.ViewClickListener {

    private Context context;
    private Activity activity;
    /**
     * Gate for showMessage. It starts false, so messages stay silent until setToastEnabled(true)
     * is called.
     */
    private boolean toastEnabled;
    private boolean forceDownload;
    private boolean unusedFlag;
    private VersionInfo versionInfo;
    private DownloadProgressListener updateDialog;
    private DialogPlus dialog;
    private BTGApplication app;
    private Handler handler;
    /** 当前版本名称 */
    private String localVerName;
    /** 当前版本号 */
    private int localVerCode;

    /**
     * Stays null unless apkname contains one of the checked tokens. Later checks override earlier
     * ones, so "app-beta-release" gives "release".
     */
    String buildType = null;
    private String tag = "CheckVersionWidget";
    private int retryCount = 0;
    private TextView tvContent;
    private TextView tvTitle;
    private Button confirmButton;
    private Button cancelButton;
    private FrameLayout progressLayout;
    private FitChart progressChart;

    @Inject
    StoreRepository dataManager;

    /** Handler message codes */
    public static final int MSG_NEW_VERSION = 0x7f01;
    /**
     * Distinct what codes that UpdateHandler dispatches on; any other code is ignored.
     */
    public static final int MSG_ERROR = 0x7f02;
    public static final int MSG_DOWNLOAD_FAILED = 0x7f03;
    public static final int MSG_NO_UPDATE = 0x7f04;
    public static final int MSG_FORCE_UPDATE = 0x7f05;

    @Inject
    public VersionUpdater(@ActivityContext Activity activity) {
        this.context = activity;
        this.activity = activity;
        // A Handler built without a Looper argument binds to the constructing thread's looper. The
        // updater must therefore be built on a thread that has one, normally the main thread,
        // which then receives the messages posted from background threads.
        this.handler = new UpdateHandler(this);
        this.app = BTGApplication.get(activity);
        // Fills the @Inject field dataManager, which checkVersion needs.
        this.app.getComponent().inject(this);
    }

    public void setToastEnabled(boolean toastEnabled) {
        this.toastEnabled = toastEnabled;
    }

    public void showMessage(String message) {
        if (toastEnabled) {
            app.showToast(message);
        }
    }

    /**
     * The in-flight version request. checkVersion replaces it and cancelRequest unsubscribes it.
     */
    private rx.Subscription subscription;

    /**
     * Handles each message on the looper of the thread that built the updater and calls back into
     * owner.
     */
    private static class UpdateHandler extends Handler {

        VersionUpdater owner;

        public UpdateHandler(VersionUpdater owner) {
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            // Every message first unsubscribes the version request, so no further subscriber
            // callbacks arrive once a result is being handled.
            owner.cancelRequest();
            switch (msg.what) {
                case MSG_NEW_VERSION:
                    owner.showOptionalUpdateDialog();
                    break;

                case MSG_FORCE_UPDATE:
                    owner.showForcedUpdateDialog();
                    break;

                case MSG_DOWNLOAD_FAILED:
                    owner.showMessage("下载新版本失败");
                    break;

                case MSG_NO_UPDATE:
                    owner.showMessage("");
                    break;

                case MSG_ERROR:
                    // obj must be a String, as checkVersion's onError sets it. Any other type
                    // would throw ClassCastException.
                    String errorDescription = (String) msg.obj;
                    owner.showMessage(errorDescription);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Does nothing when no request has been made yet.
     */
    public void cancelRequest() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * 获取当前客户端版本信息
     */
    public void loadLocalVersion() {
        try {
            localVerName = AppInfoUtils.getAppVersionInfo(context).get(AppInfoUtils.KEY_NAME);
            // If the version info cannot be read or parsed, the exception is caught and
            // localVerCode keeps its old value, which starts at 0. Any remote code above that then
            // counts as newer.
            localVerCode = Integer.parseInt(AppInfoUtils.getAppVersionInfo(context).get(AppInfoUtils.KEY_CODE));
        } catch (Exception e) {
            e.printStackTrace();
        }
        showMessage("");
        // The check runs even if reading the local version failed.
        checkVersion();
    }

    public void startDownload() {
        // The progress dialog is passed to AppInfoUtils.downloadApk as its listener. Clicks on it
        // go to onViewClick.
        updateDialog = new DownloadProgressListener(context);
        updateDialog.setMessage("");
        updateDialog.setStyle(1);
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setShowCancelButton(true);
        updateDialog.setListener(this);
        updateDialog.show();

        // The download blocks, so it runs on its own thread. versionInfo is already set because
        // the dialogs open only after a check result.
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = AppInfoUtils.downloadApk(context, versionInfo.url(), versionInfo.verName(), updateDialog);
                    sleep(1 * 1000);
                    installApk(file);
                    updateDialog.dismiss();
                } catch (Exception e) {
                    updateDialog.dismiss();
                    Message msg = new Message();
                    msg.what = MSG_DOWNLOAD_FAILED;
                    handler.sendMessage(msg);
                    Log.e(tag, "Download new version - ", e);
                }
            }
        }.start();
    }

    /**
     * Reuses the last update dialog and resets its views from the downloading state back to the
     * confirm state. dialog and the view fields are null until one of the dialog builders has run.
     */
    public void showVersionInfo() {
        BTGApplication.get(context).showToast("");
        dialog.show();
        if (forceDownload) {
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setEnabled(true);
            cancelButton.setEnabled(true);
            progressLayout.setVisibility(View.GONE);
            tvContent.setText(Html.fromHtml(versionInfo.verInfo()));
            tvContent.setEnabled(true);
        } else {
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setEnabled(true);
            cancelButton.setEnabled(true);
            progressLayout.setVisibility(View.GONE);
            tvContent.setText(Html.fromHtml(versionInfo.verInfo()));
            tvContent.setEnabled(true);
        }
    }

    public void checkVersion() {
        // Drops any earlier request, so only one subscriber posts results.
        RxUtils.unsubscribe(subscription);
        subscription = dataManager.getVersionInfo()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber<VersionInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e, "There was an error loading the version.");
                        Message msg = Message.obtain();
                        msg.what = MSG_ERROR;
                        msg.obj = "版本更新失败";
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onNext(final VersionInfo version) {
                        handleVersion(version);
                    }

                    public void handleVersion(VersionInfo versionInfo) {
                        VersionUpdater.this.versionInfo = versionInfo;
                        Integer verCode = Integer.valueOf(VersionUpdater.this.versionInfo.verCode());
                        // Only a strictly greater remote code counts as an update. For example,
                        // local 12 and remote "13" gives an update, while remote "12" gives
                        // MSG_NO_UPDATE.
                        if (localVerCode < verCode.intValue()) {
                            if (VersionUpdater.this.versionInfo.apkname().contains("dev")) {
                                buildType = "dev";
                            }
                            if (VersionUpdater.this.versionInfo.apkname().contains("alpha")) {
                                buildType = "alpha";
                            }
                            if (VersionUpdater.this.versionInfo.apkname().contains("beta")) {
                                buildType = "beta";
                            }
                            if (VersionUpdater.this.versionInfo.apkname().contains("release")) {
                                buildType = "release";
                            }

                            Log.i(tag, "Found new version -  " + VersionUpdater.this.versionInfo.verName());

                            Message msg = Message.obtain();
                            // The forced dialog is shown only when forceUpdate is exactly "1". Any
                            // other value gives the optional dialog.
                            if (VersionUpdater.this.versionInfo.forceUpdate().equals("1")) {
                                msg.what = MSG_FORCE_UPDATE;
                            } else {
                                msg.what = MSG_NEW_VERSION;
                            }

                            handler.sendMessage(msg);
                        } else {
                            Log.i(tag, "Not found new version.");

                            Message msg = Message.obtain();
                            msg.what = MSG_NO_UPDATE;
                            handler.sendMessage(msg);
                        }
                    }

                });
    }

    /**
     * Clicks on the progress dialog are ignored.
     */
    @Override
    public void onViewClick(View v) {

    }
    /**
     * 安装新版本应用
     */
    private void installApk(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.btghl.FileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // The APK MIME type routes the intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    private void showOptionalUpdateDialog() {
        // Not cancelable, so back and outside taps do not close it. Only the buttons do.
        dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_update))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus source, View v) {
                        switch (v.getId()) {

                            case R.id.bu_cancel:
                                source.dismiss();

                                break;
                            // Confirm switches the dialog to its progress state. After 500 ms on
                            // the main looper it checks the permission and downloads. The dialog
                            // is dismissed at once, and the delayed runnable still runs
                            // afterwards.
                            case R.id.bu_confirm:
                                confirmButton.setVisibility(View.GONE);
                                confirmButton.setEnabled(false);
                                cancelButton.setEnabled(false);
                                progressLayout.setVisibility(View.VISIBLE);
                                progressChart.startProgress();
                                tvContent.setEnabled(false);
                                new Handler().postDelayed(new Runnable(){
                                    public void run() {
                                        // Marks this as the optional path for showVersionInfo.
                                        forceDownload = false;
                                        checkPermissionAndDownload();
                                    }
                                }, 500);

                                source.dismiss();


                                break;

                            default:
                                break;
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus source) {
                        // Clears the content text on every dismiss. showVersionInfo sets it again.
                        tvContent.setText("");
                    }
                })
                .setExpanded(false)
                .setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT)
                .setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();

        ButterKnife.bind(dialog.getHolderView());

        tvTitle = (TextView) dialog.findViewById(R.id.title);
        // String concatenation turns a null buildType into the literal "null" in the title.
        tvTitle.setText("" + versionInfo.verName() + buildType + "");

        tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        tvContent.setText(Html.fromHtml(versionInfo.verInfo()));
        confirmButton = (Button)dialog.findViewById(R.id.bu_confirm);
        confirmButton.setText("");
        cancelButton = (Button) dialog.findViewById(R.id.bu_cancel);
        cancelButton.setText("");
        progressLayout = (FrameLayout)dialog.findViewById(R.id.fl_fc);
        progressChart = (FitChart) dialog.findViewById(R.id.fc_fc);
        progressChart.setBegin(false);

        // The chart's range is 0 to 360 and its value sits at the top of that range.
        progressChart.setMinValue(0);
        progressChart.setMaxValue(360f);
        progressChart.setValue(360);
        progressChart.setAnimationSeek(0.75f);
        dialog.show();
    }

    private void showForcedUpdateDialog() {
        dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_update))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus source, View v) {
                        // Only the confirm button is handled here, so cancel does nothing. With
                        // setCancelable(false), downloading is the only way out of this dialog.
                        switch (v.getId()) {

                            case R.id.bu_confirm:
                                confirmButton.setVisibility(View.GONE);
                                confirmButton.setEnabled(false);
                                cancelButton.setEnabled(false);
                                progressLayout.setVisibility(View.VISIBLE);
                                progressChart.startProgress();
                                tvContent.setEnabled(false);
                                new Handler().postDelayed(new Runnable(){
                                    public void run() {
                                        // Marks this as the forced path for showVersionInfo.
                                        forceDownload = true;
                                        checkPermissionAndDownload();
                                    }
                                }, 500);

                                source.dismiss();


                                break;

                            default:
                                break;
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus source) {
                        tvContent.setText("");
                    }
                })
                .setExpanded(false)
                .setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT)
                .setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();

        ButterKnife.bind(dialog.getHolderView());

        tvTitle = (TextView) dialog.findViewById(R.id.title);
        tvTitle.setText("" + versionInfo.verName() + buildType + "");

        tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        tvContent.setText(Html.fromHtml(versionInfo.verInfo()));
        confirmButton = (Button)dialog.findViewById(R.id.bu_confirm);
        confirmButton.setText("");
        cancelButton = (Button) dialog.findViewById(R.id.bu_cancel);
        progressLayout = (FrameLayout)dialog.findViewById(R.id.fl_fc);
        progressChart = (FitChart) dialog.findViewById(R.id.fc_fc);
        progressChart.setBegin(false);

        progressChart.setMinValue(0);
        progressChart.setMaxValue(360f);
        progressChart.setValue(360);
        progressChart.setAnimationSeek(0.75f);
        dialog.show();
    }

    private void checkPermissionAndDownload() {
        // From Android M, storage permission is granted at runtime. If it is already granted, the
        // download starts.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            if (PackageManager.PERMISSION_GRANTED != PermissionChecker.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (permissions.size() == 0) {
                startDownload();
            } else {
                // After this request the download is not started here. The answer arrives at the
                // activity's permission callback with request code 104.
                ActivityCompat.requestPermissions(activity,
                        permissions.toArray(new String[permissions.size()]),
                        104);
            }
        } else {
            // Before Android M, permissions are granted at install time, so the download starts at
            // once.
            startDownload();
        }
    }
}
