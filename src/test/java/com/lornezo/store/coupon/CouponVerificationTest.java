/*
 * Looks up and uses coupons from home tiles. On the camera path the decoded result goes straight
 * into ScannerActivity. On the POS path a code is queued on BarcodeScanner, and on the typed path
 * the code is entered and the sale button tapped. Each path follows the next started screen,
 * checks the text it shows and, where a coupon is used, the coupon's stored status. Further tests
 * cover batch checking, pickup codes, the success screen and the volume key.
 */
package com.lornezo.store.coupon;

import static com.lornezo.store.StoreTestSupport.click;
import static com.lornezo.store.StoreTestSupport.idleUntil;
import static com.lornezo.store.StoreTestSupport.loginAsStaff;
import static com.lornezo.store.StoreTestSupport.scanned;
import static com.lornezo.store.StoreTestSupport.toastAfter;
import static com.lornezo.store.home.Home.next;
import static com.lornezo.store.home.Home.tap;
import static com.lornezo.store.home.Home.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.newland.os.NlBuild;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport.ServerRule;
import com.lornezo.store.home.Home;
import com.lornezo.store.ui.batchTicketDetail.BatchTicketDetailActivity;
import com.lornezo.store.ui.consumeSale.CouponSaleActivity;
import com.lornezo.store.ui.consumeSale.CouponSaleNumberActivity;
import com.lornezo.store.ui.consumeSale.CouponSaleSuccessActivity;
import com.lornezo.store.ui.consumeSale.PosScannerActivity;
import com.lornezo.store.ui.consumeSale.PosScannerFrontActivity;
import com.lornezo.store.ui.consumeSale.ScannerActivity;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.ui.consumeUp.ConsumeUpPhoneActivity;
import com.lornezo.store.ui.pruduct.order.orderDetail.OrderDetailActivity;
import com.newland.mtype.module.common.scanner.BarcodeScanner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Coupons looked up and used by camera, on the POS scanner, by typed code and in batches; pickup codes. */
@RunWith(RobolectricTestRunner.class)
public class CouponVerificationTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void login() throws Exception {
        loginAsStaff(rule.server);
    }

    @Test
    public void cameraScanShowsTheScannedCoupon() {
        String model = NlBuild.VERSION.MODEL;
        // With the model blanked, the tile opens ScannerActivity. The finally block restores the
        // static field so later tests see the original model.
        NlBuild.VERSION.MODEL = "";
        try {
            ScannerActivity camera = Home.start(tap("store.check.ticket.list"), ScannerActivity.class);
            // The camera's part: ZBar hands the screen's result handler what it decoded.
            camera.handleResult(scanned("1:100000000005"));
            next(camera);
            // It opens the coupon, then leaves (for the welcome screen, being alone in its task).
            CouponSaleActivity sale = Home.start(shadowOf(camera).getNextStartedActivity(), CouponSaleActivity.class);
            assertEquals("单人自助晚餐", text(sale, R.id.tv_product_name));
            assertEquals("2000积分", text(sale, R.id.tv_sale_price));
        } finally {
            NlBuild.VERSION.MODEL = model;
        }
    }

    @Test
    public void posScannerLooksUpACouponAndUsesIt() {
        Activity scanner = Home.start(tap("store.check.ticket.list"), PosScannerActivity.class);
        BarcodeScanner.queueCode("100000000001");
        CouponSaleActivity sale = Home.start(next(scanner), CouponSaleActivity.class);
        assertEquals("双人下午茶套餐", text(sale, R.id.tv_product_name));
        // The store-rights row is shown for this coupon.
        assertEquals(View.VISIBLE, sale.findViewById(R.id.rl_store_right).getVisibility());
        click(sale.findViewById(R.id.tv_sale));
        // A used coupon's stored status turns to "1".
        idleUntil("the coupon used", () -> "1".equals(coupon("100000000001").get("status").getAsString()));
    }

    @Test
    public void typedCodeOpensTheCouponAndRefusesUsedUnknownAndEmptyCodes() {
        Activity scanner = Home.start(tap("store.check.ticket.list"), PosScannerActivity.class);
        click(scanner.findViewById(R.id.toolbar_menu_title));
        Activity typed = Home.start(shadowOf(scanner).getNextStartedActivity(), CouponSaleNumberActivity.class);
        // Empty, used and unknown codes each give their own toast, and the same screen is reused
        // for the next code. Only the valid code leads on to the sale screen.
        assertEquals("输入券码为空", toastAfter(() -> type(typed, "")));
        assertEquals("该券已使用", toastAfter(() -> type(typed, "100000000006")));
        assertEquals("券码不存在", toastAfter(() -> type(typed, "999999999999")));
        type(typed, "100000000005");
        Home.start(next(typed), CouponSaleActivity.class);
    }

    @Test
    public void batchChecksThePickedTicketsOfOneOrder() {
        Activity scanner = Home.start(tap("store.check.batch.ticket.list"), PosScannerFrontActivity.class);
        BarcodeScanner.queueCode("100000000001");
        Activity batch = Home.start(next(scanner), BatchTicketDetailActivity.class);
        // The used ticket 100000000004 of the same order is not offered.
        assertEquals(2, ((android.support.v7.widget.RecyclerView) batch.findViewById(R.id.ticket_recy_list)).getAdapter().getItemCount());
        // Tapping the group checkbox picks every offered ticket, after which the shown count reads
        // "3".
        click(batch.findViewById(R.id.ticket_checkbox_group));
        assertEquals("3", text(batch, R.id.ticket_tv_checknumber));
        click(batch.findViewById(R.id.ticket_bt_check));
        // Another terminal uses one of the picked tickets before this one checks them.
        coupon("100000000003").addProperty("status", "1");
        // Confirms the check after 100000000003 has been used elsewhere, so the batch result
        // should show 2 succeeded and 1 failed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bat_dialog_tv_ok));
        idleUntil("the batch result", () -> "2".equals(text(batch, R.id.dialog_coupon_tv_succed)));
        assertEquals("1", text(batch, R.id.dialog_coupon_tv_error));
        // A ticket that succeeded is stored as used.
        assertEquals("1", coupon("100000000002").get("status").getAsString());
    }

    @Test
    public void aScannedPickupCodeOpensItsLineOrder() {
        Activity scanner = Home.start(tap("store.check.ticket.list"), PosScannerActivity.class);
        BarcodeScanner.queueCode("300000000002");
        Intent detail = next(scanner);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A pickup code opens the line order's detail screen, passing the order id "2" as an
        // extra.
        assertEquals("2", detail.getStringExtra("orderId"));
    }

    @Test
    public void successScreenLeadsToPointsEntry() {
        // Built with no intent, since this screen is reached directly here.
        Activity success = Robolectric.buildActivity(CouponSaleSuccessActivity.class).setup().get();
        click(success.findViewById(R.id.btn_consume_up));
        assertEquals(ConsumeUpPhoneActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void volumeKeysOpenTheBatchScannerOnAnN700() {
        // The model is set before the home screen opens.
        org.robolectric.shadows.ShadowBuild.setModel("N700");
        MainActivity main = Home.open();
        // The key event goes straight to onKeyDown; no key is dispatched through a window.
        main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        Intent front = shadowOf(main).getNextStartedActivity();
        assertEquals(PosScannerFrontActivity.class.getName(), front.getComponent().getClassName());
        // The volume key starts the front scanner in batch mode.
        assertEquals(true, front.getBooleanExtra("isBatch", false));
    }

    private JsonObject coupon(String code) {
        // Coupons are looked up by their "consumeCode" field.
        return rule.server.state.find("coupons", "consumeCode", code);
    }

    private static void type(Activity typed, String code) {
        ((EditText) typed.findViewById(R.id.et_coupon_code)).setText(code);
        // The code is set first and then the sale button is clicked, so each call submits exactly
        // the text given.
        click(typed.findViewById(R.id.btn_sale));
    }
}
