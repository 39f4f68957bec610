/*
 * Drives BeBaoService end to end: a push starts it, it fetches speech from the rule's server and
 * writes PCM to an AudioTrack. A ShadowAudioTrack listener copies the written bytes into a buffer.
 * The first push arrives while the service is not running, so the test builds the service from the
 * recorded start intent and runs its start command itself. The second push arrives after the
 * activity manager is made to list the service as running, so the text must reach the live service
 * without a new start intent. awaitPlayed waits until the buffer is long enough, then compares it
 * byte for byte.
 */
package com.lornezo.store.push;

import static com.lornezo.store.StoreTestSupport.app;
import static com.lornezo.store.StoreTestSupport.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Looper;

import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.data.BeBaoService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.concurrent.Callable;

import cn.jpush.android.api.JPushInterface;
import stubserver.Speech;

/** BeBaoService, started by a push, fetches speech from the stand-in server and plays it. */
@RunWith(RobolectricTestRunner.class)
public class SpokenAlertTest {
    /**
     * Runs the server that answers the service's speech requests during each test.
     */
    @Rule
    public final StoreTestSupport.ServerRule server = new StoreTestSupport.ServerRule();

    /**
     * Written by the audio callback and read by the test thread, so every access locks on this
     * stream.
     */
    private final ByteArrayOutputStream played = new ByteArrayOutputStream();
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = new ShadowAudioTrack.OnAudioDataWrittenListener() {
        @Override
        public void onAudioDataWritten(AudioTrack track, byte[] audio, AudioFormat format) {
            synchronized (played) {
                played.write(audio, 0, audio.length);
            }
        }
    };

    @After
    public void removeListener() {
        // Listeners are registered through a static ShadowAudioTrack method, so removing this one
        // after each test keeps later tests from writing into this buffer.
        ShadowAudioTrack.removeAudioDataListener(listener);
    }

    @Test
    public void pushedTextsAreFetchedAndPlayed() throws Exception {
        ShadowAudioTrack.addAudioDataListener(listener);
        JPushInterface.deliverMessage(app(), "新订单", null);
        shadowOf(Looper.getMainLooper()).idle();
        // The start intent recorded by the push is replayed against a service Robolectric builds;
        // create followed by startCommand with start id 1 stands in for the system's first start.
        Robolectric.buildService(BeBaoService.class, shadowOf(app()).getNextStartedService()).create().startCommand(0, 1);
        awaitPlayed(Speech.pcm("新订单"));

        // Clearing the buffer keeps the second comparison from seeing the first clip's bytes.
        synchronized (played) {
            played.reset();
        }
        // Now running, the service takes the next pushed text from the bus.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app(), BeBaoService.class);
        // Listing the service as running in the activity manager changes how the app handles the
        // next push.
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        JPushInterface.deliverMessage(app(), "订单已退款", null);
        awaitPlayed(Speech.pcm("订单已退款"));
    }

    private void awaitPlayed(final byte[] expected) {
        idleUntil("the speech played", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                synchronized (played) {
                    // Only the length is checked while waiting; the exact comparison follows, and
                    // any bytes beyond the expected clip make it fail.
                    return played.size() >= expected.length;
                }
            }
        });
        synchronized (played) {
            assertArrayEquals(expected, played.toByteArray());
        }
    }
}
