package com.lornezo.store.ui.pruduct.order;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.ToolbarHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * Order list screen. Its presenter is injected in initContentView, not in onCreate.
 */
public class OrderListActivity extends ToolBarActivity implements OrderListView {

    @Inject
    OrderListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must already be set here. That happens only through the inject call in
        // initContentView, so that call has to run during super.onCreate.
        presenter.attachView(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    protected void initContentView() {
        getActivityComponent().inject(this);

        setContentView(R.layout.extend_code_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnToWelcome();
            }
        });
        toolbarHelper.setTitle(getString(R.string.order_infor));
    }

    // Opens the welcome screen when no task is found or this activity is the task's only one.
    private void returnToWelcome() {
        ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        // getRunningTasks(1) returns at most the front task. On newer Android it reports only the
        // caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks.size() <= 0
                || tasks.get(0).baseActivity.getClassName().equals(tasks.get(0).topActivity.getClassName())) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
        }
        // The activity finishes in both cases. The welcome screen is started first only when this
        // screen would leave nothing behind.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        presenter.detachView();
    }
}
