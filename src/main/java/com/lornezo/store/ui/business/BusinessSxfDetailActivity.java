/*
 * Shows the details of one order. onCreate reads the orderId and tabStatus extras, builds a header
 * inside the adapter, attaches the presenter and asks it to load that order. The presenter answers
 * with showOrderDetail, which keeps the info and fills the header rows, hiding each row whose
 * field is empty, or with showError, which shows a toast and the error state of the loading
 * layout. tabStatus "2" chooses the print label, decides whether the tips line can appear and sets
 * the flag passed to the print screen. Once the details have loaded, the print label opens the
 * batch print screen for this one order.
 */
package com.lornezo.store.ui.business;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderDetailInfo;
import com.lornezo.store.status.PaymentStatus;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.ClickThrottle;
import com.lornezo.store.util.LoadingDialogHelper;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.UiUtils;
import com.lornezo.store.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as its own click listener; only the header's print label is registered with it.
 */
public class BusinessSxfDetailActivity extends ToolBarActivity implements View.OnClickListener, BusinessSxfOrderDetailView {

    @BindView(R.id.loading_business_sxf_detail) LoadingLayout loadingLayout;
    @BindView(R.id.rv_business_sxf_detail) RecyclerView rvDetail;

    /**
     * The header's text and row views below come from the inflated header in initHeader, not from
     * the binding, and are used by bindOrderDetail.
     */
    private TextView ecommerceIdText;
    private TextView orderIdText;
    private TextView createTimeText;
    private TextView productCountText;
    private TextView orderAmountText;
    private TextView payAmountText;
    private TextView payIdText;
    private TextView payTimeText;
    private TextView storeText;
    private TextView applyRefundText;
    private TextView backAmountText;
    private TextView printText;
    private TextView statusText;
    private TextView tipsText;
    private LinearLayout ecommerceIdLayout;
    private LinearLayout orderIdLayout;
    private LinearLayout createTimeLayout;
    private LinearLayout productCountLayout;
    private LinearLayout orderAmountLayout;
    private LinearLayout payAmountLayout;
    private LinearLayout payIdLayout;
    private LinearLayout payTimeLayout;
    private LinearLayout storeLayout;
    private LinearLayout applyRefundLayout;
    private LinearLayout backAmountLayout;
    /**
     * Read from the intent extras in onCreate; it is both the id loaded and the single id sent to
     * printing.
     */
    private String orderId;
    /**
     * Stays null until showOrderDetail runs; the print click does nothing while it is null.
     */
    private BusinessSxfOrderDetailInfo orderInfo;
    /**
     * Compared only with "2", which picks the sale print label and tips, and the print flag; any
     * other value, null included, picks the refund print label.
     */
    private String tabStatus;

    /**
     * The extra keys must match the ones onCreate reads.
     */
    public static Intent newIntent(Context context, String orderId, String tabStatus) {
        Intent intent = new Intent(context, BusinessSxfDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("tabStatus", tabStatus);
        return intent;
    }

    @Inject
    BusinessSxfDetailAdapter adapter;
    @Inject
    BusinessSxfOrderDetailPresenter presenter;

    /**
     * Fills each header row from the info and hides rows whose value is empty, so a later call
     * fully resets what the last call showed.
     */
    private void bindOrderDetail(final BusinessSxfOrderDetailInfo info) {

        if (!StringUtils2.isEmpty(info.onlineGoodsNum())) {
            ecommerceIdText.setText(info.onlineGoodsNum());
            ecommerceIdLayout.setVisibility(View.VISIBLE);
        } else {
            ecommerceIdLayout.setVisibility(View.GONE);
        }

        if (!StringUtils2.isEmpty(info.id())) {
            orderIdText.setText(info.id());
            orderIdLayout.setVisibility(View.VISIBLE);
        } else {
            orderIdLayout.setVisibility(View.GONE);
        }

        if (!StringUtils2.isEmpty(info.createTime())) {
            createTimeText.setText(info.createTime());
            createTimeLayout.setVisibility(View.VISIBLE);
        } else {
            createTimeLayout.setVisibility(View.GONE);
        }

        // The count is wrapped in text, so a count of 3 reads as a sentence naming 3 items.
        if (!StringUtils2.isEmpty(info.resourceCount())) {
            productCountText.setText("共" + info.resourceCount() + "件");
            productCountLayout.setVisibility(View.VISIBLE);
        } else {
            productCountLayout.setVisibility(View.GONE);
        }

        if (!StringUtils2.isEmpty(info.orderAmount())) {
            orderAmountText.setText(info.orderAmount());
            orderAmountLayout.setVisibility(View.VISIBLE);
        } else {
            orderAmountLayout.setVisibility(View.GONE);
        }

        // Unlike the other rows, the pay amount row is always visible and shows "0.00" when the
        // amount is empty.
        if (!StringUtils2.isEmpty(info.payAmount())) {
            payAmountText.setText(info.payAmount());
            payAmountLayout.setVisibility(View.VISIBLE);
        } else {
            payAmountLayout.setVisibility(View.VISIBLE);
            payAmountText.setText("0.00");
        }

        if (!StringUtils2.isEmpty(info.transId())) {
            payIdText.setText(info.transId());
            payIdLayout.setVisibility(View.VISIBLE);
        } else {
            payIdLayout.setVisibility(View.GONE);
        }

        if (!StringUtils2.isEmpty(info.payTime())) {
            payTimeText.setText(info.payTime());
            payTimeLayout.setVisibility(View.VISIBLE);
        } else {
            payTimeLayout.setVisibility(View.GONE);
        }

        if (!StringUtils2.isEmpty(info.storeName())) {
            storeText.setText(info.storeName());
            storeLayout.setVisibility(View.VISIBLE);
        } else {
            storeLayout.setVisibility(View.GONE);
        }

        // PaymentStatus maps the raw status code to its label; an empty label hides the status
        // view.
        String status = PaymentStatus.getStatusText(info.status());
        if (!StringUtils2.isEmpty(status)) {
            statusText.setText(status);
            statusText.setVisibility(View.VISIBLE);
            // Narrow the first visible header row so it leaves room for the status label.
            statusText.post(new Runnable() {
                @Override
                public void run() {
                    // Screen width minus a 31dp inset and the label's width; for example a
                    // 1080-pixel screen, an inset of 93 px and a 200-pixel label leave 787 px.
                    int availableWidth = getResources().getDisplayMetrics().widthPixels - UiUtils.dpToPx(getBaseContext(), 31.0F) - statusText.getWidth();
                    // Only the first row shown is narrowed: the e-commerce row if it has a value,
                    // otherwise the order id row, and if neither has one nothing is changed.
                    if (!StringUtils2.isEmpty(info.onlineGoodsNum())) {
                        ViewGroup.LayoutParams orderLayoutParams = ecommerceIdLayout.getLayoutParams();
                        orderLayoutParams.width = availableWidth;
                        ecommerceIdLayout.setLayoutParams(orderLayoutParams);
                    } else if (!StringUtils2.isEmpty(info.id())) {
                        ViewGroup.LayoutParams orderLayoutParams = orderIdLayout.getLayoutParams();
                        orderLayoutParams.width = availableWidth;
                        orderIdLayout.setLayoutParams(orderLayoutParams);
                    }
                }
            });
        } else {
            statusText.setVisibility(View.GONE);
        }

        // The refund request time is shown only for status "5" and only when that time is present.
        if ("5".equals(info.status())) {
            if (!StringUtils2.isEmpty(info.applyRefundTime())) {
                applyRefundText.setText(info.applyRefundTime());
                applyRefundLayout.setVisibility(View.VISIBLE);
            } else {
                applyRefundLayout.setVisibility(View.GONE);
            }
        } else {
            applyRefundLayout.setVisibility(View.GONE);
        }

        // For status "5" the refunded amount row shows the pay amount with a note appended, or
        // "0.00" when the pay amount is empty.
        if ("5".equals(info.status())) {
            backAmountLayout.setVisibility(View.VISIBLE);
            if (!StringUtils2.isEmpty(info.payAmount())) {
                backAmountText.setText(info.payAmount() + "（不含折扣和抵扣金额）");
            } else {
                backAmountText.setText("0.00");
            }
        } else {
            backAmountLayout.setVisibility(View.GONE);
        }

        // Tips appear only when tabStatus is "2" and the order status is "4", "5" or "10"; every
        // other case hides them.
        if ("2".equals(tabStatus)) {
            if ("4".equals(info.status()) || "5".equals(info.status()) || "10".equals(info.status())) {
                tipsText.setVisibility(View.VISIBLE);
            } else {
                tipsText.setVisibility(View.GONE);
            }
        } else {
            tipsText.setVisibility(View.GONE);
        }

        // The adapter gets the e-commerce number as its order type and the store name before the
        // goods are set, so the new rows are drawn with both.
        adapter.setOrderType(info.onlineGoodsNum());
        adapter.setStoreName(info.storeName());
        adapter.setNewData(info.goods());

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Loading ending leaves the screen through goBack.
        goBack();
    }

    @Override
    public void showError() {
        errorDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing extras give null, and a null orderId is passed to the presenter as it is.
        orderId = getIntent().getStringExtra("orderId");
        tabStatus = getIntent().getStringExtra("tabStatus");

        // The header views must exist before the presenter is attached and starts loading, because
        // bindOrderDetail writes to them.
        initHeader();

        presenter.attachView(this);
        presenter.loadOrderDetail(orderId);

    }

    private void initHeader() {

        // Texts the loading layout shows while the query runs and when no order is found.
        loadingLayout.setLoadingContent("查询中请稍候...");
        loadingLayout.setEmptyContent("未查询到订单");

        View header = LayoutInflater.from(this).inflate(R.layout.item_header_business_sxf_detail, null);

        ecommerceIdText = (TextView) header.findViewById(R.id.tv_header_business_sxf_detail_ecommerceid);
        orderIdText = (TextView) header.findViewById(R.id.tv_header_business_sxf_detail_orderid);
        createTimeText = (TextView) header.findViewById(R.id.tv_header_business_sxf_detail_createtime);
        productCountText = (TextView) header.findViewById(R.id.tv_header_business_sxf_detail_productcount);
        orderAmountText = (TextView) header.findViewById(R.id.tv_header_business_sxf_detail_orderamount);
        payAmountText = (TextView) header.findViewById(R.id.tv_header_business_sxf_detail_payamount);
        payIdText = (TextView) header.findViewById(R.id.tv_header_business_sxf_detail_payid);
        payTimeText = (TextView) header.findViewById(R.id.tv_header_business_sxf_detail_paytime);
        storeText = (TextView) header.findViewById(R.id.tv_header_business_sxf_detail_store);
        applyRefundText = (TextView) header.findViewById(R.id.tv_header_business_sxf_detail_applytime);
        backAmountText = (TextView) header.findViewById(R.id.tv_header_business_sxf_detail_backamount);
        printText = (TextView) header.findViewById(R.id.tv_header_business_sxf_detail_print);
        statusText = (TextView) header.findViewById(R.id.tv_header_business_sxf_detail_status);
        tipsText = (TextView) header.findViewById(R.id.tv_business_sxf_detail_tips);

        // tabStatus "2" labels the button for printing a receipt; other values label it for
        // printing a refund receipt.
        if ("2".equals(tabStatus)) {
            printText.setText("打印小票");
        } else {
            printText.setText("打印退货小票");
        }

        ecommerceIdLayout = (LinearLayout) header.findViewById(R.id.ll_header_business_sxf_detail_ecommerceid);
        orderIdLayout = (LinearLayout) header.findViewById(R.id.ll_header_business_sxf_detail_orderid);
        createTimeLayout = (LinearLayout) header.findViewById(R.id.ll_header_business_sxf_detail_createtime);
        productCountLayout = (LinearLayout) header.findViewById(R.id.ll_header_business_sxf_detail_productcount);
        orderAmountLayout = (LinearLayout) header.findViewById(R.id.ll_header_business_sxf_detail_orderamount);
        payAmountLayout = (LinearLayout) header.findViewById(R.id.ll_header_business_sxf_detail_payamount);
        payIdLayout = (LinearLayout) header.findViewById(R.id.ll_header_business_sxf_detail_payid);
        payTimeLayout = (LinearLayout) header.findViewById(R.id.ll_header_business_sxf_detail_paytime);
        storeLayout = (LinearLayout) header.findViewById(R.id.ll_header_business_sxf_detail_store);
        applyRefundLayout = (LinearLayout) header.findViewById(R.id.ll_header_business_sxf_detail_applytime);
        backAmountLayout = (LinearLayout) header.findViewById(R.id.ll_header_business_sxf_detail_backamount);

        // Only this label is wired to onClick; the other header views take no clicks.
        printText.setOnClickListener(this);

        // The header is added before the adapter is set on the list, so it is present from the
        // first layout.
        adapter.addHeaderView(header);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        // The list's size does not depend on its content, so item changes do not force the list
        // itself to be measured again.
        rvDetail.setHasFixedSize(true);
        rvDetail.setAdapter(adapter);

    }

    @Override
    protected void initContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_business_sxf_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);
        toolbarHelper.getToolbar().getNavigationIcon().setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);
        TextView tvTitle = (TextView) toolbarHelper.getToolbar().findViewById(R.id.toolbar_title);
        tvTitle.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));
        statusBar.statusBarDarkFont(true).init();
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
        toolbarHelper.setTitle("订单信息");
    }

    // Opens the welcome screen first when this is the only activity left in the task.
    private void goBack() {
        // Same task check as the phone screen: with no task info, or with this screen both base
        // and top of the task, the welcome screen is opened before finishing. Unlike that screen,
        // no keyboard is hidden here.
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        if (runningTaskInfos.size() <= 0
                || runningTaskInfos.get(0).baseActivity.getClassName().equals(runningTaskInfos.get(0).topActivity.getClassName())) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
        }

        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it takes the same path as the toolbar's navigation icon.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {

        LoadingDialogHelper.dismissLoading();
        // Detaches only while still attached, so onDestroy never detaches twice.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }

        super.onDestroy();
    }


    @Override
    public void showOrderDetail(BusinessSxfOrderDetailInfo info) {
        // Stored before binding so the print click accepts it as soon as the rows are shown.
        orderInfo = info;
        bindOrderDetail(info);
        // Hides the loading and empty states only after the header has been filled.
        loadingLayout.hideAll();
    }

    @Override
    public void showError(String info) {
        BTGApplication.get(this).showToast(info);
        // Shows the error state in place of content; orderInfo stays as it was, so the print click
        // still needs an earlier successful load.
        loadingLayout.showErrorWithoutContent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_header_business_sxf_detail_print:
                // Ignores taps that come too quickly after the previous one, so one print screen
                // opens per tap.
                if (ClickThrottle.isFastClick(v)) {
                    return;
                }
                if (orderInfo == null) {
                    return;
                }
                // The print screen takes a list; this screen always sends one order id.
                ArrayList<String> orderList = new ArrayList<>();
                orderList.add(orderId);
                // The boolean flag is true only when tabStatus is "2".
                startActivity(BusinessSxfPrintBatchActivity.newIntent(this, orderList, "2".equals(tabStatus)));
                break;

        }
    }
}
