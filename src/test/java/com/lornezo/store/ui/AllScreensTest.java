/*
 * Smoke-tests every activity the manifest declares, as read from the package manager with
 * GET_ACTIVITIES. Each is loaded by class name, given any extras from ScreenExtras and built with
 * Robolectric through setup, then pause, stop and destroy. Failures are collected rather than
 * thrown, so one run reports every broken screen in the single final assert.
 */
package com.lornezo.store.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Every Activity the manifest declares is created and resumed with a logged-out store. */
@RunWith(RobolectricTestRunner.class)
public class AllScreensTest {

    @Test
    public void everyDeclaredActivityIsCreatedAndResumed() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
                Intent intent = new Intent(app, type);
                // fill adds nothing for classes it does not list, so those screens start with a
                // bare intent.
                ScreenExtras.fill(type, intent);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                controller.pause().stop().destroy();
            } catch (Throwable t) {
                failures.add(info.name + ": " + t);
                t.printStackTrace();
            }
        }
        assertTrue(activities.length + " activities; failed: " + failures, failures.isEmpty());
    }
}
