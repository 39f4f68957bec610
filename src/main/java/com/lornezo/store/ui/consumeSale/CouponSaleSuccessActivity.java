/*
 * Confirmation screen shown after a coupon sale. Its toolbar arrow and the hardware back key both
 * leave through returnToWelcome. The consume-up button opens ConsumeUpPhoneActivity on top of this
 * screen without finishing it. The injected presenter is only detached in onDestroy.
 */
package com.lornezo.store.ui.consumeSale;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.consumeUp.ConsumeUpPhoneActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.ToolbarHelper;

import java.util.List;

import javax.inject.Inject;

public class CouponSaleSuccessActivity extends ToolBarActivity {

    @Inject
    CouponSalePresenter presenter;
    CouponSaleAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
    }

    @Override
    protected void initContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.coupon_sale_success_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(getString(R.string.card_sale_success_title_label));
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToWelcome();
            }
        });
    }

    @OnClick(R.id.btn_consume_up)
    void onClickConsumeUp() {
        startActivity(new Intent(this, ConsumeUpPhoneActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Back is consumed and returns true, so the default back handling never runs. Every other key
     * goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            returnToWelcome();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Welcome is started only when this screen is alone in its task, meaning the top and base
     * class names match, or when no task info comes back. The screen always finishes.
     */
    private void returnToWelcome() {
        final ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        if (runningTaskInfos.size() > 0) {
            if (!runningTaskInfos.get(0).baseActivity.getClassName().equals(runningTaskInfos.get(0).topActivity.getClassName())) {
            } else {
                startActivity(new Intent(this, WelcomeActivity.class));
            }
        } else {
            startActivity(new Intent(this, WelcomeActivity.class));
        }

        finish();
    }

    /**
     * Builds an intent with no extras; callers start it themselves.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, CouponSaleSuccessActivity.class);

        return intent;
    }

}
