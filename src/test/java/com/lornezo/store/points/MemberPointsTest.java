/*
 * Drives the member-points screens under Robolectric against the test server that ServerRule
 * starts, logging in as staff before each test. Each test builds a screen, fills its fields and
 * taps through the confirm dialog. It then checks the toast, the next screen's intent, or the
 * member and consumption records held in rule.server.state. Server answers arrive asynchronously,
 * so results are awaited with idleUntil rather than read at once. The private helpers share the
 * refund screen's lookup and submit steps, and member() reads points straight from the server
 * state.
 */
package com.lornezo.store.points;

import static com.lornezo.store.StoreTestSupport.click;
import static com.lornezo.store.StoreTestSupport.idleUntil;
import static com.lornezo.store.StoreTestSupport.loginAsStaff;
import static com.lornezo.store.StoreTestSupport.scanned;
import static com.lornezo.store.StoreTestSupport.toastAfter;
import static com.lornezo.store.StoreTestSupport.uploadCroppedPhoto;
import static com.lornezo.store.home.Home.next;
import static com.lornezo.store.home.Home.tap;
import static com.lornezo.store.home.Home.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport.ServerRule;
import com.lornezo.store.ui.consumeUp.ConsumeBackScoreActivity;
import com.lornezo.store.ui.consumeUp.ConsumeUpCodeActivity;
import com.lornezo.store.ui.consumeUp.ConsumeUpPhoneActivity;
import com.lornezo.store.ui.consumeUp.ConsumeUpSuccessActivity;
import com.lornezo.store.ui.consumeUp.ScannerCodeActivity;
import com.lornezo.store.ui.extend.ExtendCodeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Points for a consumption (by phone), points refunds, and the store's promotion QR. */
@RunWith(RobolectricTestRunner.class)
public class MemberPointsTest {
    /**
     * JUnit builds a fresh test object for each test method, so each test gets a new rule instance
     * and its own server.
     */
    @Rule
    public ServerRule rule = new ServerRule();
    /**
     * Holds the photo files that uploadCroppedPhoto makes; JUnit deletes the folder after each
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void login() throws Exception {
        loginAsStaff(rule.server);
    }

    @Test
    public void consumptionByPhoneAddsPointsAndShowsTheFollowQr() throws Exception {
        final Activity entry = Robolectric.buildActivity(ConsumeUpPhoneActivity.class).setup().get();
        fill(entry, "13800001111", "50");
        uploadCroppedPhoto(folder, entry, R.id.rv_up_phone);
        // Entering looks the phone up, and the masked member name appears only once the answer has
        // arrived.
        click(entry.findViewById(R.id.btn_entering));
        idleUntil("the member shown", () -> "张*明".equals(text(entry, R.id.tv_name)));
        // Confirming the dialog records the consumption and starts the success screen, whose
        // intent next() takes.
        click(entry.getWindow().getDecorView().findViewById(R.id.bu_confirm));
        Intent success = next(entry);
        // The seeded member holds 100 points (the refused-refund test shows it unchanged at 100);
        // the 50 entered brings it to 150.
        assertEquals(150, member("13800001111").get("points").getAsInt());
        // The success screen is built from that intent so it gets the same extras; its QR image
        // loads later, hence the wait.
        final ImageView qr = Robolectric.buildActivity(ConsumeUpSuccessActivity.class, success)
                .setup().get().findViewById(R.id.image_qrcode);
        idleUntil("the follow QR shown", () -> qr.getDrawable() != null);
    }

    @Test
    public void scannedMemberCodeReportsTheConsumption() throws Exception {
        Activity entry = Robolectric.buildActivity(ConsumeUpPhoneActivity.class).setup().get();
        // The toolbar menu starts the scanner, and the intent it started is used to build the
        // scanner screen.
        click(entry.findViewById(R.id.toolbar_menu_title));
        ScannerCodeActivity scanner = Robolectric.buildActivity(ScannerCodeActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
        // A scanned member code goes on to the by-code screen, which shows the phone that the code
        // belongs to.
        scanner.handleResult(scanned("880000000002"));
        final Activity byCode = Robolectric.buildActivity(ConsumeUpCodeActivity.class, next(scanner)).setup().get();
        assertEquals("13800002222", text(byCode, R.id.tv_phone));
        ((EditText) byCode.findViewById(R.id.et_money)).setText("30");
        uploadCroppedPhoto(folder, byCode, R.id.rv_up_code);
        click(byCode.findViewById(R.id.btn_entering));
        click(byCode.getWindow().getDecorView().findViewById(R.id.bu_confirm));
        // The amount of 30 is reported to the server, and the member's points are polled until
        // they read 30.
        idleUntil("the points reported", () -> member("13800002222").get("points").getAsInt() == 30);
    }

    @Test
    public void aScannedLinkNamingAMobileIsRefusedAsABadCode() {
        Activity entry = Robolectric.buildActivity(ConsumeUpPhoneActivity.class).setup().get();
        click(entry.findViewById(R.id.toolbar_menu_title));
        final ScannerCodeActivity scanner = Robolectric.buildActivity(ScannerCodeActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
        // A link carrying a mobile parameter is not taken as a member code: the scanner shows the
        // bad-format toast and finishes.
        assertEquals("二维码格式不正确！", toastAfter(() -> scanner.handleResult(scanned("https://example.com/?mobile=13800001111"))));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void anUnknownMemberIsReportedAndAnEmptyAmountRefused() throws Exception {
        final Activity entry = Robolectric.buildActivity(ConsumeUpPhoneActivity.class).setup().get();
        fill(entry, "13800001111", "");
        // An empty amount is refused with a toast before any lookup, so no photo is needed for
        // this step.
        assertEquals("请输入金额", toastAfter(() -> click(entry.findViewById(R.id.btn_entering))));
        // A phone that no member has is then looked up; the name field shows the not-activated
        // message instead of a name.
        fill(entry, "13800009999", "20");
        uploadCroppedPhoto(folder, entry, R.id.rv_up_phone);
        click(entry.findViewById(R.id.btn_entering));
        idleUntil("the unknown member shown", () -> "该手机号尚未激活或尚未填写姓名".equals(text(entry, R.id.tv_name)));
    }

    @Test
    public void refundTakesBackThePointsAskedUpToWhatIsLeft() {
        Activity refund = searchConsumptions();
        // Only the consumption not yet refunded is offered.
        assertEquals(1, offered(refund));
        // Refunding 10 of the 88-point consumption takes 10 off the member's 100, leaving 90.
        assertEquals("退积分成功", refundTheFirst(refund, "10"));
        assertEquals(90, member("13800001111").get("points").getAsInt());
        // 78 of its 88 are left: it is offered again, and the whole 88 is refused.
        refund = searchConsumptions();
        assertEquals(1, offered(refund));
        // 88 is more than the 78 still refundable, so the server refuses it and the points stay at
        // 90.
        assertEquals("退款金额超过可退金额", refundTheFirst(refund, "88"));
        assertEquals(90, member("13800001111").get("points").getAsInt());
    }

    @Test
    public void aConsumptionAlreadyRefundedIsRefused() {
        Activity refund = searchConsumptions();
        // Another terminal refunds it meanwhile.
        rule.server.state.find("consumes", "offlineConsumeId", "1").addProperty("refunded", true);
        assertEquals("该消费已退过积分", refundTheFirst(refund, "88"));
        // Nothing was taken back, so the seeded 100 is unchanged.
        assertEquals(100, member("13800001111").get("points").getAsInt());
    }

    @Test
    public void aPhoneWithNoConsumptionsClearsTheLastMembersRefund() {
        final Activity refund = searchConsumptions();
        ((EditText) refund.findViewById(R.id.et_phone)).setText("13800002222");
        click(refund.findViewById(R.id.btn_search));
        // The search button becomes clickable again once the answer has come, which is when the
        // hidden views can be checked.
        idleUntil("the search answered", () -> refund.findViewById(R.id.btn_search).isClickable());
        // With no consumptions, the record list and the refund button are hidden rather than left
        // showing the first member's rows.
        assertFalse(refund.findViewById(R.id.rv_record).isShown());
        assertFalse(refund.findViewById(R.id.btn_entering).isShown());
    }

    /** The refund screen with a member's consumptions looked up by phone. */
    private static Activity searchConsumptions() {
        final Activity refund = Robolectric.buildActivity(ConsumeBackScoreActivity.class).setup().get();
        ((EditText) refund.findViewById(R.id.et_phone)).setText("13800001111");
        click(refund.findViewById(R.id.btn_search));
        // The full member name appears only once the consumption lookup has answered, so it marks
        // the screen as ready.
        idleUntil("the consumptions", () -> "张小明".equals(((TextView) refund.findViewById(R.id.tv_name)).getText().toString()));
        return refund;
    }

    private static int offered(Activity refund) {
        // The number of consumptions the refund list offers.
        return ((android.support.v7.widget.RecyclerView) refund.findViewById(R.id.rv_record)).getAdapter().getItemCount();
    }

    /** Refunds the amount of the first consumption; the toast that answers. */
    private static String refundTheFirst(final Activity refund, String amount) {
        ((EditText) refund.findViewById(R.id.et_money)).setText(amount);
        ((EditText) refund.findViewById(R.id.et_reason)).setText("退货");
        // The refund button opens a confirm dialog; confirming sends the refund, and the server's
        // answer comes back as a toast.
        click(refund.findViewById(R.id.btn_entering));
        return toastAfter(() -> click(refund.getWindow().getDecorView().findViewById(R.id.bu_confirm)));
    }

    @Test
    public void extendTileShowsTheStoresPromotionQr() {
        // The extend tile's intent from the home screen starts the promotion screen.
        Activity extend = Robolectric.buildActivity(ExtendCodeActivity.class, tap("store.return.extend.list")).setup().get();
        final ImageView qr = extend.findViewById(R.id.image_qrcode);
        idleUntil("the promotion QR shown", () -> qr.getDrawable() != null);
        // The screen stays open once the QR has loaded.
        assertFalse(extend.isFinishing());
    }

    private JsonObject member(String phone) {
        // Reads the member record straight from the server state by mobile, so the points are what
        // the server stored.
        return rule.server.state.find("members", "mobile", phone);
    }

    /**
     * Sets phone and amount; an empty amount is allowed so that a test can provoke the refusal.
     */
    private static void fill(Activity entry, String phone, String amount) {
        ((EditText) entry.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) entry.findViewById(R.id.et_money)).setText(amount);
    }
}
