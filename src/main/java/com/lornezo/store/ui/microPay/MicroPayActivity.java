/*
 * Runs a scan-to-pay flow: an amount is entered, a payment code is scanned, and the screen keeps
 * querying until the payment succeeds, fails or times out. scan() checks the amount and starts
 * MicroScannerActivity. onActivityResult picks payChannel from the code prefix, shows the paying
 * dialog and asks the presenter to pay. showPaymentResult and showPaymentFailure share the
 * orderNo, timer, retryCount and payingDialog fields: code "0" prints a receipt and opens the
 * success screen, "204" schedules a status query every 3 s through retryQuery, and any other code
 * closes the screen.
 */
package com.lornezo.store.ui.microPay;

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
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.micro.HotelMicroPayInfo;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.ToolBarActivity;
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

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class MicroPayActivity extends ToolBarActivity implements MicroPayView {

    public static Intent newIntent(Context context) {
        return new Intent(context, MicroPayActivity.class);
    }

    @Inject
    AppPreferences localStore;
    @Inject
    MicroPayPresenter presenter;
    @BindView(R.id.et_micro_amount)
    EditText etMicroAmount;
    /**
     * Counts scheduled status queries; retryQuery stops at maxRetryCount, so polling lasts at most
     * 50 × 3 s = 150 s. A cancel click on the dialog sets it to the maximum, so the next
     * retryQuery call ends the loop.
     */
    private int retryCount = 0;
    private int maxRetryCount = 50;
    /**
     * Rebuilt by each showPayingDialog call, so it and dialogImage point at the newest dialog.
     */
    private DialogPlus payingDialog;
    private ImageView dialogImage;
    private String totalFee;
    private String orderNo;
    /**
     * Holds the 45 s timer started by the first "204" reply; retryQuery uses its own local timers,
     * so cancelling this one stops only the reveal of the cancel image.
     */
    private Timer timer;
    private InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        presenter.attachView(this);
    }

    /**
     * Rejects an empty amount and any amount under one fen: "0.001" gives 0.1 < 1 and is refused,
     * while "12.5" gives 1250 and passes. totalFee is kept as a field because onActivityResult
     * passes it on to the presenter after the scanner returns.
     */
    @OnClick(R.id.btn_scan)
    void scan(){
        String strAmount = etMicroAmount.getText().toString().trim();
        if(StringUtils2.isEmpty(strAmount)){
            BTGApplication.get(this).showToast("金额不正确");
            return;
        }else {
            double amount = StringUtils.parseDouble(strAmount);
            if ((amount * 100) < 1) {
                BTGApplication.get(this).showToast("金额不正确");
                return;
            }else{
                totalFee =  MoneyUtils.toFenString(strAmount);
            }
        }
        Intent scanIntent = new Intent(this, MicroScannerActivity.class);
        scanIntent.putExtra("totalFee",totalFee);
        startActivityForResult(scanIntent, 109);
    }

    private String payChannel = null;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply starts a payment; any other result leaves the screen unchanged
        // and skips super.onActivityResult.
        if (resultCode == RESULT_OK) {
            Bundle b = data.getExtras();
            String code = b.getString("code");
            //微信条码为10，11，12，13，14，15
            if (code.startsWith("10") || code.startsWith("11") || code.startsWith("12") || code.startsWith("13") || code.startsWith("14") || code.startsWith("15")) {
                payChannel = "1";
            } else if (code.startsWith("25") || code.startsWith("26") || code.startsWith("27") || code.startsWith("28") || code.startsWith("29") || code.startsWith("30")) {
                payChannel = "2";
            } else {
                ErrorDialog.showErrorDialog(this, "二维码信息有误，请提示用户打开微信/支付宝付款码", new DialogListener() {
                });
                return;
            }
            // The non-cancelable paying dialog is shown before the request, so it covers the
            // screen while the payment runs.
            showPayingDialog();
            presenter.payByMicroCode(code, totalFee, payChannel);
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void initContentView() {
        // etMicroAmount and presenter, which onCreate uses through initViews and attachView, come
        // from these two calls.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_micro_pay);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);
        toolbarHelper.getToolbar().getNavigationIcon().setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);
        ((TextView) toolbarHelper.getToolbar().findViewById(R.id.toolbar_title)).setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));
        statusBar.statusBarDarkFont(true).init();
        // The toolbar arrow hides the soft keyboard before finishing, because onKeyDown swallows
        // the hardware back key and this is one of the screen's ways out.
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(etMicroAmount.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
            }
        });
        toolbarHelper.setTitle("发起预授权");
    }

    private void initViews() {
        etMicroAmount.addTextChangedListener(new DecimalInputWatcher(-1, 2));
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        statusBar.with(this).keyboardEnable(true, 19).init();
        //自动弹出键盘
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (inputMethodManager != null) {
                    etMicroAmount.requestFocus();
                    inputMethodManager.showSoftInput(etMicroAmount, 0);
                }
            }
        }, 100);

        // Builds an initial dialog whose cancel click only dismisses it. showPayingDialog replaces
        // it before each payment request, so the dialog that is shown is that one.
        payingDialog = DialogPlus
                .newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_paying))
                .setContentBackgroundResource(R.color.default_back_color)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus builder, View v) {
                        switch (v.getId()) {
                            case R.id.image:
                                builder.dismiss();
                                retryCount = maxRetryCount;
                                BTGApplication.get(MicroPayActivity.this).showToast("支付取消");
                                break;
                        }
                    }
                })
                .setExpanded(false)
                .setMargin(UiUtils.dpToPx(30), 0, UiUtils.dpToPx(30), 0)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();
        dialogImage = (ImageView) payingDialog.findViewById(R.id.image);
    }

    public void showPayingDialog(){
        // Non-cancelable, so back and outside touches leave it open; the image view, which the 45
        // s timer makes visible, is the way to cancel.
        payingDialog = DialogPlus
                .newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_paying))
                .setContentBackgroundResource(R.color.default_back_color)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus builder, View v) {
                        switch (v.getId()) {
                            case R.id.image:
                                builder.dismiss();
                                // With retryCount at the maximum, the next retryQuery call takes
                                // its stop branch instead of scheduling another query; finish()
                                // then closes the screen.
                                retryCount = maxRetryCount;
                                BTGApplication.get(MicroPayActivity.this).showToast("支付取消");
                                MicroPayActivity.this.finish();
                                break;
                        }
                    }
                })
                .setExpanded(false)
                .setMargin(UiUtils.dpToPx(30), 0, UiUtils.dpToPx(30), 0)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();
        dialogImage = (ImageView) payingDialog.findViewById(R.id.image);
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
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    @Override
    public void showLoading() {
        presenter.loadUserRoles();
    }

    @Override
    public void hideLoading() {
        finish();
    }

    @Override
    public void showError() {
        errorDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so back does nothing on this screen; every other
        // key falls through to the base handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Reads the top task. If no task is listed, or its root and top activities are the same class,
     * this screen is alone, so WelcomeActivity is started before finish() to leave a screen
     * behind.
     */
    private void returnToWelcome() {//返回到首页
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> info = am.getRunningTasks(1);
        if (info.size() <= 0 || info.get(0).baseActivity.getClassName().equals(info.get(0).topActivity.getClassName())) {
            startActivity(new Intent(MicroPayActivity.this, WelcomeActivity.class));
        }
        finish();
    }

    @Override
    public void showPaymentResult(HotelMicroPayInfo paymentInfo) {
        String code = paymentInfo.code();
        if (TextUtils.equals("0", code)) {
            payingDialog.dismiss();
            BTGApplication.get(this).showToast("支付成功");
            //打印支付单据
            String storeName = localStore.getAliasStoreName();
            if (TextUtils.isEmpty(storeName)) {
                storeName = localStore.getStoreName();
            }
            String userName = localStore.getUserName();
            int printCnt = localStore.getMicroPrintString();
            if (printCnt!=0) {
                ReceiptPrinter.printMicroPayReceipt(this, paymentInfo, storeName, userName, "0", printCnt);
            }

            // The success screen reads money, orderNo, payChannel and zhimaCredit back by these
            // same keys.
            Intent intent = MicroPaySuccessActivity.newIntent(this);
            intent.putExtra("money", paymentInfo.data().money());
            intent.putExtra("orderNo", paymentInfo.data().orderNo());
            intent.putExtra("payChannel", paymentInfo.data().payChannel());
            intent.putExtra("zhimaCredit", paymentInfo.data().zhimaCredit());
            startActivity(intent);
            returnToWelcome();
        } else if (TextUtils.equals("204", code)) {
            // Kept in the field because the "204" branch of showPaymentFailure polls again with
            // it.
            orderNo = paymentInfo.data().orderNo();
            timer = new Timer();
            timer.schedule(new TimerTask() {//开启定时器 45000 ms后展示【取消支付】
                @Override
                public void run() {
                    // The TimerTask runs on the timer's thread, so the view change is posted
                    // through runOnUiThread. If the dialog was dismissed within the 45 s, nothing
                    // is shown.
                    if (payingDialog.isShowing()) {
                        //展示“取消支付”
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialogImage.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
            }, 45000);
            //重新轮询查询订单
            retryQuery(orderNo);
        } else {
            // Any other code ends the flow: the dialog is closed, the reply message is toasted and
            // the screen finishes.
            payingDialog.dismiss();
            BTGApplication.get(this).showToast(paymentInfo.message());
            finish();
        }
    }

    @Override
    public void showPaymentFailure(HotelMicroPayInfo paymentInfo) {

        String code = paymentInfo.code();
        if (TextUtils.equals("0", code)) {
            payingDialog.dismiss();
            timer.cancel();
            BTGApplication.get(this).showToast("支付成功");
            //打印支付单据
            String storeName = localStore.getAliasStoreName();
            if (TextUtils.isEmpty(storeName)) {
                storeName = localStore.getStoreName();
            }
            String userName = localStore.getUserName();
            int printCnt = localStore.getMicroPrintString();
            if (printCnt != 0) {
                ReceiptPrinter.printMicroPayReceipt(this, paymentInfo, storeName, userName, "0", printCnt);
            }

            Intent intent = MicroPaySuccessActivity.newIntent(this);
            intent.putExtra("money", paymentInfo.data().money());
            intent.putExtra("orderNo", paymentInfo.data().orderNo());
            intent.putExtra("payChannel", paymentInfo.data().payChannel());
            intent.putExtra("zhimaCredit", paymentInfo.data().zhimaCredit());
            startActivity(intent);
            returnToWelcome();
        } else if (TextUtils.equals("204", code)) {
            retryQuery(orderNo);
        } else {
            payingDialog.dismiss();
            BTGApplication.get(this).showToast(paymentInfo.message());
            finish();
        }
    }

    /**
     * Each call schedules one query 3 s later on a fresh Timer, so another query happens only when
     * retryQuery is called again. With retryCount at 49, one more query is sent; the call after
     * that resets the count, closes the dialog and shows the timeout toast.
     */
    private void retryQuery(final String orderNo) {
        if (retryCount < maxRetryCount) {
            retryCount ++;
            Timer timer = new Timer();
            // queryPayStatus is called from the Timer's background thread, not the UI thread.
            timer.schedule(new TimerTask() {//查询订单状态 3s/次
                @Override
                public void run() {
                    // presenter.queryPayStatus(orderNo) is the order status query that drives this
                    // polling.
                    presenter.queryPayStatus(orderNo);
                }
            }, 3000L);
        }else{
            // Resetting to 0 lets a later payment on this screen poll its full 50 rounds.
            retryCount = 0;
            payingDialog.dismiss();
            timer.cancel();
            BTGApplication.get(this).showToast("支付超时");
        }
    }

    @Override
    public void showError(String error) {
        // timer is set only by a "204" reply, so before one arrives timer.cancel() throws; the
        // catch absorbs that after the toast and dismiss have already run.
        try {
            BTGApplication.get(this).showToast(error);
            payingDialog.dismiss();
            timer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
