package com.lornezo.store.pospay;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * A rule: the POS stand-in's printer writes to a file of the test's own (pos.printer.file) while it runs. It also
 * runs the app's clock (its delayed posts) until a condition holds.
 */
public final class PosDevice extends ExternalResource {
    private File printout;

    @Override
    protected void before() throws IOException {
        printout = File.createTempFile("pos-printer", ".txt");
        System.setProperty("pos.printer.file", printout.getPath());
    }

    @Override
    protected void after() {
        System.clearProperty("pos.printer.file");
        printout.delete();
    }

    public String printed() throws IOException {
        return new String(Files.readAllBytes(printout.toPath()), StandardCharsets.UTF_8);
    }

    public void clearPrintout() throws IOException {
        Files.write(printout.toPath(), new byte[0]);
    }

    /** Runs the main looper, its clock moving on by 100 ms a turn (at most 8 s of its time), until the condition holds. */
    public static void runUntil(String what, Callable<Boolean> condition) {
        try {
            for (int turn = 0; turn < 80; turn++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(40);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for: " + what);
    }
}
