/*
 * Drives the POS payment screens reached from the home tile, with a ServerRule server and a
 * PosDevice rule whose printed() text each test searches for receipts. Before every test, the
 * store's process_type is set to "3", the staff logs in and the camera permission is granted. Most
 * tests open PosPayActivity through openPosPay and sign in through signIn. Each then follows one
 * flow: a pre-authorisation payment, its partial settlement or whole cancellation, a scan-pay, a
 * scan-pay left pending and cancelled, a refund from the list, or a day summary. Every screen a
 * tap starts is read with nextScreen and brought up with start. Results are checked in the
 * server's signs and payments records and in the printed text.
 */
package com.lornezo.store.pospay;

import static com.lornezo.store.StoreTestSupport.idleUntil;
import static com.lornezo.store.home.Home.nextScreen;
import static com.lornezo.store.home.Home.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.Manifest;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.StoreTestSupport.ServerRule;
import com.lornezo.store.home.Home;
import com.lornezo.store.ui.PosPrint.DateFragment;
import com.lornezo.store.ui.microPay.MicroPayActivity;
import com.lornezo.store.ui.microPay.MicroPaySuccessActivity;
import com.lornezo.store.ui.microRefund.MicroRefundSuccessActivity;
import com.lornezo.store.ui.microReverse.MicroReverseSuccessActivity;
import com.lornezo.store.ui.posPay.PosPayActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.ui.wxpay.WxPaySuccessActivity;
import com.newland.mtype.module.common.scanner.BarcodeScanner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** POS payments from the home tile on the device stand-in: sign-in, pre-authorisation, scan-pay, refunds, summaries. */
@RunWith(RobolectricTestRunner.class)
public class PosPaymentsTest {
    /**
     * Each test gets a new server rule, and with it the server state that the lookups below
     * search.
     */
    @Rule
    public ServerRule rule = new ServerRule();
    /**
     * The device rule whose printed() output holds every receipt text the tests search.
     */
    @Rule
    public PosDevice pos = new PosDevice();

    @Before
    public void login() throws Exception {
        // The store offers every POS payment (a process type other than "0" none, "1" pre-authorisation, "2" scan-pay).
        rule.server.state.store().getAsJsonObject("hotelAuth").addProperty("process_type", "3");
        // The store is configured before logging in, so the login works with the process_type set
        // above.
        StoreTestSupport.loginAsStaff(rule.server);
        // CAMERA is granted to the application, so the scanner screens that check it find it
        // granted.
        shadowOf(StoreTestSupport.app()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void signsInAndOut() {
        PosPayActivity posPay = openPosPay();
        signIn(posPay);
        // While a sign is open, the same menu title and confirm button sign out again.
        StoreTestSupport.click(posPay.findViewById(R.id.toolbar_menu_title));
        StoreTestSupport.click(posPay.findViewById(R.id.bu_confirm));
        // openSign returns null once every sign record has a sign_out_time, which is how sign-out
        // is detected.
        idleUntil("signed out", 100, () -> openSign() == null);
    }

    @Test
    public void paymentBeforeSigningInIsRefused() {
        PosPayActivity posPay = openPosPay();
        // Waiting for the sign-status title means the tile is tapped after the screen has loaded
        // its status; with no open sign, the tap only raises the toast.
        idleUntil("the sign status", 100, () -> posPay.findViewById(R.id.toolbar_menu_title).isShown());
        assertEquals("抱歉，请签到后再进行操作", StoreTestSupport.toastAfter(() -> StoreTestSupport.click(posPay.findViewById(R.id.cv_micro_pay))));
    }

    @Test
    public void preAuthorisationIsPaidAtThePollPrintsAndContinuesToANewOne() throws Exception {
        PosPayActivity posPay = openPosPay();
        signIn(posPay);
        // pay types 88.00 and scans this code. The server keeps amounts in fen, so payment("8800")
        // below finds the record.
        pay(posPay, R.id.cv_micro_pay, "88.00", "134500000000000002");
        // The payment screen started the success screen after the scan result, and nextScreen
        // returns that intent.
        Intent paid = nextScreen();
        assertEquals(MicroPaySuccessActivity.class.getName(), paid.getComponent().getClassName());
        idleUntil("the pre-authorisation receipt", 100, () -> pos.printed().contains("88.00"));
        // An order_pay_status of "2" is what this flow leaves on the new payment.
        assertEquals("2", payment("8800").get("order_pay_status").getAsString());
        // Alone in its task (no task listed), the success screen opens the welcome screen under the new payment, not
        // over it: the payment is the screen started last (Robolectric hands the latest first).
        Activity success = start(paid);
        StoreTestSupport.click(success.findViewById(R.id.btn_continue));
        assertEquals(MicroPayActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void preAuthorisationIsSettledInPartAndPrints() throws Exception {
        // preAuthorisation opens the settlement screen for the seeded order H202612140003.
        Activity settle = preAuthorisation(R.id.cv_micro_reverse);
        ((EditText) settle.findViewById(R.id.et_micro_amount)).setText("120.00");
        StoreTestSupport.click(settle.findViewById(R.id.btn_commit));
        // The commit is followed by a confirmation tap before the success screen starts.
        StoreTestSupport.click(settle.findViewById(R.id.bu_confirm));
        assertEquals(MicroReverseSuccessActivity.class.getName(), nextScreen().getComponent().getClassName());
        JsonObject preAuth = rule.server.state.find("payments", "order_pay_no", "H202612140003");
        assertEquals("12000", preAuth.get("order_consume_money").getAsString());
        idleUntil("the settlement receipt", 100, () -> pos.printed().contains("H202612140003"));
    }

    @Test
    public void preAuthorisationIsCancelledWhole() throws Exception {
        // The cancel tile reaches the same order through the same helper, but its commit carries
        // no amount.
        Activity cancel = preAuthorisation(R.id.cv_micro_cancel);
        StoreTestSupport.click(cancel.findViewById(R.id.btn_commit));
        StoreTestSupport.click(cancel.findViewById(R.id.bu_confirm));
        assertEquals(MicroReverseSuccessActivity.class.getName(), nextScreen().getComponent().getClassName());
        // A cancelled order is recognised by its order_pay_text on the server.
        assertEquals("已撤销", rule.server.state.find("payments", "order_pay_no", "H202612140003").get("order_pay_text").getAsString());
        idleUntil("the cancellation receipt", 100, () -> pos.printed().contains("H202612140003"));
    }

    @Test
    public void scanPayIsPaidAtOnceAndPrints() throws Exception {
        PosPayActivity posPay = openPosPay();
        signIn(posPay);
        pay(posPay, R.id.cv_wx_pay, "25.00", "284500000000000001");
        assertEquals(WxPaySuccessActivity.class.getName(), nextScreen().getComponent().getClassName());
        // The receipt is recognised by the amount text that pay typed.
        idleUntil("the payment receipt", 100, () -> pos.printed().contains("25.00"));
        assertTrue(pos.printed().contains("王店长"));
    }

    @Test
    public void scanPayLeftUnpaidIsResetByTheCashier() throws Exception {
        // Builds a wallet record for the code scanned below, with string fields only; the test
        // then expects a payment record but no receipt.
        JsonObject wallet = new JsonObject();
        for (String[] kv : new String[][] {{"payCode", "284500000000000009"}, {"channel", "2"}, {"confirm", "never"}, {"balance", "100000"}}) {
            wallet.addProperty(kv[0], kv[1]);
        }
        rule.server.state.list("wallets").add(wallet);
        PosPayActivity posPay = openPosPay();
        signIn(posPay);
        Activity wxPay = pay(posPay, R.id.cv_wx_pay, "30.00", "284500000000000009");
        // payment("3000") matches the 30.00 that pay typed, expressed in fen.
        idleUntil("the pending payment", 100, () -> payment("3000") != null);
        // Sleeping 300 ms of real time and then idling the main looper lets work posted from other
        // threads run before the cancel tap.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The cashier gives up waiting: the paying dialog's cancel image.
        StoreTestSupport.click(wxPay.findViewById(R.id.image));
        // Cancelling leaves the payment at status "6", and the empty printed() output below shows
        // no receipt was made.
        idleUntil("the order reset", 100, () -> "6".equals(payment("3000").get("order_pay_status").getAsString()));
        assertEquals("", pos.printed());
    }

    @Test
    public void paymentIsRefundedFromTheListButNotBeyondWhatWasPaid() throws Exception {
        PosPayActivity posPay = openPosPay();
        signIn(posPay);
        StoreTestSupport.click(posPay.findViewById(R.id.cv_micro_list));
        Activity list = start(nextScreen());
        RecyclerView rows = shownList(list);
        // More than one row means the list has loaded beyond a single row before lookups begin.
        idleUntil("the payments", 100, () -> rows.getAdapter().getItemCount() > 1);
        // A RecyclerView binds view holders only after measure and layout. A 1080 by 8000 area
        // gives room for the rows, so findViewHolderForAdapterPosition returns a holder.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 8000);
        // rowOf skips refund rows with the same order number, so the tap lands on the order
        // itself.
        int row = rowOf(rows, "H202612140002");
        StoreTestSupport.click(rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_print));
        idleUntil("the order receipt reprinted", 100, () -> pos.printed().contains("H202612140002"));
        StoreTestSupport.click(rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_pos_refund));
        Activity refund = start(nextScreen());
        ((EditText) refund.findViewById(R.id.et_refund_amount)).setText("100.01");
        assertEquals("消费金额错误，请重新输入", StoreTestSupport.toastAfter(() -> StoreTestSupport.click(refund.findViewById(R.id.btn_commit))));
        ((EditText) refund.findViewById(R.id.et_refund_amount)).setText("40.00");
        StoreTestSupport.click(refund.findViewById(R.id.btn_commit));
        StoreTestSupport.click(refund.findViewById(R.id.bu_confirm));
        assertEquals(MicroRefundSuccessActivity.class.getName(), nextScreen().getComponent().getClassName());
        idleUntil("the refund receipt", 100, () -> pos.printed().contains("40.00"));
    }

    @Test
    public void daySummaryPrints() throws Exception {
        PosPayActivity posPay = openPosPay();
        // The summaries tile is used without signing in.
        StoreTestSupport.click(posPay.findViewById(R.id.cv_print));
        Activity summaries = start(nextScreen());
        ((TabLayout) summaries.findViewById(R.id.micro_list_appointment)).getTabAt(1).select();
        // A one-element array lets the lambda keep the DateFragment's view, since a lambda cannot
        // assign a local variable.
        View[] date = new View[1];
        idleUntil("the date tab", 100, () -> {
            // Keeps the view of the last DateFragment found; the wait ends once that view exists.
            for (Fragment page : ((FragmentActivity) summaries).getSupportFragmentManager().getFragments()) {
                date[0] = page instanceof DateFragment ? page.getView() : date[0];
            }
            return date[0] != null;
        });
        StoreTestSupport.click(date[0].findViewById(R.id.btn_print_all));
        // Printing all needs a confirmation tap, after which the summary's text must contain
        // 120.00.
        StoreTestSupport.click(summaries.findViewById(R.id.bu_confirm));
        idleUntil("the day's summary", 100, () -> pos.printed().contains("120.00"));
    }

    /** Signs in, taps a pre-authorisation tile and looks up the seeded pre-authorisation; the screen that opens for it. */
    private Activity preAuthorisation(int tile) {
        PosPayActivity posPay = openPosPay();
        signIn(posPay);
        StoreTestSupport.click(posPay.findViewById(tile));
        Activity reverse = start(nextScreen());
        ((EditText) reverse.findViewById(R.id.et_micro_id)).setText("H202612140003");
        StoreTestSupport.click(reverse.findViewById(R.id.btn_query));
        return start(nextScreen());
    }

    /** The POS_PAY tile, once the hotel authorisation the home screen loads for it is kept. */
    private PosPayActivity openPosPay() {
        // Home.tap returns null while the tile is not yet available. The code then waits for the
        // repository's getAuthSign() to become true and taps again.
        Intent intent = Home.tap("wxpay.data.view");
        if (intent == null) {
            idleUntil("the hotel authorisation", 100, () -> StoreTestSupport.repository().getAuthSign());
            intent = Home.tap("wxpay.data.view");
        }
        return (PosPayActivity) start(intent);
    }

    private void signIn(PosPayActivity posPay) {
        // The sign-status title is shown only after the screen has loaded its status, so the tap
        // waits for it.
        idleUntil("the sign status", 100, () -> posPay.findViewById(R.id.toolbar_menu_title).isShown());
        StoreTestSupport.click(posPay.findViewById(R.id.toolbar_menu_title));
        StoreTestSupport.click(posPay.findViewById(R.id.bu_confirm));
        // Signing in is done once the server has an open sign and the confirm button is no longer
        // in the activity's views.
        idleUntil("signed in", 100, () -> openSign() != null && posPay.findViewById(R.id.bu_confirm) == null);
    }

    /** Types the amount, scans the customer's code on the scanner screen and hands its result back. */
    private Activity pay(PosPayActivity posPay, int entry, String amount, String code) {
        StoreTestSupport.click(posPay.findViewById(entry));
        Activity payScreen = start(nextScreen());
        ((EditText) payScreen.findViewById(R.id.et_micro_amount)).setText(amount);
        StoreTestSupport.click(payScreen.findViewById(R.id.btn_scan));
        // The payment screen starts the scanner for a result. The same start is also taken off the
        // plain started-activity queue, so later nextScreen calls do not return the scanner.
        Intent scan = shadowOf(payScreen).getNextStartedActivityForResult().intent;
        shadowOf(payScreen).getNextStartedActivity();
        // The code is queued before the scanner activity is built and set up.
        BarcodeScanner.queueCode(code);
        // Only MicroScannerActivity is handled; any other scanner class name passes null to
        // buildActivity.
        Activity scanner = Robolectric.buildActivity(scan.getComponent().getClassName().endsWith("MicroScannerActivity")
                ? com.lornezo.store.ui.microPay.MicroScannerActivity.class : null, scan).setup().get();
        // The scanner finishes on its own once it has read the code. Its result code and intent
        // are then handed back to the payment screen by hand, because Robolectric does not deliver
        // results itself.
        idleUntil("the code read", 100, scanner::isFinishing);
        shadowOf(payScreen).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return payScreen;
    }

    /**
     * Returns the first sign whose sign_out_time is empty, or null when every sign has been
     * closed.
     */
    private JsonObject openSign() {
        for (JsonObject sign : rule.server.state.all("signs")) {
            if (sign.get("sign_out_time").getAsString().isEmpty()) {
                return sign;
            }
        }
        return null;
    }

    /**
     * Matches order_receive_money as a fen string, for example "8800" for 88.00, and returns the
     * first match or null.
     */
    private JsonObject payment(String fen) {
        for (JsonObject p : rule.server.state.all("payments")) {
            if (fen.equals(p.get("order_receive_money").getAsString())) {
                return p;
            }
        }
        return null;
    }

    /**
     * Returns the list of the first fragment marked visible to the user that has a view. It fails
     * if no tab qualifies.
     */
    private static RecyclerView shownList(Activity list) {
        for (Fragment page : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (page.getUserVisibleHint() && page.getView() != null) {
                return page.getView().findViewById(R.id.rv_appointment);
            }
        }
        throw new AssertionError("no list shown");
    }

    /**
     * Casts the adapter to BaseQuickAdapter and each item to HotelMicroOrderListBean. It returns
     * the first row with the given order number whose dataType is not "refund", and fails if none
     * matches.
     */
    private static int rowOf(RecyclerView rows, String orderNo) {
        java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            com.lornezo.store.data.entity.micro.HotelMicroOrderListBean bean = (com.lornezo.store.data.entity.micro.HotelMicroOrderListBean) data.get(i);
            if (orderNo.equals(bean.orderPayNo()) && !"refund".equals(bean.dataType())) {
                return i;
            }
        }
        throw new AssertionError("no row " + orderNo);
    }
}
