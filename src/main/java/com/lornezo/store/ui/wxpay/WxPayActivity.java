/*
 * Takes a charge amount, scans a customer's payment code and drives the payment through
 * WxPayPresenter until it succeeds, fails, times out or is cancelled. scan validates the amount
 * and opens the scanner. onActivityResult picks a pay channel from the code's prefix, shows a
 * non-cancelable paying dialog and submits. In showPayInfo, code "0" prints and opens
 * WxPaySuccessActivity, "204" starts a 45-second timer and polling every 3 seconds through
 * pollOrderStatus and showPayStatus, and anything else shows an error. A cancel tap on channel "2"
 * goes through presenter.resetOrder and showResetOrder, while channel "1" simply closes.
 */
package com.lornezo.store.ui.wxpay;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.micro.HotelMicroPayInfo;
import com.lornezo.store.data.entity.print.ResetOrderInfo;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.microPay.MicroScannerActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.MoneyUtils;
import com.lornezo.store.util.StringUtils;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.UiUtils;
import com.lornezo.store.util.print.ReceiptPrinter;
import com.lornezo.store.util.view.DialogListener;
import com.lornezo.store.util.view.ErrorDialog;
import com.lornezo.store.util.DecimalInputWatcher;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class WxPayActivity extends ToolBarActivity implements WxPayView {

    @Inject
    WxPayPresenter presenter;
    @BindView(R.id.et_micro_amount)
    EditText etMicroAmount;
    @Inject
    AppPreferences localStorage;
    private InputMethodManager inputMethodManager;
    /**
     * showPayingDialog creates this dialog anew on each accepted scan and looks up dialogImage and
     * hintText inside it, so all three are null before the first scan result.
     */
    private DialogPlus payingDialog;
    private ImageView dialogImage;
    private TextView hintText;
    /**
     * Set from the first "204" reply; every status query and reset uses it.
     */
    private String orderNo;
    /**
     * Holds only the 45-second timer that reveals the cancel image. pollOrderStatus schedules each
     * query on its own local Timer, which cancelling this field does not stop.
     */
    private Timer timer;
    /**
     * Counts scheduled status queries; setting it to maxPollCount makes the next pollOrderStatus
     * call take its timeout branch instead of scheduling another query.
     */
    private int pollCount = 0;
    /**
     * With a 3-second delay per query, 50 queries give roughly 150 seconds of polling after the
     * first pending reply, plus response time.
     */
    private int maxPollCount = 50;
    /**
     * Either "1" or "2", chosen from the scanned code; it decides how the dialog's cancel tap
     * behaves.
     */
    String payChannel = null;
    /**
     * True while a channel "2" reset request is pending; showPayStatus drops replies during that
     * time.
     */
    private Boolean cancelling = false;

    //输入的消费金额
    private String formattedAmount;

    public static Intent newIntent(Context context) {
        return new Intent(context, WxPayActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInputView();
        presenter.attachView(this);
    }

    @OnClick(R.id.btn_scan)
    void scan() {
        String enterStringValue = etMicroAmount.getText().toString().trim();

        // Empty input and amounts below 0.01 are rejected with a toast: "0.01" gives 0.01 * 100 =
        // 1 and passes, while "0.005" gives 0.5 and fails.
        if (StringUtils2.isEmpty(enterStringValue)) {
            BTGApplication.get(this).showToast("请输入用户消费金额");
            return;
        } else if (StringUtils.parseDouble(enterStringValue) * 100 < 1) {
            BTGApplication.get(this).showToast("金额不正确");
            return;
        }

        //金额变为以分为单位
        formattedAmount = MoneyUtils.toFenString(enterStringValue);

        Intent barcodeScannerIntent = new Intent(this, MicroScannerActivity.class);
        // Request code 109 is not checked on return; onActivityResult looks only at resultCode.
        startActivityForResult(barcodeScannerIntent, 109);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled scan leaves the screen as it is. On RESULT_OK the extras are read without a
        // null check, so the scanner must return a "code" string.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The channel comes from the first two digits: "10" to "15" give "1" and "25" to "30"
            // give "2". For example "134..." is channel "1" and "28..." is "2", while "18..." hits
            // the error dialog, nothing is submitted and the user can scan again.
            String code = bundle.getString("code");

            //流程如下：
            //(1) 确定用户输入的数字
            //(2) 扫码结果判断要缴费的类型/二维码的类型
            if (code.startsWith("10") || code.startsWith("11") || code.startsWith("12")
                    || code.startsWith("13") || code.startsWith("14") || code.startsWith("15")) {
                payChannel = "1";
            } else if (code.startsWith("25") || code.startsWith("26") || code.startsWith("27")
                    || code.startsWith("28") || code.startsWith("29") || code.startsWith("30")) {
                payChannel = "2";
            } else {
                ErrorDialog.showErrorDialog(this, "二维码信息有误，请提示用户打开微信/支付宝付款码", new DialogListener() {
                });
                return;
            }
            // The dialog must exist before submitting, since every reply handler dismisses it.
            showPayingDialog();
            presenter.submitMicroPay(code, formattedAmount, payChannel);
            //代表现在在等待用户付钱
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void initContentView() {
        // Injection comes first, so presenter and localStorage are set by the time the bound views
        // can trigger callbacks.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_micro_wx_pay);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);
        toolbarHelper.getToolbar().getNavigationIcon().setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);
        ((TextView) toolbarHelper.getToolbar().findViewById(R.id.toolbar_title)).setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));

        statusBar.statusBarDarkFont(true).init();
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard that initInputView opened before closing the screen.
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(etMicroAmount.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
            }
        });
        toolbarHelper.setTitle("扫码支付");
    }

    private void initInputView() {
        etMicroAmount.addTextChangedListener(new DecimalInputWatcher(-1, 2));
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        statusBar.with(this).keyboardEnable(true, 19).init();

        // Focus and the keyboard are requested 100 ms later through the decor view's handler, on
        // the UI thread.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (inputMethodManager != null) {
                    etMicroAmount.requestFocus();
                    inputMethodManager.showSoftInput(etMicroAmount, 0);
                }
            }
        }, 100);

    }

    /**
     * 显示dialog
     */
    public void showPayingDialog() {

        // The dialog is not cancelable, so back and outside taps cannot close it; the user's only
        // way out is the image that the 45-second timer makes visible. Content height -2 and width
        // -1 are the WRAP_CONTENT and MATCH_PARENT constants.
        payingDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_paying))
                .setContentBackgroundResource(R.color.default_back_color)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.image:
                                // Channel "2" asks the server to reset the order and keeps the
                                // dialog open until showResetOrder answers; channel "1" or null
                                // closes the screen at once. Both max out pollCount, so a later
                                // pending reply ends polling instead of scheduling more.
                                if (TextUtils.equals(payChannel, "2")) {
                                    cancelling = true;
                                    pollCount = maxPollCount;
                                    hintText.setText("正在取消订单");
                                    presenter.resetOrder(orderNo);
                                } else {
                                    dialog.dismiss();
                                    pollCount = maxPollCount;
                                    BTGApplication.get(WxPayActivity.this).showToast("支付取消");
                                    finish();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setExpanded(false).setMargin(UiUtils.dpToPx(30), 0, UiUtils.dpToPx(30), 0)
                .setContentHeight(-2)
                .setContentWidth(-1)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center).create();

        // Kept in fields so the timer can reveal dialogImage and the cancel path can change
        // hintText.
        dialogImage = (ImageView) payingDialog.findViewById(R.id.image);
        hintText = (TextView) payingDialog.findViewById(R.id.tv_hint);
        payingDialog.show();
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
        // The view's showLoading hook starts a user-role load here, and hideLoading closes the
        // screen.
        presenter.loadUserRole();
    }


    @Override
    public void hideLoading() {
        finish();
    }

    @Override
    public void showError() {
        // errorDialog comes from the parent activity.
        errorDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed, so the screen closes only through the toolbar arrow or the
        // payment outcome dialogs.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //任务栈为空或栈底与栈顶是同一界面时先跳转到welcome，然后关闭当前界面
    private void returnToWelcome() {
        // Class names are compared, so a task holding two instances of this same activity also
        // counts as alone; finish runs in both cases.
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(1);
        if (taskInfoList.size() <= 0 || taskInfoList.get(0).baseActivity.getClassName().equals(taskInfoList.get(0).topActivity.getClassName())) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }

    @Override
    public void showPayInfo(HotelMicroPayInfo info) {

        // First reply after submitMicroPay: "0" is success, "204" is pending and starts polling,
        // and anything else shows info.message() and closes the screen on confirm.
        String code = info.code();

        if (TextUtils.equals("0", code)) {
            payingDialog.dismiss();
            BTGApplication.get(this).showToast("支付成功");

            // 打印
            String storeName = localStorage.getStoreName();
            if (TextUtils.isEmpty(storeName)) {
                storeName = localStorage.getAliasStoreName();
            }
            String userName = localStorage.getUserName();
            // Zero means no printer was chosen; a non-zero value is passed on to ReceiptPrinter as
            // the target.
            if (localStorage.getMicroPrintString() != 0) {//指定了打印机
                ReceiptPrinter.printMicroPayReceipt(this, info, storeName, userName, "1", localStorage.getMicroPrintString());
            }

            // WxPaySuccessActivity reads these four extras under the same keys and converts money
            // there with fenToYuan.
            Intent intent = WxPaySuccessActivity.newIntent(WxPayActivity.this);
            intent.putExtra("money", info.data().money());
            intent.putExtra("orderNo", info.data().orderNo());
            intent.putExtra("dealNo", info.data().dealNo());
            intent.putExtra("payChannel", info.data().payChannel());
            startActivity(intent);
            // The success screen is started before this one finishes.
            returnToWelcome();
        } else if (TextUtils.equals("204", code)) {
            orderNo = info.data().orderNo();
            timer = new Timer();
            // TimerTask runs on a timer thread, so the image change is posted to the UI thread; if
            // the dialog has already closed when 45000 ms pass, nothing happens.
            timer.schedule(new TimerTask() {
                @Override

                public void run() {
                    if (payingDialog.isShowing()) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialogImage.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
            }, 45000);
            // The first status query goes out 3 seconds after the pending reply.
            pollOrderStatus(orderNo);
        } else {
            payingDialog.dismiss();
            ErrorDialog.showErrorDialog(this, info.message(), new DialogListener() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    finish();
                }
            });
        }
    }

    @Override
    public void showPayStatus(HotelMicroPayInfo info) {

        // While a reset is pending, status replies are dropped; a "505" reset reply clears the
        // flag and queries once more.
        if (cancelling) {
            return;
        }
        String code = info.code();

        if (TextUtils.equals("0", code)) {
            payingDialog.dismiss();
            // Stops the 45-second timer so the cancel image cannot appear after success.
            timer.cancel();

            BTGApplication.get(this).showToast("支付成功");
            // 打印
            String storeName = localStorage.getStoreName();
            if (TextUtils.isEmpty(storeName)) {
                storeName = localStorage.getAliasStoreName();
            }
            String userName = localStorage.getUserName();
            if (localStorage.getMicroPrintString() != 0) {//指定了打印机
                ReceiptPrinter.printMicroPayReceipt(this, info, storeName, userName, "1", localStorage.getMicroPrintString());
            }
            Intent intent = WxPaySuccessActivity.newIntent(WxPayActivity.this);
            intent.putExtra("money", info.data().money());
            intent.putExtra("orderNo", info.data().orderNo());
            intent.putExtra("dealNo", info.data().dealNo());
            intent.putExtra("payChannel", info.data().payChannel());
            startActivity(intent);
            returnToWelcome();
        } else if (TextUtils.equals("204", code)) {
            // Keeps polling with the stored orderNo until pollCount reaches maxPollCount.
            pollOrderStatus(orderNo);
        } else {
            payingDialog.dismiss();
            ErrorDialog.showErrorDialog(this, info.message(), new DialogListener() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    finish();
                }
            });
        }
    }

    private void pollOrderStatus(final String orderNo) {
        // Each call below the limit bumps pollCount and schedules one query 3 s later, and its
        // reply calls this method again through showPayStatus. With maxPollCount 50, calls 1 to 50
        // schedule queries and the 51st shows the timeout dialog.
        if (pollCount < maxPollCount) {
            pollCount++;

            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // queryPayStatus is called from the Timer's own thread, not the UI thread.
                    presenter.queryPayStatus(orderNo);
                }
            }, 3000);
        } else {
            // Resetting the count allows a fresh round of polling; the timeout dialog does not
            // close the screen.
            pollCount = 0;
            payingDialog.dismiss();
            timer.cancel();
            ErrorDialog.showErrorDialog(this, "支付超时", new DialogListener() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                }
            });
        }
    }

    @Override
    public void showError(String msg) {
        // timer stays null until a "204" reply, so timer.cancel() can throw when submission fails.
        // It comes last, and the catch keeps the error dialog shown.
        try {
            payingDialog.dismiss();
            ErrorDialog.showErrorDialog(this, msg, new DialogListener() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                }
            });
            timer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showResetOrder(ResetOrderInfo info) {
        String returnMsg = "";
        // "0" reports success and closes on confirm. "505" clears cancelling and queries status
        // again, and a pending reply then meets the maxed pollCount and shows the timeout dialog.
        // "999" keeps the dialog open with a retry hint so the image can be tapped again. Any
        // other code shows info.message() and closes.
        if (TextUtils.equals(info.code(), "0")) {
            returnMsg = "撤销成功";
        } else {
            if (TextUtils.equals(info.code(), "505")) {
                cancelling = false;
                presenter.queryPayStatus(orderNo);
                return;
            } else if (TextUtils.equals(info.code(), "999")) {
                hintText.setText("订单取消失败，请重试");
                return;
            }

            returnMsg = "撤销失败：" + info.message();
        }

        payingDialog.dismiss();
        ErrorDialog.showErrorDialog(this, returnMsg, new DialogListener() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                finish();
            }
        });
    }

    @Override
    public void showResetError(String msg) {
        try {
            // Same as showError, except that confirming the dialog closes the screen.
            payingDialog.dismiss();
            ErrorDialog.showErrorDialog(this, msg, new DialogListener() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    finish();
                }
            });
            timer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
