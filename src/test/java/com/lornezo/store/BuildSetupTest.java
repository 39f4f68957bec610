package com.lornezo.store;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build's Robolectric set-up loads the app's manifest and resources. */
@RunWith(RobolectricTestRunner.class)
public class BuildSetupTest {
    @Test
    public void appStringsComeFromTheAppResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(BTGApplication.class, context.getClass());
        assertEquals("http://", context.getString(R.string.http_scheme_path));
    }
}
