/*
 * Static helpers for Robolectric tests of the app. ServerRule runs a new StubServer around each
 * test. repository gives the test the app's own StoreRepository. The idleUntil and
 * nextStartedActivity loops alternate running the main looper with short real sleeps, because the
 * app's results come from other threads and are posted back to that looper. The remaining helpers
 * act as a user would: they answer permission prompts, tap views, read toasts, hand scanner
 * screens a code and hand screens a cropped photo. loginAsStaff needs the rule's server already
 * running.
 */
package com.lornezo.store;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lornezo.store.data.StoreRepository;
import com.lornezo.store.data.entity.CaptchaInfo;
import com.lornezo.store.util.callback.CallbackRegistry;
import com.lornezo.store.util.callback.CallbackType;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

import me.dm7.barcodescanner.zbar.Result;
import stubserver.StubServer;

/** Shared test support: the stand-in server in-process, the app's own repository, and waiting for the app's threads. */
public final class StoreTestSupport {
    private StoreTestSupport() {
    }

    /** A JUnit rule that runs a fresh stand-in server (fresh data) on the port the app's address strings name. */
    public static class ServerRule extends ExternalResource {
        public StubServer server;

        @Override
        protected void before() throws Throwable {
            // A new server per test, so state changed by one test never reaches the next.
            server = new StubServer(StubServer.DEFAULT_PORT).start();
        }

        @Override
        protected void after() {
            // Stopped here, so the next test's before can start a new server on the same port.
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

    /** Runs the main looper until the condition holds (the app's rx work runs on real io threads), for up to 10 s. */
    public static void idleUntil(String what, Callable<Boolean> condition) {
        idleUntil(what, 0, condition);
    }

    /**
     * Runs the main looper until the condition holds; with a clock step, its clock moves on by that many ms a turn
     * (the screens' delayed posts) for at most 80 turns (8 s of its time at 100 ms), else for up to 10 s.
     */
    public static void idleUntil(String what, long clockStepMillis, Callable<Boolean> condition) {
        // A wall-clock deadline, used only when there is no clock step.
        long end = System.currentTimeMillis() + 10000;
        try {
            // With step 0 the loop is bounded by real time; otherwise by 80 turns. Example: a 100
            // ms step runs 80 turns, 8 s of looper time, with about 3.2 s of real sleep.
            for (int turn = 0; clockStepMillis == 0 ? System.currentTimeMillis() < end : turn < 80; turn++) {
                if (clockStepMillis == 0) {
                    // idle runs only what is due now, while idleFor moves the looper clock so
                    // delayed posts fire as well.
                    shadowOf(Looper.getMainLooper()).idle();
                } else {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockStepMillis));
                }
                // A null from the condition counts as not yet.
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                // The real sleep lets the io threads move on between turns.
                Thread.sleep(clockStepMillis == 0 ? 20 : 40);
            }
        } catch (Exception e) {
            // An exception from the condition, or an interrupted sleep, fails the test with the
            // description attached.
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for: " + what);
    }

    /**
     * Runs the main looper, its clock moving on by 100 ms a turn (at most 30 s; real io threads get ~10 s),
     * until the app starts one of its activities (the permission dialog's intent is passed over); its intent.
     */
    public static Intent nextStartedActivity(String what) {
        // 300 turns of 100 ms each, with at least 9 s of real sleep between them.
        Intent next = nextStartedActivity(300);
        if (next == null) {
            throw new AssertionError("no activity started: " + what);
        }
        return next;
    }

    /** As nextStartedActivity(what), for up to the given turns of 100 ms; null when the app starts none. */
    public static Intent nextStartedActivity(int turns) {
        for (int turn = 0; turn < turns; turn++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app()).getNextStartedActivity();
            // Intents without a component are skipped. Each call to getNextStartedActivity takes
            // one intent off Robolectric's list, so a skipped one is not seen again.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }

    /**
     * Answers the permissions the screen asked for last, as a user tapping "allow" (or "deny") would; what it asked
     * for, or null when it asked nothing.
     */
    public static String[] answerPermissions(Activity screen, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        if (request == null) {
            return null;
        }
        int[] results = new int[request.requestedPermissions.length];
        // The same result for every permission asked for.
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            // Granted in the shadow application first, so permission checks made inside the
            // callback already see the grant.
            shadowOf(app()).grantPermissions(request.requestedPermissions);
        }
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return request.requestedPermissions;
    }

    /**
     * Logs in the data file's staff account as LoginActivity4 / LoginPresenter do, through the app's StoreRepository:
     * the image captcha (its text read from the server's state), the SMS code (read likewise), then the login, which
     * saves the user and token in the local database and prefs. Blocking.
     */
    public static void loginAsStaff(StubServer server) {
        StoreRepository repository = repository();
        // The phone number of the account whose login is "manager" in the server's state.
        String phone = server.state.find("accounts", "login", "manager").get("phone").getAsString();
        // toBlocking().first() waits on the calling thread for the first item.
        CaptchaInfo captcha = repository.getCaptchaInfo().toBlocking().first();
        // The captcha text is taken from the server's state by token, not read from the image.
        String text = server.state.captchas.get(captcha.captchaToken());
        repository.sendCaptchaSms("2", phone, captcha.captchaToken(), text).toBlocking().first();
        // Uses the SMS code that the previous call made the server record for this phone.
        repository.loginWithCaptcha(phone, server.state.smsCodes.get(phone), captcha.captchaToken(), text).toBlocking().first();
    }

    /**
     * Taps the view as a user does, so it must be shown (it and its parents visible, on a window); then runs what is
     * due on the main looper (ButterKnife's click debouncing clears there).
     */
    public static void click(View view) {
        // performClick also works on views that are not shown, so this check keeps the tap to what
        // a user could reach.
        if (!view.isShown()) {
            fail("tapped a view that isn't shown: " + view);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the action, then the main looper until a toast shows; the text of the app's shared toast (showToast). */
    public static String toastAfter(Runnable action) {
        // Reset so that a toast from earlier in the test cannot end the wait.
        ShadowToast.reset();
        action.run();
        idleUntil("a toast", () -> ShadowToast.shownToastCount() > 0);
        Toast toast = ShadowToast.getLatestToast();
        // Reads the text from the custom view's R.id.toast_content, so a toast without that view
        // ends in an exception.
        return ((TextView) toast.getView().findViewById(R.id.toast_content)).getText().toString();
    }

    /** A code as the camera's decoder (ZBar) hands it to a scanner screen's result handler. */
    public static Result scanned(String code) {
        Result result = new Result();
        result.setContents(code);
        return result;
    }

    /** A cropped photo arrives as PermissionCheckerActivity hands it on, and the screen uploads it into its photo list. */
    public static void uploadCroppedPhoto(TemporaryFolder folder, Activity screen, int photos) throws IOException {
        File photo = folder.newFile();
        // The file gets a few bytes of content before it is handed on.
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Calls the ON_CROP callback with the file's Uri, as the crop step would; the screen must
        // already have registered it.
        CallbackRegistry.getInstance().get(CallbackType.ON_CROP).onResult(Uri.fromFile(photo));
        // The wait ends only when the adapter holds exactly two items, so the list is expected to
        // hold one item before the upload.
        idleUntil("the photo uploaded", () -> ((RecyclerView) screen.findViewById(photos)).getAdapter().getItemCount() == 2);
    }
}
