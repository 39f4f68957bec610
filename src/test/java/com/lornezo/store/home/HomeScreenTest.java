/*
 * Feature tests of MainActivity with a staff account logged in against the test server before each
 * test. They compare the tile list with the account's menus. They follow the pending-appointment
 * badge as server state changes, through a pull-to-refresh or through an accept in the appointment
 * list. They also check the POS authorization, the terminal connection and the double back press.
 * Server state is edited in place through rule.server.state. pendingCount asks the repository
 * directly, so each expected badge comes from the same server the screen reads.
 */
package com.lornezo.store.home;

import static com.lornezo.store.StoreTestSupport.idleUntil;
import static com.lornezo.store.StoreTestSupport.repository;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.StoreTestSupport.ServerRule;
import com.lornezo.store.appointment.AppointmentScreens;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.appointmentReply.AppointmentReplyActivity;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.ui.setting.SettingActivity;
import com.lornezo.store.util.DateChecker;
import com.newland.me.ConnUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import in.srain.cube.views.ptr.PtrFrameLayout;

/** The home screen — tiles by role with the appointment badges, hotel authorization on the POS, the expiry check. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void login() {
        StoreTestSupport.loginAsStaff(rule.server);
    }

    @Test
    public void showsStoreUserAndRoleTilesWithBadgesRefreshesAndOpensTheSettings() {
        final MainActivity main = Home.open();
        JsonObject account = rule.server.state.all("accounts").get(0);
        // toolbar_title1 shows the account's user name and toolbar_title shows the store's
        // department name.
        assertEquals(account.get("userName").getAsString(), ((TextView) main.findViewById(R.id.toolbar_title1)).getText().toString());
        assertEquals(rule.server.state.store().get("deptName").getAsString(), ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        // The exact order is asserted, and tiles, badge and tap all locate a tile by its position
        // in this list.
        assertEquals(Arrays.asList("store.appointment.list", "store.check.ticket.list", "store.check.batch.ticket.list",
                "store.appointment.today.list", "wxpay.data.view", "store.appointment.cancel.list", "store.line.pay.order",
                "store.order.list", "store.shouxuanfu.order.list", "store.business.sxf.list", "store.return.extend.list"),
                Home.tiles(main));
        AppPreferences prefs = StoreTestSupport.app().getComponent().getDatabase();
        // Once home has loaded, the staff account leaves both refund permissions stored as "w".
        assertEquals("w", prefs.getMicroRefundPermission());
        assertEquals("w", prefs.getWxRefundPermission());
        final String pending = pendingCount();
        // The badge is filled in asynchronously, so the test polls until it matches the server's
        // count instead of reading it once.
        idleUntil("the pending badge", () -> pending.equals(Home.badge(main, "store.appointment.list")));

        // Moving one status-"0" appointment to "1" takes it out of the pending count; for example,
        // 3 becomes 2.
        appointment("0").addProperty("status", "1");
        ((PtrFrameLayout) main.findViewById(R.id.ptr_main)).autoRefresh();
        // The refresh posts its load with a delay, so the clock is moved on 1100 ms before the
        // server is asked again.
        Home.advance(1100);
        final String after = pendingCount();
        assertEquals(Integer.parseInt(pending) - 1, Integer.parseInt(after));
        idleUntil("the badge after a pull", () -> after.equals(Home.badge(main, "store.appointment.list")));

        TextView settingsEntry = main.findViewById(R.id.toolbar_menu_title);
        assertNotNull("the settings entry shows its image", settingsEntry.getCompoundDrawablesRelative()[2]);
        StoreTestSupport.click(settingsEntry);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(AppointmentReplyActivity.class.getName(), Home.tap(main, "store.appointment.list").getComponent().getClassName());

        // The first back press leaves the screen open, and a second press sent straight after
        // finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        // Runs the main looper on 3100 ms so that work posted by the back presses runs before the
        // test ends.
        Home.advance(3100);
    }

    @Test
    public void posTerminalIsAuthorizedWithTheHotelServerAndConnected() {
        // Disconnected first, so the connection awaited at the end must be one the home screen
        // made.
        ConnUtils.getDeviceManager().disconnect();
        MainActivity main = Home.open();
        // getAuthSign turns true once the hotel authorization is stored in the repository.
        idleUntil("the hotel authorization kept", () -> repository().getAuthSign());
        assertTrue(Home.tiles(main).containsAll(Arrays.asList("wxpay.data.view", "store.business.sxf.list")));
        // After authorization, the process type is set to something other than "0".
        assertFalse("0".equals(repository().getProcessType()));
        idleUntil("the terminal connected", () -> ConnUtils.getDeviceManager().getDevice() != null);
    }

    @Test
    public void customerAndReturnTilesStayBehindTheExpiryCheck() {
        MainActivity main = Home.open();
        String roles = rule.server.state.all("accounts").get(0).get("menus").toString();
        // The account does hold both roles, so their absence below comes from the screen and not
        // from the menus.
        assertTrue(roles.contains("store.integral.customer") && roles.contains("store.return.integral.list"));
        // The tiles stay hidden even while the expiry check reports not expired.
        assertTrue(DateChecker.isNotExpired());
        assertFalse(Home.tiles(main).contains("store.integral.customer"));
        assertFalse(Home.tiles(main).contains("store.return.integral.list"));
    }

    @Test
    public void anAccountWithFewerRolesGetsFewerTiles() {
        JsonObject clerk = rule.server.state.all("accounts").get(1);
        // Copies the second account's menus onto the first account, the one loginAsStaff logs in,
        // so the same login gets the smaller role set.
        rule.server.state.all("accounts").get(0).add("menus", clerk.get("menus"));
        MainActivity main = Home.open();
        // The eleven tiles of the full staff menu shrink to these six.
        assertEquals(Arrays.asList("store.appointment.list", "store.check.ticket.list", "store.check.batch.ticket.list",
                "store.appointment.today.list", "store.appointment.cancel.list", "store.return.extend.list"), Home.tiles(main));
    }

    @Test
    public void badgesFollowAnAppointmentHandledInItsList() {
        final MainActivity main = Home.open();
        final String pending = pendingCount();
        idleUntil("the pending badge", () -> pending.equals(Home.badge(main, "store.appointment.list")));
        AppointmentReplyActivity list = Home.start(Home.tap(main, "store.appointment.list"), AppointmentReplyActivity.class);
        AppointmentScreens.tapFirstRow(list, R.id.tv_accept);
        // Accepting the first row drops the count by one, for example from "4" to "3". The home
        // badge must follow without a manual refresh.
        idleUntil("the badge after an accept", () -> String.valueOf(Integer.parseInt(pending) - 1).equals(Home.badge(main, "store.appointment.list")));
    }

    private static String pendingCount() {
        // Returned as a string so it can be compared directly with the badge text.
        return repository().getAppointmentPendingCount().toBlocking().first().count();
    }

    private JsonObject appointment(String status) {
        // Changes made to the returned object are what the server serves on its next answer.
        return rule.server.state.find("appointments", "status", status);
    }
}
