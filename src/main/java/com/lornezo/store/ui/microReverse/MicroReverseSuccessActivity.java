/*
 * Shows the result of a completed pre-authorization deduction, built entirely from intent extras,
 * and routes the user back to the start screen. onCreate binds the views through initContentView
 * and then calls showResult. showResult reads the amounts, order number, transaction number and
 * pay channel from the starting intent and writes them into the bound views. The back button and
 * the back key both go through backToWelcome. The toolbar's navigation icon only finishes.
 */
package com.lornezo.store.ui.microReverse;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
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

/**
 * Implements no view interface and attaches no presenter; everything it shows comes from the
 * intent.
 */
public class MicroReverseSuccessActivity extends ToolBarActivity {

    @BindView(R.id.tc_consume_money)
    TextView tcConsumeMoney;
    @BindView(R.id.tv_order_pay_money)
    TextView tvOrderPayMoney;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_deal_no)
    TextView tvDealNo;
    @BindView(R.id.iv_pay_channel)
    ImageView ivPayChannel;

    @OnClick(R.id.btn_back)
    void back(){
        // Same path as the back key: the start screen is opened only when this activity is alone
        // in its task.
        backToWelcome();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MicroReverseSuccessActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // Runs after super.onCreate because the views are bound in initContentView.
         showResult();
    }

    @Override
    protected void initContentView() {
        // Injection runs before setContentView and ButterKnife.bind, so showResult in onCreate
        // finds both the injected fields and the bound views.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_micro_reverse_success);
        ButterKnife.bind(this);

    }

    @Override
    protected void onToolbarReady(final ToolbarHelper toolbarHelper) {
        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);
        toolbarHelper.getToolbar().getNavigationIcon().setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);
        TextView tvTitle= (TextView) toolbarHelper.getToolbar().findViewById(R.id.toolbar_title);
        tvTitle.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));
        statusBar.statusBarDarkFont(true).init();
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only finishes; unlike the back button, this never starts WelcomeActivity.
                finish();
            }
        });
        toolbarHelper.setTitle("预授权扣款成功");
    }

    private void showResult(){
        // Every value comes from the starting intent; a missing extra gives null for that string.
        Intent data=getIntent();
        String orderPayMoney = data.getStringExtra("orderPayMoney");
        String consumeMoney = data.getStringExtra("consumeMoney");
        String orderNo = data.getStringExtra("orderNo");
        String dealNo = data.getStringExtra("dealNo");
         // Only the payChannel value "2" shows ic_ali_success; any other value, including a
         // missing extra, shows ic_wx_succsss.
         if (TextUtils.equals(data.getStringExtra("payChannel"),"2")){
             ivPayChannel.setImageResource(R.mipmap.ic_ali_success);
         }else {
             ivPayChannel.setImageResource(R.mipmap.ic_wx_succsss);
         }
        // Both amounts go through MoneyUtils.fenToYuan before display; the deposit amount is
        // prefixed with its label and the ¥ sign.
        tcConsumeMoney.setText(MoneyUtils.fenToYuan(consumeMoney));
        tvOrderPayMoney.setText("预授权金额:¥"+MoneyUtils.fenToYuan(orderPayMoney));
        // The order number and transaction number are shown after fixed labels; a missing extra
        // appears as the text "null" after the label.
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
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Handled and consumed here, so the default back handling in super.onKeyDown never
            // runs for this key.
            backToWelcome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backToWelcome() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Only the front task is requested; its base and top activity names are compared next.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        // this activity is the only one in its task: open the start screen before leaving
        if (runningTaskInfos.size() <= 0 || runningTaskInfos.get(0).baseActivity.getClassName().equals(runningTaskInfos.get(0).topActivity.getClassName())) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }


}
