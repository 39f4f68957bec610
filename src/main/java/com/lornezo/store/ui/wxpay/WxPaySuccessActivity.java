/*
 * Shows the result of a finished payment from the extras WxPayActivity puts on its intent, then
 * leads back to the welcome screen or into another payment. showPaymentInfo reads those extras
 * once in onCreate and picks one of two success panels by pay channel. The back key and btn_back
 * both go through returnToWelcome, btn_continue first starts a new WxPayActivity, and the toolbar
 * arrow only finishes.
 */
package com.lornezo.store.ui.wxpay;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.MoneyUtils;
import com.lornezo.store.util.ToolbarHelper;

import java.util.List;

public class WxPaySuccessActivity extends ToolBarActivity {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_deal_no)
    TextView tvDealNo;
    @BindView(R.id.ll_wx_success)
    LinearLayout llWxSuccess;
    @BindView(R.id.ll_ali_success)
    LinearLayout llAliSuccess;

    public static Intent newIntent(Context context) {
        return new Intent(context, WxPaySuccessActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPaymentInfo();
    }

    @Override
    protected void initContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_wx_pay_success);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_back)
    void back() {
        returnToWelcome();
    }

    @OnClick(R.id.btn_continue)
    void continueMicro() {
        // The new pay screen is requested before returnToWelcome closes this one.
        startActivity(new Intent(this, WxPayActivity.class));
        returnToWelcome();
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
                // Only finishes, without the task check that the back key and btn_back perform.
                WxPaySuccessActivity.this.finish();
            }
        });
        toolbarHelper.setTitle("支付信息");
    }

    private void showPaymentInfo() {
        Intent intent = getIntent();
        // Keys match those set in WxPayActivity; money is a fen string that fenToYuan converts for
        // display.
        String money = intent.getStringExtra("money");
        String orderNo = intent.getStringExtra("orderNo");
        String dealNo = intent.getStringExtra("dealNo");
        String payChanel = intent.getStringExtra("payChannel");

        // Any value other than "1", including a missing extra, shows the second panel.
        if (TextUtils.equals(payChanel, "1")) {
            llWxSuccess.setVisibility(View.VISIBLE);
            llAliSuccess.setVisibility(View.GONE);
        } else {
            llWxSuccess.setVisibility(View.GONE);
            llAliSuccess.setVisibility(View.VISIBLE);
        }
        tvMoney.setText(MoneyUtils.fenToYuan(money));
        tvOrderNo.setText(orderNo);
        tvDealNo.setText(dealNo);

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
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back is always consumed and routed through returnToWelcome instead of a plain
            // finish.
            returnToWelcome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //任务栈为空或栈底与栈顶是同一界面时先跳转到welcome，然后关闭当前界面
    private void returnToWelcome() {
        // Only the topmost task is fetched, and comparing class names means two stacked instances
        // of this activity also count as alone.
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(1);
        if (taskInfoList.size() <= 0 || taskInfoList.get(0).baseActivity.getClassName()
                .equals(taskInfoList.get(0).topActivity.getClassName())) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }
}
