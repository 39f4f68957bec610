/*
 * Shows the business home screen with two tiles: one opens the scan-print screen, and the other
 * opens the batch-print phone screen. During creation, initContentView injects the presenter and
 * binds the tile views. onCreate then fills each tile's inner views and attaches the presenter.
 * The back key, toolbar navigation and hideLoading all leave through returnToWelcome. It reopens
 * the welcome screen when this is the only screen in its task, then finishes.
 */
package com.lornezo.store.ui.business;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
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
import com.lornezo.store.util.ToolbarHelper;

import java.util.List;

import javax.inject.Inject;

public class BusinessSxfHomeActivity extends ToolBarActivity implements BusinessSxfHomeView {

    @BindView(R.id.layout_business_sxf_home_scan)
    View layoutScan;
    /**
     * Inner views of the two tiles. They are looked up in initViews instead of being bound,
     * because both tiles reuse the same child ids.
     */
    ImageView scanIcon;
    TextView scanTitle;
    TextView scanNum;
    @BindView(R.id.layout_business_sxf_home_batch)
    View layoutBatch;
    ImageView batchIcon;
    TextView batchTitle;
    TextView batchNum;

    @Inject
    BusinessSxfHomePresenter presenter;


    /**
     * 扫码打印
     */
    @OnClick(R.id.layout_business_sxf_home_scan)
    void scanPrint() {
        startActivity(BusinessSxfScanActivity.start(this));
    }


    /**
     * 批量打印
     */
    @OnClick(R.id.layout_business_sxf_home_batch)
    void batchPrint() {
        startActivity(BusinessSxfBatchPhoneActivity.newIntent(this));
    }

    /**
     * Returns a plain intent with no extras; callers start it themselves.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, BusinessSxfHomeActivity.class);
        return intent;
    }

    /**
     * initViews needs layoutScan and layoutBatch bound, and presenter needs to be injected;
     * initContentView does both, and both must have happened before this point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips detaching when the presenter was never injected or is already detached.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
    }


    private void initViews() {
        // Both tiles contain the same child ids, so each lookup is scoped to its own tile. A
        // search across the whole activity would return the first tile's child both times.
        scanIcon = layoutScan.findViewById(R.id.iv_role_image);
        scanTitle = layoutScan.findViewById(R.id.tv_name);
        scanNum = layoutScan.findViewById(R.id.tv_num);
        batchIcon = layoutBatch.findViewById(R.id.iv_role_image);
        batchTitle = layoutBatch.findViewById(R.id.tv_name);
        batchNum = layoutBatch.findViewById(R.id.tv_num);

        scanIcon.setImageResource(R.mipmap.scan);
        scanTitle.setText("扫码打印");
        // Count badges are not used on this screen.
        scanNum.setVisibility(View.GONE);
        batchIcon.setImageResource(R.mipmap.batch);
        batchTitle.setText("批量打印");
        batchNum.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        returnToWelcome();
    }

    @Override
    public void showError() {
        errorDialog.show();
    }

    @Override
    protected void initContentView() {
        // Injection runs before the layout is set, so the presenter is ready by the time onCreate
        // attaches it.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_business_sxf_home);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);
        toolbarHelper.getToolbar().getNavigationIcon().setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);
        ((TextView) toolbarHelper.getToolbar().findViewById(R.id.toolbar_title)).setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));
        statusBar.statusBarDarkFont(true)
                .init();
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToWelcome();
            }
        });
        toolbarHelper.setTitle("商业首选付");
    }

    private void returnToWelcome(){
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Only the topmost task is asked for. Example: if the app was opened straight into this
        // screen, the base and top activity of that task are both this class, so the welcome
        // screen is started first. If another screen launched this one, the names differ and the
        // activity just finishes, which returns to that screen.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = mActivityManager.getRunningTasks(1);
        // 本页面是任务栈中唯一的页面时，返回前先打开启动界面
        if (runningTaskInfos.size() <= 0
                || runningTaskInfos.get(0).baseActivity.getClassName().equals(runningTaskInfos.get(0).topActivity.getClassName())) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            returnToWelcome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
