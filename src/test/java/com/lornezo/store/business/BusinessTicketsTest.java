/*
 * Runs business ticket flows against the stub server and against a PosDevice rule that records
 * printed text. A code queued on the scanner and a row tapped in a phone's order list both lead to
 * a screen that prints. The test then waits until the server's stored print count reaches "1" and
 * looks for the ticket number in the printout. homeEntry reaches either entry from the business
 * home; ordersOf submits the phone query and returns the order list page that is shown.
 */
package com.lornezo.store.business;

import static com.lornezo.store.StoreTestSupport.idleUntil;
import static com.lornezo.store.home.Home.nextScreen;
import static com.lornezo.store.home.Home.start;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.StoreTestSupport.ServerRule;
import com.lornezo.store.home.Home;
import com.lornezo.store.pospay.PosDevice;
import com.lornezo.store.ui.business.BusinessSxfBatchListActivity;
import com.lornezo.store.ui.business.BusinessSxfOrderListFragment;
import com.lornezo.store.widget.LoadingLayout;
import com.newland.mtype.module.common.scanner.BarcodeScanner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Business order tickets from the home tile: scanned and printed, and printed in batches by phone. */
@RunWith(RobolectricTestRunner.class)
public class BusinessTicketsTest {
    @Rule
    public ServerRule rule = new ServerRule();
    @Rule
    public PosDevice pos = new PosDevice();

    @Before
    public void login() throws Exception {
        StoreTestSupport.loginAsStaff(rule.server);
    }

    @Test
    public void scannedOrderPrintsItsTicketAndCountsThePrint() throws Exception {
        Activity scanner = homeEntry(R.id.layout_business_sxf_home_scan);
        // The code is queued after the scan screen is open; the screen started next is the one
        // whose printing is checked.
        BarcodeScanner.queueCode("70001");
        start(nextScreen());
        // The count is stored as a string, so "1" means the printed ticket was reported back to
        // the server once.
        idleUntil("the print counted", 100, () -> "1".equals(printCount("70001")));
        assertEquals(true, pos.printed().contains("小票号：70001"));
    }

    @Test
    public void unknownOrderCodeIsRefused() {
        homeEntry(R.id.layout_business_sxf_home_scan);
        // A code the server has no order for yields this toast.
        assertEquals("订单不存在", StoreTestSupport.toastAfter(() -> BarcodeScanner.queueCode("99999")));
    }

    @Test
    public void ordersOfAPhonePrintFromTheirDetail() throws Exception {
        RecyclerView list = ordersOf("13900000021").findViewById(R.id.rv_business_sxf_orderlist);
        idleUntil("the orders", 100, () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        list.measure(0, 0);
        // Lays the list out so row 0 has a view holder to click.
        list.layout(0, 0, 1080, 4000);
        StoreTestSupport.click(list.findViewHolderForAdapterPosition(0).itemView);
        Activity detail = start(StoreTestSupport.nextStartedActivity("the order's detail"));
        // The null check comes first because the header view may not exist yet when the detail
        // screen starts.
        idleUntil("the detail", 100, () -> detail.findViewById(R.id.tv_header_business_sxf_detail_orderid) != null
                && "70001".equals(((TextView) detail.findViewById(R.id.tv_header_business_sxf_detail_orderid)).getText().toString()));
        StoreTestSupport.click(detail.findViewById(R.id.tv_header_business_sxf_detail_print));
        start(nextScreen());
        idleUntil("the print counted", 100, () -> "1".equals(printCount("70001")));
        assertEquals(true, pos.printed().contains("小票号：70001"));
    }

    @Test
    public void phoneWithNoOrdersListsNone() {
        View orders = ordersOf("13900000099");
        LoadingLayout loading = orders.findViewById(R.id.loading_business_sxf_orderlist);
        // LoadingLayout's public state field reads STATE_EMPTY once the query has answered with no
        // orders.
        idleUntil("the empty list", 100, () -> loading.state == LoadingLayout.STATE_EMPTY);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) orders.findViewById(R.id.rv_business_sxf_orderlist)).getAdapter()).getData().size());
    }

    /** The shown tab of the phone's orders. */
    private View ordersOf(String phone) {
        Activity query = homeEntry(R.id.layout_business_sxf_home_batch);
        ((EditText) query.findViewById(R.id.et_business_sxf_batch_phone)).setText(phone);
        StoreTestSupport.click(query.findViewById(R.id.tv_business_sxf_batch_phone_query));
        BusinessSxfBatchListActivity batch = (BusinessSxfBatchListActivity) start(nextScreen());
        // The batch screen can hold several order list pages; only the one whose user-visible hint
        // is set counts as shown.
        for (Fragment page : batch.getSupportFragmentManager().getFragments()) {
            if (page instanceof BusinessSxfOrderListFragment && page.getUserVisibleHint()) {
                return page.getView();
            }
        }
        // The test fails if no order list page is shown.
        throw new AssertionError("no order list shown");
    }

    /** The business tile (its ticket check passed) opens the business home; one of its two entries is tapped. */
    private Activity homeEntry(int entry) {
        // Home.tap can return null; the business home is then taken from the next started activity
        // instead.
        Intent tapped = Home.tap("store.business.sxf.list");
        Activity home = start(tapped != null ? tapped : StoreTestSupport.nextStartedActivity("the business home"));
        StoreTestSupport.click(home.findViewById(entry));
        // The screen opened by the tapped entry.
        return start(nextScreen());
    }

    private String printCount(String id) {
        // Reads the order whose "id" matches from "businessOrders" and returns its print count as
        // a string.
        return rule.server.state.find("businessOrders", "id", id).get("saleTicketPrintCount").getAsString();
    }
}
