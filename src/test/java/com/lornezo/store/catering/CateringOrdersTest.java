/*
 * Drives the catering order screens against the stub server and PosDevice. The paid list is opened
 * from the home tile, and new orders are placed straight into the server state through
 * CateringEndpoints. Each poll-driven test moves the main looper's clock on so the list's poll
 * runs, then checks the recorded printout. Detail tests open the first paid row, whose refund menu
 * depends on the account's refund permission. openPaidList returns the list of whichever visible
 * page has rows.
 */
package com.lornezo.store.catering;

import static com.lornezo.store.StoreTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.StoreTestSupport.ServerRule;
import com.lornezo.store.home.Home;
import com.lornezo.store.pospay.PosDevice;
import com.lornezo.store.ui.foodOrderDetail.FoodOrderDetailActivity;
import com.lornezo.store.ui.foodOrderList.FoodOrderListActivity;
import com.lornezo.store.ui.foodOrderList.FoodOrderListAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.CateringEndpoints;

/** Catering orders from the home tile: list and new-order poll, statistics, detail with refund, receipts. */
@RunWith(RobolectricTestRunner.class)
public class CateringOrdersTest {
    @Rule
    public ServerRule rule = new ServerRule();
    @Rule
    public PosDevice pos = new PosDevice();

    @Before
    public void login() throws Exception {
        StoreTestSupport.loginAsStaff(rule.server);
    }

    @Test
    public void pollFindsANewOrderAndAutoPrintsIt() throws Exception {
        // The settings' catering auto-print switch (SettingActivity's food print row) keeps this.
        StoreTestSupport.app().getComponent().getDatabase().setFoodPrint(true);
        // The auto-print flag is set before the list opens.
        openPaidList();
        final JsonObject order = CateringEndpoints.placeOrder(rule.server.state);
        // Moves the main looper's clock 10 s on, so the poll scheduled there can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        String id = "订单号:" + order.get("order_id").getAsString();
        idleUntil("the new order's receipt", 100, () -> pos.printed().contains(id));
        // The receipt is cut from this order's id to the next "签名:", so only this order's text is
        // checked. If "签名:" never followed the id, substring would throw.
        String printed = pos.printed(), receipt = printed.substring(printed.indexOf(id), printed.indexOf("签名:", printed.indexOf(id)));
        assertTrue(receipt, receipt.contains("【产品券】招牌牛肉面*1 (已核销)"));
    }

    @Test
    public void pollWithNoNewOrderPrintsNothing() throws Exception {
        // The settings' catering auto-print switch (SettingActivity's food print row) keeps this.
        StoreTestSupport.app().getComponent().getDatabase().setFoodPrint(true);
        openPaidList();
        // The first poll learns the newest order's time; the next one finds nothing newer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The first poll prints a POS slip. Once that slip appears the printout is cleared, so the
        // empty check below sees only what a later poll printed.
        idleUntil("the first poll's receipt", 100, () -> pos.printed().contains("POS签购单（商户联）"));
        pos.clearPrintout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Printing runs on threads that don't follow the looper clock, so real sleeps are mixed
        // with clock advances before checking that nothing new was printed.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(500);
        // An empty printout means nothing was printed since the clear.
        assertEquals("", pos.printed());
    }

    @Test
    public void statisticsOfTheChosenTimesShowAndPrint() throws Exception {
        // Unlike openPaidList, this screen is set up without being made visible.
        FoodOrderListActivity screen = Robolectric.buildActivity(FoodOrderListActivity.class,
                Home.tap(Home.open(), "store.shouxuanfu.order.list")).setup().get();
        // The order is placed after the screen opens and before the summary is requested.
        CateringEndpoints.placeOrder(rule.server.state);
        StoreTestSupport.click(screen.findViewById(R.id.toolbar_menu_title));
        // The menu opens dialogs that are confirmed twice in turn, each time on the latest dialog,
        // keeping what they offer.
        StoreTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StoreTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        idleUntil("the summary", 100, () -> screen.findViewById(R.id.total_count) != null
                && ((TextView) screen.findViewById(R.id.total_count)).getText().length() > 0);
        // One order counted, shown as "1单".
        assertEquals("1单", ((TextView) screen.findViewById(R.id.total_count)).getText().toString());
        StoreTestSupport.click(screen.findViewById(R.id.tv_print_all));
        idleUntil("the summary printed", 100, () -> pos.printed().contains("订单总数：1笔"));
        // The same menu-and-confirm steps are repeated so that the summary's detail print button
        // is shown.
        StoreTestSupport.click(screen.findViewById(R.id.toolbar_menu_title));
        StoreTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StoreTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        idleUntil("the summary again", 100, () -> screen.findViewById(R.id.tv_print_detail) != null);
        StoreTestSupport.click(screen.findViewById(R.id.tv_print_detail));
        // The new order's WeChat payment, under the legend's type WS.
        idleUntil("the detail printed", 100, () -> pos.printed().contains("明细时间：") && pos.printed().contains(" WS "));
    }

    @Test
    public void paidOrderIsRefundedAndItsRefundReceiptPrints() throws Exception {
        FoodOrderDetailActivity detail = openFirstPaidOrder();
        idleUntil("the refund permission", 100, () -> detail.findViewById(R.id.toolbar_menu_title).getVisibility() == View.VISIBLE);
        StoreTestSupport.click(detail.findViewById(R.id.toolbar_menu_title));
        ((EditText) detail.findViewById(R.id.et_content)).setText("0.01");
        StoreTestSupport.click(detail.findViewById(R.id.bu_confirm));
        idleUntil("the refund shown", 100, () -> "部分退款".equals(((TextView) detail.findViewById(R.id.tv_status)).getText().toString()));
        RecyclerView refunds = detail.findViewById(R.id.rv_refund);
        refunds.measure(0, 0);
        refunds.layout(0, 0, 1080, 4000);
        // tv_bu3 in the first refund row prints that refund's receipt, whose refund number is then
        // read from the stored order "6002".
        StoreTestSupport.click(refunds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_bu3));
        String refundNo = rule.server.state.find("cateringOrders", "order_id", "6002").getAsJsonArray("refund")
                .get(0).getAsJsonObject().get("order_sxf_refund_no").getAsString();
        idleUntil("the refund receipt", 100, () -> pos.printed().contains(refundNo));
    }

    @Test
    public void withoutRefundPermissionThereIsNoRefund() throws Exception {
        // Revokes refund permission on the first stored account before the detail screen opens.
        rule.server.state.all("accounts").get(0).addProperty("cyRefund", "0");
        FoodOrderDetailActivity detail = openFirstPaidOrder();
        // A real sleep and then an idle let the permission answer arrive before checking that the
        // menu is still hidden.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(detail.findViewById(R.id.toolbar_menu_title).isShown());
    }

    @Test
    public void aRowReboundToAnOrderWithoutDiscountShowsNone() throws Exception {
        RecyclerView list = openPaidList();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        FoodOrderListAdapter adapter = (FoodOrderListAdapter) list.getAdapter();
        // Picks whichever of the first two rows carries orderChooseActive "1": 0 if row 0 does,
        // otherwise 1. The other row is the one the test treats as having no discount.
        int discounted = "1".equals(adapter.getItem(0).orderChooseActive()) ? 0 : 1;
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(discounted);
        TextView discount = row.itemView.findViewById(R.id.tv_md_youhui);
        assertTrue(discount.isShown());
        assertEquals("-¥10.00", discount.getText().toString());
        // Rebinds the discounted row's view holder to the other order; the same TextView must then
        // be hidden, so binding has to clear a discount left over from the earlier order.
        adapter.bindViewHolder((FoodOrderListAdapter.FoodOrderListViewHolder) row, 1 - discounted);
        assertFalse(discount.isShown());
    }

    private RecyclerView openPaidList() {
        FoodOrderListActivity screen = Robolectric.buildActivity(FoodOrderListActivity.class,
                Home.tap(Home.open(), "store.shouxuanfu.order.list")).setup().visible().get();
        // A one-element array lets the lambda hand the found list back.
        final RecyclerView[] list = new RecyclerView[1];
        idleUntil("the paid orders", 100, () -> {
            for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
                // Pages whose view isn't created yet are skipped.
                RecyclerView rv = page.getView() == null ? null : page.getView().findViewById(R.id.rv_appointment);
                if (rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && page.getUserVisibleHint()) {
                    list[0] = rv;
                }
            }
            // If several visible pages have rows, the last one checked wins.
            return list[0] != null;
        });
        return list[0];
    }

    private FoodOrderDetailActivity openFirstPaidOrder() {
        RecyclerView list = openPaidList();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        StoreTestSupport.click(list.findViewHolderForAdapterPosition(0).itemView);
        FoodOrderDetailActivity detail = Robolectric.buildActivity(FoodOrderDetailActivity.class,
                StoreTestSupport.nextStartedActivity("the order detail")).setup().visible().get();
        idleUntil("the order shown", 100, () -> "已支付".equals(((TextView) detail.findViewById(R.id.tv_status)).getText().toString()));
        return detail;
    }

}
