/*
 * Every Rx action, scheduled through RxJava or through RxAndroid's main-thread scheduler, is
 * wrapped so that it runs only while the static counter still holds the value captured when the
 * action was scheduled. afterTest advances that counter, marks the threads alive at that moment,
 * and then polls every thread's stack until no ReceiptPrinter frame is left or 60 s have passed.
 * The counter and both thread records are static, so every test in the JVM shares them.
 */
package com.lornezo.store;

import android.os.Looper;

import com.lornezo.store.util.print.ReceiptPrinter;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;

/**
 * The app as each test runs it (Robolectric takes Test + the manifest's application class): BTGApplication whole, and
 * at the end of a test the work it started is ended or kept out of the next test. A test ends once every receipt copy
 * its screens sent to the printer is printed (ReceiptPrinter's threads, 2 s apart). Rx work is tagged with the test
 * that scheduled it: an answer on an io thread, a screen's main-thread callback, or a request from a thread the test
 * left running (a payment poll's Timer) that comes after the test's end is dropped, so that it can't run on the next
 * test's main looper against the next test's app and server.
 */
public class TestBTGApplication extends BTGApplication implements TestLifecycleApplication {
    /**
     * Changed only in afterTest, where it counts up from 0. A wrapped action whose captured owner
     * differs from it returns without running.
     */
    private static volatile int test;
    /**
     * Holds the owner of the wrapped action this thread is running, or null outside one. Work
     * scheduled from inside a callback therefore inherits its caller's test.
     */
    private static final ThreadLocal<Integer> running = new ThreadLocal<>();
    /**
     * Weak keys let finished threads be collected. Outside a wrapped action, a thread listed here
     * gets owner -1, which the counter never reaches.
     */
    private static final Map<Thread, Boolean> leftRunning = Collections.synchronizedMap(new WeakHashMap<Thread, Boolean>());

    static {
        RxJavaHooks.setOnScheduleAction(TestBTGApplication::ofThisTest);
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Action0 onSchedule(Action0 action) {
                return ofThisTest(action);
            }
        });
    }

    private static Action0 ofThisTest(final Action0 action) {
        Integer scheduledBy = running.get();
        // For example, during test 3 an io callback (running = 3) schedules main-thread work,
        // which gets owner 3. A Timer thread marked after test 2 gets -1, so its work never runs.
        final int owner = scheduledBy != null ? scheduledBy : leftRunning.containsKey(Thread.currentThread()) ? -1 : test;
        return () -> {
            if (owner != test) {
                return;
            }
            // The previous value is restored rather than cleared, so an action run inside another
            // one leaves the outer action's owner in place.
            Integer outer = running.get();
            running.set(owner);
            try {
                action.call();
            } finally {
                running.set(outer);
            }
        };
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // The counter is bumped before the wait, so anything scheduled earlier is already dropped
        // while the printer finishes.
        test++;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // The main looper thread and the Rx io threads serve the next test too, so marking
            // them would drop that test's own work. Their stale work is told apart by its captured
            // owner instead.
            if (thread != Looper.getMainLooper().getThread() && !thread.getName().startsWith("RxIoScheduler")) {
                leftRunning.put(thread, true);
            }
        }
        long end = System.currentTimeMillis() + 60000;
        // After 60 s the wait gives up and the test still passes.
        while (printing() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test rather than starting the next test while
                // printing is still under way.
                throw new AssertionError(e);
            }
        }
    }

    private static boolean printing() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                // The class-name prefix also matches ReceiptPrinter's nested and anonymous
                // classes, so a frame of any of them on any thread counts as printing.
                if (frame.getClassName().startsWith(ReceiptPrinter.class.getName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
