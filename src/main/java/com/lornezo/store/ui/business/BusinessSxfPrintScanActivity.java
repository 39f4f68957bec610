/*
 * Prints the first order of a scanned ticket on the receipt printer and reports the outcome. The
 * caller passes a BusinessSxfTicketInfo in the intent. onCreate shows the loading text, attaches
 * the presenter and starts printOrder. Its subscriber sends each printed order's status through
 * the presenter and then either prints again or shows the result. The back and next buttons, the
 * back key and the toolbar arrow open the main or scan screen, and returnToWelcome then finishes
 * this one.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.R;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderPrintInfo;
import com.lornezo.store.data.entity.bussiness.BusinessSxfTicketInfo;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.RxUtils;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.print.ReceiptPrinter;
import com.lornezo.store.widget.LoadingLayout;

import java.util.List;

import javax.inject.Inject;

public class BusinessSxfPrintScanActivity extends ToolBarActivity implements BusinessSxfPrintView {

    @BindView(R.id.tv_business_sxf_print_back_scan) TextView tvBack;
    @BindView(R.id.tv_business_sxf_print_next_scan) TextView tvNext;
    @BindView(R.id.tv_business_sxf_print_tips_scan) TextView tvTips;
    @BindView(R.id.tv_business_sxf_print_orderid_scan) TextView tvOrderid;
    @BindView(R.id.loading_business_sxf_print_scan) LoadingLayout loadingLayout;

    @Inject BusinessSxfPrintPresenter presenter;

    /**
     * The print run in progress; printOrder replaces it on every pass and onDestroy cancels it.
     */
    private rx.Subscription subscription;
    private BusinessSxfTicketInfo ticketInfo;
    /**
     * Only the ticket's first order is printed, and showResult shows its id.
     */
    private BusinessSxfOrderPrintInfo orderInfo;
    /**
     * Set in onToolbarReady; the print callbacks use it to change the title.
     */
    private ToolbarHelper toolbarController;

    public static Intent start(Context context, BusinessSxfTicketInfo ticketInfo) {
        Intent intent = new Intent(context, BusinessSxfPrintScanActivity.class);
        // The extra key must match the one onCreate reads back.
        intent.putExtra("businessSxfTicketInfo", ticketInfo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ticketInfo = getIntent().getParcelableExtra("businessSxfTicketInfo");
        // Assumes at least one order; BusinessSxfScanActivity opens this screen only after
        // checking that the ticket has orders and ticket infos.
        orderInfo = ticketInfo.orders().get(0);
        showPrintingTexts();
        // The presenter is attached before printing starts, because updatePrintStatus drops calls
        // while no view is attached.
        presenter.attachView(this);
        printOrder(orderInfo);
    }

    private void printOrder(final BusinessSxfOrderPrintInfo printInfo) {
        RxUtils.unsubscribe(subscription);
        rx.Observable<BusinessSxfOrderPrintInfo> observable;
        // Status "5" orders are printed in two passes; the flag is set while the second pass is pending
        if ("5".equals(printInfo.status())) {
            // Worked trace for status "5". The first call finds the flag false, sets it and prints
            // with printSxfSaleOrder. The subscriber reports "2" and, seeing the flag set, calls
            // printOrder again. That call clears the flag and prints with printSxfRefundOrder, and
            // its pass reports "5" and shows the result. Any other status prints once, reports "2"
            // and finishes.
            if (!printInfo.isNeedPrintTogether()) {
                printInfo.setNeedPrintTogether(true);
                observable = ReceiptPrinter.printSxfSaleOrder(BusinessSxfPrintScanActivity.this,
                        ticketInfo.erpId(), printInfo, ticketInfo.printTicketsInfos());
            } else {
                printInfo.setNeedPrintTogether(false);
                observable = ReceiptPrinter.printSxfRefundOrder(BusinessSxfPrintScanActivity.this,
                        ticketInfo.erpId(), printInfo, ticketInfo.printTicketsInfos());
            }
        } else {
            observable = ReceiptPrinter.printSxfSaleOrder(BusinessSxfPrintScanActivity.this,
                    ticketInfo.erpId(), printInfo, ticketInfo.printTicketsInfos());
        }
        // Printing runs on the io scheduler and callbacks arrive on the main thread, so the
        // subscriber can change views directly.
        subscription = observable.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(
                new rx.Subscriber<BusinessSxfOrderPrintInfo>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A printer error leaves the loading layout in its error state with a
                        // retry message; nothing retries automatically.
                        toolbarController.setTitle("打印异常");
                        loadingLayout.setErrorContent("打印机异常，请稍后重试");
                        loadingLayout.showError();
                    }
                    @Override
                    public void onNext(BusinessSxfOrderPrintInfo info) {
                        printOrder(info);
                    }
                    // This helper reads the outer printInfo, not the emitted info, both for the
                    // status it reports and for the flag that decides whether another pass runs.
                    public void printOrder(final BusinessSxfOrderPrintInfo info) {
                        if ("5".equals(printInfo.status())) {
                            if (printInfo.isNeedPrintTogether()) {
                                updateOrderStatus(printInfo.id(), "2");
                            } else {
                                updateOrderStatus(printInfo.id(), "5");
                            }
                        } else {
                            updateOrderStatus(printInfo.id(), "2");
                        }
                        // The outer printOrder has just flipped the flag, so true here means the
                        // second pass is still owed.
                        if (printInfo.isNeedPrintTogether()) {
                            BusinessSxfPrintScanActivity.this.printOrder(printInfo);
                        } else {
                            showResult();
                            toolbarController.setTitle("打印成功");
                        }
                    }
                });
    }

    private void showResult() {
        // The id shown comes from the first order, the same one that was printed.
        tvOrderid.setText(orderInfo.id());
        loadingLayout.hideAll();
    }

    private void updateOrderStatus(String orderId, String status) {
        // Status updates go through the presenter, which sends nothing once the view is detached.
        presenter.updatePrintStatus(orderId, status);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(subscription != null) {
            subscription.unsubscribe();
        }
        // Cancels the print run first, then detaches only while a view is still attached.
        if(presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
    }
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Closes the screen the same way the navigation paths do.
        returnToWelcome();
    }

    @Override
    public void showError() {
        errorDialog.show();
    }

    @Override
    protected void initContentView() {
        getActivityComponent().inject(BusinessSxfPrintScanActivity.this);
        setContentView(R.layout.activity_business_sxf_print_scan);
        ButterKnife.bind(BusinessSxfPrintScanActivity.this);

    }

    @OnClick(R.id.tv_business_sxf_print_back_scan)
    void clickBack() {
        goToMain();
    }

    @OnClick(R.id.tv_business_sxf_print_next_scan)
    void clickNext() {
        goToScan();
    }

    private void showPrintingTexts() {
        loadingLayout.setLoadingContent("小票打印中请稍候");
        tvTips.setText("扫码打印小票成功");
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarController = toolbarHelper;
        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);
        toolbarHelper.getToolbar().getNavigationIcon()
                .setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1),
                        PorterDuff.Mode.SRC_ATOP);
        TextView toolbarTitle = (TextView) toolbarHelper.getToolbar()
                .findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));
        statusBar.statusBarDarkFont(true).init();
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While printing is still loading, the toolbar arrow does nothing, so the user
                // cannot leave mid-print.
                if(loadingLayout.state != LoadingLayout.STATE_LOADING) {
                    goToScan();
                }
            }
        });
        toolbarHelper.setTitle("打印中");
    }

    private void returnToWelcome() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> rti = am.getRunningTasks(1);
        // getRunningTasks(1) returns the front task. When the list is empty, or that task's base
        // and top activities share a class name, the welcome screen is started. This activity is
        // finished in every case.
        if (rti.size() <= 0 ||
                rti.get(0).baseActivity.getClassName().equals(rti.get(0).topActivity.getClassName())) {
            Intent welcomeIntent = new Intent(BusinessSxfPrintScanActivity.this, WelcomeActivity.class);
            startActivity(welcomeIntent);
        }
        BusinessSxfPrintScanActivity.this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // The back key is always consumed; it opens the scan screen only when not loading, so
            // a press during printing is ignored.
            if (loadingLayout.state != LoadingLayout.STATE_LOADING) {
                goToScan();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goToMain() {
        // The main screen is started first, then returnToWelcome runs its task check and finishes
        // this screen.
        startActivity(MainActivity.newIntent(BusinessSxfPrintScanActivity.this));
        returnToWelcome();
    }

    private void goToScan() {
        // Opens a fresh scan screen for the next ticket and finishes this one.
        startActivity(BusinessSxfScanActivity.start(this));
        returnToWelcome();
    }

}
