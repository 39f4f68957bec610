/*
 * Shows the app's version name and a list supplied by an injected AboutAdapter. initContentView
 * injects fields, inflates about_activity and binds views. onCreate then fills them and attaches
 * the screen to SettingPresenter, which drives the SettingView callbacks. Tapping a list item only
 * records it in selectedInfo. hideLoading finishes the screen, and the presenter calls hideLoading
 * whenever an EmptyResponse is posted on the bus, such as after a successful logout.
 */
package com.lornezo.store.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.AboutInfo;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.login.LoginActivity4;
import com.lornezo.store.util.AppInfoUtils;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VersionUpdater;
import com.chad.library.adapter.base.BaseQuickAdapter;

import javax.inject.Inject;

public class AboutActivity extends ToolBarActivity implements SettingView {

    @Inject
    SettingPresenter presenter;
    @Inject    VersionUpdater versionUpdater;
    @Inject    AboutAdapter adapter;
    @BindView(R.id.rv_about)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_version_name)
    TextView mTvName;

    /**
     * Explicit intent for this screen with no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    /**
     * Null until the first tap, then the item at the last tapped position.
     */
    AboutInfo selectedInfo = null;

    /**
     * versionName is shown in the TextView; versionCode is parsed and stored but not read anywhere
     * else in this class.
     */
    private String versionName;
    private int versionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses views bound and the adapter injected in initContentView, so it must run
        // after super.onCreate.
        initView();
        presenter.attachView(this);
    }

    @Override
    protected void initContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.about_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("关于");
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initView() {

        // getAppVersionInfo is called once per key, so the version map is built twice.
        versionName = AppInfoUtils.getAppVersionInfo(getApplicationContext()).get(AppInfoUtils.KEY_NAME);
        // parseInt throws NumberFormatException if the stored code is null or not a decimal
        // integer; "12" gives 12.
        versionCode = Integer.parseInt(AppInfoUtils.getAppVersionInfo(getApplicationContext()).get(AppInfoUtils.KEY_CODE));
        mTvName.setText(versionName);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that its own size does not change when the adapter's contents change,
        // which saves layout passes.
        mRecyclerView.setHasFixedSize(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback parameter named adapter hides the field, so
                // AboutActivity.this.adapter names the injected adapter explicitly.
                selectedInfo = AboutActivity.this.adapter.getItem(position);
            }
        });
        mRecyclerView.setAdapter(adapter);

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
        // Detaching makes the presenter cancel its logout, event and cache subscriptions.
        presenter.detachView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Finishes the screen. This runs on every EmptyResponse the presenter receives from the
        // bus while this view is attached.
        finish();
    }

    @Override
    public void showError() {

    }

    @Override
    public void onLogoutSuccess(String msg) {
        // The login screen is started before the toast is shown.
        startActivity(LoginActivity4.createIntent(this, true));
        BTGApplication.get(this).showToast(msg);
    }

    @Override
    public void showError(String msg) {
        BTGApplication.get(this).showToast(msg);
    }

    @Override
    public void showInfo(String msg) {

    }
}
