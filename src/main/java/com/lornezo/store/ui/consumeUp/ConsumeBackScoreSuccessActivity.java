/*
 * Shows a fixed confirmation screen whose only job is to leave. The toolbar's navigation button
 * and the hardware back key both go through backToWelcome. That method finishes the activity, and
 * first opens WelcomeActivity when nothing else would be left underneath. initData and the resume
 * and pause overrides add nothing to the base behaviour.
 */
package com.lornezo.store.ui.consumeUp;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.consumeSale.CouponSalePresenter;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.ToolbarHelper;

import java.util.List;

import javax.inject.Inject;

public class ConsumeBackScoreSuccessActivity extends ToolBarActivity  {

    @Inject
    CouponSalePresenter presenter;

    /**
     * Builds a plain explicit intent with no extras, because the screen reads nothing from its
     * intent.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, ConsumeBackScoreSuccessActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void initContentView() {
        // Injection runs before the layout is set, so presenter is assigned by the time onDestroy
        // calls detachView on it.
        getActivityComponent().inject(this);
        setContentView(R.layout.consume_back_score_success_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(getString(R.string.consume_back_score_success_title_label));
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToWelcome();
            }
        });

    }

    private void initData() {
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Consumes the back key by returning true, so the default back handling never runs and
        // backToWelcome decides where the user goes.
        if (KeyEvent.KEYCODE_BACK == keyCode)
        {
            backToWelcome();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void backToWelcome() {
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks only for the single topmost task; if the list comes back empty, the welcome screen
        // is opened as a fallback.
        List<ActivityManager.RunningTaskInfo> tasks  = am.getRunningTasks(1);
        // Open the welcome screen when this activity is the root of its task
        if (tasks.size() <= 0 || tasks.get(0).baseActivity.getClassName().equals(tasks.get(0).topActivity.getClassName())) {
            this.startActivity(new Intent(this, WelcomeActivity.class));
        }
        // Runs on both branches, so this screen is always closed, whether or not the welcome
        // screen was started.
        finish();
    }

}
