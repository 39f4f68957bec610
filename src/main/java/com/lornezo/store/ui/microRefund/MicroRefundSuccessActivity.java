/*
 * Shows the outcome of a finished refund: the amount in yuan, the business order number and the
 * transaction serial, read from extras added by MicroRefundActivity.showRefundResult. The back
 * button opens the POS payment screen, closes the refund list and leaves through exitToWelcome.
 * The hardware back key also goes through exitToWelcome, while toolbar navigation only finishes.
 * initContentView must bind the views before readIntentExtras fills them.
 */
package com.lornezo.store.ui.microRefund;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.microList.MicroListActivity;
import com.lornezo.store.ui.posPay.PosPayActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.MoneyUtils;
import com.lornezo.store.util.ToolbarHelper;

import java.util.List;

public class MicroRefundSuccessActivity extends ToolBarActivity{
    public MicroRefundSuccessActivity() {
    }

    /**
     * Callers must add "refundMoney" in fen, "orderNo" and "dealNo"; readIntentExtras reads all
     * three.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MicroRefundSuccessActivity.class);
        return intent;
    }

    @BindView(R.id.tc_refund_money)
    TextView tcRefundMoney;

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;

    @BindView(R.id.tv_deal_no)
    TextView tvDealNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readIntentExtras writes into bound views, so initContentView must already have set the
        // layout and bindings.
        readIntentExtras();
    }

    @Override
    protected void initContentView() {
        // Injection runs before the layout is set and bound.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_micro_refund_success);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_back)
    void back() {
        // Opens the POS payment screen and finishes the list screen through its static instance,
        // which must be set when this runs.
        startActivity(new Intent(getBaseContext(), PosPayActivity.class));
        MicroListActivity.instance.finish();
        exitToWelcome();
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);
        toolbarHelper.getToolbar().getNavigationIcon().setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);
        ((TextView) toolbarHelper.getToolbar().findViewById(R.id.toolbar_title)).setTextColor(ActivityCompat.getColor(getBaseContext(),R.color.order1));
        statusBar.statusBarDarkFont(true).init();
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the hardware back key, toolbar navigation only closes this screen.
                finish();
            }
        });
        toolbarHelper.setTitle("退款信息");
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        String refundMoney = intent.getStringExtra("refundMoney");
        String orderNo = intent.getStringExtra("orderNo");
        String dealNo = intent.getStringExtra("dealNo");

        // The amount arrives in fen and is shown converted to yuan.
        tcRefundMoney.setText(MoneyUtils.fenToYuan(refundMoney));
        tvOrderNo.setText("业务单号:"+orderNo);
        tvDealNo.setText("交易流水号:"+dealNo);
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
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here by returning true, so the default finish does not also run.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            exitToWelcome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Opens the welcome screen when the task has no other activity to return to
    private void exitToWelcome() {
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        // If the current task's base and top activity share a class, this screen is alone, so the
        // welcome screen opens before finish. An empty task list does the same.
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
}
