/*
 * Feature tests of a logged-in session. Setup logs in as staff and keeps the session token. home
 * builds MainActivity and drains the activities it starts by itself, so later assertions see only
 * what a test's clicks start. One test drops the token on the server and expects the error dialog
 * to lead to LoginActivity4. The other logs out from the settings and checks that the push id, the
 * server session and further user-info calls are all gone.
 */
package com.lornezo.store.login;

import static com.lornezo.store.StoreTestSupport.app;
import static com.lornezo.store.StoreTestSupport.click;
import static com.lornezo.store.StoreTestSupport.idleUntil;
import static com.lornezo.store.StoreTestSupport.nextStartedActivity;
import static com.lornezo.store.StoreTestSupport.repository;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.ui.login.LoginActivity4;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.ui.setting.SettingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A logged-in session: the server's token error opens BaseActivity's dialog; logging out from the settings. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @Rule
    public final StoreTestSupport.ServerRule server = new StoreTestSupport.ServerRule();

    private String token;

    @Before
    public void logIn() {
        StoreTestSupport.loginAsStaff(server.server);
        // Read before each test so the token can be dropped or looked up on the server afterwards.
        token = repository().getSessionToken().toBlocking().first();
    }

    private MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent(app())).setup().get();
        // getNextStartedActivity removes each intent it returns, so the empty loop empties the
        // queue.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // what the home screen opened by itself
        }
        return home;
    }

    @Test
    public void expiredTokenShowsTheDialogWhoseConfirmOpensLogin() {
        // Removed on the server before home is built, so the screen's first calls meet a token
        // error.
        server.server.state.dropToken(token);
        MainActivity home = home();
        idleUntil("the token-error dialog", () -> home.errorDialog.isShowing());
        assertEquals(home.getString(R.string.error_token), ((TextView) home.errorDialog.findViewById(R.id.title)).getText().toString());
        click(home.errorDialog.findViewById(R.id.bu_confirm));
        assertEquals(LoginActivity4.class.getName(), nextStartedActivity("login").getComponent().getClassName());
    }

    @Test
    public void logoutFromTheSettingsUnbindsPushEndsTheSessionAndOpensLogin() {
        JsonObject staff = server.server.state.all("accounts").get(0);
        assertTrue(staff.has("pushId"));
        // toolbar_menu_title is the home screen's settings entry, the same one HomeScreenTest
        // taps.
        click(home().findViewById(R.id.toolbar_menu_title));
        Intent settings = nextStartedActivity("settings");
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        click(setting.findViewById(R.id.tv_logout));
        // Logout asks for confirmation, and the confirm button is what ends the session.
        click(setting.findViewById(R.id.bu_confirm));
        assertEquals(LoginActivity4.class.getName(), nextStartedActivity("login").getComponent().getClassName());
        assertFalse(staff.has("pushId"));
        assertFalse(server.server.state.sessions.containsKey(token));
        // With the session gone, a further user-info call fails; materialize keeps the error from
        // throwing.
        assertTrue(repository().loadUserInfo().materialize().toBlocking().first().isOnError());
    }
}
