package com.lornezo.store;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.CaptchaInfo;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.concurrent.Callable;

import stubserver.StubServer;

/** Shared test support: the stand-in server in-process, the app's own repository, and waiting for the app's threads. */
public final class StoreTestSupport {
    private StoreTestSupport() {
    }

    /** A JUnit rule that runs a fresh stand-in server (fresh data) on the port the app's address strings name. */
    public static class ServerRule extends ExternalResource {
        public StubServer server;

        /** Waits (up to 3 min) while another test run on this machine holds the port. */
        @Override
        protected void before() throws Throwable {
            for (int wait = 0; server == null; wait++) {
                try {
                    server = new StubServer(StubServer.DEFAULT_PORT).start();
                } catch (java.net.BindException busy) {
                    if (wait == 900) {
                        throw busy;
                    }
                    Thread.sleep(200);
                }
            }
        }

        @Override
        protected void after() {
            server.stop();
            // Glide keeps one engine for the JVM; the next test's app gets its own.
            com.bumptech.glide.Glide.tearDown();
        }
    }

    public static BTGApplication app() {
        return (BTGApplication) RuntimeEnvironment.getApplication();
    }

    /** The app's StoreRepository, as its component builds it. */
    public static StoreRepository repository() {
        return app().getComponent().getAppDataManager();
    }

    /** Runs the main looper until the condition holds (the app's rx work runs on real io threads). */
    public static void idleUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for: " + what);
    }

    /**
     * Runs the main looper, its clock moving on by 100 ms a turn (at most 30 s; real io threads get ~10 s),
     * until the app starts one of its activities (the permission dialog's intent is passed over); its intent.
     */
    public static Intent nextStartedActivity(String what) {
        for (int turn = 0; turn < 300; turn++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(what, e);
            }
        }
        throw new AssertionError("no activity started: " + what);
    }

    /**
     * Logs in the data file's staff account as LoginActivity4 / LoginPresenter do, through the app's StoreRepository:
     * the image captcha (its text read from the server's state), the SMS code (read likewise), then the login, which
     * saves the user and token in the local database and prefs. Blocking.
     */
    public static void loginAsStaff(StubServer server) {
        StoreRepository repository = repository();
        String phone = server.state.find("accounts", "login", "manager").get("phone").getAsString();
        CaptchaInfo captcha = repository.getCaptchaInfo().toBlocking().first();
        String text = server.state.captchas.get(captcha.captchaToken());
        repository.sendCaptchaSms("2", phone, captcha.captchaToken(), text).toBlocking().first();
        repository.loginWithCaptcha(phone, server.state.smsCodes.get(phone), captcha.captchaToken(), text).toBlocking().first();
    }

    /** Clicks the view and runs what is due on the main looper (ButterKnife's click debouncing clears there). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the action, then the main looper until a toast shows; the text of the app's shared toast (showToast). */
    public static String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        idleUntil("a toast", () -> ShadowToast.shownToastCount() > 0);
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.toast_content)).getText().toString();
    }
}
