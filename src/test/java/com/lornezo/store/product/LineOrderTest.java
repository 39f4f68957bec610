/*
 * Drives the product-entry, basket, order-QR, order-manager and order-detail screens against the
 * ServerRule server, logged in as staff before each test, with a TemporaryFolder for photo files.
 * Screens are opened from home tiles with Home.tap and Home.start, or started directly from an
 * intent. Activity results are passed on by hand with receiveResult, because Robolectric does not
 * deliver them. Helpers chain the common steps: submit types a product code; basketFrom uploads a
 * photo and opens the basket; editFirstRow lays out the basket list and opens its first row for
 * editing; rows waits until an order-manager tab shows a given count. Outcomes are read from the
 * server's lineOrders records, adapter item counts, result codes and toasts.
 */
package com.lornezo.store.product;

import static com.lornezo.store.StoreTestSupport.click;
import static com.lornezo.store.StoreTestSupport.idleUntil;
import static com.lornezo.store.StoreTestSupport.loginAsStaff;
import static com.lornezo.store.StoreTestSupport.scanned;
import static com.lornezo.store.StoreTestSupport.toastAfter;
import static com.lornezo.store.StoreTestSupport.uploadCroppedPhoto;
import static com.lornezo.store.home.Home.next;
import static com.lornezo.store.home.Home.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport.ServerRule;
import com.lornezo.store.home.Home;
import com.lornezo.store.data.entity.PruductDetail;
import com.lornezo.store.ui.consumeSale.PosScannerActivity;
import com.lornezo.store.ui.consumeUp.ScannerCodeActivity;
import com.lornezo.store.ui.pruduct.order.OrderListActivity;
import com.lornezo.store.ui.pruduct.scanner.PruductScannerActivity;
import com.lornezo.store.ui.firstChoisePay.PruductInputHomeActivity;
import com.lornezo.store.ui.pruduct.order.orderDetail.OrderDetailActivity;
import com.lornezo.store.ui.pruduct.order.orderManager.OrderManagerActivity;
import com.lornezo.store.ui.pruduct.orderQR.OrderQRActivity;
import com.lornezo.store.ui.pruduct.pruductCodeManager.PruductCodeManagerActivity;
import com.lornezo.store.ui.pruduct.pruductInfor.ProductInforActivity;
import com.lornezo.store.ui.pruduct.pruductList.PruductListActivity;
import com.newland.mtype.module.common.scanner.BarcodeScanner;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Product entry, basket and pay QR; order management, pickup check and refunds. */
@RunWith(RobolectricTestRunner.class)
public class LineOrderTest {
    @Rule
    public ServerRule rule = new ServerRule();
    /**
     * Gives each test its own directory for the photo files that uploadCroppedPhoto writes; JUnit
     * deletes it after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void login() throws Exception {
        loginAsStaff(rule.server);
    }

    @Test
    public void aTypedProductCodeIsLookedUpAndKeptInTheHistory() {
        Activity home = Home.start(tap("store.line.pay.order"), PruductInputHomeActivity.class);
        // A code the server does not know only raises the toast; the known code that follows opens
        // the product screen.
        assertEquals("商品不存在", toastAfter(() -> submit(home, "0000000000000")));
        submit(home, "6901234567892");
        Home.start(next(home), ProductInforActivity.class);
        // After one successful lookup, the home list holds exactly one code.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.pruduct_home_list)).getAdapter().getItemCount());
        // A scanned code comes back from the scanner the same way.
        click(home.findViewById(R.id.pruduct_home_sanner));
        // The scanner was started without asking for a result, yet its answer is still fed back by
        // hand with result code 301, as the home screen expects.
        Intent scan = shadowOf(home).getNextStartedActivity();
        ScannerCodeActivity scanner = Home.start(scan, ScannerCodeActivity.class);
        scanner.handleResult(scanned("6909876543210"));
        shadowOf(home).receiveResult(scan, 301, shadowOf(scanner).getResultIntent());
        // The scanned code leads to a product screen whose "value" extra carries the matching
        // product.
        assertEquals("原味薯片 70g", ((PruductDetail) next(home).getParcelableExtra("value")).apkname());
    }

    @Test
    public void commonCodesAreKeptUpToFive() {
        Activity home = Home.start(tap("store.line.pay.order"), PruductInputHomeActivity.class);
        click(home.findViewById(R.id.pruduct_home_common));
        Activity manager = Home.start(shadowOf(home).getNextStartedActivity(), PruductCodeManagerActivity.class);
        // Adds five codes, G0001 to G0005, through the menu's input dialog. A sixth tap on the
        // menu raises the limit toast, and the list stays at five.
        for (int i = 1; i <= 5; i++) {
            click(manager.findViewById(R.id.toolbar_menu_title));
            ((EditText) manager.getWindow().getDecorView().findViewById(R.id.dialog_edit)).setText("G000" + i);
            click(manager.getWindow().getDecorView().findViewById(R.id.bu_confirm));
        }
        assertEquals("最多可添加5条常用商品的代码", toastAfter(() -> click(manager.findViewById(R.id.toolbar_menu_title))));
        assertEquals(5, ((RecyclerView) manager.findViewById(R.id.pruduct_codemanager_list)).getAdapter().getItemCount());
    }

    @Test
    public void basketBecomesAnOrderWithItsPaymentQr() throws Exception {
        Activity home = Home.start(tap("store.line.pay.order"), PruductInputHomeActivity.class);
        submit(home, "6901234567892");
        final Activity info = Home.start(next(home), ProductInforActivity.class);
        // One add tap here and one in the editor below lead to the saleCount of "3" that the
        // server records for the order.
        click(info.findViewById(R.id.pruduct_infor_amout_add));
        Activity basket = basketFrom(info);
        // A basket row changed: its edit opens the product screen, whose answer replaces the row.
        Intent edit = editFirstRow(basket);
        Activity editor = Home.start(edit, ProductInforActivity.class);
        click(editor.findViewById(R.id.pruduct_infor_amout_add));
        // Editing a basket row, the screen hides next and submits from its menu ("编辑完成").
        click(editor.findViewById(R.id.toolbar_menu_title));
        // The editor's result is handed back to the basket as Android would, and it replaces the
        // edited row.
        shadowOf(basket).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        click(basket.findViewById(R.id.pruduct_list_creatoerder));
        final Activity qr = Home.start(next(basket), OrderQRActivity.class);
        // The new order is the record with id "5", created unpaid with status "0".
        JsonObject order = rule.server.state.find("lineOrders", "id", "5");
        assertEquals("0", order.get("status").getAsString());
        assertEquals("3", order.getAsJsonArray("goods").get(0).getAsJsonObject().get("saleCount").getAsString());
        // The QR image is set after the screen has loaded, so the test waits for a drawable.
        idleUntil("the payment QR shown", () -> ((ImageView) qr.findViewById(R.id.order_detail_scan_pic)).getDrawable() != null);
        click(qr.findViewById(R.id.order_detail_bt_detail_lsit));
        // The detail button passes on the same order id that the server gave the order.
        assertEquals("5", shadowOf(qr).getNextStartedActivity().getStringExtra("orderId"));
    }

    @Test
    public void anEditedBasketRowOrdersTheTypedBarcodeAndAnEmptyCountStepsToOne() throws Exception {
        Activity home = Home.start(tap("store.line.pay.order"), PruductInputHomeActivity.class);
        submit(home, "6901234567892");
        Activity basket = basketFrom(Home.start(next(home), ProductInforActivity.class));
        Intent edit = editFirstRow(basket);
        Activity editor = Home.start(edit, ProductInforActivity.class);
        ((EditText) editor.findViewById(R.id.pruduct_infor_international)).setText("6901234567809");
        EditText amount = editor.findViewById(R.id.pruduct_infor_amout);
        // With the count emptied, one add tap sets it to "1" rather than failing on the empty
        // text.
        amount.setText("");
        click(editor.findViewById(R.id.pruduct_infor_amout_add));
        assertEquals("1", amount.getText().toString());
        click(editor.findViewById(R.id.toolbar_menu_title));
        shadowOf(basket).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        click(basket.findViewById(R.id.pruduct_list_creatoerder));
        Home.start(next(basket), OrderQRActivity.class);
        JsonObject goods = rule.server.state.find("lineOrders", "id", "5").getAsJsonArray("goods").get(0).getAsJsonObject();
        // The order carries the barcode typed in the editor, not the one first looked up.
        assertEquals("6901234567809", goods.get("pgbarcode").getAsString());
    }

    @Test
    public void aProductAddedFromTheBasketComesBackAsAnAdditionAndAppendsARow() throws Exception {
        Activity home = Home.start(tap("store.line.pay.order"), PruductInputHomeActivity.class);
        submit(home, "6901234567892");
        Activity basket = basketFrom(Home.start(next(home), ProductInforActivity.class));
        // The basket's menu opens another product-entry screen, started for a result.
        click(basket.findViewById(R.id.toolbar_menu_title));
        Intent add = shadowOf(basket).getNextStartedActivity();
        Activity more = Home.start(add, PruductInputHomeActivity.class);
        submit(more, "6909876543210");
        Intent product = next(more);
        Activity added = Home.start(product, ProductInforActivity.class);
        uploadCroppedPhoto(folder, added, R.id.pruduct_infor_imgList);
        click(added.findViewById(R.id.pruduct_infor_next));
        // Submitting from a product screen opened by the basket ends it with result code 102. That
        // result is passed up through the entry screen to the basket, which then holds two rows.
        assertEquals(102, shadowOf(added).getResultCode());
        shadowOf(more).receiveResult(product, shadowOf(added).getResultCode(), shadowOf(added).getResultIntent());
        shadowOf(basket).receiveResult(add, shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
        assertEquals(2, ((RecyclerView) basket.findViewById(R.id.pruduct_list_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void orderManagerListsEachTabRefreshesAndLoadsMore() throws Exception {
        // Seeds ten copies of order 2 with ids 10 to 19 and distinct consume codes, so the paid
        // tab has more rows than its first page shows.
        for (int i = 0; i < 10; i++) {
            JsonObject paid = order("2").deepCopy();
            paid.addProperty("id", String.valueOf(10 + i));
            paid.addProperty("consumeCode", "31000000000" + i);
            rule.server.state.list("lineOrders").add(paid);
        }
        AppCompatActivity manager = Home.start(tap("store.order.list"), OrderManagerActivity.class);
        rows(manager, 0, 1);
        // The customer pays order 1 on the page its payment QR opens; a refresh of the tab drops it.
        new java.net.URL("http://127.0.0.1:18765/pay/1").openStream().close();
        ((PtrFrameLayout) page(manager, 0).findViewById(R.id.pf_appointment)).autoRefresh();
        // Home.advance(600) lets the refresh run before the count is checked again.
        Home.advance(600);
        rows(manager, 0, 0);
        // The paid tab shows ten of its twelve orders; a pull up at its end loads the rest.
        tab(manager, 1);
        RecyclerView paid = rows(manager, 1, 10);
        // pullUp must report true for the list at its end; after advancing, the tab shows all
        // twelve orders.
        assertEquals(true, Home.pullUp((PtrFrameLayout) page(manager, 1).findViewById(R.id.pf_appointment), paid));
        Home.advance(600);
        rows(manager, 1, 12);
        tab(manager, 2);
        rows(manager, 2, 1);
    }

    @Test
    public void aClosedOrderManagerStopsItsRowsCountdowns() {
        ActivityController<OrderManagerActivity> controller =
                Robolectric.buildActivity(OrderManagerActivity.class, tap("store.order.list")).setup().visible();
        RecyclerView rows = rows(controller.get(), 0, 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        // The first row's countdown text is read after the list has been measured and laid out.
        TextView countdown = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_order_expre);
        Home.advance(1000);
        assertTrue(countdown.getText().toString().endsWith("后订单过期"));
        // After destroy, the text is captured, and 3000 more are advanced; the text must not
        // change.
        controller.pause().stop().destroy();
        String left = countdown.getText().toString();
        Home.advance(3000);
        assertEquals(left, countdown.getText().toString());
    }

    /**
     * Switches the pager to the given tab so that its fragment gets created.
     */
    private static void tab(AppCompatActivity manager, int tab) {
        ((android.support.v4.view.ViewPager) manager.findViewById(R.id.order_manager_viewpager)).setCurrentItem(tab);
    }

    private static android.view.View page(AppCompatActivity manager, int tab) {
        // Assumes the manager's fragment list is in tab order; the view is null until that
        // fragment has one, and an index past the list throws.
        return manager.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    /** Waits until a tab's list shows the given number of orders. */
    private static RecyclerView rows(final AppCompatActivity manager, final int tab, final int count) {
        // The null check comes first so the wait keeps going until the tab's fragment has a view.
        idleUntil("tab " + tab + " showing " + count, () -> page(manager, tab) != null
                && ((RecyclerView) page(manager, tab).findViewById(R.id.rv_appointment)).getAdapter().getItemCount() == count);
        return page(manager, tab).findViewById(R.id.rv_appointment);
    }

    @Test
    public void aScannedPickupCodeChecksThePaidOrder() {
        // PosScannerActivity is opened below, so CAMERA is granted first.
        shadowOf(com.lornezo.store.StoreTestSupport.app()).grantPermissions(android.Manifest.permission.CAMERA);
        Activity detail = Home.start(detailIntent("2", "2"), OrderDetailActivity.class);
        // The pickup button is shown only once the paid order has loaded.
        idleUntil("the paid order's pickup", () -> detail.findViewById(R.id.pruduct_infor_topay).isShown());
        click(detail.findViewById(R.id.pruduct_infor_topay));
        Intent scan = shadowOf(detail).getNextStartedActivity();
        Activity scanner = Home.start(scan, PosScannerActivity.class);
        // The pickup code is queued after the scanner screen is up. The wait then runs until that
        // screen has set a result.
        BarcodeScanner.queueCode("300000000002");
        idleUntil("the scanner's answer", () -> shadowOf(scanner).getResultIntent() != null);
        // The scanner's answer reaches the detail screen with result code 302. A second tap on the
        // same button then completes the pickup, which the server records as status "6".
        shadowOf(detail).receiveResult(scan, 302, shadowOf(scanner).getResultIntent());
        click(detail.findViewById(R.id.pruduct_infor_topay));
        idleUntil("the order picked up", () -> "6".equals(order("2").get("status").getAsString()));
    }

    @Test
    public void aRefundIsAgreedOnceAndRefusedWhenAlreadyRefunded() {
        // Both detail screens load the order before any refund. The first agreement is confirmed
        // with a success toast and status "5"; the second screen's agreement is then refused with
        // a different toast.
        Activity detail = Home.start(detailIntent("3", "10"), OrderDetailActivity.class);
        // The same application open on a second screen, loaded before the refund: it still offers to agree.
        Activity again = Home.start(detailIntent("3", "10"), OrderDetailActivity.class);
        idleUntil("both loaded", () -> Home.text(detail, R.id.order_detail_amout).endsWith("共2件")
                && Home.text(again, R.id.order_detail_amout).endsWith("共2件"));
        assertEquals("退款成功", toastAfter(() -> agree(detail)));
        assertEquals("5", order("3").get("status").getAsString());
        assertEquals("该订单不在退款申请中", toastAfter(() -> agree(again)));
    }

    @Test
    public void aRefundApplicationIsRefused() {
        Activity detail = Home.start(detailIntent("3", "10"), OrderDetailActivity.class);
        // Refusing needs the dialog's confirmation; the server then sets the order to status "2".
        click(detail.findViewById(R.id.order_detail_resused_refund));
        click(detail.getWindow().getDecorView().findViewById(R.id.bu_confirm));
        idleUntil("the refusal", () -> "2".equals(order("3").get("status").getAsString()));
    }

    @Test
    public void screensNothingOpensWorkWhenStartedDirectly() {
        // Each screen is started directly, and every ImageButton in its toolbar is tapped. The
        // screen must then be finishing.
        for (Class<? extends Activity> type : java.util.Arrays.asList(OrderListActivity.class, PruductScannerActivity.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            android.support.v7.widget.Toolbar bar = screen.findViewById(R.id.toolbar);
            for (int i = 0; i < bar.getChildCount(); i++) {
                if (bar.getChildAt(i) instanceof android.widget.ImageButton) click(bar.getChildAt(i));
            }
            assertEquals(true, screen.isFinishing());
        }
    }

    private static void agree(Activity detail) {
        // Agreeing opens a confirmation dialog, so the confirm button is looked up from the
        // window's decor view.
        click(detail.findViewById(R.id.order_detail_agree_refund));
        click(detail.getWindow().getDecorView().findViewById(R.id.bu_confirm));
    }

    private JsonObject order(String id) {
        // Returns the lineOrders record whose id matches, as kept by the server state.
        return rule.server.state.find("lineOrders", "id", id);
    }

    /** The order detail as the order manager's list opens it. */
    private static Intent detailIntent(String orderId, String status) {
        // The extras orderId, status and fromQR are the ones this test supplies for the detail
        // screen.
        Intent intent = new Intent(com.lornezo.store.StoreTestSupport.app(), OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("status", status);
        intent.putExtra("fromQR", false);
        return intent;
    }

    /** Uploads a photo on the product screen and goes on to the basket it fills. */
    private Activity basketFrom(Activity info) throws Exception {
        // Without the uploaded photo, the next button would not be tapped with an image present.
        // The basket is the activity that tap starts.
        uploadCroppedPhoto(folder, info, R.id.pruduct_infor_imgList);
        click(info.findViewById(R.id.pruduct_infor_next));
        return Home.start(shadowOf(info).getNextStartedActivity(), PruductListActivity.class);
    }

    /** Taps the edit of the basket's first row; the product screen's intent. */
    private static Intent editFirstRow(Activity basket) {
        RecyclerView rows = basket.findViewById(R.id.pruduct_list_recycler);
        // Measuring and laying out the list in a 1080 by 4000 area binds its first row. Its edit
        // button tv_bu1 then starts the product screen, whose intent is returned.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_bu1));
        return shadowOf(basket).getNextStartedActivity();
    }

    private static void submit(Activity home, String code) {
        ((EditText) home.findViewById(R.id.pruduct_home_edit)).setText(code);
        click(home.findViewById(R.id.pruduct_home_next));
    }
}
