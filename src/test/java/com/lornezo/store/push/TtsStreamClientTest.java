/*
 * Runs TtsStreamClient's main against the rule's server and checks the file it writes. The server
 * address is passed in through the tts.url system property, which is cleared afterwards. Writing
 * may go on in a thread after main returns, so the test joins every thread whose class name ends
 * in TtsStreamThread for up to ten seconds each. It then compares the start of test.pcm with the
 * speech for the fixed text.
 */
package com.lornezo.store.push;

import static org.junit.Assert.assertArrayEquals;

import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.util.TtsStreamClient;

import org.junit.Rule;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import stubserver.Speech;
import stubserver.StubServer;

/** The command-line client streams the stand-in server's speech into test.pcm. */
public class TtsStreamClientTest {
    @Rule
    public final StoreTestSupport.ServerRule server = new StoreTestSupport.ServerRule();

    @Test
    public void streamsSpeechIntoAFile() throws Exception {
        File out = new File("test.pcm");
        // Deleted first so a file left by an earlier run cannot satisfy the check.
        out.delete();
        System.setProperty("tts.url", "http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/tts");
        try {
            TtsStreamClient.main(new String[0]);
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getClass().getName().endsWith("TtsStreamThread")) {
                    thread.join(10000);
                }
            }
            byte[] speech = Speech.pcm("我只是拿来测试的文本");
            // Only the first speech.length bytes are compared, so trailing bytes are tolerated; a
            // shorter file is padded with zeros by copyOf and fails.
            assertArrayEquals(speech, Arrays.copyOf(Files.readAllBytes(out.toPath()), speech.length));
        } finally {
            out.delete();
            System.clearProperty("tts.url");
        }
    }
}
