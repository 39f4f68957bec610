/*
 * Screen for taking back points for a refund. The user searches a phone number, picks one of the
 * returned purchase records, enters a refund amount and a reason, checks the values in a
 * confirmation dialog, and submits. The injected presenter does the queries and the submission. It
 * reports back through showConsumeBackScore, showHandleResult or showError. Those callbacks
 * restore the buttons and loading views that the click handlers disabled, so each action must end
 * in one of them. The record list can switch between the first five records and the full result
 * list. selectedRecord carries the chosen record from selection to submission.
 */
package com.lornezo.store.ui.consumeUp;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.ConsumeBackScoreInfo;
import com.lornezo.store.data.entity.ConsumeBackScoreRecord;
import com.lornezo.store.data.entity.HandleString;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.DecimalInputWatcher;
import com.lornezo.store.util.StringUtils;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.widget.ListDivider;
import com.lornezo.store.widget.checkBox.SmoothCheckBox;
import com.lornezo.store.widget.progressView.FitChart;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;

public class ConsumeBackScoreActivity extends ToolBarActivity implements ConsumeBackView{

    @Inject ConsumeBackPresenter presenter;

    /**
     * Shows the records returned by a search, and tracks which of them is checked.
     */
    @Inject ConsumeBackScoreAdapter recordAdapter;

    private InputMethodManager inputMethodManager;
    /**
     * The confirmation dialog is built once in initViews and reused for every submission. The
     * fields below are views inside it, looked up once.
     */
    private DialogPlus dialog;
    private Button confirmButton;
    private Button cancelButton;
    private FrameLayout loadingContainer;
    private FitChart loadingChart;

    @BindView(R.id.rv_record) RecyclerView        mRecyclerView;
    @BindView(R.id.et_phone)  EditText            mPhone;
    @BindView(R.id.et_money)  EditText            mMoney;
    @BindView(R.id.et_reason) EditText            mReason;
    @BindView(R.id.tv_name)   TextView            mName;
    @BindView(R.id.tv_identity)   TextView          mIdentity;
    @BindView(R.id.ll_name) LinearLayout llName;
    @BindView(R.id.ll_identity) LinearLayout llIdentity;
    @BindView(R.id.ll_relate) LinearLayout llRelate;
    @BindView(R.id.rl_money)    RelativeLayout rlMoney;
    @BindView(R.id.rl_reason)      RelativeLayout rlReason;
    @BindView(R.id.tv_relate) TextView mTvRelate;
    @BindView(R.id.tv_relate_close) TextView mTvRelateClose;
    @BindView(R.id.btn_entering) Button      mBtnEntering;
    @BindView(R.id.btn_search) Button      mBtnSearch;

    private TextView              dialogPhone;
    private TextView              dialogName;
    private TextView              dialogIdentity;
    private TextView              dialogMoney;
    private TextView              dialogReason;

    /**
     * Holds the full record list from the last search. firstRecords holds at most its first five
     * entries, as the same objects, so checked flags carry over when the user switches lists.
     */
    List<ConsumeBackScoreRecord> offlineRecords = null;
    List<ConsumeBackScoreRecord> firstRecords = null;

    /**
     * Starts as the first record after a search and changes when a row is clicked. It is re-read
     * from the adapter when entering begins, and replaced with the form values on confirm.
     */
    private ConsumeBackScoreRecord selectedRecord;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ConsumeBackScoreActivity.class);
        return intent;
    }

    /**
     * attachView and initViews use the injected presenter and the views bound in initContentView,
     * so both must be assigned before these lines run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        initViews();
    }

    @Override
    protected void initContentView() {
        // Injection runs before the layout is set, so presenter and recordAdapter exist when
        // initViews runs. ButterKnife.bind must follow setContentView because it looks up the
        // views of the inflated layout.
        getActivityComponent().inject(this);
        setContentView(R.layout.consume_back_score_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(getString(R.string.consume_back_score_title_label));
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden for all three input fields, because any one of them may
                // hold focus when the user navigates back.
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(mPhone.getWindowToken(),
                            0);
                    inputMethodManager.hideSoftInputFromWindow(mMoney.getWindowToken(),
                            0);
                    inputMethodManager.hideSoftInputFromWindow(mReason.getWindowToken(),
                            0);
                }
                backToWelcome();
            }
        });
        statusBar.with(this).keyboardEnable(true, 19).init();
    }

    private void initViews() {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // The adapter gets its data later, from showConsumeBackScore or the list toggles.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new ListDivider(this, R.drawable.divider_bg_empty));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking an unchecked row makes it the only checked record through
                // setItemChecked. Clicking a row that is already checked changes nothing except
                // selectedRecord.
                selectedRecord = recordAdapter.getItem(position);
                SmoothCheckBox box = (SmoothCheckBox) findViewById(R.id.scb_record);
                if (!selectedRecord.isChecked()) {
                    box.setChecked(selectedRecord.isChecked(), false, false);
                    recordAdapter.setItemChecked(position,true);
                }
            }
        });
        // The dialog cannot be dismissed by tapping outside it (setCancelable(false)), so it
        // closes only through its cancel button or the result callbacks. Content height -2 and
        // width -1 are the Android WRAP_CONTENT and MATCH_PARENT layout constants.
        dialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_consume_back_score))
                .setCancelable(false).setGravity(Gravity.CENTER).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus builder, View v) {
                        switch (v.getId()) {
                            // Cancel undoes the lock that onClickEntering put on the entering
                            // button.
                            case R.id.bu_cancel:
                                builder.dismiss();
                                mBtnEntering.setClickable(true);
                                mBtnEntering.setBackgroundResource(R.mipmap.rectangle_button_big);
                                break;
                            case R.id.bu_confirm:
                                // Confirm and cancel are both disabled while the request runs, so
                                // a second submission cannot start. showHandleResult or showError
                                // turns them back on.
                                confirmButton.setVisibility(View.GONE);
                                confirmButton.setEnabled(false);
                                cancelButton.setEnabled(false);
                                loadingContainer.setVisibility(View.VISIBLE);
                                loadingChart.startProgress();
                                // The record to submit is rebuilt from the current phone, amount
                                // and reason text, with whitespace removed.
                                selectedRecord = ConsumeBackScoreRecord.update(
                                        selectedRecord,
                                        StringUtils.removeWhitespace(mPhone.getText().toString()),
                                        StringUtils.removeWhitespace(mMoney.getText().toString()),
                                        StringUtils.removeWhitespace(mReason.getText().toString())
                                );
                                // Submission is delayed by 500 ms, after the loading chart has
                                // started. The Handler posts to the thread that handled the click.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        presenter.submitRecord(selectedRecord);
                                    }
                                }, 500);
                                break;
                        }
                    }
                }).setExpanded(false).setContentHeight(-2).setContentWidth(-1)
                .setInAnimation(R.anim.fade_in_center).setOutAnimation(R.anim.fade_out_center).create();

        dialogPhone = (TextView) dialog.findViewById(R.id.tv_phone);
        dialogName = (TextView) dialog.findViewById(R.id.tv_name);
        dialogIdentity = (TextView) dialog.findViewById(R.id.tv_identity);
        dialogMoney = (TextView) dialog.findViewById(R.id.tv_money);
        dialogReason = (TextView) dialog.findViewById(R.id.tv_reason);
        mMoney.addTextChangedListener(new DecimalInputWatcher(-1, 2));

        // The loading container and chart start the request display, and the result callbacks stop
        // it. The chart is configured once here.
        confirmButton = (Button) dialog.findViewById(R.id.bu_confirm);
        cancelButton = (Button) dialog.findViewById(R.id.bu_cancel);
        loadingContainer = (FrameLayout) dialog.findViewById(R.id.fl_fc);
        loadingChart = (FitChart) dialog.findViewById(R.id.fc_fc);
        loadingChart.setBegin(false);
        loadingChart.setMinValue(0f);
        loadingChart.setMaxValue(360f);
        loadingChart.setValue(360f);
        loadingChart.setAnimationSeek(0.75f);
    }

    @OnClick(R.id.btn_search)
    void onClickSearch() {
        // The search button stays unclickable, with its pressed background, until
        // showConsumeBackScore or showError restores it.
        mBtnSearch.setClickable(false);
        mBtnSearch.setBackgroundResource(R.mipmap.rectangle_button_small_clicked);
        presenter.queryByPhone(StringUtils.removeWhitespace(mPhone.getText().toString()));
    }

    @OnClick(R.id.btn_entering)
    void onClickEntering() {
        // The record comes from the adapter's checked flag, not the last clicked row, so it is the
        // first checked item in the list currently shown.
        selectedRecord  = recordAdapter.getCheckedRecord();
        // The entering button is locked before validation. Each failing check calls showError,
        // which unlocks it again.
        mBtnEntering.setClickable(false);
        mBtnEntering.setBackgroundResource(R.mipmap.rectangle_button_big_clicked);
        if (selectedRecord == null) {
            showError("请选择关联消费记录");
            return;
        } else if (StringUtils2.isEmpty(mMoney.getText().toString())) {
            showError("请输入门店实际退款金额");
            return;
        } else {
            // Amounts are compared as BigDecimal, so scale does not matter. Example: an entry of
            // 0.00 compares equal to ZERO and is rejected. With a record amount of 50.00, an entry
            // of 60 gives compareTo == 1 and is rejected. An entry of 30 passes on to the reason
            // check.
            BigDecimal amount ,refundAmount;
            amount = BigDecimal.ZERO;
            refundAmount = BigDecimal.ZERO;
            if (StringUtils2.isNotEmpty(selectedRecord.amount())) {
                amount = new BigDecimal(selectedRecord.amount());
            }
            if (StringUtils2.isNotEmpty(selectedRecord.amount())) {
                refundAmount = new BigDecimal(mMoney.getText().toString().trim());
            }
            if (refundAmount.compareTo(BigDecimal.ZERO) == 0) {
                showError("请输入正确的退款金额");
                return;
            } else if (refundAmount.compareTo(amount) == 1) {
                showError("退款金额不可以高于消费金额");
                return;
            } else if (StringUtils2.isEmpty(mReason.getText().toString())) {
                showError("请输入退款原因");
                return;
            }
        }

        // The dialog shows the raw field text for review. The values actually submitted are taken
        // again, with whitespace removed, when confirm is pressed.
        dialogPhone.setText(mPhone.getText());
        dialogName.setText(mName.getText());
        dialogIdentity.setText(mIdentity.getText());
        dialogMoney.setText(mMoney.getText());
        dialogReason.setText(mReason.getText());
        dialog.show();
    }

    @OnClick(R.id.tv_relate)
    void onClickRelate() {
        // Shows every record from the last search. The close toggle switches back to the first
        // five.
        recordAdapter.setNewData(offlineRecords);
        mTvRelate.setVisibility(View.GONE);
        mTvRelateClose.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_relate_close)
    void onClickRelateClose() {
        recordAdapter.setNewData(firstRecords);
        mTvRelateClose.setVisibility(View.GONE);
        mTvRelate.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so later results are not delivered to a destroyed activity.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and routed through backToWelcome, so the default back handling
        // never runs.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            backToWelcome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Opens the welcome screen if this activity is the only one in its task, then closes.
    private void backToWelcome() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        // The class names of the task's bottom and top activities are compared. An empty task list
        // is also treated as having nothing below this screen.
        if (runningTaskInfos.size() <= 0 || runningTaskInfos.get(0).baseActivity.getClassName().equals(runningTaskInfos.get(0).topActivity.getClassName())) {
            startActivity(new Intent(ConsumeBackScoreActivity.this,WelcomeActivity.class));
        }
        ConsumeBackScoreActivity.this.finish();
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
    public void showHandleResult(HandleString string) {
        // On success the dialog controls are reset, the dialog closes, the server message is
        // shown, and the screen exits through backToWelcome.
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setEnabled(true);
        cancelButton.setEnabled(true);
        loadingContainer.setVisibility(View.GONE);
        loadingChart.stopProgress();
        dialog.dismiss();
        mBtnEntering.setClickable(true);
        mBtnEntering.setBackgroundResource(R.mipmap.rectangle_button_big);
        BTGApplication.get(this).showToast(string.msg());
        backToWelcome();
    }

    @Override
    public void showConsumeBackScore(ConsumeBackScoreInfo consumeBackScoreInfo) {
        // Re-enables the search button that onClickSearch locked.
        mBtnSearch.setClickable(true);
        mBtnSearch.setBackgroundResource(R.mipmap.rectangle_button_small);
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(mPhone.getWindowToken(),
                    0);
            inputMethodManager.hideSoftInputFromWindow(mMoney.getWindowToken(),
                    0);
            inputMethodManager.hideSoftInputFromWindow(mReason.getWindowToken(),
                    0);
        }
        offlineRecords = consumeBackScoreInfo.offlineConsumes();
        firstRecords = new ArrayList<>();
        // Example: with 7 records, indices 0 to 4 go into firstRecords and the expand toggle is
        // shown so onClickRelate can show all 7. With 3 records, all 3 are listed and both toggles
        // stay hidden.
        if (offlineRecords != null && offlineRecords.size() > 0) {
            if (offlineRecords.size() < 5) {
                mTvRelate.setVisibility(View.GONE);
                mTvRelateClose.setVisibility(View.GONE);
            } else {
                mTvRelate.setVisibility(View.VISIBLE);
                mTvRelateClose.setVisibility(View.GONE);
            }
            // The first record is pre-checked, so getCheckedRecord returns it if the user picks
            // nothing.
            offlineRecords.get(0).setChecked(true);
            int len = offlineRecords.size();
            for (int i = 0; i < len; i++) {
                if (i > 4) {
                    break;
                }
                ConsumeBackScoreRecord record = offlineRecords.get(i);
                firstRecords.add(record);
            }
            recordAdapter.setNewData(firstRecords);
            mName.setText(consumeBackScoreInfo.userName());
            mIdentity.setText(consumeBackScoreInfo.userLevel());
            llName.setVisibility(View.VISIBLE);
            llIdentity.setVisibility(View.VISIBLE);
            llRelate.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            rlMoney.setVisibility(View.VISIBLE);
            rlReason.setVisibility(View.VISIBLE);
            mBtnEntering.setVisibility(View.VISIBLE);
            // Index 0 of firstRecords is the record checked above.
            selectedRecord = recordAdapter.getItem(0);
        } else {
            // A null or empty result clears the list, clears the selection, and hides the customer
            // details and refund form.
            recordAdapter.setNewData(firstRecords);
            selectedRecord = null;
            llName.setVisibility(View.GONE);
            llIdentity.setVisibility(View.GONE);
            llRelate.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            rlMoney.setVisibility(View.GONE);
            rlReason.setVisibility(View.GONE);
            mBtnEntering.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String msg) {
        // Shared by search, validation and submission failures, so it restores every control any
        // of those actions may have locked.
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setEnabled(true);
        cancelButton.setEnabled(true);
        loadingContainer.setVisibility(View.GONE);
        loadingChart.stopProgress();
        mBtnSearch.setClickable(true);
        mBtnSearch.setBackgroundResource(R.mipmap.rectangle_button_small);
        mBtnEntering.setClickable(true);
        mBtnEntering.setBackgroundResource(R.mipmap.rectangle_button_big);
        BTGApplication.get(this).showToast(msg);
    }
}
