/*
 * Shows a completed scan payment from the extras MicroPayActivity sends: amount, order number,
 * channel and the zhimaCredit flag. onCreate fills the views through showPaymentInfo. The back
 * button and the hardware back key go through returnToWelcome, the continue button opens a new
 * payment screen, and the toolbar arrow only finishes.
 */
package com.lornezo.store.ui.microPay;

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

public class MicroPaySuccessActivity extends ToolBarActivity {


    public static Intent newIntent(Context context){
        return new Intent(context,MicroPaySuccessActivity.class);
    }
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.ll_wx_success)
    LinearLayout llWxSuccess;
    @BindView(R.id.ll_ali_success)
    LinearLayout llAliSuccess;
    @BindView(R.id.tv_zhima)
    TextView tvZhiMa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the views bound by ButterKnife.bind in initContentView.
        showPaymentInfo();
    }

    @Override
    protected void initContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_micro_pay_success);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_back)
    void back(){
        //返回到首页
        returnToWelcome();
    }

    @OnClick(R.id.btn_continue)
    void continueMicro(){
        // This screen goes back first, so the welcome screen that it starts when it is alone in its
        // task lies under the fresh payment screen instead of covering it.
        returnToWelcome();
        startActivity(new Intent(this,MicroPayActivity.class));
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
                // The toolbar arrow finishes without the welcome check that the back key and back
                // button run.
                finish();
            }
        });

        toolbarHelper.setTitle("预授权成功");
    }

    private void showPaymentInfo(){
        Intent intent = getIntent();
        String money = intent.getStringExtra("money");
        String orderNo = intent.getStringExtra("orderNo");
        String payChannel = intent.getStringExtra("payChannel");
        String zhimaCredit = intent.getStringExtra("zhimaCredit");

        // money goes through MoneyUtils.fenToYuan before display; orderNo is shown as received.
        tvMoney.setText(MoneyUtils.fenToYuan(money));
        tvOrderNo.setText(orderNo);
        // payChannel "1" shows llWxSuccess and hides tvZhiMa. Any other value, including a missing
        // extra, shows llAliSuccess, and tvZhiMa is made visible only when zhimaCredit is "1";
        // otherwise it keeps its layout visibility.
        if(TextUtils.equals(payChannel,"1")){
            llWxSuccess.setVisibility(View.VISIBLE);
            llAliSuccess.setVisibility(View.GONE);
            tvZhiMa.setVisibility(View.GONE);
        }else{
            llWxSuccess.setVisibility(View.GONE);
            llAliSuccess.setVisibility(View.VISIBLE);
            if(TextUtils.equals(zhimaCredit,"1")){
                tvZhiMa.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onStart(){
        super.onStart();
    }

    @Override
    public void onStop(){
        super.onStop();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed but still leaves, through returnToWelcome, so a welcome screen
        // is started when this is the task's only screen.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            returnToWelcome();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * If no task is listed, or the top task's root and top activities are the same class, nothing
     * lies beneath this screen, so WelcomeActivity is started before finish().
     */
    private void returnToWelcome(){//返回到首页
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> info = am.getRunningTasks(1);
        if (info.size() <= 0 || info.get(0).baseActivity.getClassName().equals(info.get(0).topActivity.getClassName())) {
            startActivity(new Intent(MicroPaySuccessActivity.this, WelcomeActivity.class));
        }
        finish();
    }
}
