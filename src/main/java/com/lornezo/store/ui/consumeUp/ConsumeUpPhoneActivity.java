/*
 * Lets a user report a purchase for a member phone number. The phone, an amount and an uploaded
 * receipt image are collected, checked and sent through the injected presenter, and results come
 * back through the ConsumeUpView callbacks. Once the checks pass, the submit button is disabled;
 * showMessage, either dialog's cancel button or showConsumeUpInfo enables it again. A submission
 * goes through confirmDialog (only above 10000) and then scoreDialog, which shows member data from
 * showVipInfo or showError and sends requestParams when confirmed. The crop callback registered in
 * onCreate passes a cropped file's path to the presenter, and picPath is set only when showNames
 * receives a list of paths.
 */
package com.lornezo.store.ui.consumeUp;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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
import com.lornezo.store.data.entity.ConsumeBackScoreRecord;
import com.lornezo.store.data.entity.ConsumeUpInfo;
import com.lornezo.store.data.entity.ConsumeUpPhoneInfo;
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

import javax.inject.Inject;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;

public class ConsumeUpPhoneActivity extends PermissionCheckerActivity implements
        ConsumeUpView {

    @BindView(R.id.et_phone)
    EditText mPhone;
    @BindView(R.id.et_money)
    EditText mMoney;
    @BindView(R.id.btn_entering)
    Button mButtonEnter;
    @BindView(R.id.rv_up_phone)
    RecyclerView mRecyclerView;

    /**
     * Views inside scoreDialog's content, found once in initViews after that dialog is created and
     * filled in by showVipInfo and showError.
     */
    private TextView phoneView, nameView, nameLabel, weixinView, moneyView;

    private LinearLayout nameLayout;

    private FrameLayout chartContainer;

    private FitChart chart;

    private InputMethodManager inputMethodManager;

    private DialogPlus scoreDialog;

    private Button confirmButton, cancelButton;

    private TextView dialogTitle;

    /**
     * Item whose child view was tapped last in the image list; it is set before the child id is
     * checked.
     */
    private ConsumeUpPhoneInfo selectedItem;

    @Inject
    ConsumeUpPresenter presenter;

    @Inject
    ConsumeUpPhoneAdapter adapter;

    /**
     * Path of the uploaded receipt image, taken from the first entry passed to showNames and reset
     * to null when the image item is deleted; onClickEntering refuses to submit while it is empty.
     */
    String picPath;

    /**
     * Points at the most recently created screen, assigned in onCreate.
     */
    public static ConsumeUpPhoneActivity instance;

    /**
     * Raw field text captured at submission, whitespace included, for display in scoreDialog by
     * showVipInfo and showError.
     */
    private String inputPhone, inputMoney;

    /**
     * Report parameters keyed userPhone, pic and amount, filled in onClickEntering and sent when
     * scoreDialog's confirm button is tapped; between submissions the entries are overwritten, not
     * cleared.
     */
    private HashMap<String, Object> requestParams = new HashMap<>();

    /**
     * Set by confirmDialog's confirm button just before it dismisses the dialog, then read and
     * reset by that dialog's dismiss listener.
     */
    private boolean confirmed = false;

    private DialogPlus tipDialog;

    private DialogPlus confirmDialog;

    /**
     * Phone number from the userNumber extra, used to prefill the phone field.
     */
    private String userNumber;

    private ConsumeBackScoreRecord scoreRecord;

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, ConsumeUpPhoneActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // The presenter and the bound views are used right after super.onCreate, so injection and
        // binding in initContentView must already have run.
        presenter.attachView(this);
        userNumber = getIntent().getStringExtra("userNumber");
        // With a non-empty extra, the phone field is prefilled and the cursor is placed after the
        // number; with none, the field keeps whatever the layout gives it.
        if (!StringUtils2.isEmpty(userNumber)) {
            mPhone.setText(userNumber);
            mPhone.setSelection(userNumber.length());
        }
        initViews();
        // Each crop result's file path is handed to the presenter; picPath changes only later,
        // when showNames receives a list.
        CallbackRegistry.getInstance().register(CallbackType.ON_CROP, new Callback<Uri>() {
            @Override
            public void onResult(Uri result) {
                presenter.loadCouponNames(result.getPath());
            }
        });
    }

    /**
     * Fields are injected before the layout is inflated, and views are bound after it, because
     * ButterKnife.bind looks views up in the inflated content.
     */
    @Override
    protected void initContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.consume_up_phone_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(getString(R.string.consume_up_title_label));
        // Navigation hides the keyboard from both fields when the input method is active, then
        // leaves through exitToHome.
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(
                            mPhone.getWindowToken(), 0);
                    inputMethodManager.hideSoftInputFromWindow(
                            mMoney.getWindowToken(), 0);
                }
                exitToHome();
            }
        });
        // The menu item opens the member-code scanner screen without finishing this one.
        toolbarHelper.setMenuTitle("扫描会员码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent scannerIntent = new Intent(getBaseContext(), ScannerCodeActivity.class);
                startActivity(scannerIntent);
            }
        });
        com.gyf.barlibrary.ImmersionBar.with(this).keyboardEnable(true, 19).init();
    }

    private void initViews() {
        inputMethodManager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The image list scrolls horizontally.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        // selectedItem is updated for any child tap, but only the upload icon and the delete
        // control act on it. Deleting also clears picPath, so the next submission asks for a
        // receipt again.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectedItem = ConsumeUpPhoneActivity.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_upload:
                        uploadPicture();
                        break;
                    case R.id.child_delete:
                        ConsumeUpPhoneActivity.this.adapter.removeItem(selectedItem);
                        picPath = null;
                        break;
                }

            }
        });
        mRecyclerView.setAdapter(adapter);
        // The list starts with a single item, id "0", with no image.
        List<ConsumeUpPhoneInfo> itemList = new ArrayList<>();
        itemList.add(new ConsumeUpPhoneInfo() {
            @Nullable
            @Override
            public String id() {
                return "0";
            }

            @Nullable
            @Override
            public String image() {
                return null;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }
        });
        adapter.setNewData(itemList);
        mMoney.addTextChangedListener(new DecimalInputWatcher(-1, 2));
        mPhone.addTextChangedListener(new PhoneTextWatcher());
        mPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        // Shown by onClickEntering when the amount is above 100000. It closes only through its
        // cancel button, and nothing is submitted.
        tipDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_content1))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog,
                                  View v) {
                        switch (v.getId()) {
                            case R.id.bu_cancel:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .setExpanded(false)
                .setContentHeight(WRAP_CONTENT)
                .setContentWidth(MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();
        // Warning for amounts above 10000 up to 100000. Confirm sets confirmed before dismissing,
        // so the dismiss listener goes on to scoreDialog; cancel leaves confirmed false and
        // enables the submit button again.
        confirmDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_content))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog,
                                  View v) {
                        switch (v.getId()) {
                            case R.id.bu_confirm:
                                confirmed = true;
                                dialog.dismiss();
                                break;
                            case R.id.bu_cancel:
                                dialog.dismiss();
                                confirmed = false;
                                mButtonEnter.setClickable(true);
                                mButtonEnter.setBackgroundResource(R.mipmap.rectangle_button_big);
                                break;
                        }

                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus builder) {
                        // Continue with the upload only after the large-amount warning was confirmed
                        if (confirmed) {
                            // Reset first, so a later dismissal without confirmation does not
                            // reopen scoreDialog.
                            confirmed = false;
                            scoreDialog.show();
                            presenter.loadVipInfo(StringUtils.removeWhitespace(mPhone.getText().toString()));
                        }
                    }
                })
                .setExpanded(false)
                .setContentHeight(WRAP_CONTENT)
                .setContentWidth(MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();
        // Title view whose text onClickEntering rewrites with the amount before each showing.
        dialogTitle = (TextView) confirmDialog.findViewById(R.id.title);
        // Summary dialog for the member and the amount. Confirm hides the confirm button, disables
        // both buttons and starts the chart before sending requestParams, so one showing cannot
        // send the request twice. Cancel closes the dialog and enables the submit button.
        scoreDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_consume_up_score))
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {
                        switch (v.getId()) {
                            case R.id.bu_confirm:
                                confirmButton.setVisibility(View.GONE);
                                confirmButton.setEnabled(false);
                                cancelButton.setEnabled(false);
                                chartContainer.setVisibility(View.VISIBLE);
                                chart.startProgress();
                                presenter.loadConsumeUpInfo(requestParams);
                                break;
                            case R.id.bu_cancel:
                                dialog.dismiss();
                                mButtonEnter.setClickable(true);
                                mButtonEnter.setBackgroundResource(R.mipmap.rectangle_button_big);
                                break;
                        }
                    }
                })
                .setExpanded(false)
                .setContentHeight(WRAP_CONTENT)
                .setContentWidth(MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();
        // Views inside the dialog are looked up after create(), which holds the inflated content.
        phoneView = (TextView) scoreDialog.findViewById(R.id.tv_phone);
        nameLayout = (LinearLayout) scoreDialog.findViewById(R.id.ll_name);
        nameView = (TextView) scoreDialog.findViewById(R.id.tv_name);
        nameLabel = (TextView) scoreDialog.findViewById(R.id.tv_name_label);
        weixinView = (TextView) scoreDialog.findViewById(R.id.tv_weixin);
        moneyView = (TextView) scoreDialog.findViewById(R.id.tv_money);
        mMoney.addTextChangedListener(new DecimalInputWatcher(-1, 2));
        confirmButton = (Button) scoreDialog.findViewById(R.id.bu_confirm);
        cancelButton = (Button) scoreDialog.findViewById(R.id.bu_cancel);
        chartContainer = (FrameLayout) scoreDialog.findViewById(R.id.fl_fc);
        chart = (FitChart) scoreDialog.findViewById(R.id.fc_fc);
        chart.setBegin(false);
        chart.setMinValue(0);
        chart.setMaxValue(360);
        chart.setValue(360);
        chart.setAnimationSeek(0.75f);
    }

    /**
     * Checks run in order and stop at the first failure: empty phone, a phone that is not a mobile
     * number, empty amount, an amount of zero or less, an amount above 100000 (tipDialog), then a
     * missing receipt. For example, an amount of 20000 with a receipt passes and opens
     * confirmDialog, while 500 goes straight to scoreDialog with a member lookup. Whitespace is
     * stripped before checking, so a phone typed with spaces is checked by its digits.
     */
    @OnClick(R.id.btn_entering)
    void onClickEntering() {
        HashMap<String, Object> requestParams = new HashMap<>();
        if (StringUtils2.isEmpty(StringUtils.removeWhitespace(mPhone.getText().toString()))) {
            showMessage("请输入手机号");
        } else if (!StringUtils2.isMobileNumber(StringUtils.removeWhitespace(mPhone.getText().toString()))) {
            showMessage("请输入正确手机号");
        } else if (StringUtils2.isEmpty(StringUtils.removeWhitespace(mMoney.getText().toString()))) {
            showMessage("请输入金额");
        } else if (Double.valueOf(StringUtils.removeWhitespace(mMoney.getText().toString())) <= 0) {
            showMessage("请输入正确的消费金额");
        } else if (StringUtils.parseDouble(mMoney.getText().toString()) > 100000) {
            tipDialog.show();
        } else if (StringUtils2.isEmpty(picPath)) {
            showMessage("请上传凭证");
        } else {
            // Raw text is kept for display, while the request gets whitespace-stripped values.
            inputPhone = mPhone.getText().toString();
            inputMoney = mMoney.getText().toString();
            this.requestParams.put("userPhone", StringUtils.removeWhitespace(mPhone.getText().toString()));
            this.requestParams.put("pic", picPath);
            this.requestParams.put("amount", StringUtils.removeWhitespace(mMoney.getText().toString()));
            // The button stays unclickable with its pressed background until a dialog cancel,
            // showMessage or showConsumeUpInfo restores it.
            mButtonEnter.setClickable(false);
            mButtonEnter.setBackgroundResource(R.mipmap.rectangle_button_big_clicked);
            // An amount of exactly 10000 goes straight to scoreDialog; only larger amounts need
            // the extra confirmation.
            if (StringUtils.parseDouble(mMoney.getText().toString()) > 10000) {
                dialogTitle.setText("当前上报积分为" + mMoney.getText().toString() + "，积分数额较大，是否确认上报");
                confirmDialog.show();
            } else {
                scoreDialog.show();
                presenter.loadVipInfo(StringUtils.removeWhitespace(mPhone.getText().toString()));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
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
     * The back key is consumed and handled by exitToHome; every other key gets the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            exitToHome();
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    // Opens the welcome screen first when this activity is the only one left in the task
    private void exitToHome() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is requested. If none is returned, or its base and top activities are
        // the same class, nothing lies below this screen, so the welcome screen is started before
        // finishing. Otherwise the screen just finishes and reveals the one beneath.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos.size() <= 0 || runningTaskInfos.get(0).baseActivity.getClassName().equals(runningTaskInfos
                .get(0).topActivity.getClassName())) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }

    /**
     * Enables the submit button, shows a success toast, opens the success screen only when
     * isSubscribed is exactly "0", then leaves through exitToHome. An empty or missing flag skips
     * the success screen.
     */
    @Override
    public void showConsumeUpInfo(ConsumeUpInfo consumeUpInfo) {
        mButtonEnter.setClickable(true);
        mButtonEnter.setBackgroundResource(R.mipmap.rectangle_button_big);
        BTGApplication.get(this).showToast("操作成功");
        if (StringUtils2.isNotEmpty(consumeUpInfo.isSubscribed()) && consumeUpInfo.isSubscribed().equals("0")) {
            startActivity(new Intent(this, ConsumeUpSuccessActivity.class));
        }
        exitToHome();
    }

    /**
     * Only the first path is used, so the list must not be empty. The list is replaced with two
     * items: id "0" showing the image and id "1" with none. The first item's image() reads picPath
     * when called, not when created, so clearing picPath on delete also empties what it reports.
     */
    @Override
    public void showNames(List<String> result) {
        picPath = result.get(0);
        List<ConsumeUpPhoneInfo> json = new ArrayList<>();
        json.add(new ConsumeUpPhoneInfo() {
            @Nullable
            @Override
            public String id() {
                return "0";
            }

            @Nullable
            @Override
            public String image() {
                return picPath;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }
        });
        json.add(new ConsumeUpPhoneInfo() {
            @Nullable
            @Override
            public String id() {
                return "1";
            }

            @Nullable
            @Override
            public String image() {
                return null;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }
        });
        adapter.setNewData(json);
    }

    /**
     * Every validation failure and presenter message passes through here, so the submit button is
     * enabled again whenever a message is shown.
     */
    @Override
    public void showMessage(String message) {
        mButtonEnter.setClickable(true);
        mButtonEnter.setBackgroundResource(R.mipmap.rectangle_button_big);
        BTGApplication.get(this).showToast(message);
    }

    @Override
    public void showVipInfo(VipInfo vipInfo) {
        if (StringUtils2.isNotEmpty(vipInfo.realname())) {
            // Mask the name, keeping only its first (and for longer names its last) character
            char[] chars = vipInfo.realname().toCharArray();
            StringBuilder name = new StringBuilder();
            // For example, a two-character name becomes its first character plus one asterisk, and
            // a five-character name keeps its first and last characters with three asterisks
            // between.
            if (chars.length == 1) {
                name.append(vipInfo.realname());
            } else if (chars.length == 2) {
                name.append(chars[0]).append("*");
            } else {
                name.append(chars[0]);
                for (int i = 1; i < chars.length - 1; i++) {
                    name.append("*");
                }
                name.append(chars[chars.length - 1]);
            }
            // With a name, the label is shown and the name gets a wider left margin; without one,
            // the label is hidden and a notice text takes the name's place.
            nameLabel.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            layoutParams.setMargins(90, 0, 0, 0);
            nameView.setLayoutParams(layoutParams);
            nameView.setText(name);
        } else {
            nameLabel.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            layoutParams.setMargins(40, 0, 0, 0);
            nameView.setLayoutParams(layoutParams);
            nameView.setText("该手机号尚未激活或尚未填写姓名");
        }
        // Any value other than "0", null included, is shown as 是 (yes); only "0" shows 否 (no).
        if ("0".equals(vipInfo.is_subscribed())) {
            weixinView.setText("否");
        } else {
            weixinView.setText("是");
        }
        // The phone comes from the member data, while the amount is the raw text captured at
        // submission.
        phoneView.setText(vipInfo.mobile());
        moneyView.setText(inputMoney);
    }

    @Override
    public void showError(String errorMessage) {
        // Only an error containing 用户不存在 (user does not exist) fills the dialog, using the typed
        // phone and amount and a not-activated notice. Any other message leaves the dialog and the
        // submit button as they were.
        if (errorMessage.contains("用户不存在")) {
            phoneView.setText(inputPhone);
            moneyView.setText(inputMoney);
            nameLabel.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            layoutParams.setMargins(40, 0, 0, 0);
            nameView.setLayoutParams(layoutParams);
            nameView.setText("该手机号尚未激活或尚未填写姓名");
            weixinView.setText("否");
        }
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

    // Moves focus to the amount field once a full 11-digit phone number is entered
    private class PhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Counts every character, spaces included, and fires only when the length is exactly
            // 11, so text pasted past 11 characters does not move focus.
            if (s.toString().length() == 11) {
                mMoney.requestFocus();
                // Puts the cursor after any amount already typed.
                mMoney.setSelection(mMoney.getText().length());
            }
        }
    }
}
