/*
 * Shows the POS payment menu and, in auth-sign mode, gates its actions behind a sign-in / sign-out
 * state. initContentView injects dependencies, picks one of six layouts from the repository's
 * auth-sign flag and process type, and binds the views. onCreate then attaches the presenter and
 * builds the two dialogs. In auth-sign mode it also asks the presenter for the current sign
 * status. The presenter's replies arrive through the PosPayView callbacks, which restyle the icons
 * and the toolbar button and set signedIn. The click handlers read signedIn and either open the
 * next screen or show a toast.
 */
package com.lornezo.store.ui.posPay;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.print.SignStatusInfo;
import com.lornezo.store.data.entity.print.hotelSignInfo;
import com.lornezo.store.data.entity.print.hotelUnSignInfo;
import com.lornezo.store.ui.PosPrint.PosPrintActivity;
import com.lornezo.store.ui.PosPrint.PosPrintNoSignActivity;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.microList.MicroListActivity;
import com.lornezo.store.ui.microPay.MicroPayActivity;
import com.lornezo.store.ui.microReverse.MicroReverseActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.ui.wxpay.WxPayActivity;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.UiUtils;
import com.lornezo.store.widget.progressView.FitChart;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * Hosts the POS payment menu. In auth-sign mode the payment actions are gated behind a sign-in /
 * sign-out step that runs through the presenter; otherwise they open directly.
 */
public class PosPayActivity extends ToolBarActivity implements PosPayView {

    /**
     * Both injected fields are filled by the inject call in initContentView, which therefore has
     * to run before onCreate reaches presenter.attachView.
     */
    @Inject
    PosPayPresenter presenter;
    @Inject
    StoreRepository dataManager;

    /**
     * Set in onToolbarReady. The sign-status and sign-in / sign-out replies use it to switch the
     * toolbar title between the signed-out text and the pay title.
     */
    ToolbarHelper toolbarController;

    /**
     * The optional image fields below can be null depending on which layout initContentView chose.
     * The reply handlers check most of them before swapping between the gray and the colored
     * images.
     */
    @Nullable
    @BindView(R.id.iv_micro_pay)
    ImageView ivMicroPay;
    @Nullable
    @BindView(R.id.ic_to_micro)
    ImageView ic_ToMicro;

    @Nullable
    @BindView(R.id.iv_micro_reverse)
    ImageView ivMicroReverse;
    @Nullable
    @BindView(R.id.iv_wx_pay)
    ImageView ivWxPay;
    @Nullable
    @BindView(R.id.iv_micro_cancel)
    ImageView iv_micro_cancel;

    @Nullable
    @BindView(R.id.iv_micro_list)
    ImageView ivMicroList;
    @Nullable
    @BindView(R.id.rl_micro_bg)
    RelativeLayout rlMicroBg;

    /**
     * Required in every layout. Its background switches between micro_in while signed out and
     * micro_out while signed in.
     */
    @BindView(R.id.toolbar_menu_title)
    TextView toolbaMenu;
    /**
     * The sign-in dialog and its parts are built once in initDialogs. Confirm locks these
     * controls, and only showHotelSignInfo and showMessage unlock them again.
     */
    private DialogPlus signInDialog;
    private TextView signInCancel;
    private TextView signInConfirm;
    private FrameLayout signInProgress;
    private FitChart signInChart;
    private ImageView signInClose;

    /**
     * The sign-out dialog mirrors the sign-in one. Its controls are unlocked only by
     * showHotelUnSignInfo and showError(String).
     */
    private DialogPlus signOutDialog;
    private TextView signOutCancel;
    private TextView signOutConfirm;
    private FrameLayout signOutProgress;
    private FitChart signOutChart;
    private ImageView signOutClose;

    /**
     * Starts false, so in auth-sign mode every gated action is refused until a sign-status or sign-in
     * response sets it to true. Outside auth-sign mode the action handlers ignore it, and only the
     * toolbar button reads it.
     */
    Boolean signedIn = false;

    public static Intent newIntent(Context context) {
        return new Intent(context, PosPayActivity.class);
    }

    @OnClick(R.id.toolbar_menu_title)
    void sign() {
        // signedIn picks the dialog: false shows sign-in, true shows sign-out. Confirm is made
        // visible and the progress hidden before show, so a reopened dialog never starts in the
        // busy state left by an earlier request.
        if (!signedIn) {
            signInConfirm.setVisibility(View.VISIBLE);
            signInProgress.setVisibility(View.INVISIBLE);
            signInDialog.show();
        } else {
            signOutConfirm.setVisibility(View.VISIBLE);
            signOutProgress.setVisibility(View.INVISIBLE);
            signOutDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // attachView runs only after super.onCreate, because presenter is null until
        // initContentView has injected it.
        presenter.attachView(this);
        // initDialogs comes after attachView because it may call presenter.loadSignStatus, whose
        // reply is delivered to this view.
        initDialogs();
    }

    @Override
    protected void initContentView() {
        // Injection must come before the dataManager reads below, since dataManager is an injected
        // field.
        getActivityComponent().inject(PosPayActivity.this);

        // 按支付类型选择布局
        String type = dataManager.getProcessType();
        // The process type picks the layout: "2" gets the wx layout, "1" the micro layout, and
        // anything else, including null, the combined layout. Auth-sign mode uses the black variants.
        // The layouts hold different subsets of the optional views, so those fields may stay null.
        if (dataManager.getAuthSign()) {
            if (TextUtils.equals(type, "2")) {
                setContentView(R.layout.pos_pay_wx_activity_black);
            } else if (TextUtils.equals(type, "1")) {
                setContentView(R.layout.pos_pay_activity_black);
            } else {
                setContentView(R.layout.pos_pay_all_activity_black);
            }

        } else {
            if (TextUtils.equals(type, "2")) {
                setContentView(R.layout.pos_pay_wx_activity);
            } else if (TextUtils.equals(type, "1")) {
                setContentView(R.layout.pos_pay_activity);
            } else {
                setContentView(R.layout.pos_pay_all_activity);
            }

        }

        // Binding must follow setContentView so the lookups search the chosen layout. The binder
        // fails if toolbar_menu_title, cv_micro_list or cv_print is missing.
        ButterKnife.bind(this);
    }

    /**
     * The entry view exists only in some layouts, so the binding is optional. In auth-sign mode the
     * action is refused with a toast until signed in.
     */
    @Nullable
    @OnClick(R.id.cv_micro_pay)
    @Optional
    void onClickEntering() {
        if (dataManager.getAuthSign()) {
            if (signedIn) {
                startActivity(new Intent(this, MicroPayActivity.class));
            } else {
                BTGApplication.get(this).showToast("抱歉，请签到后再进行操作");
            }

        } else {
            startActivity(new Intent(this, MicroPayActivity.class));
        }

    }

    @Nullable
    @OnClick(R.id.cv_micro_reverse)
    @Optional
    void onClickMicroReverse() {
        // Same gating as onClickEntering: in auth-sign mode the action runs only when signedIn,
        // and otherwise it always runs.
        if (dataManager.getAuthSign()) {
            if (signedIn) {
                startActivity(new Intent(this, MicroReverseActivity.class));
            } else {
                BTGApplication.get(this).showToast("抱歉，请签到后再进行操作");
            }
        } else {
            startActivity(new Intent(this, MicroReverseActivity.class));
        }

    }

    @Nullable
    @OnClick(R.id.cv_micro_cancel)
    @Optional
    void onClickmicroCancel() {
        if (dataManager.getAuthSign()) {
            if (signedIn) {
                // Cancel reuses MicroReverseActivity and passes the extra "type" = "cancel" to
                // tell it apart from a plain reverse.
                Intent intent = new Intent(this, MicroReverseActivity.class);
                intent.putExtra("type", "cancel");
                startActivity(intent);
            } else {
                BTGApplication.get(this).showToast("抱歉，请签到后再进行操作");
            }
        } else {
            Intent intent = new Intent(this, MicroReverseActivity.class);
            intent.putExtra("type", "cancel");
            startActivity(intent);
        }

    }

    @Nullable
    @OnClick(R.id.cv_wx_pay)
    @Optional
    void onClickWxPay() {
        // Gated like the other optional actions. Its view exists only in the layouts that contain
        // cv_wx_pay.
        if (dataManager.getAuthSign()) {
            if (signedIn) {
                startActivity(new Intent(this, WxPayActivity.class));

            } else {
                BTGApplication.get(this).showToast("抱歉，请签到后再进行操作");
            }
        } else {
            startActivity(new Intent(this, WxPayActivity.class));

        }

    }

    @OnClick(R.id.cv_micro_list)
    void onClickMicroList() {
        // This view is required, so unlike the optional actions this handler exists in every
        // layout, with the same auth-sign gating.
        if (dataManager.getAuthSign()) {
            if (signedIn) {
                startActivity(new Intent(this, MicroListActivity.class));
            } else {
                BTGApplication.get(this).showToast("抱歉，请签到后再进行操作");
            }
        } else {
            startActivity(new Intent(this, MicroListActivity.class));
        }
    }

    @OnClick(R.id.cv_print)
    void onClickPrint() {
        // Print is never gated by signedIn. Auth-sign mode chooses the screen that carries sign
        // handling, and other modes choose the no-sign screen.
        if (dataManager.getAuthSign()) {
            startActivity(new Intent(this, PosPrintActivity.class));
        } else {
            startActivity(new Intent(this, PosPrintNoSignActivity.class));
        }
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        // Kept for the later reply callbacks, which change the title after the toolbar is ready.
        toolbarController = toolbarHelper;
        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);
        // SRC_ATOP tints the navigation icon's visible pixels with order1, matching the title
        // color on the white toolbar.
        toolbarHelper.getToolbar().getNavigationIcon().setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);
        TextView title = (TextView) toolbarHelper.getToolbar().findViewById(R.id.toolbar_title);
        title.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));
        // Dark status-bar icons stay readable over the white toolbar set above.
        statusBar.statusBarDarkFont(true).init();
        // The toolbar's back arrow only finishes this screen, unlike the hardware back key, which
        // goes through exitToWelcome.
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PosPayActivity.this.finish();
            }
        });
        toolbarHelper.setTitle("POS支付");
    }

    private void initDialogs() {
        // setCancelable(false) keeps outside taps and back from closing the dialog, so only its
        // own buttons dismiss it.
        signInDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_signin))
                .setContentBackgroundResource(R.color.default_back_color)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Cancel and the image2 close icon both dismiss the dialog, while confirm
                        // starts the sign-in request.
                        switch (view.getId()) {
                            case R.id.bu_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.bu_confirm:
                                // Cancel, confirm and close are disabled so the dialog can be
                                // neither closed nor resubmitted while the request runs.
                                signInCancel.setEnabled(false);
                                signInConfirm.setEnabled(false);
                                signInConfirm.setVisibility(View.INVISIBLE);
                                signInProgress.setVisibility(View.VISIBLE);
                                signInChart.startProgress();
                                signInClose.setEnabled(false);

                                // The dialog stays locked until showHotelSignInfo or showMessage
                                // re-enables its controls.
                                presenter.loadHotelSignInfo();
                                break;
                            case R.id.image2:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .setExpanded(false)
                .setMargin(UiUtils.dpToPx(30), 0, UiUtils.dpToPx(30), 0)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();

        // Child views are looked up only after create(), because the content holder's views exist
        // only once the dialog is built.
        signInCancel = (TextView) signInDialog.findViewById(R.id.bu_cancel);
        signInConfirm = (TextView) signInDialog.findViewById(R.id.bu_confirm);
        signInProgress = (FrameLayout) signInDialog.findViewById(R.id.fl_fc);
        signInChart = (FitChart) signInDialog.findViewById(R.id.fc_fc);
        signInChart.setBegin(false);
        signInChart.setMinValue(0f);
        signInChart.setMaxValue(360f);
        signInChart.setValue((float) (360));
        signInChart.setAnimationSeek(0.75f);
        signInClose = (ImageView) signInDialog.findViewById(R.id.image2);


        // The sign-out layout reuses the same child ids as sign-in. The lookups stay apart because
        // each searches its own dialog.
        signOutDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_sign_out))
                .setContentBackgroundResource(R.color.default_back_color)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.bu_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.bu_confirm:
                                signOutCancel.setEnabled(false);
                                signOutConfirm.setEnabled(false);
                                signOutConfirm.setVisibility(View.INVISIBLE);
                                signOutProgress.setVisibility(View.VISIBLE);
                                signOutChart.startProgress();
                                signOutClose.setEnabled(false);
                                // Here the lock is lifted only by showHotelUnSignInfo or
                                // showError(String).
                                presenter.loadHotelUnSignInfo();
                                break;
                            case R.id.image2:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .setExpanded(false)
                .setMargin(UiUtils.dpToPx(30), 0, UiUtils.dpToPx(30), 0)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();

        signOutCancel = (TextView) signOutDialog.findViewById(R.id.bu_cancel);
        signOutConfirm = (TextView) signOutDialog.findViewById(R.id.bu_confirm);
        signOutProgress = (FrameLayout) signOutDialog.findViewById(R.id.fl_fc);
        signOutChart = (FitChart) signOutDialog.findViewById(R.id.fc_fc);
        signOutChart.setBegin(false);
        signOutChart.setMinValue(0f);
        signOutChart.setMaxValue(360f);
        signOutChart.setValue((float) (360));
        signOutChart.setAnimationSeek(0.75f);
        signOutClose = (ImageView) signOutDialog.findViewById(R.id.image2);

        // 需要签到时先查询签到状态
        if (dataManager.getAuthSign()) {
            presenter.loadSignStatus();
        }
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
        // Detaching after super.onDestroy stops later presenter replies from reaching this
        // destroyed view.
        presenter.detachView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        PosPayActivity.this.finish();
    }

    @Override
    public void showError() {
        errorDialog.show();
    }

    /**
     * 重写返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling does not also finish the
        // activity; exitToWelcome does that itself.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            exitToWelcome();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 跳转界面
     */
    private void exitToWelcome() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Only the frontmost task is requested, which is the task this activity runs in while it
        // handles the back key.
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);

        // WelcomeActivity is started when no task info comes back, or when the task's root and top
        // activities share a class name. For example, with root PosPayActivity and top
        // PosPayActivity the names match, so WelcomeActivity opens before this screen finishes.
        // With a different root, only finish runs.
        if (taskInfo.size() <= 0 || taskInfo.get(0).baseActivity.getClassName().equals(taskInfo.get(0).topActivity.getClassName())) {
            Intent intent = new Intent(PosPayActivity.this, WelcomeActivity.class);

            startActivity(intent);
        }

        PosPayActivity.this.finish();
    }

    @Override
    public void showSignStatus(SignStatusInfo signStatusInfo) {
        // Only code "0" changes state. Under it, the message "CANSIGN" means not signed in: icons
        // go gray and signedIn becomes false. Any other message is treated as signed in. A non-"0"
        // code shows the reply's message and leaves signedIn as it was.
        if (TextUtils.equals(signStatusInfo.code(), "0")) {
            if (TextUtils.equals(signStatusInfo.data().message(), "CANSIGN")) {

                toolbarController.setTitle("未上班");
                signedIn = false;
                if (ivMicroPay != null) {
                    ivMicroPay.setImageResource(R.mipmap.micro_pay_gray);
                }
                if (ivMicroReverse != null) {
                    ivMicroReverse.setImageResource(R.mipmap.micro_reverse_gray);
                }
                if (ivWxPay != null) {
                    ivWxPay.setImageResource(R.mipmap.wx_pay_gray);
                }
                if (ic_ToMicro != null) {
                    ic_ToMicro.setImageResource(R.mipmap.to_micro_gray);
                }
                if (iv_micro_cancel != null) {
                    iv_micro_cancel.setImageResource(R.mipmap.micro_canccel_gray);
                }
                if (rlMicroBg != null) {
                    rlMicroBg.setBackgroundResource(R.mipmap.bg_micro_gray);
                }
                ivMicroList.setImageResource(R.mipmap.micro_list_gray);

                // The toolbar button is restyled and made visible here, because it is only shown
                // once a status reply arrives. The margin cast requires toolbaMenu's layout params
                // to be Toolbar.LayoutParams, so its parent must be the Toolbar.
                toolbaMenu.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.sb_yellow2));
                toolbaMenu.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_normal_body));
                toolbaMenu.setBackgroundResource(R.mipmap.micro_in);
                toolbaMenu.setPadding(UiUtils.dpToPx(getBaseContext(), 5.0F), UiUtils.dpToPx(getBaseContext(), 1.0F), UiUtils.dpToPx(getBaseContext(), 5.0F), UiUtils.dpToPx(getBaseContext(), 1.0F));
                toolbaMenu.setVisibility(View.VISIBLE);
                ((Toolbar.LayoutParams) toolbaMenu.getLayoutParams()).setMargins(0, 0, UiUtils.dpToPx(getBaseContext(), 15.0F), 0);
            } else {
                toolbarController.setTitle("POS支付");

                // The signed-in branch restores the colored images and the micro_out button
                // background, matching what a successful sign-in does.
                signedIn = true;
                if (ivMicroPay != null) {
                    ivMicroPay.setImageResource(R.mipmap.micro_pay);
                }
                if (ivMicroReverse != null) {
                    ivMicroReverse.setImageResource(R.mipmap.micro_reverse);
                }
                ivMicroList.setImageResource(R.mipmap.micro_list);
                toolbarController.setTitle("POS支付");
                if (ivWxPay != null) {
                    ivWxPay.setImageResource(R.mipmap.ic_all_pay);
                }
                if (ic_ToMicro != null) {
                    ic_ToMicro.setImageResource(R.mipmap.to_micro);
                }
                if (iv_micro_cancel != null) {
                    iv_micro_cancel.setImageResource(R.mipmap.micro_cancel);
                }
                if (rlMicroBg != null) {
                    rlMicroBg.setBackgroundResource(R.mipmap.bg_micro);
                }
                toolbaMenu.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.sb_yellow2));
                toolbaMenu.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_normal_body));
                toolbaMenu.setBackgroundResource(R.mipmap.micro_out);
                toolbaMenu.setPadding(UiUtils.dpToPx(getBaseContext(), 5.0F), UiUtils.dpToPx(getBaseContext(), 1.0F), UiUtils.dpToPx(getBaseContext(), 5.0F), UiUtils.dpToPx(getBaseContext(), 1.0F));

                toolbaMenu.setVisibility(View.VISIBLE);
                ((Toolbar.LayoutParams) toolbaMenu.getLayoutParams()).setMargins(0, 0, UiUtils.dpToPx(getBaseContext(), 15.0F), 0);


            }
        } else {
            BTGApplication.get(PosPayActivity.this).showToast(signStatusInfo.message());
        }
    }

    @Override
    public void showHotelSignInfo(hotelSignInfo hotelSignInfo) {
        // The dialog's controls are unlocked and the dialog dismissed before the code is checked,
        // so a failed sign-in also leaves the dialog idle and closed.
        signInCancel.setEnabled(true);
        signInConfirm.setEnabled(true);
        signInChart.stopProgress();
        signInProgress.setVisibility(View.INVISIBLE);
        signInConfirm.setVisibility(View.VISIBLE);
        signInClose.setEnabled(true);
        signInDialog.dismiss();
        // Code "0" switches every present icon to its colored image and sets signedIn. Any other
        // code shows data().message() and leaves the state unchanged.
        if (TextUtils.equals(hotelSignInfo.code(), "0")) {
            toolbaMenu.setBackgroundResource(R.mipmap.micro_out);
            if (ivMicroPay != null) {
                ivMicroPay.setImageResource(R.mipmap.micro_pay);
            }
            if (ivMicroReverse != null) {
                ivMicroReverse.setImageResource(R.mipmap.micro_reverse);
            }
            ivMicroList.setImageResource(R.mipmap.micro_list);
            toolbarController.setTitle("POS支付");
            if (ivWxPay != null) {
                ivWxPay.setImageResource(R.mipmap.ic_all_pay);
            }
            if (ic_ToMicro != null) {
                ic_ToMicro.setImageResource(R.mipmap.to_micro);
            }
            if (iv_micro_cancel != null) {
                iv_micro_cancel.setImageResource(R.mipmap.micro_cancel);
            }
            if (rlMicroBg != null) {
                rlMicroBg.setBackgroundResource(R.mipmap.bg_micro);
            }
            signedIn = true;
        } else {
            BTGApplication.get(PosPayActivity.this).showToast(hotelSignInfo.data().message());
        }
    }

    @Override
    public void showMessage(String message) {

        // This restores only the sign-in dialog's controls and does not dismiss it, so the user
        // can retry confirm or close it.
        BTGApplication.get(PosPayActivity.this.getBaseContext()).showToast(message);
        signInCancel.setEnabled(true);
        signInConfirm.setEnabled(true);
        signInChart.stopProgress();
        signInProgress.setVisibility(View.INVISIBLE);
        signInConfirm.setVisibility(View.VISIBLE);
        signInClose.setEnabled(true);


    }

    @Override
    public void showHotelUnSignInfo(hotelUnSignInfo hotelUnSignInfo) {
        // Mirrors showHotelSignInfo: unlock, dismiss, then on code "0" gray the icons and clear
        // signedIn. Any other code shows the message and changes nothing.
        signOutCancel.setEnabled(true);
        signOutConfirm.setEnabled(true);
        signOutChart.stopProgress();
        signOutProgress.setVisibility(View.INVISIBLE);
        signOutConfirm.setVisibility(View.VISIBLE);
        signOutClose.setEnabled(true);

        signOutDialog.dismiss();
        if (TextUtils.equals(hotelUnSignInfo.code(), "0")) {
            toolbaMenu.setBackgroundResource(R.mipmap.micro_in);
            if (ivMicroPay != null) {
                ivMicroPay.setImageResource(R.mipmap.micro_pay_gray);
            }
            if (ivMicroReverse != null) {
                ivMicroReverse.setImageResource(R.mipmap.micro_reverse_gray);
            }
            ivMicroList.setImageResource(R.mipmap.micro_list_gray);
            if (ivWxPay != null) {
                ivWxPay.setImageResource(R.mipmap.wx_pay_gray);
            }
            if (ic_ToMicro != null) {
                ic_ToMicro.setImageResource(R.mipmap.to_micro_gray);
            }
            if (iv_micro_cancel != null) {
                iv_micro_cancel.setImageResource(R.mipmap.micro_canccel_gray);
            }
            if (rlMicroBg != null) {
                rlMicroBg.setBackgroundResource(R.mipmap.bg_micro_gray);
            }
            toolbarController.setTitle("未上班");
            signedIn = false;
        } else {
            BTGApplication.get(PosPayActivity.this).showToast(hotelUnSignInfo.data().message());
        }

    }

    @Override
    public void showError(String errorMsg) {
        // This restores only the sign-out dialog's controls and leaves it open for another
        // attempt.
        BTGApplication.get(PosPayActivity.this.getBaseContext()).showToast(errorMsg);
        signOutCancel.setEnabled(true);
        signOutConfirm.setEnabled(true);
        signOutChart.stopProgress();
        signOutProgress.setVisibility(View.INVISIBLE);
        signOutConfirm.setVisibility(View.VISIBLE);
        signOutClose.setEnabled(true);

    }
}
