/*
 * Prints sale or refund receipts for a list of order ids, then shows which orders were printed.
 * onCreate queues the ids from the intent, and requestBatchPrint asks the presenter for ticket
 * data for up to batchSize of them. Each showTicketInfo result moves the matched orders into
 * pendingOrders, requests the next chunk, and starts printing if nothing is printing yet.
 * printOrder and onPrinted print pendingOrders one at a time on an IO thread and report each
 * printed id to the presenter. They call showPrintResult once printedOrders reaches the number of
 * ids received. The printing flag keeps a single print chain running while fetch results keep
 * arriving.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.bussiness.BusinessSxfOrderPrintInfo;
import com.lornezo.store.data.entity.bussiness.BusinessSxfPrintTicketsInfos;
import com.lornezo.store.data.entity.bussiness.BusinessSxfTicketInfo;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.RxUtils;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.print.ReceiptPrinter;
import com.lornezo.store.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class BusinessSxfPrintBatchActivity extends ToolBarActivity implements BusinessSxfPrintBatchView {

    @Inject
    BusinessSxfTicketPresenter presenter;

    @BindView(R.id.rv_business_sxf_print_batch)
    RecyclerView rvPrint;
    @BindView(R.id.tv_business_sxf_print_back_batch)
    TextView tvBack;
    @BindView(R.id.tv_business_sxf_print_next_batch)
    TextView tvNext;
    @BindView(R.id.tv_business_sxf_print_tips_batch)
    TextView tvTips;
    @BindView(R.id.tv_business_sxf_printcount_batch)
    TextView tvPrintCount;
    @BindView(R.id.loading_business_sxf_print_batch)
    LoadingLayout loadingLayout;
    @BindView(R.id.rl_business_sxf_print_batch_more)
    RelativeLayout rlMore;
    @BindView(R.id.ll_business_sxf_print_batch_more)
    LinearLayout llMore;

    @Inject
    BusinessSxfPrintBatchAdapter adapter;

    private String erpId;
    private List<BusinessSxfPrintTicketsInfos> printTickets;
    private ToolbarHelper toolbarController;
    private List<String> orderIds;
    /**
     * Ids not yet matched by a fetch result. Matching removes entries, and requestBatchPrint
     * always takes from the front.
     */
    private List<String> pendingIds = new ArrayList<>();
    /**
     * Orders fetched but not yet printed; the head of this list is the order currently being
     * printed.
     */
    private List<BusinessSxfOrderPrintInfo> pendingOrders = new ArrayList<>();
    /**
     * Filled as each print succeeds; it feeds the result list, and its size is compared with
     * orderIds to detect completion.
     */
    private List<BusinessSxfOrderPrintInfo> printedOrders = new ArrayList<>();
    private boolean fromBatchPaid; // 是否从批量付款过来
    /**
     * Maximum number of ids sent in one fetch. With 12 ids that all match, the requests cover 5,
     * then 5, then 2.
     */
    private int batchSize = 5;
    /**
     * Number of rows the result list is expected to show before the more overlay is sized over the
     * remaining space.
     */
    private int visibleLimit = 5;

    private rx.Subscription subscription;
    /**
     * Set when a fetch result lacks required data. It lets back and toolbar navigation leave even
     * while the loading view is showing.
     */
    private boolean hasError = false;

    /**
     * 返回
     */
    @OnClick(R.id.tv_business_sxf_print_back_batch)
    void clickBack() {
        backToMain();
    }

    /**
     * 下一步
     */
    @OnClick(R.id.tv_business_sxf_print_next_batch)
    void clickNext() {
        openBatchPhone();
    }

    @OnClick(R.id.ll_business_sxf_print_batch_more)
    void clickGoneMore() {
        rlMore.setVisibility(View.GONE);
    }

    public static Intent newIntent(Context context, ArrayList<String> orderIdList, boolean isFromBatchPaid) {
        Intent intent = new Intent(context, BusinessSxfPrintBatchActivity.class);
        intent.putStringArrayListExtra("orderIdList", orderIdList);
        intent.putExtra("isFromBatchPaid", isFromBatchPaid);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        orderIds = getIntent().getStringArrayListExtra("orderIdList");
        // Defaults to true when the extra is absent, which selects sale receipts and request type
        // "2".
        fromBatchPaid = getIntent().getBooleanExtra("isFromBatchPaid", true);
        // addAll needs a non-null list, so callers should build the intent with newIntent and a
        // real id list.
        pendingIds.addAll(orderIds);

        initViews();
        // Views are set up and the presenter attached before the first fetch, so its callbacks can
        // reach this screen.
        presenter.attachView(this);

        requestBatchPrint();
    }

    /**
     * Copies at most the first batchSize pending ids. When none remain, no request is sent, which
     * ends the fetch chain.
     */
    private void requestBatchPrint() {
        List<String> currentIds = new ArrayList<>();
        for (int i = 0; i < pendingIds.size(); i++) {
            if (i < batchSize) {
                currentIds.add(pendingIds.get(i));
            } else {
                break;
            }
        }
        if (!StringUtils2.isEmpty(currentIds)) {
            presenter.fetchSxfTicket(currentIds, fromBatchPaid ? "2" : "5");
        }
    }

    @Override
    public void showTicketInfo(BusinessSxfTicketInfo info) {
        // Any missing piece flags the error and returns without touching the queues or requesting
        // the next chunk, so the remaining pending ids are not fetched.
        if (info == null) {
            hasError = true;
            return;
        }
        if (StringUtils2.isEmpty(info.erpId())) {
            hasError = true;
            return;
        }

        if (info.orders() == null || info.orders().size() == 0) {
            hasError = true;
            return;
        }

        if (info.printTicketsInfos() == null || info.printTicketsInfos().size() == 0) {
            hasError = true;
            return;
        }

        // Ticket layout and erpId come from the first valid response only; every later order is
        // printed with them.
        if (printTickets == null) {
            printTickets = info.printTicketsInfos();
        }

        if (StringUtils2.isEmpty(erpId)) {
            erpId = info.erpId();
        }

        // Each returned order is matched against pendingIds by id. A match moves the order to
        // pendingOrders and removes exactly one id, so an order whose id is not pending is
        // ignored.
        for (int i = 0; i < info.orders().size(); i++) {
            Iterator<String> iterator = pendingIds.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().equals(info.orders().get(i).id())) {
                    pendingOrders.add(info.orders().get(i));
                    iterator.remove();
                    break;
                }
            }
        }

        // The next chunk is requested before printing starts, so fetching and printing overlap.
        requestBatchPrint();

        // Starts a chain only when none is running; a running chain picks up newly queued orders
        // itself through onPrinted.
        if (pendingOrders.size() > 0 && !printing) {
            printOrder(pendingOrders.get(0));
        }
    }

    boolean printing = false;

    private void printOrder(final BusinessSxfOrderPrintInfo order) {
        printing = true;

        // Cancels the previous subscription before replacing it, so only the current order's print
        // is observed.
        RxUtils.unsubscribe(subscription);

        // The printer call runs on an IO thread and its results arrive on the main thread, where
        // the views and lists are touched.
        subscription = (fromBatchPaid
                ? ReceiptPrinter.printSxfSaleOrder(this, erpId, order, printTickets)
                : ReceiptPrinter.printSxfRefundOrder(this, erpId, order, printTickets))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure leaves printing set, so later fetch results do not start a new
                        // chain.
                        toolbarController.setTitle("打印异常");
                        loadingLayout.setErrorContent("打印机异常，请稍后重试");
                        loadingLayout.showError();
                    }

                    @Override
                    public void onNext(Object printed) {
                        // Each emitted item counts as this order having printed.
                        onPrinted(order);
                    }
                });
    }

    private void onPrinted(BusinessSxfOrderPrintInfo order) {
        printedOrders.add(order);
        pendingOrders.remove(order);

        // Completion is measured against the original id count. With 7 ids and 7 printed, the
        // result is shown. With 5 printed while 2 are still being fetched, printing is cleared so
        // the next showTicketInfo restarts the chain.
        if (pendingOrders.size() > 0) {
            // step: 还有其他待打印的订单
            printOrder(pendingOrders.get(0));
        } else if (printedOrders.size() == orderIds.size()) {
            // step: 全部订单已打印
            printing = false;
            showPrintResult();
            toolbarController.setTitle("打印成功");
        } else {
            printing = false;
        }

        // The report is sent after the next print has been started, so reporting does not delay
        // the queue.
        reportPrinted(order);
    }

    @Override
    public void showError(String error) {
        BTGApplication.get(this).showToast(error);
        toolbarController.setTitle("打印异常");
        loadingLayout.setErrorContent("打印机异常，请稍后重试");
        loadingLayout.showError();
        RxUtils.unsubscribe(subscription);
    }

    private void showPrintResult() {
        adapter.setNewData(printedOrders);

        tvPrintCount.setText("本次一共打印" + printedOrders.size() + "张小票");

        // With more than visibleLimit rows, the measurement is posted so it runs after the list
        // has been laid out with its new data.
        if (printedOrders != null && printedOrders.size() > visibleLimit) {
            rvPrint.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        int recyclerHeight = rvPrint.getHeight(); // recycler高度
                        if (rvPrint.getLayoutManager() != null && rvPrint.getLayoutManager().findViewByPosition(0) != null) {
                            int singleItemHeight = rvPrint.getLayoutManager().findViewByPosition(0).getHeight(); // 单个条目高度
                            // Space left below the first visibleLimit rows. For example, a
                            // 1000-pixel list with 120-pixel rows leaves 1000 - 600 = 400, and the
                            // overlay is stretched to 400 only if that exceeds its own height.
                            int moreDiff = recyclerHeight - singleItemHeight * (visibleLimit);
                            int moreHeight = rlMore.getHeight(); // “还有更多”按钮固有高度
                            if (moreDiff > 0 && moreDiff > moreHeight) {
                                ViewGroup.LayoutParams params = rlMore.getLayoutParams();
                                params.height = moreDiff;
                                rlMore.setLayoutParams(params);
                                rlMore.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception ignored) {}
                }
            });
        }

        // Hides the loading and error states so the result views below become visible.
        loadingLayout.hideAll();
    }

    private void reportPrinted(BusinessSxfOrderPrintInfo order) {
        // Sends the printed order's id with the same "2" or "5" type that was used for the fetch.
        presenter.sendRequest(order.id(), fromBatchPaid ? "2" : "5");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling the print stops its callbacks from reaching views of a destroyed screen.
        if (subscription != null) {
            subscription.unsubscribe();
        }

        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
    }

    private void initViews() {
        loadingLayout.setLoadingContent("小票打印中请稍候");
        tvTips.setText("批量打印小票成功");

        rvPrint.setLayoutManager(new LinearLayoutManager(this));
        rvPrint.setAdapter(adapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // For this screen, hideLoading leaves through exitToWelcome instead of changing the
        // loading view.
        exitToWelcome();
    }

    @Override
    public void showError() {
        errorDialog.show();
    }

    @Override
    protected void initContentView() {
        // Supplies presenter and adapter, then inflates the layout and binds the annotated view
        // fields.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_business_sxf_print_batch);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarController = toolbarHelper;
        toolbarController.getToolbar().setBackgroundResource(R.color.common_white);
        toolbarController.getToolbar().getNavigationIcon().setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);
        ((TextView) toolbarController.getToolbar().findViewById(R.id.toolbar_title)).setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));
        statusBar.statusBarDarkFont(true).init();
        toolbarController.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is ignored while the loading view is in its loading state, unless a
                // fetch error was flagged.
                if (loadingLayout.state != LoadingLayout.STATE_LOADING || hasError) {
                    exit();
                }
            }
        });
        toolbarHelper.setTitle("打印中");
    }

    private void exitToWelcome() {
        // Inspects the top running task. If its base and top activity are the same class, nothing
        // lies beneath this screen, so the welcome screen is started before finishing. It is also
        // started when no task information comes back.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list.size() > 0) {
            if (list.get(0).baseActivity
                    .getClassName()
                    .equals(list.get(0).topActivity.getClassName())) {
                // 前面无Activity
                startActivity(new Intent(this, WelcomeActivity.class));
            }
        } else {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;

        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back is always consumed here; it leaves only under the same condition as toolbar
            // navigation.
            if (loadingLayout.state != LoadingLayout.STATE_LOADING || hasError) {
                exit();
            }
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    private void backToMain() {
        // Starts the main screen, then finishes this one through exitToWelcome.
        startActivity(MainActivity.newIntent(this));
        exitToWelcome();
    }

    private void exit() {
        exitToWelcome();
    }

    private void openBatchPhone() {
        Intent intent = BusinessSxfBatchPhoneActivity.newIntent(this);
        // CLEAR_TOP with SINGLE_TOP reuses an existing phone screen in the task and removes the
        // activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        exitToWelcome();
    }
}
