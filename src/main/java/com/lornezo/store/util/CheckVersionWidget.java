/*
 * Checks the server for a newer app build, asks the user whether to upgrade, then downloads the
 * APK and hands it to the system installer. checkVersion reads the installed version and starts
 * checkVersionTask, whose request runs on an io thread. Its outcome is posted as a message code to
 * VersionHandler, which runs on the thread that built the widget and either opens the optional or
 * mandatory upgrade dialog or shows a toast. Confirming in either dialog starts downLoadApk after
 * a short delay; its worker thread downloads, installs and reports failures back through the same
 * handler. mApkInfo and type are written by the request and read by the dialogs, so a dialog is
 * shown only after onNext has set them.
 */
package com.lornezo.store.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.DataManager;
import com.lornezo.store.data.entity.VersionInfo;
import com.lornezo.store.injection.ActivityContext;
import com.lornezo.store.widget.CommonProgressDialog;
import com.lornezo.store.widget.progressView.FitChart;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Single shared instance that keeps the last server reply, the current subscription and the dialog
 * views between calls, so a new check overwrites the state of the previous one.
 */
@Singleton
public class CheckVersionWidget implements CommonProgressDialog.OnOkAndCancelListener {

    /**
     * Message codes sent to mHandler; VersionHandler maps each to one action: optional dialog,
     * error toast, download-failed toast, up-to-date toast, mandatory dialog.
     */
    public static final int UPDATA_CLIENT = 0x7F01;
    public static final int GET_UNDATAINFO_ERROR = 0x7F02;
    public static final int DOWN_ERROR = 0x7F03;
    public static final int DO_NOTHING = 0x7F04;
    public static final int UPDATA_CLIENT_MUST = 0x7F05;

    private String TAG = "CheckVersionWidget";
    /**
     * Installed build number read in checkVersion and compared with the server's verCode; if it
     * was never read successfully it stays 0, so any positive server code counts as newer.
     */
    private int mVersionCode;
    private String mVersionName;
    private VersionInfo mApkInfo;

    private Handler mHandler;
    private Context mContext;
    private BTGApplication mBTGApplication;
    /**
     * Build flavor label appended to the dialog title, set in onNext from the server APK name.
     */
    String type = null;
    private int dataCount = 0;

    @Inject
    DataManager mDataManager;

    private CommonProgressDialog mDialog;

    /**
     * mHandler is created here, so its messages are handled on the Looper of the thread calling
     * this constructor; mDataManager, which checkVersionTask needs, is injected through the
     * application component.
     */
    @Inject
    public CheckVersionWidget(@ActivityContext Context ctx) {
        super();
        this.mContext = ctx;
        this.mHandler = new VersionHandler(this);
        mBTGApplication = BTGApplication.get(ctx);
        mBTGApplication.getComponent().inject(this);
    }

    /**
     * showMsg toasts only when this was set true; showTip defaults to false, so all status
     * messages are otherwise silent.
     */
    public void setShowTooltip(boolean showTooltip) {
        this.showTip = showTooltip;
    }

    private boolean isCancel;
    private boolean showTip;

    public void showMsg(String msg) {
        if (showTip) {
            mBTGApplication.showToast(msg);
        }
    }

    /**
     * VersionHandler calls this on every message, which ends the version request once its result
     * is in.
     */
    public void unsubscribe() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Both values come from VersionUtil.getCurrentVersionName; if either lookup or the integer
     * parse throws, the exception is printed and the request still starts with the previous
     * mVersionCode.
     */
    public void checkVersion() {
        try {
            mVersionName = (String) VersionUtil.getCurrentVersionName(mContext).get(VersionUtil.VERSION_NAME);
            mVersionCode = Integer.parseInt((String) VersionUtil.getCurrentVersionName(mContext).get(VersionUtil.VERSION_CODE));

        } catch (Exception e) {
            e.printStackTrace();
        }
        showMsg("检查版本...");
        this.checkVersionTask();

    }

    /**
     * Shows a progress dialog, then downloads on a plain worker thread so the network and file
     * work stays off the UI thread.
     */
    private void downLoadApk() {

        mDialog = new CommonProgressDialog(mContext);
        mDialog.setMessage("正在下载...");
        // horizontal progress bar
        mDialog.setProgressStyle(1);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setIndeterminate(true);
        mDialog.setOnOkAndCancelListener(this);
        mDialog.show();
        new Thread() {
            @Override
            public void run() {
                try {
                    // The dialog is passed along with the APK URL and version name; after a
                    // one-second pause the downloaded file is installed and the dialog closed.
                    File file = VersionUtil.getFileFromServer(
                            mContext, mApkInfo.url(),
                            mApkInfo.verName(), mDialog);
                    sleep(1000);
                    installApk(file);
                    mDialog.dismiss();
                } catch (Exception e) {
                    Message msg = new Message();
                    msg.what = DOWN_ERROR;
                    mHandler.sendMessage(msg);
                    Log.e(TAG, "Download new version - ", e);
                }
            }

        }.start();
    }

    @Override
    public void onCancel(View v) {

    }

    /**
     * Opens the file with the APK MIME type so the system package installer handles it;
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an Activity.
     */
    private void installApk(File file) {
        Intent intent = new Intent();
        // 执行动作
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 执行的数据类型
        intent.setDataAndType(Uri.fromFile(file),
                "application/vnd.android.package-archive");

        mContext.startActivity(intent);
    }

    private DialogPlus mDialogUpdate;
    private TextView mTitleUpdate;
    private TextView mContentUpdate;
    private Button mBuUpdateY;
    private Button mBuUpdateN;
    private FrameLayout mFCFLUpdate;
    private FitChart mFCUpdate;

    /**
     * Optional upgrade: back and outside touches cannot close this dialog, so it closes only
     * through the confirm or "later" button.
     */
    private void showUpdataDialog() {
        mDialogUpdate = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(R.layout.dialog_update))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            // Confirm swaps the buttons for the FitChart ring and disables input,
                            // then schedules the download 500 ms later on the current thread's
                            // Looper before dismissing this dialog.
                            case R.id.bu_confirm:
                                mBuUpdateY.setVisibility(View.GONE);
                                mBuUpdateY.setEnabled(false);
                                mBuUpdateN.setEnabled(false);
                                mFCFLUpdate.setVisibility(View.VISIBLE);
                                mFCUpdate.start();
                                mContentUpdate.setEnabled(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        downLoadApk();
                                    }
                                }, 500);
                                dialog.dismiss();
                                break;
                            case R.id.bu_cancel:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // The release notes are cleared on every dismissal, whichever button
                        // caused it.
                        mContentUpdate.setText("");
                    }
                })
                .setExpanded(false)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();

        ButterKnife.bind(mDialogUpdate.getHolderView());
        mTitleUpdate = (TextView) mDialogUpdate.findViewById(R.id.title);
        // The title joins the server version name and type; for example, verName 2.1 with an apk
        // name containing "beta" gives 升级到2.1beta版本?.
        mTitleUpdate.setText("升级到" + mApkInfo.verName() + type + "版本?");
        mContentUpdate = (TextView) mDialogUpdate.findViewById(R.id.tv_content);

        // verInfo is rendered as HTML, so the release notes may carry markup.
        mContentUpdate.setText(Html.fromHtml(mApkInfo
                .verInfo()));
        mBuUpdateY = (Button) mDialogUpdate.findViewById(R.id.bu_confirm);
        mBuUpdateY.setText("现在升级");
        mBuUpdateN = (Button) mDialogUpdate.findViewById(R.id.bu_cancel);
        mBuUpdateN.setText("稍后再说");

        mFCFLUpdate = (FrameLayout) mDialogUpdate.findViewById(R.id.fl_fc);
        mFCUpdate = (FitChart) mDialogUpdate.findViewById(R.id.fc_fc);
        // With min 0, max 360 and value 360, the ring is drawn full once the confirm button starts
        // it.
        mFCUpdate.setBegin(false);
        mFCUpdate.setMinValue(0f);
        mFCUpdate.setMaxValue(360f);
        mFCUpdate.setValue(360f);
        mFCUpdate.setAnimationSeek(0.75f);
        mDialogUpdate.show();
    }

    /**
     * Mandatory upgrade: same layout as showUpdataDialog, but the cancel button gets no label and
     * no handling, so confirm is the only way out.
     */
    private void showMustUpdataDialog() {
        mDialogUpdate = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(R.layout.dialog_update))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.bu_confirm:
                                mBuUpdateY.setVisibility(View.GONE);
                                mBuUpdateY.setEnabled(false);
                                mBuUpdateN.setEnabled(false);
                                mFCFLUpdate.setVisibility(View.VISIBLE);
                                mFCUpdate.start();
                                mContentUpdate.setEnabled(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        downLoadApk();
                                    }
                                }, 500);
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        mContentUpdate.setText("");
                    }
                })
                .setExpanded(false)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();

        ButterKnife.bind(mDialogUpdate.getHolderView());
        mTitleUpdate = (TextView) mDialogUpdate.findViewById(R.id.title);
        mTitleUpdate.setText("升级到" + mApkInfo.verName() + type + "版本?");
        mContentUpdate = (TextView) mDialogUpdate.findViewById(R.id.tv_content);

        mContentUpdate.setText(Html.fromHtml(mApkInfo
                .verInfo()));
        mBuUpdateY = (Button) mDialogUpdate.findViewById(R.id.bu_confirm);
        mBuUpdateY.setText("现在升级");
        mBuUpdateN = (Button) mDialogUpdate.findViewById(R.id.bu_cancel);

        mFCFLUpdate = (FrameLayout) mDialogUpdate.findViewById(R.id.fl_fc);
        mFCUpdate = (FitChart) mDialogUpdate.findViewById(R.id.fc_fc);
        mFCUpdate.setBegin(false);
        mFCUpdate.setMinValue(0f);
        mFCUpdate.setMaxValue(360f);
        mFCUpdate.setValue(360f);
        mFCUpdate.setAnimationSeek(0.75f);
        mDialogUpdate.show();
    }

    private Subscription mSubscription;

    /**
     * Hands any earlier request to RxUtil.unsubscribe, then fetches VersionInfo on the io
     * scheduler. With no observeOn, the callbacks run on an io thread, which is why every outcome
     * is sent to mHandler instead of touching views here.
     */
    public void checkVersionTask() {
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.getVersion()
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<VersionInfo>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e, "There was an error loading the version.");
                        String errorMsg = "版本更新失败";
                        Message msg = Message.obtain();
                        msg.what = GET_UNDATAINFO_ERROR;
                        msg.obj = errorMsg;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onNext(VersionInfo result) {
                        mApkInfo = result;
                        // Example: installed code 12 and server verCode "13" give 12 < 13, so an
                        // upgrade message is sent; an equal or lower server code yields
                        // DO_NOTHING.
                        Integer versionCode = Integer.valueOf(mApkInfo.verCode());
                        // 版本判断
                        if (mVersionCode < versionCode) {
                            // The checks are not exclusive and the last match wins: an apk name
                            // containing both "beta" and "release" sets type to "release". A name
                            // matching none leaves type as it was.
                            if (mApkInfo.apkname().contains("dev"))
                                type = "dev";
                            if (mApkInfo.apkname().contains("alpha"))
                                type = "alpha";
                            if (mApkInfo.apkname().contains("beta"))
                                type = "beta";
                            if (mApkInfo.apkname().contains("release"))
                                type = "release";
                            Log.i(TAG, "Found new version -  " + mApkInfo.verName());
                            Message msg = Message.obtain();
                            // Only the exact string "1" makes the upgrade mandatory; any other
                            // value gives the optional dialog.
                            if (mApkInfo.forceUpdate().equals("1")) {
                                msg.what = UPDATA_CLIENT_MUST;
                            } else {
                                msg.what = UPDATA_CLIENT;
                            }
                            mHandler.sendMessage(msg);
                        } else {
                            Log.i(TAG, "Not found new version.");
                            Message msg = Message.obtain();
                            msg.what = DO_NOTHING;
                            mHandler.sendMessage(msg);
                        }
                    }
                });
    }

    /**
     * Static handler that holds the widget and turns each message code into a call on it, running
     * on the Looper it was created on.
     */
    private static class VersionHandler extends Handler {
        CheckVersionWidget version;

        public VersionHandler(CheckVersionWidget version) {
            this.version = version;
        }

        @Override
        public void handleMessage(Message msg) {
            version.unsubscribe();
            switch (msg.what) {
                case UPDATA_CLIENT:
                    // 对话框通知用户升级程序
                    version.showUpdataDialog();
                    break;
                case GET_UNDATAINFO_ERROR:
                    String error = (String) msg.obj;
                    version.showMsg(error);
                    break;
                case DOWN_ERROR:
                    //下载apk失败
                    version.showMsg("下载新版本失败");
                    break;
                case DO_NOTHING:
                    version.showMsg("已是最新版");
                    break;
                case UPDATA_CLIENT_MUST:
                    version.showMustUpdataDialog();
                    break;
                default:

                    break;
            }

        }
    }
}
