/*
 * Shows the paged list of messages in a pull-to-refresh list and opens a detail screen for a
 * tapped item. initContentView injects and binds the fields, and onCreate then sets up the header,
 * footer and list, attaches the presenter and starts an automatic refresh. Pull-down and pull-up
 * ask the presenter for the first or the next page. The presenter answers through the MessageView
 * methods, which fill the adapter and turn load-more on or off. The back key and toolbar
 * navigation both go through exitToHome, and the presenter is detached in onDestroy.
 */
package com.lornezo.store.ui.message;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.MessageInfo;
import com.lornezo.store.data.entity.PageResult;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.widget.ListDivider;
import com.lornezo.store.widget.PtrDefaultFooter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.StoreHouseHeader;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.PtrDefaultHandler2;

import java.util.List;

import javax.inject.Inject;

/**
 * 消息页面
 */
public class MessageActivity extends ToolBarActivity implements MessageView {

    @Inject MessagePresenter presenter;
    @Inject MessageAdapter adapter;
    @BindView(R.id.rv_message) RecyclerView rvMessage;
    @BindView(R.id.pf_message) PtrFrameLayout pfMessage;

    public static Intent createIntent(Context context) {
        return new Intent(context, MessageActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews uses pfMessage, rvMessage and adapter, so initContentView must already have
        // injected and bound them.
        initViews();
        presenter.attachView(this);
        // The first load is posted with a 100 ms delay instead of being called directly.
        // autoRefresh shows the header and runs onRefreshBegin, which waits another 500 ms before
        // asking the presenter for page 1.
        pfMessage.postDelayed(new Runnable() {
            @Override public void run() {
                pfMessage.autoRefresh();
            }
        }, 100);
    }

    @Override
    protected void initContentView() {
        // Injection fills presenter and adapter before any view setup. ButterKnife.bind must
        // follow setContentView because it looks the views up in the inflated layout.
        getActivityComponent().inject(this);
        setContentView(R.layout.message_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(getString(R.string.message_title_label));
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                exitToHome();
            }
        });
    }

    private void initViews() {
        final StoreHouseHeader header = new StoreHouseHeader(this);
        header.setTextColor(getResources().getColor(R.color.common_s_yellow));
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, PtrLocalDisplay.dp2px(10));
        header.setLineWidth(PtrLocalDisplay.dp2px(1));
        header.initWithString("B T G");

        final PtrDefaultFooter footer = new PtrDefaultFooter(this);
        footer.setLastUpdateTimeKey("BTG");

        // The header and footer are each set as a view and also registered as UI handlers, so they
        // follow the pull and refresh states.
        pfMessage.setDurationToCloseHeader(1500);
        pfMessage.setHeaderView(header);
        pfMessage.addPtrUIHandler(header);
        pfMessage.setFooterView(footer);
        pfMessage.addPtrUIHandler(footer);
        pfMessage.setPtrHandler(new PtrHandler2() {
            @Override public void onLoadMoreBegin(PtrFrameLayout frame) {
                // 加载下一页
                frame.postDelayed(new Runnable() {
                    @Override public void run() {
                        presenter.loadMessages(false);
                    }
                }, 500);
            }

            @Override public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Refresh and load-more both refuse to start while a refresh is running. Both test
                // scrollability on rvMessage rather than on the passed content view.
                return !frame.isRefreshing() && PtrDefaultHandler2.checkContentCanBePulledUp(frame, rvMessage, footer);
            }

            @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return !frame.isRefreshing() && PtrDefaultHandler2.checkContentCanBePulledDown(frame, rvMessage, header);
            }

            @Override public void onRefreshBegin(PtrFrameLayout frame) {
                // 从第一页重新加载
                frame.postDelayed(new Runnable() {
                    @Override public void run() {
                        presenter.loadMessages(true);
                    }
                }, 500);
            }
        });
        // Starts in pull-down-only mode. showMessages switches to BOTH while more pages remain,
        // which enables the footer's load-more.
        pfMessage.setMode(PtrFrameLayout.Mode.REFRESH);
        pfMessage.disableWhenHorizontalMove(true);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's own adapter parameter is ignored, and the item comes from the
                // activity's adapter field. Only a status of "0" also asks the presenter to update
                // the item, and that happens after the detail screen is started.
                MessageInfo info = MessageActivity.this.adapter.getItem(position);
                startActivity(MessageDetailActivity.createIntent(getBaseContext(), info.content()));
                if ("0".equals(info.status())) {
                    presenter.updateItemRead(info.id());
                }
            }
        });
        // The first five items skip the alpha-in animation. isFirstOnly(false) lets items animate
        // again each time they appear.
        adapter.setNotDoAnimationCount(5);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(false);

        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        rvMessage.addItemDecoration(new ListDivider(this, R.drawable.divider_bg_empty));
        rvMessage.setHasFixedSize(true);
        rvMessage.setAdapter(adapter);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res;
        // Back is consumed by returning true, so the default back handling never runs; all other
        // keys go to the superclass.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            exitToHome();
            res = true;
        } else {
            res = super.onKeyDown(keyCode, event);
        }
        return res;
    }

    private void exitToHome() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) gives at most the top task. An empty list also leads to
        // WelcomeActivity, and finish runs in every branch, so this screen always closes.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks.size() > 0) {//任务栈中只剩当前页面时跳转到Welcome
            String curr_act = tasks.get(0).baseActivity.getClassName();
            String top_act = tasks.get(0).topActivity.getClassName();
            if (curr_act.equals(top_act)) {
                startActivity(new Intent(MessageActivity.this, WelcomeActivity.class));
            }
        } else {
            startActivity(new Intent(MessageActivity.this, WelcomeActivity.class));
        }
        finish();
    }

    @Override public void showLoading() {

    }

    @Override public void hideLoading() {
        // Ends the header or footer animation started by a pull or by autoRefresh.
        pfMessage.refreshComplete();
    }

    @Override public void showError() {
        errorDialog.show();
    }

    @Override
    public void showMessages(PageResult<MessageInfo> pageResult, boolean refresh, boolean finished) {
        if (refresh) {
            // A refresh replaces the adapter contents with this page, while a load-more appends
            // it. Example: page 1 holds 10 of 27 records, so finished is false, the mode becomes
            // BOTH and pulling up loads page 2.
            adapter.setNewData(pageResult.getRecords());
        } else {
            adapter.addData(pageResult.getRecords());
        }
        if (finished) {
            pfMessage.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            pfMessage.setMode(PtrFrameLayout.Mode.BOTH);
        }
        pfMessage.refreshComplete();
    }

    @Override public void showError(String message) {
        // Stops the refresh animation first so a failed load does not leave the header or footer
        // spinning, then shows the message as a toast.
        pfMessage.refreshComplete();
        BTGApplication.get(this).showToast(message);
    }

    @Override public void updateItemRead(Long id) {
        // Called by the presenter after the update request for this id succeeds.
        adapter.updateMessageById(id);
    }

    @Override public void showEmpty(String message) {
    }
}
