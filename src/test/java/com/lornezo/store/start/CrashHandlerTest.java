/*
 * Checks the default uncaught exception handler the app installs when Robolectric creates the
 * application. The test opens a screen, then calls the handler directly with an exception while
 * NoExitSecurityManager is installed. It expects the SecurityException that the blocked exit
 * raises. It then reads the alarm the handler scheduled and confirms that the open screen was
 * finished.
 */
package com.lornezo.store.start;

import static com.lornezo.store.StoreTestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.lornezo.store.testing.NoExitSecurityManager;
import com.lornezo.store.ui.activation.ActivationActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** The crash handler the app installs at its start: an uncaught error restarts the app at WelcomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void uncaughtErrorSchedulesTheWelcomeScreenAndClosesTheScreens() {
        // Opened first so there is a live activity for the handler to close.
        ActivationActivity open = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        // Kept so the previous security manager is restored whatever the outcome.
        SecurityManager before = System.getSecurityManager();
        // The handler ends the process with System.exit: stop it there, so the test can look at what it left.
        System.setSecurityManager(new NoExitSecurityManager());
        try {
            // Calling the handler directly on the test thread avoids a real crash; reaching fail()
            // means the handler returned without exiting.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            fail("the process did not end");
        } catch (SecurityException exit) {
            // The message shows the handler asked for exit status 1.
            assertEquals("System.exit(1) refused in a test", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The screen opened before the error is being finished by the handler.
        assertTrue(open.isFinishing());
    }
}
