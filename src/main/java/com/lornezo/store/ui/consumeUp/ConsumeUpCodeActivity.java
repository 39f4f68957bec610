/*
 * Drives a form for reporting a purchase amount with an uploaded proof image for the customer
 * passed in the intent extras. A cropped image arrives through the registered ON_CROP callback and
 * goes to the presenter. The presenter answers in showNames, which stores the returned path in
 * imagePath and rebuilds the image strip. onClickEntering validates the amount and the image,
 * fills params, and opens either the large-amount confirmDialog or scoreDialog directly.
 * Confirming scoreDialog sends params through presenter.loadConsumeUpInfo. Success lands in
 * showConsumeUpInfo, while showMessage and the dialogs' cancel buttons re-enable the entering
 * button.
 */
package com.lornezo.store.ui.consumeUp;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.ConsumeUpCodeInfo;
import com.lornezo.store.data.entity.ConsumeUpInfo;
import com.lornezo.store.data.entity.VipInfo;
import com.lornezo.store.ui.base.PermissionCheckerActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.DecimalInputWatcher;
import com.lornezo.store.util.StringUtils;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.callback.Callback;
import com.lornezo.store.util.callback.CallbackRegistry;
import com.lornezo.store.util.callback.CallbackType;
import com.lornezo.store.widget.progressView.FitChart;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;

public class ConsumeUpCodeActivity extends PermissionCheckerActivity implements ConsumeUpView {

    /**
     * Both are injected in initContentView, which must therefore run before onCreate's body uses
     * them.
     */
    @Inject ConsumeUpPresenter presenter;
    @Inject ConsumeUpCodeAdapter adapter;

    /**
     * Three dialogs of increasing weight. limitDialog only informs about amounts above 100000,
     * confirmDialog asks again for amounts above 10000, and scoreDialog shows the summary and
     * sends the request.
     */
    private DialogPlus limitDialog;
    private DialogPlus confirmDialog;
    private TextView dialogTitle;
    private DialogPlus scoreDialog;
    private TextView dialogPhone;
    private TextView dialogName;
    private TextView dialogNameLabel;
    private TextView dialogWeixin;
    private TextView dialogMoney;
    private Button confirmButton;
    private Button cancelButton;
    private FrameLayout fitChartContainer;
    private FitChart fitChart;

    private InputMethodManager inputMethodManager;

    @BindView(R.id.tv_phone) TextView mPhone;
    @BindView(R.id.tv_wechat_no) TextView mWechat;
    @BindView(R.id.tv_subscribed) TextView mSubscribed;
    @BindView(R.id.et_money) EditText mMoney;
    @BindView(R.id.btn_entering) Button mButtonEnter;
    @BindView(R.id.rv_up_code) RecyclerView mRecyclerView;

    /**
     * Read once in onCreate from the extras "mobile", "wechatName" and "isSubscribed", and reused
     * when the summary dialog is filled and after success.
     */
    String mobile = null;
    String wechatName = null;
    String subscribed = null;

    private ConsumeUpCodeInfo selectedCode;

    /**
     * Path of the uploaded proof as returned by the presenter. A null value means no proof yet,
     * and onClickEntering then refuses to submit.
     */
    String imagePath;
    Uri imageUri;

    /**
     * One map reused across submissions; each call to onClickEntering overwrites the same three
     * keys before scoreDialog's confirm sends it.
     */
    Map<String, Object> params = new HashMap<>();
    /**
     * Carries the user's choice from confirmDialog's click listener to its dismiss listener, which
     * decides whether scoreDialog opens next.
     */
    private boolean confirmed = false;

    public static Intent newIntent(Context context) {
        return new Intent(context, ConsumeUpCodeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before any callback can reach the presenter, since the crop
        // callback and the dialogs call into it.
        presenter.attachView(this);
        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        wechatName = intent.getStringExtra("wechatName");
        subscribed = intent.getStringExtra("isSubscribed");
        mPhone.setText(mobile);
        mWechat.setText(wechatName);
        // "isSubscribed" must be an integer string when present: 1 shows "是" and any other number
        // shows "否". An empty or missing value leaves the field untouched.
        if (StringUtils2.isNotEmpty(subscribed)) {
            mSubscribed.setText(Integer.valueOf(subscribed) == 1 ? "是" : "否");
        }

        initWidgets();

        // When a cropped image comes back, its Uri is kept and its file path is handed to the
        // presenter, whose answer arrives in showNames.
        CallbackRegistry.getInstance().register(CallbackType.ON_CROP, new Callback<Uri>() {
            @Override
            public void onResult(Uri input) {
                imageUri = input;
                presenter.loadCouponNames(input.getPath());
            }
        });

    }

    @Override
    protected void initContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.consume_up_code_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(getString(R.string.consume_up_code_title_label));
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed first so it does not stay up over the next screen.
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(mMoney.getWindowToken(), 0);
                }
                backToWelcome();
            }
        });

        statusBar.with(this).keyboardEnable(true, 19).init();
    }

    private void initWidgets() {

        inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Any child click first records the tapped item in selectedCode, so the delete branch
        // removes exactly that item.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectedCode = ConsumeUpCodeActivity.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_upload:
                        uploadPicture();
                        break;
                    case R.id.child_delete:
                        // Clearing imagePath together with the item means the form again requires
                        // a fresh upload before it can be submitted.
                        ConsumeUpCodeActivity.this.adapter.removeItem(ConsumeUpCodeActivity.this.selectedCode);
                        ConsumeUpCodeActivity.this.imagePath = null;
                    default:
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);

        // Starts with a single empty slot (id "0", no image) that gives the user somewhere to tap
        // iv_upload.
        List<ConsumeUpCodeInfo> list = new ArrayList<>();
        list.add(new ConsumeUpCodeInfo() {
            @Nullable @Override public String image() {
                return null;
            }

            @Nullable @Override public String id() {
                return "0";
            }
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }
        });

        adapter.setNewData(list);

        // 小数点后两位
        mMoney.addTextChangedListener(new DecimalInputWatcher(-1, 2));

        // Only the cancel button does anything here. The entering button has not been disabled
        // when this dialog opens, so nothing needs restoring.
        limitDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_content1))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.bu_cancel:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setExpanded(false)
                .setContentHeight(-2)
                .setContentWidth(-1)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();

        confirmDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_content))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            // Cancelling resets the flag and restores the entering button that
                            // onClickEntering disabled.
                            case R.id.bu_cancel:
                                dialog.dismiss();
                                confirmed = false;
                                mButtonEnter.setClickable(true);
                                mButtonEnter.setBackgroundResource(R.mipmap.rectangle_button_big);
                                break;
                            case R.id.bu_confirm:
                                // The flag is set before dismiss() because the dismiss listener
                                // reads it to decide whether to chain into scoreDialog.
                                confirmed = true;
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        if (confirmed) {
                            // Cleared before showing so a later dismissal cannot reopen
                            // scoreDialog by itself.
                            confirmed = false;
                            scoreDialog.show();
                        }
                    }
                })
                .setExpanded(false)
                .setContentHeight(-2)
                .setContentWidth(-1)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();
        // The title is rewritten with the amount on each large submission in onClickEntering.
        dialogTitle = (TextView) confirmDialog.findViewById(R.id.title);

        scoreDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_consume_up_score))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.bu_cancel:
                                dialog.dismiss();
                                mButtonEnter.setClickable(true);
                                mButtonEnter.setBackgroundResource(R.mipmap.rectangle_button_big);
                                break;
                            case R.id.bu_confirm:
                                // Hiding and disabling both buttons keeps the request from being
                                // sent twice or abandoned midway. The progress chart stays visible
                                // while the presenter works.
                                confirmButton.setVisibility(Button.GONE);
                                confirmButton.setEnabled(false);
                                cancelButton.setEnabled(false);
                                fitChartContainer.setVisibility(FrameLayout.VISIBLE);
                                fitChart.startProgress();

                                presenter.loadConsumeUpInfo(params);
                            default:
                                break;
                        }
                    }
                })
                .setExpanded(false)
                .setContentHeight(-2)
                .setContentWidth(-1)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();

        // The summary dialog's views are looked up once here and refilled on every submission in
        // onClickEntering.
        dialogPhone = (TextView) scoreDialog.findViewById(R.id.tv_phone);
        dialogName = (TextView) scoreDialog.findViewById(R.id.tv_name);
        dialogNameLabel = (TextView) scoreDialog.findViewById(R.id.tv_name_label);
        dialogWeixin = (TextView) scoreDialog.findViewById(R.id.tv_weixin);
        dialogMoney = (TextView) scoreDialog.findViewById(R.id.tv_money);
        confirmButton = (Button) scoreDialog.findViewById(R.id.bu_confirm);
        cancelButton = (Button) scoreDialog.findViewById(R.id.bu_cancel);

        fitChartContainer = (FrameLayout) scoreDialog.findViewById(R.id.fl_fc);

        fitChart = (FitChart) scoreDialog.findViewById(R.id.fc_fc);
        // The chart spans 0 to 360 and starts at the full value; startProgress is only called once
        // the user confirms.
        fitChart.setBegin(false);
        fitChart.setMinValue(0f);
        fitChart.setMaxValue(360f);
        fitChart.setValue(360f);
        fitChart.setAnimationSeek(0.75f);
    }

    /**
     * Checks run in a fixed order, and the first failure stops the submission. An empty amount
     * fails, then zero or negative fails, then more than 100000 opens limitDialog, then a missing
     * proof fails. For example, "0" gives the correct-amount message and "150000" opens
     * limitDialog. Only after every check passes are params filled and the button disabled.
     */
    @OnClick(R.id.btn_entering) void onClickEntering() {
        if (StringUtils2.isEmpty(StringUtils.removeWhitespace(mMoney.getText().toString()))) {
            showMessage("请输入金额");
            return;
        }
        if (Double.valueOf(StringUtils.removeWhitespace(mMoney.getText().toString())) <= 0) {
            showMessage("请输入正确的消费金额");
            return;
        }
        if (StringUtils.parseDouble(mMoney.getText().toString()) > 100000.0) {
            limitDialog.show();
            return;
        }

        if (StringUtils2.isEmpty(imagePath)) {
            showMessage("请上传凭证");
            return;
        }
        params.put("userPhone", StringUtils.removeWhitespace(mPhone.getText().toString()));
        params.put("pic", imagePath);
        params.put("amount", StringUtils.removeWhitespace(mMoney.getText().toString()));

        // Disabled until showMessage, a dialog cancel or showConsumeUpInfo restores it, which
        // prevents a second submission while the dialogs are open.
        mButtonEnter.setClickable(false);
        mButtonEnter.setBackgroundResource(R.mipmap.rectangle_button_big_clicked);
        // For example, 15000 passes through confirmDialog first, while 5000 or exactly 10000 goes
        // straight to scoreDialog.
        if (StringUtils.parseDouble(mMoney.getText().toString()) > 10000.0) {
            dialogTitle.setText("当前上报积分为"+mMoney.getText().toString()+","+"积分数额较大,是否确认上报");
            confirmDialog.show();
        } else {
            scoreDialog.show();
        }


        // The dialog's fields are filled after show() is called; the text is in place before the
        // user can act on the dialog.
        dialogPhone.setText(mPhone.getText().toString());
        // With no name, the label is hidden, and the name view takes the smaller 40 left margin
        // and a fixed message instead of the 90 margin.
        if (this.wechatName == null || "".equals(this.wechatName)) {
            dialogNameLabel.setVisibility(View.GONE);
            LinearLayout.LayoutParams nameLayoutParams = new LinearLayout.LayoutParams(new RecyclerView.
                    LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            nameLayoutParams.setMargins(40, 0, 0, 0);
            dialogName.setLayoutParams(nameLayoutParams);
            dialogName.setText("该手机号尚未激活或尚未填写姓名");
        } else {
            // Mask every character of the name except the first and the last
            char[] nameChars = this.wechatName.toCharArray();
            String name;
            // Examples: a one-character name stays as is, "ab" becomes "a*", and "abcde" becomes
            // "a***e".
            if (nameChars.length == 1) {
                name = this.wechatName;
            } else if (nameChars.length == 2) {
                name = nameChars[0] + "*";
            } else {
                name = nameChars[0] + "";
                for (int i = 1; i < nameChars.length - 1; i++) {
                    name += "*";
                }
                name += nameChars[nameChars.length - 1];
            }
            dialogNameLabel.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams nameLayoutParams = new LinearLayout.LayoutParams(new RecyclerView.
                    LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            nameLayoutParams.setMargins(90, 0, 0, 0);
            dialogName.setLayoutParams(nameLayoutParams);
            dialogName.setText(name);
        }
        // Same rule as in onCreate: 1 shows "是", any other number shows "否", and empty leaves the
        // previous text.
        if (StringUtils2.isNotEmpty(subscribed)) {
            dialogWeixin.setText(Integer.valueOf(subscribed) == 1 ? "是" : "否");
        }
        dialogMoney.setText(mMoney.getText().toString());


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
        if (KeyEvent.KEYCODE_BACK == keyCode)
        {
            backToWelcome();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void backToWelcome() {
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks  = am.getRunningTasks(1);
        // Open the welcome screen when this activity is the root of its task
        if (tasks.size() <= 0 || tasks.get(0).baseActivity.getClassName().equals(tasks.get(0).topActivity.getClassName())) {
            this.startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }

    @Override
    public void showMessage(String message) {
        // Every message re-enables the entering button, so a validation failure never leaves the
        // form locked.
        mButtonEnter.setClickable(true);
        mButtonEnter.setBackgroundResource(R.mipmap.rectangle_button_big);
        BTGApplication.get(this).showToast(message);
    }

    @Override
    public void showError(String message) {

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
    public void showNames(List<String> couponNames) {
        // Only the first returned entry is used, so the list must not be empty. The strip is
        // rebuilt with the uploaded image as item "0" followed by an empty slot "1".
        this.imagePath = couponNames.get(0);
        List<ConsumeUpCodeInfo> list = new ArrayList<>();
        list.add(new ConsumeUpCodeInfo() {
            @Nullable @Override public String image() {
                // The image is read from the field at call time, so a later change to imagePath
                // also changes what this item reports.
                return ConsumeUpCodeActivity.this.imagePath;
            }

            @Nullable @Override public String id() {
                return "0";
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }
        });
        list.add(new ConsumeUpCodeInfo() {
            @Nullable @Override public String image() {
                return null;
            }

            @Nullable @Override public String id() {
                return "1";
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }
        });
        adapter.setNewData(list);
    }

    @Override
    public void showConsumeUpInfo(ConsumeUpInfo consumeUpInfo) {
        // Success first restores the button and shows a toast. The extra success screen opens only
        // when the customer's subscribed value is "0".
        mButtonEnter.setClickable(true);
        mButtonEnter.setBackgroundResource(R.mipmap.rectangle_button_big);
        BTGApplication.get(this).showToast("操作成功");
        if (StringUtils2.isNotEmpty(subscribed) && subscribed.equals("0")) {
            startActivity(new Intent(this, ConsumeUpSuccessActivity.class));
        }
        // The earlier phone-entry screen held in ConsumeUpPhoneActivity.instance is finished, and
        // then this screen leaves through backToWelcome.
        ConsumeUpPhoneActivity.instance.finish();
        backToWelcome();
    }

    @Override
    public void showVipInfo(VipInfo vipInfo) {

    }
}
