/*
 * Shows one order's details and drives the merchant actions on it. onCreate reads the launch
 * extras, attaches the presenter and requests the order; showLineOrderDetail then fills the labels
 * and picks the visible buttons from the status code. onViewClicked branches on status: an unpaid
 * order opens the pay-QR screen, and a paid one either starts a scanner whose reply lands in
 * onActivityResult or, once a consume code is held, asks the presenter to verify it. The two
 * refund buttons share one confirm dialog, and the choice is kept in refuseRefund. Presenter
 * callbacks dismiss the loading dialog, show a toast, and on success finish the screen.
 */
package com.lornezo.store.ui.pruduct.order.orderDetail;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.LineOrderDetail;
import com.lornezo.store.data.entity.OrderVerif;
import com.lornezo.store.data.entity.user.GoodsBean;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.consumeSale.PosScannerActivity;
import com.lornezo.store.ui.consumeSale.ScannerActivity;
import com.lornezo.store.ui.pruduct.order.orderManager.OrderManagerActivity;
import com.lornezo.store.ui.pruduct.orderQR.OrderQRActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.AppUtil;
import com.lornezo.store.util.DateUtils;
import com.lornezo.store.util.LoadingDialogHelper;
import com.lornezo.store.util.StringUtils;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.VerifyCodeTimer;
import com.lornezo.store.widget.progressView.FitChart;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import javax.inject.Inject;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;

/**
 * Presenter results arrive through the show callbacks at the end of the class. Each success or
 * error callback dismisses the LoadingDialogHelper dialog shown just before the matching request.
 */
public class OrderDetailActivity extends ToolBarActivity implements OrderDetailView {

    @BindView(R.id.pruduct_infor_topay)
    TextView pruductInforTopay;

    @BindView(R.id.pruduct_infor_relist)
    RecyclerView pruductInforRelist;
    @BindView(R.id.pruduct_infor_deal)
    RelativeLayout pruductInforDeal;

    @BindView(R.id.order_detail_id)
    TextView orderDetailId;
    @BindView(R.id.order_detail_createTime)
    TextView orderDetailCreateTime;
    @BindView(R.id.order_detail_orderAmount)
    TextView orderDetailOrderAmount;
    @BindView(R.id.order_detail_expireTime)
    TextView orderDetailExpireTime;

    @BindView(R.id.order_detail_resused_refund)
    TextView orderDetailResusedRefund;
    @BindView(R.id.order_detail_agree_refund)
    TextView orderDetailAgreeRefund;
    @BindView(R.id.order_detail_pick_goods)
    TextView orderDetailPickGoods;
    @BindView(R.id.order_detail_nopaybt)
    RelativeLayout orderDetailNopaybt;

    @BindView(R.id.order_detail_amout)
    TextView orderDetailAmout;
    @BindView(R.id.order_detail_payprice)
    TextView orderDetailPayprice;
    @BindView(R.id.order_detail_paycode)
    TextView orderDetailPaycode;
    @BindView(R.id.order_detail_storename)
    TextView orderDetailStorename;
    @BindView(R.id.order_detail_status)
    TextView orderDetailStatus;
    @BindView(R.id.order_detail_apply_time)
    TextView orderDetailApplyTime;
    @BindView(R.id.order_detail_refund_amount)
    TextView orderDetailRefundAmount;
    @Inject
    OrderDetailPresenter presenter;
    @Inject
    OrderDetailAdapter adapter;

    /**
     * These fields start from the launch extras. The loaded order later overwrites orderId,
     * expireTime, status and createTime, and a matching scan result overwrites consumeCode,
     * isPickGood and fromQR.
     */
    private String orderId = "";
    private String orderQrcode = "";
    private String expireTime = "";
    private String createTime = "";
    private String consumeCode = "";
    /**
     * Status is a string code that both switch statements compare by value. "0" is kept when
     * neither the extras nor the loaded order supply one.
     */
    private String status = "0";
    private DialogPlus dialog;

    /**
     * Stays true only when the activity is launched with no extras at all. When true, the back key
     * and the toolbar arrow open OrderManagerActivity instead of going through exitToHome.
     */
    private boolean fromQR = true;
    /**
     * When true, the main button of a paid order verifies consumeCode directly instead of
     * launching a scanner.
     */
    private boolean isPickGood = false;
    /**
     * Set by whichever refund button was tapped. The dialog's confirm handler reads it to pick
     * verifyOrder (true) or refundOrder (false).
     */
    private boolean refuseRefund = true;
    /**
     * Held so each refund button can retitle the single dialog built in initDialog before showing
     * it.
     */
    private TextView dialogTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read first so that loadLineOrderDetail receives the orderId they carry.
        readIntentExtras();
        presenter.attachView(this);
        LoadingDialogHelper.showLoading(this, false, "加载中");
        presenter.loadLineOrderDetail(orderId);
        // initRecyclerView also builds the confirm dialog, so dialog and dialogTitle are non-null
        // only after this call; the refund buttons rely on that.
        initRecyclerView();
    }

    private void initRecyclerView() {
        pruductInforRelist.setLayoutManager(new LinearLayoutManager(this));
        pruductInforRelist.setAdapter(adapter);
        // The listener body is empty, so taps on child views inside list rows have no effect here.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        initDialog();
    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Unlike the other keys, orderId is read without a default. A bundle lacking it leaves
            // orderId null, and that null is what loadLineOrderDetail receives.
            orderId = bundle.getString("orderId");
            orderQrcode = bundle.getString("orderQrcode", "");
            expireTime = bundle.getString("expireTime", "");
            createTime = bundle.getString("createTime", "");
            consumeCode = bundle.getString("consumeCode", "");
            status = bundle.getString("status", "0");
            // getBoolean without a default returns false for a missing key, so any extras bundle
            // without "fromQR" turns the initial true into false.
            fromQR = bundle.getBoolean("fromQR");
            isPickGood = bundle.getBoolean("isPickGood", false);
        }
    }

    /**
     * Left empty: this screen shows and dismisses its loading dialog directly through
     * LoadingDialogHelper around each request.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    /**
     * Injection comes before setContentView and ButterKnife.bind so that presenter and adapter
     * exist. Views are bound only once the layout is inflated, and onCreate uses all of them right
     * after super.onCreate.
     */
    @Override
    protected void initContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_detail_infor);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For fromQR this matches the back-key routing in onKeyDown. Otherwise the arrow
                // goes through exitToHome rather than default back handling.
                if (fromQR) {
                    startActivity(new Intent(OrderDetailActivity.this, OrderManagerActivity.class));
                    finish();
                } else {
                    exitToHome();
                }
            }
        });
        toolbarHelper.setTitle(getString(R.string.order_infor));
    }

    /**
     * Asks for the single most recent task. If its root activity class equals its top activity
     * class, the screen just finishes; otherwise WelcomeActivity is started first. An empty task
     * list also takes the WelcomeActivity path.
     */
    private void exitToHome() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        if ((runningTaskInfos.size() > 0) && runningTaskInfos.get(0).baseActivity.getClassName().equals(runningTaskInfos.get(0).topActivity.getClassName())) {
        } else {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is Android's back key. Only when fromQR is set does it open
        // OrderManagerActivity and consume the event; otherwise default handling applies.
        if (4 == keyCode) {
            if (fromQR) {
                startActivity(new Intent(this, OrderManagerActivity.class));
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view reference that onCreate attached to the presenter.
        presenter.detachView();
    }

    @OnClick({R.id.pruduct_infor_topay, R.id.pruduct_infor_relist, R.id.order_detail_resused_refund, R.id.order_detail_agree_refund, R.id.order_detail_pick_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The main button's meaning depends on status. "0" opens the pay QR screen with the
            // order's QR data and times, "2" handles pickup, "10" verifies pickup for a
            // refund-requested order, and any other code does nothing.
            case R.id.pruduct_infor_topay:
                switch (status) {
                    case "0":
                        //未付款，跳转支付二维码
                        Intent intent = new Intent(this, OrderQRActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderQrcode", orderQrcode);
                        bundle.putString("expireTime", expireTime);
                        bundle.putString("createTime", createTime);
                        bundle.putString("orderId", orderId);
                        bundle.putBoolean("fromDetail", true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case "1":
                        break;
                    case "2":
                        //提货
                        if (isPickGood) {
                            pruductInforTopay.setClickable(false);
                            LoadingDialogHelper.showLoading(this, false, "加载中");
                            presenter.loadOrderVerif(consumeCode);
                        } else {
                            // Without a code, a scanner is started with request code 302 and this
                            // orderId. PosScannerActivity is chosen when AppUtil reports a POS
                            // device. The reply returns through onActivityResult.
                            Intent scanIntent;
                            if (AppUtil.FeatureSwitch.isPosDevice()) {
                                scanIntent = new Intent(this, PosScannerActivity.class);
                            } else {
                                scanIntent = new Intent(this, ScannerActivity.class);
                            }
                            Bundle scanBundle = new Bundle();
                            scanBundle.putInt("pagerType", 4);
                            scanBundle.putString("orderId", orderId);
                            scanIntent.putExtras(scanBundle);
                            startActivityForResult(scanIntent, 302);
                        }
                        break;
                    case "10":
                        //申请退款的提货
                        pruductInforTopay.setClickable(false);
                        LoadingDialogHelper.showLoading(this, false, "加载中");
                        presenter.loadOrderVerif(consumeCode);
                        break;
                }
                break;
            case R.id.order_detail_resused_refund:
                //拒绝退款
                refuseRefund = true;
                dialogTitle.setText("确定拒绝退款？");
                dialog.show();
                break;
            case R.id.order_detail_agree_refund:
                //同意退款
                refuseRefund = false;
                dialogTitle.setText("确定同意退款？");
                dialog.show();
                break;
            case R.id.order_detail_pick_goods:
                //提货扫一扫
                Intent scanIntent;
                if (AppUtil.FeatureSwitch.isPosDevice()) {
                    scanIntent = new Intent(this, PosScannerActivity.class);
                } else {
                    scanIntent = new Intent(this, ScannerActivity.class);
                }
                Bundle scanBundle = new Bundle();
                scanBundle.putInt("pagerType", 4);
                scanBundle.putString("orderId", orderId);
                scanIntent.putExtras(scanBundle);
                startActivityForResult(scanIntent, 302);
                break;
        }
    }

    /**
     * 接收Activity返回结果的回调方法
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param intent      从新Activity通过setResult()放回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result with no intent or no extras is ignored, leaving the screen unchanged.
        if (null == intent || intent.getExtras() == null) {
            return;
        }
        switch (requestCode) {
            case 302:
                Bundle bundle = intent.getExtras();
                // A scanned code is accepted only if the reply's orderId equals this order's. The
                // consume code and flags are then stored and the button reads "确认提货". If the reply
                // set isPickGood, the next tap on a status "2" order sends the code to
                // loadOrderVerif instead of scanning again.
                if (TextUtils.equals(bundle.getString("orderId", ""), orderId)) {
                    isPickGood = bundle.getBoolean("isPickGood", false);
                    fromQR = bundle.getBoolean("fromQR", false);
                    consumeCode = bundle.getString("consumeCode", "");
                    pruductInforTopay.setText("确认提货");
                    pruductInforTopay.setVisibility(View.VISIBLE);
                    orderDetailNopaybt.setVisibility(View.GONE);
                } else {
                    BTGApplication.get(this).showToast("此提货码不属于该订单");
                }
                break;
            default:
                break;
        }
    }

    private void initDialog() {
        // The dialog cannot be cancelled, so it closes only through its confirm or cancel button,
        // and both dismiss it before doing anything else.
        dialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_content_progress)).setCancelable(false)
                .setGravity(Gravity.CENTER).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {
                        switch (v.getId()) {
                            case R.id.bu_confirm:
                                dialog.dismiss();
                                // Each branch shows the loading dialog first; the refund result
                                // and error callbacks dismiss it.
                                if (refuseRefund) {
                                    //拒绝
                                    LoadingDialogHelper.showLoading(OrderDetailActivity.this, false, "加载中");
                                    presenter.verifyOrder(orderId);
                                } else {
                                    //同意
                                    LoadingDialogHelper.showLoading(OrderDetailActivity.this, false, "加载中");
                                    presenter.refundOrder(orderId);
                                }
                                break;
                            case R.id.bu_cancel:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                }).setExpanded(false).setContentHeight(-2).setContentWidth(-1).setInAnimation(R.anim.fade_in_center)
                .setOutAnimation(R.anim.fade_out_center).create();
        //为动画控件赋值
        dialogTitle = (TextView) dialog.findViewById(R.id.title);
        // This default title is replaced whenever a refund button is tapped, before the dialog is
        // shown.
        dialogTitle.setText("确定拒绝退款?");
        ((Button) dialog.findViewById(R.id.bu_confirm)).setText("确认");
        ((Button) dialog.findViewById(R.id.bu_cancel)).setText("取消");
        // The dialog's chart is set to 360 on a 0 to 360 range, so it is drawn full.
        FitChart fitChart = (FitChart) dialog.findViewById(R.id.fc_fc);
        fitChart.setBegin(false);
        fitChart.setMinValue(0f);
        fitChart.setMaxValue(360f);
        fitChart.setValue(360f);
        fitChart.setAnimationSeek(0.75f);
    }

    @Override
    public void showLineOrderDetail(LineOrderDetail lineOrderDetail) {
        LoadingDialogHelper.dismissLoading();
        // The loaded id and expiry replace the extras' values, so later QR, scanner and refund
        // actions use the loaded order's values.
        orderId = lineOrderDetail.id();
        expireTime = lineOrderDetail.expireTime();
        // Each label gets the value appended to the text it already shows, so the layout's prefix
        // stays. Calling this method again would append the values a second time.
        orderDetailId.setText(orderDetailId.getText().toString() + lineOrderDetail.id());
        orderDetailCreateTime.setText(orderDetailCreateTime.getText().toString() + lineOrderDetail.createTime());
        orderDetailOrderAmount.setText(orderDetailOrderAmount.getText().toString() + "¥" + lineOrderDetail.orderAmount());
        // A null status from the order keeps the code from the extras, or "0" if none was given.
        if (lineOrderDetail.status() != null) {
            status = lineOrderDetail.status();
        }
        // Codes "1", "3", "4", "7", "8" and "9" only set the label and hide pruductInforDeal. "5",
        // "6" and "10" also fill the payment and refund rows. A code with no case changes nothing
        // except the goods list below.
        switch (status) {
            case "0":
                //未付款
                orderDetailAmout.setVisibility(View.GONE);
                orderDetailPayprice.setVisibility(View.GONE);
                orderDetailPaycode.setVisibility(View.GONE);
                orderDetailStorename.setVisibility(View.GONE);
                pruductInforTopay.setVisibility(View.VISIBLE);
                orderDetailNopaybt.setVisibility(View.GONE);
                orderDetailApplyTime.setVisibility(View.GONE);
                orderDetailRefundAmount.setVisibility(View.GONE);
                orderDetailStatus.setText("未付款");
                createTime = lineOrderDetail.createTime();
                // The expiry is parsed with the pattern yyyy-MM-dd HH:mm into remainTime, which
                // starts the countdown. Any exception is swallowed, and the screen then shows no
                // countdown.
                try {
                    remainTime = DateUtils.parseToMillis(expireTime, "yyyy-MM-dd HH:mm");
                    startCountDown(remainTime);
                } catch (Exception e) {
                }
                break;
            case "1":
                orderDetailStatus.setText("已取消");
                pruductInforDeal.setVisibility(View.GONE);
                break;
            case "2":
                //已付款
                orderDetailStatus.setText("已付款");
                orderDetailStatus.setBackgroundResource(R.drawable.shape_yellow3_back1);
                orderDetailStatus.setTextColor(getResources().getColor(R.color.white));
                orderDetailApplyTime.setVisibility(View.GONE);
                orderDetailRefundAmount.setVisibility(View.GONE);
                fillOrderInfo(lineOrderDetail);
                pruductInforTopay.setVisibility(View.VISIBLE);
                orderDetailNopaybt.setVisibility(View.GONE);
                // The label shows whether a consume code is already known (verify directly) or a
                // scan comes first.
                pruductInforTopay.setText(isPickGood ? "确认提货" : "客户提货");
                break;
            case "3":
                orderDetailStatus.setText("已过期");
                pruductInforDeal.setVisibility(View.GONE);
                break;
            case "4":
                orderDetailStatus.setText("退款中");
                pruductInforDeal.setVisibility(View.GONE);
                break;
            case "5":
                fillOrderInfo(lineOrderDetail);
                fillRefundInfo(lineOrderDetail);
                orderDetailStatus.setText("已退款");
                pruductInforDeal.setVisibility(View.GONE);
                break;
            case "6":
                fillOrderInfo(lineOrderDetail);
                fillRefundInfo(lineOrderDetail);
                orderDetailStatus.setText("已完成");
                pruductInforDeal.setVisibility(View.GONE);
                orderDetailApplyTime.setVisibility(View.GONE);
                break;
            case "7":
                orderDetailStatus.setText("转赠中");
                pruductInforDeal.setVisibility(View.GONE);
                break;
            case "8":
                orderDetailStatus.setText("已转赠");
                pruductInforDeal.setVisibility(View.GONE);
                break;
            case "9":
                orderDetailStatus.setText("待评价");
                pruductInforDeal.setVisibility(View.GONE);
                break;
            case "10":
                orderDetailStatus.setText("退款申请");
                fillOrderInfo(lineOrderDetail);
                fillRefundInfo(lineOrderDetail);
                // For a refund-requested order the action button is forced visible only when
                // isPickGood is set; otherwise its visibility stays as the layout left it.
                if (isPickGood) {
                    pruductInforTopay.setVisibility(View.VISIBLE);
                    orderDetailNopaybt.setVisibility(View.GONE);
                    pruductInforTopay.setText("确认提货");
                } else {
                    pruductInforTopay.setText("客户提货");
                }
                break;
        }
        List<GoodsBean> list = lineOrderDetail.goods();
        adapter.setNewData(list);
    }

    private void fillOrderInfo(LineOrderDetail lineOrderDetail) {
        // The expiry row is reused for the payment time. The countdown writes to that row only for
        // unpaid orders, which never reach this method.
        orderDetailExpireTime.setText("支付时间：" + lineOrderDetail.payTime());
        int totalCount = 0;
        for (GoodsBean goodsBean : lineOrderDetail.goods()) {
            Integer ticketCount = Integer.valueOf(goodsBean.saleCount());
            if (ticketCount != null) {
                totalCount += ticketCount;
            }
        }
        // The count is appended to the label's existing text; for example, a resourceCount of 3
        // adds "共3件" after the layout prefix.
        orderDetailAmout.setText(orderDetailAmout.getText().toString() + "共" + lineOrderDetail.resourceCount() + "件");
        fillPayPrice(lineOrderDetail);
        // Without a transaction id the row is hidden rather than shown with an empty value.
        if (lineOrderDetail.transId() != null && !TextUtils.isEmpty(lineOrderDetail.transId())) {
            orderDetailPaycode.setText(orderDetailPaycode.getText().toString() + lineOrderDetail.transId());
        } else {
            orderDetailPaycode.setVisibility(View.GONE);
        }
        orderDetailStorename.setText(orderDetailStorename.getText().toString() + lineOrderDetail.storeName());
    }

    private void fillRefundInfo(LineOrderDetail lineOrderDetail) {
        orderDetailApplyTime.setText("申请时间：" + lineOrderDetail.applyRefundTime());
        // Missing amounts count as "0.00". For example, orderAmount "100.00" with payAmount
        // "80.00" shows "可退金额：¥80.00(不含折扣和抵扣金额)", while equal amounts show just "¥100.00". A
        // non-numeric amount makes Double.valueOf throw NumberFormatException.
        String payAmountTmp = lineOrderDetail.payAmount();
        String orderAmountTmp = lineOrderDetail.orderAmount();
        payAmountTmp = payAmountTmp == null ? "0.00" : payAmountTmp;
        orderAmountTmp = orderAmountTmp == null ? "0.00" : orderAmountTmp;
        double orderAmount = Double.valueOf(orderAmountTmp);
        double payAmount = Double.valueOf(payAmountTmp);
        String refundAmount = "";
        if (orderAmount > payAmount) {
            refundAmount = payAmountTmp + "(不含折扣和抵扣金额)";
        } else {
            refundAmount = "" + payAmountTmp;
        }
        orderDetailRefundAmount.setText("可退金额：¥" + refundAmount);
    }

    private void fillPayPrice(LineOrderDetail lineOrderDetail) {

        StringBuffer buffer = new StringBuffer();
        // A payAmount that is missing, empty or exactly "0" prints "¥0". Any other value,
        // including "0.00", goes through formatDouble with the pattern "0.##".
        if (StringUtils2.isNotEmpty(lineOrderDetail.payAmount()) && !TextUtils.equals("0", lineOrderDetail.payAmount())) {
            buffer.append("支付金额：¥" + StringUtils.formatDouble(Double.valueOf(lineOrderDetail.payAmount()), "0.##"));
        } else {
            buffer.append("支付金额：¥0");
        }
        // needEnd records that the discount name has opened a "(", so the coupon part closes it
        // instead of opening its own. For example, discount "D" with a consumeAmount gives "(D
        // 卡劵抵扣<amount>元)", and a discount alone gives "(D)".
        boolean needEnd = false;
        if (StringUtils2.isEmpty(lineOrderDetail.discountName())) {

        } else {
            buffer.append("(" + lineOrderDetail.discountName());
            needEnd = true;
        }
        if (StringUtils2.isEmpty(lineOrderDetail.consumeAmount())) {
            if (needEnd) {
                buffer.append(")");
            }
        } else {
            if (!needEnd) {
                buffer.append("(卡劵抵扣" + StringUtils.formatDouble(StringUtils.parseDouble(lineOrderDetail.consumeAmount()), "0.##") + "元)");
            } else {
                buffer.append(" 卡劵抵扣" + StringUtils.formatDouble(StringUtils.parseDouble(lineOrderDetail.consumeAmount()), "0.##") + "元)");
            }
        }
        if (StringUtils2.isEmpty(buffer.toString())) {
            orderDetailPayprice.setVisibility(View.GONE);
        } else {
            orderDetailPayprice.setVisibility(View.VISIBLE);
            orderDetailPayprice.setText(buffer.toString());
        }

    }

    /**
     * Created once by startCountDown and cancelled in finish.
     */
    private CountDownTimer countDownTimer;
    //剩余支付时间
    private long remainTime;

    private void startCountDown(long validateTime) {
        // The null check means a later call while a timer exists does nothing, so only one
        // countdown runs.
        if (countDownTimer == null) {
            // Ticks every 1000 ms over validateTime. Each tick subtracts 1000 from remainTime
            // itself rather than using leftMillis, then shows the three parts from splitDuration
            // joined by colons. When the timer ends, onFinished closes the screen.
            countDownTimer = new VerifyCodeTimer(this, validateTime, 1000, new VerifyCodeTimer.TimerCallback() {
                @Override
                public void onTicked(String left, long leftMillis, String gainDate) {
                    remainTime = remainTime - 1000;
                    System.out.println("longtime===" + remainTime);
                    String[] timesStr = DateUtils.splitDuration(remainTime, System.currentTimeMillis());
                    String allleftTimes = "支付剩余时间：" + timesStr[0] + ":" + timesStr[1] + ":" + timesStr[2];
                    orderDetailExpireTime.setText(allleftTimes);
                }

                @Override
                public void onFinished(String finshed) {
                    finish();
                }
            }).start();
        }
    }

    @Override
    public void finish() {
        // Cancelling here stops ticks on every exit path that calls finish, including the timer's
        // own onFinished and the success callbacks.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.finish();
    }

    @Override
    public void showError(String message) {
        LoadingDialogHelper.dismissLoading();
        BTGApplication.get(this).showToast(message);
    }

    @Override
    public void showVerifyResult(OrderVerif orderVerif) {
        // Keeps the button disabled after a successful pickup so the code cannot be sent again
        // before the screen closes.
        pruductInforTopay.setClickable(false);
        LoadingDialogHelper.dismissLoading();
        BTGApplication.get(this).showToast("提货成功！");
        pruductInforTopay.setText("已提货");
        finish();
    }

    @Override
    public void showVerifyError(String message) {
        // Re-enables the button that was disabled before loadOrderVerif, so the merchant can
        // retry.
        pruductInforTopay.setClickable(true);
        LoadingDialogHelper.dismissLoading();
        BTGApplication.get(this).showToast(message);
    }

    @Override
    public void showRefundResult(OrderVerif orderVerif) {
        LoadingDialogHelper.dismissLoading();
        BTGApplication.get(this).showToast("已拒绝");
        // Refusal and agreement both end with result code 501 and an empty bundle, so the result
        // alone does not tell them apart. Attaching the empty bundle still makes the returned
        // intent's getExtras non-null.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        setResult(501, intent);
        finish();
    }

    @Override
    public void showOrderError(String message) {
        LoadingDialogHelper.dismissLoading();
        BTGApplication.get(this).showToast(message);
    }

    @Override
    public void showAgreeRefundResult(OrderVerif orderVerif) {
        LoadingDialogHelper.dismissLoading();
        BTGApplication.get(this).showToast("退款成功");
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        setResult(501, intent);
        finish();
    }

    @Override
    public void showRefundError(String message) {
        LoadingDialogHelper.dismissLoading();
        BTGApplication.get(this).showToast(message);
    }
}
