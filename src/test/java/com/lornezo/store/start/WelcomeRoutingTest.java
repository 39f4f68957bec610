/*
 * Launches the app's launcher screen under Robolectric and checks where it leads in four cases.
 * Refused permissions lead to the consent page, and a cleared login state leads to login. A
 * logged-in store leads to home, and with no network a dialog waits. Each test first prepares the
 * store through StoreTestSupport and the server rule, then calls launch. The outcome is read from
 * the next started activity, or from the still-open screen.
 */
package com.lornezo.store.start;

import static com.lornezo.store.StoreTestSupport.app;
import static com.lornezo.store.StoreTestSupport.click;
import static com.lornezo.store.StoreTestSupport.nextStartedActivity;
import static com.lornezo.store.StoreTestSupport.repository;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.lornezo.store.R;
import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.ui.login.LoginActivity4;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.ui.welcome.PrivacyActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The start: the launcher opens WelcomeActivity, which asks its permissions, checks the network and routes. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeRoutingTest {
    /**
     * Each test gets the rule's server, which the login helper is given and whose session state is
     * inspected afterwards.
     */
    @Rule
    public final StoreTestSupport.ServerRule server = new StoreTestSupport.ServerRule();

    /** Starts the launcher's screen and answers its permission request. */
    static WelcomeActivity launch(boolean allow) {
        // Resolving the intent through the package manager tests the manifest's launcher entry
        // itself, so the assert fails if another activity becomes the launcher.
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible, so the screen has already
        // asked for its permissions when they are answered below.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        // A null result fails the test: every case here requires that the screen asked for
        // permissions during setup.
        assertNotNull("the permission request", StoreTestSupport.answerPermissions(welcome, allow));
        return welcome;
    }

    @Test
    public void firstRunWithRefusedPermissionsOpensConsent() {
        WelcomeActivity welcome = launch(false);
        // The splash is verified by the resource id the window background's drawable was created
        // from, via its shadow.
        assertEquals(R.mipmap.splash, shadowOf(welcome.getWindow().getDecorView().getBackground()).getCreatedFromResId());
        // On a fresh store with permissions refused, the consent page starts next and the welcome
        // screen finishes itself.
        assertEquals(PrivacyActivity.class.getName(), nextStartedActivity("consent page").getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void loggedOutSyncsLogoutAndOpensLogin() {
        StoreTestSupport.loginAsStaff(server.server);
        // The token is read before the database is cleared so the test can later prove the server
        // dropped exactly that session.
        String token = repository().getSessionToken().toBlocking().first();
        // The stored login flag is gone while the local user stays: the welcome presenter logs out for real.
        app().getComponent().getDatabase().clearAll();
        repository().setGuideShown(true);
        launch(true);
        // Besides opening login, the logout must reach the server (the token leaves its sessions)
        // and leave no loadable user (loadUserInfo's stream ends in an error).
        assertEquals(LoginActivity4.class.getName(), nextStartedActivity("login").getComponent().getClassName());
        assertFalse(server.server.state.sessions.containsKey(token));
        assertTrue(repository().loadUserInfo().materialize().toBlocking().first().isOnError());
    }

    @Test
    public void loggedInOpensHome() {
        StoreTestSupport.loginAsStaff(server.server);
        repository().setGuideShown(true);
        launch(true);
        assertEquals(MainActivity.class.getName(), nextStartedActivity("home").getComponent().getClassName());
    }

    @Test
    public void withoutNetworkTheDialogWaitsAndLaterGoesOn() {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity service report no connection to the screen.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WelcomeActivity welcome = launch(true);
        // Idling the main looper for two seconds lets delayed tasks run; the screen must still be
        // open and showing the no-network dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(welcome.isFinishing());
        assertEquals(welcome.getString(R.string.error_network_unfind), ((TextView) welcome.findViewById(R.id.title)).getText().toString());
        // Cancelling the dialog lets the start go on, which here ends on the consent page.
        click(welcome.findViewById(R.id.bu_cancel));
        assertEquals(PrivacyActivity.class.getName(), nextStartedActivity("consent page").getComponent().getClassName());
    }
}
