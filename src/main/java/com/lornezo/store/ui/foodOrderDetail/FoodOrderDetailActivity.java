/*
 * Shows one food order's details and lets the user cancel an unpaid order or refund a paid one.
 * onCreate binds views, builds the cancel and refund dialogs, attaches the presenter and asks it
 * to load the order by the id taken from the intent. The presenter answers through the
 * FoodOrderDetailView callbacks; showOrderDetail stores the order and showOrderInfo fills the
 * cards and sets status, which decides which dialog the toolbar menu opens. A confirm tap locks
 * its dialog behind a spinner until a presenter callback unlocks it, and success callbacks close
 * the dialog and reload the order. Amounts arrive as strings that are divided by 100 and shown
 * with two decimals.
 */
package com.lornezo.store.ui.foodOrderDetail;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.foodOrder.FoodOrderInfo;
import com.lornezo.store.data.entity.foodOrder.FoodRefundInfo;
import com.lornezo.store.data.entity.foodOrder.RefundPermessionInfo;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.MoneyUtils;
import com.lornezo.store.util.StringUtils;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.UiUtils;
import com.lornezo.store.util.AppUtil.FeatureSwitch;
import com.lornezo.store.util.print.ReceiptPrinter;
import com.lornezo.store.util.DecimalInputWatcher;
import com.lornezo.store.widget.DividerItemDecoration;
import com.lornezo.store.widget.progressView.FitChart;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

import javax.inject.Inject;

/**
 * 订单信息管理
 */
public class FoodOrderDetailActivity extends ToolBarActivity implements FoodOrderDetailView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Injected in initContentView, attached in onCreate and detached in onDestroy; every load,
     * cancel and refund request goes through it.
     */
    @Inject
    FoodOrderDetailPresenter presenter;
    /**
     * Lists orderInfo.coupon() in the card section; it gets the order's pay status before each new
     * list.
     */
    @Inject
    FoodOrderCardAdapter cardAdapter;
    /**
     * Lists orderInfo.refund(); a tap on an item's child view prints the receipt for that refund's
     * position.
     */
    @Inject
    FoodOrderRefundAdapter refundAdapter;

    @BindView(R.id.rv_card)
    RecyclerView rvCard;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;

    @BindView(R.id.tv_yh_amount)
    TextView tvYhAmount;

    @BindView(R.id.ll_youhui)
    LinearLayout llYouhui;

    @BindView(R.id.tv_hd)
    TextView tvHd;

    @BindView(R.id.ll_maidan)
    LinearLayout llMaidan;

    @BindView(R.id.tv_store)
    TextView tvStore;

    @BindView(R.id.cv_order)
    CardView cvOrder;

    @BindView(R.id.cv_card)
    CardView cvCard;

    @BindView(R.id.tv_number1)
    TextView tvNumber1;

    @BindView(R.id.tv_pay_time1)
    TextView tvPayTime1;

    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;

    @BindView(R.id.tv_pay_amount1)
    TextView tvPayAmount1;

    @BindView(R.id.tv_pay_type)
    TextView tvPayType;

    @BindView(R.id.cv_pay)
    CardView cvPay;

    @BindView(R.id.ll_order)
    LinearLayout llOrder;

    @BindView(R.id.ll_card)
    LinearLayout llCard;

    @BindView(R.id.ll_pay)
    LinearLayout llPay;

    @BindView(R.id.tv_pay_lable)
    TextView tvPayLable;

    @BindView(R.id.ll_refund)
    LinearLayout llRefund;

    @BindView(R.id.rv_refund)
    RecyclerView rvRefund;

    @BindView(R.id.cv_refund)
    CardView cvRefund;

    /**
     * One toolbar view serves both actions: showOrderInfo sets its text and visibility per pay
     * status, and a tap goes to showDialog.
     */
    @BindView(R.id.toolbar_menu_title)
    TextView toolbaMenu;

    /**
     * Built once in initViews; the child views cached below are toggled to lock the dialog while a
     * cancel request runs and to unlock it afterwards.
     */
    private DialogPlus cancelDialog; //取消订单
    private TextView cancelButton;
    private TextView cancelConfirmButton;
    private FrameLayout cancelProgressLayout;
    private FitChart cancelFitChart;
    private ImageView cancelImage;

    /**
     * Built once in initViews, like cancelDialog; its fields are locked during a refund request
     * and unlocked by showStatusMessage or showRefundMessage.
     */
    private DialogPlus refundDialog; //退款
    private TextView refundCancelButton;
    private TextView refundConfirmButton;
    private TextView refundTitleButton;
    private EditText refundEditText;
    private FrameLayout refundProgressLayout;
    private FitChart refundFitChart;
    private ImageView refundImage;
    /**
     * Fetched in initViews and used to force the keyboard up for refundEditText and to hide it
     * again when the refund dialog closes.
     */
    private InputMethodManager imm;


    @Inject
    AppPreferences localStore;

    /**
     * Comes from the intent extra when one was passed and is replaced by each showOrderDetail; the
     * cancel and refund requests and the receipt printing read their id and amounts from it.
     */
    private FoodOrderInfo orderInfo;
    /**
     * Used for loading only when the intent carried no FoodOrderInfo.
     */
    private String orderId;
    /**
     * Sum of refundMoney over refunds in status "1" or "2", in the same raw units as
     * orderReceiveMoney; showOrderInfo recomputes it, and receive minus this total is the amount
     * still refundable.
     */
    private double refundTotal = 0;

    /**
     * 当前状态 0：其他，1：待支付，2：可退款
     */
    private int status = 0;

    /**
     * Opens the dialog that matches status: 1 opens cancel and 2 opens refund, while 0 does
     * nothing. Each opening first resets the dialog to its idle look (confirm visible, spinner
     * hidden) and clears the refund amount, then forces the keyboard onto the amount field.
     */
    @OnClick(R.id.toolbar_menu_title)
    void showDialog() {
        if (status == 1) {
            cancelConfirmButton.setVisibility(View.VISIBLE);
            cancelProgressLayout.setVisibility(View.INVISIBLE);
            cancelDialog.show();
        } else if (status == 2) {
            refundConfirmButton.setVisibility(View.VISIBLE);
            refundProgressLayout.setVisibility(View.INVISIBLE);
            refundEditText.setText("");
            refundEditText.setSelection(0);
            refundDialog.show();
            refundEditText.requestFocus();
            imm.showSoftInput(refundEditText, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * The whole order travels as a parcelable extra, but onCreate still reloads it by its id, so
     * the screen shows server data rather than only the passed copy.
     */
    public static Intent createIntent(Context context, FoodOrderInfo orderInfo) {
        Intent intent = new Intent(context, FoodOrderDetailActivity.class);
        intent.putExtra("foodOrderInfo", orderInfo);
        return intent;
    }

    /**
     * For callers that know only the id; orderInfo stays unset until the first showOrderDetail
     * arrives.
     */
    public static Intent createIntentForOrderId(Context context, String orderId) {
        Intent intent = new Intent(context, FoodOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    /**
     * initViews dereferences the views and injected objects bound in initContentView, so that
     * binding must already have happened when initViews runs. The view is attached before the
     * first load request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        presenter.attachView(this);
        // When both extras are present the FoodOrderInfo's id is used and the orderId extra is
        // ignored.
        orderInfo = getIntent().getParcelableExtra("foodOrderInfo");
        orderId = getIntent().getStringExtra("orderId");
        if (StringUtils2.isNotEmpty(orderInfo)) {
            presenter.loadOrderDetail(orderInfo.orderId(), false);
        } else {
            presenter.loadOrderDetail(orderId, false);
        }

    }

    @Override
    protected void initContentView() {


        // Injection must come before binding and initViews, because initViews already uses the
        // injected adapters and presenter.
        getActivityComponent().inject(this);
        setContentView(R.layout.food_order_detail_activity);

        // Binding must follow setContentView so the layout's views exist to be looked up.
        ButterKnife.bind(this);

    }




    /**
     * Themes the toolbar for this screen: white background, and the navigation icon and title
     * tinted with the same order color. Dark status-bar icons keep them visible against the light
     * bar.
     */
    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {



        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);

        toolbarHelper.getToolbar().getNavigationIcon().setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);

        ((TextView) toolbarHelper.getToolbar().findViewById(R.id.toolbar_title)).setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));


        statusBar.statusBarDarkFont(true).init();
        // The navigation arrow and the back key both go through exitPage, so either one can route
        // to the welcome page.
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
            }
        });

        toolbarHelper.setTitle("订单详情");

    }

    /**
     * Hides all four sections and their cards until showOrderInfo decides which ones the order's
     * status needs. It then sets up both lists, styles the toolbar menu, and builds both dialogs
     * and caches their child views, so the dialogs exist before any tap can reach showDialog.
     */
    private void initViews() {

        llOrder.setVisibility(View.GONE);
        cvOrder.setVisibility(View.GONE);
        llCard.setVisibility(View.GONE);
        cvCard.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);
        cvPay.setVisibility(View.GONE);
        llRefund.setVisibility(View.GONE);
        cvRefund.setVisibility(View.GONE);


        // The first five items appear without the adapter's item animation, and isFirstOnly(false)
        // lets later items animate each time they come into view; the refund list uses the same
        // settings.
        cardAdapter.setNotDoAnimationCount(5);
        cardAdapter.isFirstOnly(false);
        rvCard.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        rvCard.setHasFixedSize(true);
        rvCard.setAdapter(cardAdapter);

        refundAdapter.setNotDoAnimationCount(5);
        refundAdapter.isFirstOnly(false);
        rvRefund.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        rvRefund.addItemDecoration(new DividerItemDecoration(this, 1, false, false));
        rvRefund.setHasFixedSize(true);
        rvRefund.setAdapter(refundAdapter);

        // Tapping a child view of a refund row prints the receipt for that refund only, chosen by
        // its position in orderInfo.refund().
        refundAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReceiptPrinter.printRefundReceipt(FoodOrderDetailActivity.this, orderInfo, localStore.getStoreId(), position);
            }
        });

        toolbaMenu.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.sb_yellow2));
        toolbaMenu.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_normal_body));
        toolbaMenu.setBackgroundResource(R.drawable.shape_yellow_back3);
        toolbaMenu.setPadding(UiUtils.dpToPx(getBaseContext(), 5.0F), UiUtils.dpToPx(getBaseContext(), 1.0F), UiUtils.dpToPx(getBaseContext(), 5.0F), UiUtils.dpToPx(getBaseContext(), 1.0F));
        // The cast assumes toolbaMenu sits directly inside a Toolbar; the right margin is changed
        // on its existing layout params object.
        Toolbar.LayoutParams lp = (Toolbar.LayoutParams) toolbaMenu.getLayoutParams();
        lp.setMargins(0, 0, UiUtils.dpToPx(getBaseContext(), 15.0F), 0);

        /**
         * 取消订单
         */

        cancelDialog = DialogPlus.newDialog(FoodOrderDetailActivity.this)
                .setContentHolder(new ViewHolder(R.layout.dialog_food_order_cancle))
                .setContentBackgroundResource(R.color.default_back_color)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    // The close icon and the cancel button only dismiss the dialog. Confirm
                    // disables every tappable view, swaps the confirm button for the spinner and
                    // sends the cancel request. showCouponMessage unlocks the dialog and leaves it
                    // open; showPayMessage unlocks it, closes it and reloads the order.
                    @Override
                    public void onClick(final DialogPlus share, View view) {

                        switch (view.getId()) {
                            case R.id.image2:
                            case R.id.bu_cancel:
                                share.dismiss();
                                break;
                            case R.id.bu_confirm:
                                cancelButton.setEnabled(false);
                                cancelConfirmButton.setEnabled(false);
                                cancelConfirmButton.setVisibility(View.INVISIBLE);
                                cancelProgressLayout.setVisibility(View.VISIBLE);
                                cancelFitChart.startProgress();
                                cancelImage.setEnabled(false);
                                presenter.cancelOrder(orderInfo.orderId());
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setExpanded(false)
                .setMargin(UiUtils.dpToPx(30), 0, UiUtils.dpToPx(30), 0)
                .setContentHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setContentWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();

        // The lookups come after create(), when the dialog's content layout has been inflated.
        cancelButton = (TextView) cancelDialog.findViewById(R.id.bu_cancel);
        cancelConfirmButton = (TextView) cancelDialog.findViewById(R.id.bu_confirm);
        cancelProgressLayout = (FrameLayout) cancelDialog.findViewById(R.id.fl_fc);
        cancelFitChart = (FitChart) cancelDialog.findViewById(R.id.fc_fc);
        // The chart gets a range of 0 to 360 and the value 360; startProgress and stopProgress
        // around each request turn its animation on and off.
        cancelFitChart.setBegin(false);
        cancelFitChart.setMinValue(0f);
        cancelFitChart.setMaxValue(360f);
        cancelFitChart.setValue(360f);
        cancelFitChart.setAnimationSeek(0.75f);
        cancelImage = (ImageView) cancelDialog.findViewById(R.id.image2);

        /**
         * 退款
         */

        refundDialog = DialogPlus.newDialog(FoodOrderDetailActivity.this)
                .setContentHolder(new ViewHolder(R.layout.dialog_food_order_refund))
                .setContentBackgroundResource(R.color.default_back_color)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(new OnClickListener() {
                    // Close and cancel dismiss the dialog and hide the keyboard that showDialog
                    // forced up. Confirm locks all inputs and sends the typed amount together with
                    // the remaining refundable amount. Tapping tv_title1 fills in the full
                    // remaining amount.
                    @Override
                    public void onClick(final DialogPlus share, View view) {

                        switch (view.getId()) {
                            case R.id.image2:
                            case R.id.bu_cancel:
                                share.dismiss();
                                if (imm.isActive())
                                    imm.hideSoftInputFromWindow(refundEditText.getWindowToken(), 0);
                                break;
                            case R.id.bu_confirm:
                                refundCancelButton.setEnabled(false);
                                refundConfirmButton.setEnabled(false);
                                refundConfirmButton.setVisibility(View.INVISIBLE);
                                refundProgressLayout.setVisibility(View.VISIBLE);
                                refundFitChart.startProgress();
                                refundImage.setEnabled(false);
                                refundTitleButton.setEnabled(false);
                                refundEditText.setEnabled(false);
                                // The third argument is the remaining refundable amount in raw
                                // units: with orderReceiveMoney "10000" and refundTotal 2500 it is
                                // 7500, while the typed text stays in display units such as
                                // "75.00".
                                presenter.refundOrder(orderInfo.orderId(), refundEditText.getText().toString(),
                                        StringUtils.parseDouble(orderInfo.orderReceiveMoney()) - refundTotal);
                                break;
                            case R.id.tv_title1:
                                // Same remaining amount, converted for display: (10000 - 2500) /
                                // 100 = 75 is formatted as "75.00", and the cursor moves to the
                                // end of the text.
                                refundEditText.setText(StringUtils.formatDouble((StringUtils.parseDouble(orderInfo.orderReceiveMoney()) - refundTotal) / 100, "0.00"));
                                refundEditText.setSelection(refundEditText.length());
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setExpanded(false)
                .setMargin(UiUtils.dpToPx(30), 0, UiUtils.dpToPx(30), 0)
                .setContentHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setContentWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center)
                .create();

        refundCancelButton = (TextView) refundDialog.findViewById(R.id.bu_cancel);
        refundConfirmButton = (TextView) refundDialog.findViewById(R.id.bu_confirm);
        refundProgressLayout = (FrameLayout) refundDialog.findViewById(R.id.fl_fc);
        refundFitChart = (FitChart) refundDialog.findViewById(R.id.fc_fc);
        refundFitChart.setBegin(false);
        refundFitChart.setMinValue(0f);
        refundFitChart.setMaxValue(360f);
        refundFitChart.setValue(360f);
        refundFitChart.setAnimationSeek(0.75f);
        refundImage = (ImageView) refundDialog.findViewById(R.id.image2);
        refundTitleButton = (TextView) refundDialog.findViewById(R.id.tv_title1);
        refundEditText = (EditText) refundDialog.findViewById(R.id.et_content);
        // The watcher filters the amount as it is typed, so the text later sent with the refund
        // request is the filtered text.
        refundEditText.addTextChangedListener(new DecimalInputWatcher(-1, 2));
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Turns on ImmersionBar's keyboard handling for this window, so the soft keyboard opened
        // for the refund amount fits with the immersive bar setup.
        ImmersionBar.with(this).keyboardEnable(true, 19).init();
    }

    /**
     * Detaching after super.onDestroy keeps the presenter from calling back into a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Starts a new load with the same id choice as onCreate, taking orderInfo's id when it is set
     * and the orderId extra otherwise.
     */
    @Override
    public void showLoading() {

        if (StringUtils2.isNotEmpty(orderInfo)) {
            presenter.loadOrderDetail(orderInfo.orderId(), false);
        } else {
            presenter.loadOrderDetail(orderId, false);
        }

    }

    /**
     * Leaves the screen by the same path as the back key, including the fallback to the welcome
     * page.
     */
    @Override
    public void hideLoading() {
        exitPage();

    }

    /**
     * Uses the error dialog provided by the parent activity.
     */
    @Override
    public void showError() {
        errorDialog.show();
    }

    /**
     * Only the exact string "1" shows the menu; any other value hides it. For refundable orders
     * showOrderInfo first hides the menu and asks for permission, so the refund button appears
     * only after this callback allows it.
     */
    @Override
    public void showRefundPermission(RefundPermessionInfo info) {
        if (TextUtils.equals(info.permission(), "1")) {
            toolbaMenu.setVisibility(View.VISIBLE);
        } else {
            toolbaMenu.setVisibility(View.GONE);
        }


    }


    /**
     * Prints the receipt for the whole order and ignores the tapped position.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ReceiptPrinter.printConsumeReceipt(this, orderInfo, localStore.getStoreId());
    }

    /**
     * 消费明细
     */
    private void showOrderInfo() {

        llOrder.setVisibility(View.VISIBLE);
        cvOrder.setVisibility(View.VISIBLE);
        tvNumber.setText(StringUtils2.isEmpty(orderInfo.orderId()) ? "-" : orderInfo.orderId());
        tvPayTime.setText(StringUtils2.isEmpty(orderInfo.createdAt()) ? "-" : orderInfo.createdAt());
        // The reset stops repeated reloads from adding the same refunds again. Example: refunds of
        // 3000 (status "2"), 2000 (status "1") and 1000 (status "3") give 5000, because other
        // statuses are skipped.
        refundTotal = 0;
        if (StringUtils2.isNotEmpty(orderInfo.refund())) {
            for (FoodRefundInfo refundInfo : orderInfo.refund()) {
                if ("2".equals(refundInfo.status()) || "1".equals(refundInfo.status())) {
                    refundTotal = MoneyUtils.add(refundTotal, StringUtils.parseDouble(refundInfo.refundMoney()));
                }
            }
        }

        // orderPayStatus must be non-null, since a switch on a null String throws
        // NullPointerException.
        switch (orderInfo.orderPayStatus()) {
            case "1"://1待支付,
                tvStatus.setText("待支付");

                tvPayLable.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.sb_red1));
                tvPayLable.setText("待付金额：");

                tvPayAmount.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.sb_red1));
                // The pending state shows orderPayMoney, the amount still due, in red; every paid
                // state shows orderReceiveMoney instead.
                tvPayAmount.setText("¥" + StringUtils.formatDouble(StringUtils.parseDouble(orderInfo.orderPayMoney()) / 100, "0.00"));

                if (StringUtils2.isEmpty(orderInfo.coupon())) {
                    llCard.setVisibility(View.GONE);
                    cvCard.setVisibility(View.GONE);
                } else {
                    llCard.setVisibility(View.VISIBLE);
                    cvCard.setVisibility(View.VISIBLE);
                    cardAdapter.setStatusMode(orderInfo.orderPayStatus());
                    cardAdapter.setNewData(orderInfo.coupon());
                }

                llPay.setVisibility(View.GONE);
                cvPay.setVisibility(View.GONE);
                llRefund.setVisibility(View.GONE);
                cvRefund.setVisibility(View.GONE);
                toolbaMenu.setVisibility(View.VISIBLE);
                toolbaMenu.setText("取消订单");
                // Status 1 makes the menu open the cancel dialog; it is the only branch that shows
                // the menu straight away.
                status = 1;
                break;
            case "2"://2已支付,
                tvStatus.setText("已支付");

                tvPayLable.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order2));
                tvPayLable.setText("实付金额：");

                tvPayAmount.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order2));
                tvPayAmount.setText("¥" + StringUtils.formatDouble(StringUtils.parseDouble(orderInfo.orderReceiveMoney()) / 100, "0.00"));

                if (StringUtils2.isEmpty(orderInfo.coupon())) {
                    llCard.setVisibility(View.GONE);
                    cvCard.setVisibility(View.GONE);
                } else {
                    llCard.setVisibility(View.VISIBLE);
                    cvCard.setVisibility(View.VISIBLE);
                    cardAdapter.setStatusMode(orderInfo.orderPayStatus());
                    cardAdapter.setNewData(orderInfo.coupon());
                }

                llPay.setVisibility(View.VISIBLE);
                cvPay.setVisibility(View.VISIBLE);

                tvNumber1.setText(orderInfo.orderTransactionId());
                tvPayTime1.setText(orderInfo.orderPayTime());
                tvPayStatus.setText("支付成功");
                tvPayAmount1.setText("¥" + StringUtils.formatDouble(StringUtils.parseDouble(orderInfo.orderReceiveMoney()) / 100, "0.00"));

                tvPayType.setText(StringUtils2.isEmpty(orderInfo.orderChannel()) ? "" : orderInfo.orderChannel());

                llRefund.setVisibility(View.GONE);
                cvRefund.setVisibility(View.GONE);

                // The refund button stays hidden until showRefundPermission allows it, although
                // status 2 is set now.
                toolbaMenu.setVisibility(View.GONE);
                toolbaMenu.setText("退款");
                status = 2;
                presenter.loadRefundPermission(orderInfo.orderId());
                break;
            case "3"://3已取消,
                tvStatus.setText("已取消");

                tvPayLable.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order2));
                tvPayLable.setText("实付金额：");

                tvPayAmount.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order2));
                tvPayAmount.setText("-");

                if (StringUtils2.isEmpty(orderInfo.coupon())) {
                    llCard.setVisibility(View.GONE);
                    cvCard.setVisibility(View.GONE);
                } else {
                    llCard.setVisibility(View.VISIBLE);
                    cvCard.setVisibility(View.VISIBLE);
                    cardAdapter.setStatusMode(orderInfo.orderPayStatus());
                    cardAdapter.setNewData(orderInfo.coupon());
                }

                llPay.setVisibility(View.GONE);
                cvPay.setVisibility(View.GONE);
                llRefund.setVisibility(View.GONE);
                cvRefund.setVisibility(View.GONE);

                toolbaMenu.setVisibility(View.GONE);
                status = 0;
                break;
            // The refund list is shown whenever refunds exist. The menu is armed again only while
            // money remains refundable, so a full-refund status with a smaller refundTotal can
            // still offer a refund once permission is granted.
            case "4"://4全额退款,
                tvStatus.setText("全额退款");

                tvPayLable.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order2));
                tvPayLable.setText("实付金额：");

                tvPayAmount.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order2));
                tvPayAmount.setText("¥" + StringUtils.formatDouble(StringUtils.parseDouble(orderInfo.orderReceiveMoney()) / 100, "0.00"));

                if (StringUtils2.isEmpty(orderInfo.coupon())) {
                    llCard.setVisibility(View.GONE);
                    cvCard.setVisibility(View.GONE);
                } else {
                    llCard.setVisibility(View.VISIBLE);
                    cvCard.setVisibility(View.VISIBLE);
                    cardAdapter.setStatusMode(orderInfo.orderPayStatus());
                    cardAdapter.setNewData(orderInfo.coupon());
                }

                llPay.setVisibility(View.VISIBLE);
                cvPay.setVisibility(View.VISIBLE);

                tvNumber1.setText(orderInfo.orderTransactionId());
                tvPayTime1.setText(orderInfo.orderPayTime());
                tvPayStatus.setText("支付成功");
                tvPayAmount1.setText("¥" + StringUtils.formatDouble(StringUtils.parseDouble(orderInfo.orderReceiveMoney()) / 100, "0.00"));

                tvPayType.setText(StringUtils2.isEmpty(orderInfo.orderChannel()) ? "" : orderInfo.orderChannel());
                if (StringUtils2.isEmpty(orderInfo.refund())) {
                    llRefund.setVisibility(View.GONE);
                    cvRefund.setVisibility(View.GONE);
                } else {
                    llRefund.setVisibility(View.VISIBLE);
                    cvRefund.setVisibility(View.VISIBLE);
                    refundAdapter.setNewData(orderInfo.refund());
                }
                // Compares raw amounts: receive "10000" with refundTotal 10000 leaves nothing to
                // refund and sets status 0, while refundTotal 6000 sets status 2 and requests
                // permission.
                if (refundTotal >= StringUtils.parseDouble(orderInfo.orderReceiveMoney())) {
                    toolbaMenu.setVisibility(View.GONE);
                    status = 0;
                } else {
                    toolbaMenu.setVisibility(View.GONE);
                    toolbaMenu.setText("退款");
                    status = 2;
                    presenter.loadRefundPermission(orderInfo.orderId());
                }
                break;
            case "5"://5部分退款,
                tvStatus.setText("部分退款");

                tvPayLable.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order2));
                tvPayLable.setText("实付金额：");

                tvPayAmount.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order2));
                tvPayAmount.setText("¥" + StringUtils.formatDouble(StringUtils.parseDouble(orderInfo.orderReceiveMoney()) / 100, "0.00"));

                if (StringUtils2.isEmpty(orderInfo.coupon())) {
                    llCard.setVisibility(View.GONE);
                    cvCard.setVisibility(View.GONE);
                } else {
                    llCard.setVisibility(View.VISIBLE);
                    cvCard.setVisibility(View.VISIBLE);
                    cardAdapter.setStatusMode(orderInfo.orderPayStatus());
                    cardAdapter.setNewData(orderInfo.coupon());
                }

                llPay.setVisibility(View.VISIBLE);
                cvPay.setVisibility(View.VISIBLE);

                tvNumber1.setText(orderInfo.orderTransactionId());
                tvPayTime1.setText(orderInfo.orderPayTime());
                tvPayStatus.setText("支付成功");
                tvPayAmount1.setText("¥" + StringUtils.formatDouble(StringUtils.parseDouble(orderInfo.orderReceiveMoney()) / 100, "0.00"));

                tvPayType.setText(StringUtils2.isEmpty(orderInfo.orderChannel()) ? "" : orderInfo.orderChannel());

                if (StringUtils2.isEmpty(orderInfo.refund())) {
                    llRefund.setVisibility(View.GONE);
                    cvRefund.setVisibility(View.GONE);
                } else {
                    llRefund.setVisibility(View.VISIBLE);
                    cvRefund.setVisibility(View.VISIBLE);
                    refundAdapter.setNewData(orderInfo.refund());
                }
                // Same rule as the full-refund branch: with receive "10000" and refundTotal 4000,
                // status becomes 2 and permission is requested.
                if (refundTotal >= StringUtils.parseDouble(orderInfo.orderReceiveMoney())) {
                    toolbaMenu.setVisibility(View.GONE);
                    status = 0;
                } else {
                    toolbaMenu.setVisibility(View.GONE);
                    toolbaMenu.setText("退款");
                    status = 2;
                    presenter.loadRefundPermission(orderInfo.orderId());
                }
                break;
            case "6"://6支付失败,
                tvStatus.setText("支付失败");

                tvPayLable.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order2));
                tvPayLable.setText("实付金额：");

                tvPayAmount.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order2));
                tvPayAmount.setText("-");

                if (StringUtils2.isEmpty(orderInfo.coupon())) {
                    llCard.setVisibility(View.GONE);
                    cvCard.setVisibility(View.GONE);
                } else {
                    llCard.setVisibility(View.VISIBLE);
                    cvCard.setVisibility(View.VISIBLE);
                    cardAdapter.setStatusMode(orderInfo.orderPayStatus());
                    cardAdapter.setNewData(orderInfo.coupon());
                }

                llPay.setVisibility(View.GONE);
                cvPay.setVisibility(View.GONE);
                llRefund.setVisibility(View.GONE);
                cvRefund.setVisibility(View.GONE);
                toolbaMenu.setVisibility(View.GONE);
                status = 0;
                break;
            // An unknown status shows its raw code and hides every optional section and the menu.
            default:
                tvStatus.setText(orderInfo.orderPayStatus());

                tvPayLable.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order2));
                tvPayLable.setText("实付金额：");

                tvPayAmount.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order2));
                tvPayAmount.setText("-");

                llCard.setVisibility(View.GONE);
                cvCard.setVisibility(View.GONE);
                llPay.setVisibility(View.GONE);
                cvPay.setVisibility(View.GONE);
                llRefund.setVisibility(View.GONE);
                cvRefund.setVisibility(View.GONE);
                toolbaMenu.setVisibility(View.GONE);
                status = 0;
                break;
        }

        // Only 11-character numbers are masked: "13812345678" becomes "138****5678" (characters 0
        // to 2, then from index 7). Numbers of any other length are shown as they are, and an
        // empty one shows "-".
        if (StringUtils2.isEmpty(orderInfo.mobile())) {
            tvMobile.setText("-");
        } else if (orderInfo.mobile().length() != 11) {
            tvMobile.setText(orderInfo.mobile());
        } else {
            StringBuffer ss = new StringBuffer().append(orderInfo.mobile().substring(0, 3)).append("****").append(orderInfo.mobile().substring(7));
            tvMobile.setText(ss.toString());
        }

        tvAmount.setText("¥" + StringUtils.formatDouble(StringUtils.parseDouble(orderInfo.orderOriginPrice()) / 100, "0.00"));

        // The discount row is hidden only when both flags are exactly "0"; any other value, null
        // included, counts as chosen and shows the row.
        if ("0".equals(orderInfo.orderChooseActive()) && "0".equals(orderInfo.orderChooseMarketCoupon())) {
            llYouhui.setVisibility(View.GONE);
        } else {
            llYouhui.setVisibility(View.VISIBLE);

            // yh adds the amounts after dividing by 100, so it is already in display units.
            // Example: active 500 and coupon 300 give yh 8.0 and the text
            // "¥8.00\n（买单支付优惠：-¥5.00，营销券：-¥3.00）".
            double yh = 0;
            StringBuffer marketCoupon = new StringBuffer();
            if (!"0".equals(orderInfo.orderChooseActive())) {
                yh = yh + StringUtils.parseDouble(orderInfo.orderActiveMoney()) / 100;
                marketCoupon.append("买单支付优惠：-¥" + StringUtils.formatDouble(StringUtils.parseDouble(orderInfo.orderActiveMoney()) / 100, "0.00"));
            }
            if (!"0".equals(orderInfo.orderChooseMarketCoupon())) {
                yh = yh + StringUtils.parseDouble(orderInfo.orderMarketCouponMoney()) / 100;
                if (marketCoupon.length() == 0) {
                    marketCoupon.append("营销券：-¥" + StringUtils.formatDouble(StringUtils.parseDouble(orderInfo.orderMarketCouponMoney()) / 100, "0.00"));
                } else {
                    marketCoupon.append("，营销券：-¥" + StringUtils.formatDouble(StringUtils.parseDouble(orderInfo.orderMarketCouponMoney()) / 100, "0.00"));
                }
            }
            // The total is inserted at the front only after the detail parts are built, because it
            // depends on both of them.
            marketCoupon.insert(0, "¥" + StringUtils.formatDouble(yh, "0.00") + "\n（");
            StringBuffer ss = marketCoupon.append("）");
            tvYhAmount.setText(ss.toString());

        }

        if (StringUtils2.isEmpty(orderInfo.activityName())) {
            llMaidan.setVisibility(View.GONE);
        } else {
            llMaidan.setVisibility(View.VISIBLE);
            tvHd.setText(orderInfo.activityName());
        }

        tvStore.setText(StringUtils2.isEmpty(orderInfo.storeName()) ? "-" : orderInfo.storeName());
    }

    /**
     * The back key is consumed so exitPage can open the welcome page before finishing; all other
     * keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            exitPage();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Finishes this screen. getRunningTasks(1) returns the current task, and when the list is
     * empty or the base and top activities have the same class name, nothing else is assumed to
     * lie beneath, so the welcome page starts first.
     */
    private void exitPage() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> linfo = manager.getRunningTasks(1);
        // 本页是任务栈中唯一的页面时回到欢迎页
        if (linfo.size() <= 0 ||
                linfo.get(0).baseActivity.getClassName().equals(linfo.get(0).topActivity.getClassName())) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
        }
        finish();
    }

    /**
     * refund is true only for the reload that showRefundMessage requests after a refund. When the
     * feature switch is on, it prints the receipt for the last entry in refund(), index size minus
     * 1. Neither refund nor a refund() list read here may be null, or unboxing or size() throws.
     */
    @Override
    public void showOrderDetail(FoodOrderInfo orderInfo, Boolean refund) {
        this.orderInfo = orderInfo;
        showOrderInfo();
        if (FeatureSwitch.isEnabled() && refund) {
            if (orderInfo.refund().size() > 0) {
                ReceiptPrinter.printRefundReceipt(this, this.orderInfo, localStore.getStoreId(), orderInfo.refund().size() - 1);
            }
        }

    }

    /**
     * Reports the message as a toast only; no dialog state changes.
     */
    @Override
    public void showError(String msg) {
        BTGApplication.get(getBaseContext()).showToast(msg);
    }

    /**
     * Unlike showRefundMessage, it leaves the refund dialog open: it shows the toast, unlocks the
     * inputs, stops the spinner and returns focus and the keyboard to the amount field so the user
     * can try again.
     */
    @Override
    public void showStatusMessage(String msg) {
        BTGApplication.get(getBaseContext()).showToast(msg);


        refundCancelButton.setEnabled(true);
        refundConfirmButton.setEnabled(true);
        refundConfirmButton.setVisibility(View.VISIBLE);
        refundFitChart.stopProgress();
        refundProgressLayout.setVisibility(View.INVISIBLE);
        refundImage.setEnabled(true);
        refundTitleButton.setEnabled(true);
        refundEditText.setEnabled(true);
        refundEditText.requestFocus();
        imm.showSoftInput(refundEditText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Unlocks the refund dialog, closes it and hides the keyboard, then reloads with refund=true
     * so showOrderDetail may print the new refund's receipt.
     */
    @Override
    public void showRefundMessage(String msg) {
        refundCancelButton.setEnabled(true);
        refundConfirmButton.setEnabled(true);
        refundFitChart.stopProgress();
        refundProgressLayout.setVisibility(View.INVISIBLE);
        refundConfirmButton.setVisibility(View.VISIBLE);
        refundImage.setEnabled(true);
        refundTitleButton.setEnabled(true);
        refundEditText.setEnabled(true);
        refundDialog.dismiss();
        if (imm.isActive())
            imm.hideSoftInputFromWindow(refundEditText.getWindowToken(), 0);
        presenter.loadOrderDetail(orderInfo.orderId(), true);
    }

    /**
     * Shows the toast and unlocks the cancel dialog but leaves it open, so the user can try again
     * or close it.
     */
    @Override
    public void showCouponMessage(String msg) {
        BTGApplication.get(getBaseContext()).showToast(msg);

        cancelButton.setEnabled(true);
        cancelConfirmButton.setEnabled(true);
        cancelFitChart.stopProgress();
        cancelProgressLayout.setVisibility(View.INVISIBLE);
        cancelConfirmButton.setVisibility(View.VISIBLE);
        cancelImage.setEnabled(true);
    }

    /**
     * Unlocks and closes the cancel dialog, then reloads with refund=false, so no receipt is
     * printed and showOrderInfo redraws the order with its new status.
     */
    @Override
    public void showPayMessage(String msg) {
        cancelButton.setEnabled(true);
        cancelConfirmButton.setEnabled(true);
        cancelFitChart.stopProgress();
        cancelProgressLayout.setVisibility(View.INVISIBLE);
        cancelConfirmButton.setVisibility(View.VISIBLE);
        cancelImage.setEnabled(true);
        cancelDialog.dismiss();
        presenter.loadOrderDetail(orderInfo.orderId(), false);

    }

    /**
     * Shows a fixed text saying the refund permission could not be fetched; the refund menu stays
     * hidden as showOrderInfo left it.
     */
    @Override
    public void showTipMessage(String msg) {
        BTGApplication.get(getBaseContext()).showToast("退款权限获取失败");
    }
}
