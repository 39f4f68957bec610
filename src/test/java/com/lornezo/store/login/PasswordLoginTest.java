/*
 * Drives the account-and-password login screens under Robolectric against the server that the
 * ServerRule provides, using the first seeded account's phone and password as credentials. tab
 * finds the pager fragment of a given type inside a started activity, and logIn fills that
 * fragment's phone and password fields and then clicks a chosen button, so each test only picks
 * the screen, the fragment class and the button id. A login counts as successful when the next
 * started activity is MainActivity. One test also reads the user_profile table straight from the
 * app's SQLite file. Another creates that file at user version 1 before any screen opens, so the
 * app's helper meets an older database.
 */
package com.lornezo.store.login;

import static com.lornezo.store.StoreTestSupport.app;
import static com.lornezo.store.StoreTestSupport.click;
import static com.lornezo.store.StoreTestSupport.nextStartedActivity;
import static com.lornezo.store.StoreTestSupport.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.data.local.DatabaseHelper;
import com.lornezo.store.ui.login.LoginActivity;
import com.lornezo.store.ui.login.LoginActivity3;
import com.lornezo.store.ui.login.LoginSelectActivity;
import com.lornezo.store.ui.login.PasswordFragment;
import com.lornezo.store.ui.login.PasswordFragment3;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The account-and-password screens, started directly (nothing in the app opens them): POST store/app/login. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {
    /**
     * JUnit builds a new test object for each test method, so each test gets its own rule
     * instance.
     */
    @Rule
    public final StoreTestSupport.ServerRule server = new StoreTestSupport.ServerRule();

    /** The password tab's view (the pager's fragment of that type). */
    static View tab(FragmentActivity screen, Class<? extends Fragment> type) {
        // Scans every fragment the support manager holds, not only the visible one, and returns
        // the first whose class matches; because isInstance is used, a subclass of the requested
        // type also matches.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Throwing AssertionError instead of returning null makes a missing fragment fail the test
        // here, rather than causing a NullPointerException later.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Both fields are set before the click so the button's handler reads the values just typed.
     * The button id is a parameter because the two screens submit from different ids: bu_change on
     * LoginActivity and bu_login on LoginActivity3.
     */
    static void logIn(View tab, String phone, String password, int button) {
        ((EditText) tab.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) tab.findViewById(R.id.et_password)).setText(password);
        click(tab.findViewById(button));
    }

    @Test
    public void loginActivityPasswordTabOpensHomeAndKeepsNoPlainPassword() {
        JsonObject staff = server.server.state.all("accounts").get(0);
        // setup() takes the activity through create, start and resume, so the pager's fragments
        // exist and have views before tab searches for them.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(app(), false)).setup().get();
        logIn(tab(screen, PasswordFragment.class), staff.get("phone").getAsString(), staff.get("password").getAsString(), R.id.bu_change);
        assertEquals(MainActivity.class.getName(), nextStartedActivity("home").getComponent().getClassName());
        // Opens the same file by DatabaseHelper's name to read what the login stored;
        // try-with-resources closes the cursor.
        try (Cursor profile = app().openOrCreateDatabase(DatabaseHelper.DATABASE_NAME, Context.MODE_PRIVATE, null)
                .rawQuery("SELECT user_mobile, user_password FROM user_profile", null)) {
            assertTrue(profile.moveToFirst());
            assertEquals(staff.get("phone").getAsString(), profile.getString(0));
            // Only requires the stored password column to differ from the typed password; what is
            // stored in its place is not checked.
            assertNotEquals(staff.get("password").getAsString(), profile.getString(1));
        }
    }

    @Test
    public void loginOverADatabaseFromVersion1OpensHome() {
        // The file is created before any screen opens, with the user_profile columns and user
        // version 1, so the app later opens an existing database at that older version.
        SQLiteDatabase old = app().openOrCreateDatabase(DatabaseHelper.DATABASE_NAME, Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE user_profile (user_id INTEGER PRIMARY KEY, user_mobile varchar(50) NOT NULL, user_name varchar(50), user_password varchar(50), user_token varchar(50), user_role TEXT)");
        old.setVersion(1);
        // Closing the handle leaves the app to open the file itself.
        old.close();
        JsonObject staff = server.server.state.all("accounts").get(0);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(app(), false)).setup().get();
        logIn(tab(screen, PasswordFragment.class), staff.get("phone").getAsString(), staff.get("password").getAsString(), R.id.bu_change);
        assertEquals(MainActivity.class.getName(), nextStartedActivity("home").getComponent().getClassName());
    }

    @Test
    public void loginActivity3ChecksInputThenOpensHome() {
        JsonObject staff = server.server.state.all("accounts").get(0);
        LoginActivity3 screen = Robolectric.buildActivity(LoginActivity3.class, LoginActivity3.createIntent(app(), false)).setup().get();
        View tab = tab(screen, PasswordFragment3.class);
        String phone = staff.get("phone").getAsString();
        // The same tab view takes four attempts in a row, and each failure is checked by its toast
        // text: an empty phone, then a three-character password, then a well-formed password that
        // the server rejects.
        assertEquals("请输入手机号", toastAfter(() -> logIn(tab, "", "abc123", R.id.bu_login)));
        assertEquals("请输入正确的6~12位密码", toastAfter(() -> logIn(tab, phone, "abc", R.id.bu_login)));
        assertEquals("账号或密码错误", toastAfter(() -> logIn(tab, phone, "wrong123", R.id.bu_login)));
        // Only the seeded password gets past the checks and opens MainActivity.
        logIn(tab, phone, staff.get("password").getAsString(), R.id.bu_login);
        assertEquals(MainActivity.class.getName(), nextStartedActivity("home").getComponent().getClassName());
    }

    @Test
    public void loginSelectActivityBackReturnsToWelcome() {
        LoginSelectActivity screen = Robolectric.buildActivity(LoginSelectActivity.class).setup().get();
        // onKeyDown returning true shows the screen consumed the back key. The next started
        // activity and isFinishing then show that it went to WelcomeActivity and closed itself.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
