/*
 * Screen that deducts an amount from a pre-authorised order and refunds the rest. Order data comes
 * from Intent extras. The user types an amount, and commit checks it against orderPayMoney. It
 * then shows a dialog with the charge and the remaining refund. Confirming asks the presenter to
 * reverse the order with that amount. Intent handling, toolbar styling, the back key, exitToHome
 * and success or error handling follow MicroCancelActivity. The differences are the amount input,
 * the keyboard opened on start, and the amount sent to queryReverse in place of a refund type.
 */
package com.lornezo.store.ui.microReverse;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.micro.HotelMicroReverseInfo;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.MoneyUtils;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.UiUtils;
import com.lornezo.store.util.AppUtil.PosDeviceManager;
import com.lornezo.store.util.print.ReceiptPrinter;
import com.lornezo.store.util.DecimalInputWatcher;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

import javax.inject.Inject;

public class MicroEcReverseActivity extends ToolBarActivity implements MicroReverseView {
    @Inject
    MicroEcReversePresenter presenter;
    @Inject
    AppPreferences localStore;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.iv_pay_channel)
    ImageView ivPayChannel;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.et_micro_amount)
    EditText etMicroAmount;
    /**
     * Filled from Intent extras by loadIntentExtras; a missing extra leaves the field null.
     */
    private String orderId;
    private String orderNo;
    private String orderPayMoney;
    /**
     * Set in setupViews and used both to show the keyboard on start and to hide it before the
     * toolbar's back action.
     */
    private InputMethodManager inputManager;
    private DialogPlus refundDialog;
    private TextView tvCharge;
    private TextView tvRefund;
    /**
     * Written by commit() as MoneyUtils.toFenString of the typed text and read by the dialog's
     * confirm handler.
     */
    private String refundAmount;
    // 2 支付宝，其他为微信
    private String payChannel;


    public static Intent createIntent(Context context) {
        return new Intent(context, MicroEcReverseActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        // Must precede setupViews, which displays these fields.
        loadIntentExtras();
        setupViews();
    }


    /**
     * 加载意图的数据
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        orderNo = intent.getStringExtra("orderNo");
        orderPayMoney = intent.getStringExtra("orderPayMoney");
        payChannel = intent.getStringExtra("payChannel");
    }

    @Override
    protected void initContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_micro_ec_reverse);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_commit)
    void commit() {
        // Trimmed so surrounding spaces do not affect validation or the amounts shown in the
        // dialog.
        String amount = etMicroAmount.getText().toString().trim();
        Long fen = MoneyUtils.toFen(amount);

        // Invalid text stops here with a toast, and the dialog is not shown.
        if (StringUtils2.isInvalid(amount)) {
            BTGApplication.get(this).showToast("金额不正确");
            return;
        }
        // orderPayMoney is parsed as a whole number and compared with the toFen result. For
        // example, with orderPayMoney "10000" an input whose toFen is 12000 is rejected. An input
        // giving exactly 10000 passes, so the whole pre-authorised amount can be deducted.
        if (fen > Long.valueOf(orderPayMoney)) {
            BTGApplication.get(this).showToast("扣除金额不能大于预授权金额");
            return;
        }
        refundAmount = MoneyUtils.toFenString(amount);
        // The refund is the fenToYuan form of orderPayMoney minus the typed amount, computed on
        // strings by MoneyUtils.subtract.
        String refund = MoneyUtils.subtract(MoneyUtils.fenToYuan(orderPayMoney), amount);
        // The charge line shows the trimmed text as typed, not a reformatted value.
        tvCharge.setText("本次预授权共扣款¥" + amount);
        tvRefund.setText("退还客户" + refund + ",");
        refundDialog.show();
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);
        toolbarHelper.getToolbar().getNavigationIcon().setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);
        TextView toolbarTitle = (TextView) toolbarHelper.getToolbar().findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));
        statusBar.statusBarDarkFont(true).init();
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard from the amount field before finishing; the null check covers
                // a missing input service.
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(etMicroAmount.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
            }
        });
        toolbarHelper.setTitle("预授权扣款");
    }

    private void setupViews() {
        // Attached before any text is entered, so every edit to the amount passes through the
        // watcher.
        etMicroAmount.addTextChangedListener(new DecimalInputWatcher(-1, 2));
        tvPayMoney.setText(MoneyUtils.fenToYuan(orderPayMoney));
        tvOrderNo.setText(orderNo);
        if (TextUtils.equals(payChannel, "2")) {
            ivPayChannel.setImageResource(R.mipmap.ic_ali);
        } else {
            ivPayChannel.setImageResource(R.mipmap.ic_wx);
        }
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Turns on ImmersionBar's keyboard handling so the layout responds when the soft keyboard
        // opens.
        ImmersionBar.with(this).keyboardEnable(true, 19).init();
        // Delays by 100 ms so focus and the keyboard request run after onCreate returns and the
        // field is attached to the window.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (inputManager != null) {
                    etMicroAmount.requestFocus();
                    inputManager.showSoftInput(etMicroAmount, 0);
                }
            }
        }, 100);
        // Built once and reused by every commit(); setCancelable(false) keeps the back key and
        // outside touches from closing it.
        refundDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_micro_rever))
                .setContentBackgroundResource(R.color.default_back_color)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {
                        // image and bu_cancel only dismiss the dialog; bu_confirm sends the
                        // request and then dismisses it.
                        switch (v.getId()) {
                            case R.id.image:
                                dialog.dismiss();
                                break;
                            case R.id.bu_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.bu_confirm:
                                // reads the device serial number; the value is not used
                                PosDeviceManager.getInstance(MicroEcReverseActivity.this).getDevice().getDeviceInfo().getSN();
                                // The dialog is only shown by commit() after refundAmount is set,
                                // so confirm always sends the amount from the latest valid commit.
                                presenter.queryReverse(orderNo, orderId, refundAmount);
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                }).setExpanded(false)
                .setMargin(UiUtils.dpToPx(30), 0, UiUtils.dpToPx(30), 0)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();
        // Both text views belong to the dialog's layout, so they are looked up on refundDialog and
        // not bound by Butter Knife.
        tvCharge = (TextView) refundDialog.findViewById(R.id.tv_charge);
        tvRefund = (TextView) refundDialog.findViewById(R.id.tv_refund);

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
    }

    @Override
    public void hideLoading() {
        // Closes the screen whenever the presenter ends its loading state.
        finish();
    }

    @Override
    public void showError() {
        errorDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent to exitToHome, skipping the toolbar's keyboard-hiding
        // path.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            exitToHome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitToHome() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // With getRunningTasks(1), differing base and top classes mean other activities remain
        // below, so finish alone is used. Otherwise, including an empty list, WelcomeActivity is
        // started before finishing.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
                .getRunningTasks(1);
        if (runningTaskInfos.size() > 0
                && !runningTaskInfos.get(0).baseActivity.getClassName()
                .equals(runningTaskInfos.get(0).topActivity.getClassName())) {
            // other activities remain in this task, finishing is enough
        } else {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }

    @Override
    public void onReverseSuccess(HotelMicroReverseInfo hotelMicroReverseInfo) {
        // Only code "0" means success; any other code toasts the response message and keeps the
        // entered amount on screen.
        if (TextUtils.equals(hotelMicroReverseInfo.code(), "0")) {
            String aliasStoreName = localStore.getAliasStoreName();
            // An empty alias falls back to the store name.
            if (TextUtils.isEmpty(aliasStoreName)) {
                aliasStoreName = localStore.getStoreName();
            }
            String userName = localStore.getUserName();
            // A zero print setting skips the receipt; any other value is handed to the printer.
            if (localStore.getMicroPrintString() != 0) {
                ReceiptPrinter.printMicroReverseReceipt(this, hotelMicroReverseInfo.data(),
                        aliasStoreName, userName, localStore.getMicroPrintString());
            }
            // The values passed on come from the response data, so the success screen shows what
            // the server returned, not what was typed here.
            Intent intent = MicroReverseSuccessActivity.createIntent(this);
            intent.putExtra("orderPayMoney", hotelMicroReverseInfo.data().orderPayMoney());
            intent.putExtra("consumeMoney", hotelMicroReverseInfo.data().consumeMoney());
            intent.putExtra("dealNo", hotelMicroReverseInfo.data().dealNo());
            intent.putExtra("orderNo", hotelMicroReverseInfo.data().orderNo());
            intent.putExtra("payChannel", hotelMicroReverseInfo.data().payChannel());
            startActivity(intent);
            exitToHome();
        } else {
            BTGApplication.get(this).showToast(hotelMicroReverseInfo.message());
        }
    }

    @Override
    public void showError(String msg) {
        // Shows the presenter's error message as a toast and leaves the screen open.
        BTGApplication.get(this).showToast(msg);
    }
}
