/*
 * Lets the user enter a refund amount for an order, checks it against the amount paid, asks for
 * confirmation in a dialog and then passes the request to MicroRefundPresenter. The order number
 * and the paid amount in fen come from intent extras. The presenter answers through
 * showRefundResult or showMessage. On success the screen may print a receipt, opens
 * MicroRefundSuccessActivity with the refund details and closes itself. initContentView must
 * inject and bind before onCreate's own code runs, and initViews must build the dialog before
 * commit can show it.
 */
package com.lornezo.store.ui.microRefund;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.print.RefundInfo;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.MoneyUtils;
import com.lornezo.store.util.StringUtils;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.UiUtils;
import com.lornezo.store.util.print.ReceiptPrinter;
import com.lornezo.store.util.DecimalInputWatcher;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

import javax.inject.Inject;

public class MicroRefundActivity extends ToolBarActivity implements MicroRefundView {
    public MicroRefundActivity() {
    }

    /**
     * The intent carries no extras; callers must add "refundMoney" as whole fen and "orderNo",
     * because commit parses refundMoney with Long.valueOf and the confirm button sends orderNo.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MicroRefundActivity.class);
        return intent;
    }

    @Inject
    MicroRefundPresenter presenter;

    @BindView(R.id.et_refund_amount)
    EditText etRefundAmount;

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;

    @Inject
    AppPreferences localStore;

    private InputMethodManager inputMethodManager;

    private DialogPlus refundDialog;

    /**
     * The amount approved by commit, in fen as text; the dialog's confirm button reads it.
     */
    private String refundAmount;

    /**
     * The paid amount in fen from the intent; the refund may not exceed it.
     */
    private String refundMoney;

    private String orderNo;

    /**
     * A label inside the confirm dialog, looked up once the dialog is created in initViews.
     */
    TextView refundText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs presenter injected and the views bound first. initContentView does
        // both, so it must have run before this line, or attachView and initViews hit null fields.
        presenter.attachView(this);
        readIntentExtras();
        initViews();
    }
    /**
     * Must run before initViews, which formats refundMoney into tvPayMoney.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        refundMoney = intent.getStringExtra("refundMoney");
        orderNo = intent.getStringExtra("orderNo");// 获取订单号
    }
    @Override
    protected void initContentView() {
        // Injection comes before setContentView and bind, so presenter and localStore are set when
        // onCreate continues.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_micro_refund);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_commit)
    void commit() {
        String refundAmountStr = etRefundAmount.getText().toString().trim();
        // The text is converted to fen before the empty check; the result is only used in the
        // third branch.
        Long refundAmountInt = MoneyUtils.toFen(refundAmountStr);

        if (StringUtils2.isEmpty(refundAmountStr)) {
            BTGApplication.get(this).showToast("请输入退款金额");
        } else if ((StringUtils.parseDouble(refundAmountStr))*100<1) {
            BTGApplication.get(this).showToast("消费金额错误，请重新输入");
        } else if (refundAmountInt>Long.valueOf(refundMoney)) {
            BTGApplication.get(this).showToast("消费金额错误，请重新输入");
        }else {
            // Stored for the confirm button, which fires later from the dialog.
            refundAmount = MoneyUtils.toFenString(refundAmountStr);
            refundText.setText("本次申请退款"+refundAmountStr+"元");
            // The keyboard is hidden before the dialog opens over the input.
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(etRefundAmount.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            refundDialog.show();
        }
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        // Restyles the toolbar with a white background and order1-coloured icon and title,
        // switches the status bar to dark text, and makes navigation hide the keyboard before
        // closing. The null check covers navigation happening before initViews has set
        // inputMethodManager.
        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);
        toolbarHelper.getToolbar().getNavigationIcon().setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);
        ((TextView) toolbarHelper.getToolbar().findViewById(R.id.toolbar_title)).setTextColor(ActivityCompat.getColor(getBaseContext(),R.color.order1));
        statusBar.statusBarDarkFont(true).init();
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(etRefundAmount.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
            }
        });
        toolbarHelper.setTitle("申请退款");
    }

    private void initViews(){
        etRefundAmount.addTextChangedListener(new DecimalInputWatcher(-1, 2));

        tvPayMoney.setText(MoneyUtils.fenToYuan(refundMoney));

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        ImmersionBar.with(this).keyboardEnable(true, 20).init();

        // The dialog is not cancelable, so it closes only through the click handler below.
        refundDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_micro_refund))
                .setContentBackgroundResource(R.color.default_back_color)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.image:
                                dialog.dismiss();
                                break;
                            case R.id.bu_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.bu_confirm:
                                // Sends the stored order number and fen amount, then closes the
                                // dialog at once. The outcome arrives later through
                                // showRefundResult or showMessage.
                                presenter.refund(orderNo,refundAmount);

                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .setExpanded(false)
                .setMargin(UiUtils.dpToPx(30), 0, UiUtils.dpToPx(30), 0)
                .setContentHeight(LinearLayout.LayoutParams.WRAP_CONTENT)
                .setContentWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();
        // The content holder's views are reachable once create has returned.
        refundText = (TextView) refundDialog.findViewById(R.id.tv_refund);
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
        // The presenter's detachView also cancels a pending refund request, so no result reaches
        // this destroyed screen.
        presenter.detachView();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Ending a load closes this screen rather than hiding an indicator.
        finish();
    }

    @Override
    public void showError() {
        // errorDialog comes from the base class.
        errorDialog.show();
    }

    // Opens the welcome screen when the task has no other activity to return to
    private void exitToWelcome() {
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        // getRunningTasks(1) gives the current task. If its base and top activity share a class,
        // this screen is alone in the task, so the welcome screen opens before finish. An empty
        // list also opens the welcome screen.
        if ((runningTaskInfos.size() > 0)) {
            ComponentName baseActivity = runningTaskInfos.get(0).baseActivity;
            if (baseActivity.getClassName().equals(runningTaskInfos.get(0).topActivity.getClassName())) {
                Intent intent = new Intent(this, WelcomeActivity.class);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void showRefundResult(RefundInfo data) {
        // Code "0" marks success; any other code shows the response message instead.
        if(TextUtils.equals("0", data.code())) {
            String userCode = localStore.getUserCode();
            // When the user code is empty, the mobile number is printed in its place.
            if (TextUtils.isEmpty(userCode)) {
                userCode = localStore.getUserMobile();
            }
            String userName = localStore.getUserName();
            if (localStore.getMicroPrintString() != 0) {// 设置了自动打印
                // The stored print setting is also passed to the printer.
                ReceiptPrinter.printRefundData(this, data.data(), userCode, userName, localStore.getMicroPrintString());
            }

            // The success screen gets the refund amount, the refund id as "dealNo" and the payment
            // order number as "orderNo".
            Intent intent = MicroRefundSuccessActivity.newIntent(this);
            intent.putExtra("refundMoney", data.data().refundMoney());
            intent.putExtra("dealNo", data.data().refundId());
            intent.putExtra("orderNo", data.data().orderPayNo());
            startActivity(intent);

            exitToWelcome();
        } else {
            BTGApplication.get(this).showToast(data.message());
        }
    }

    @Override
    public void showMessage(String message) {
        BTGApplication.get(this).showToast(message);
    }
}
