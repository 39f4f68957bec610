/*
 * Stand-in server (see StubServer): speech, a renderer standing in for the cloud text-to-speech service. It checks no
 * key. The audio is plain 16 kHz mono 16-bit PCM whose length follows the text: per character a short tone (pitch from
 * the character) and a little silence. GET / (Action=TextToVoice, as TencentAaiApi asks) answers
 * {"Response":{"Audio": base64 WAV}}; POST tts (util/TtsStreamClient's stream) answers the raw PCM.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import static stubserver.State.obj;

public final class Speech {
    public static final int SAMPLE_RATE = 16000;
    private static final int TONE_SAMPLES = SAMPLE_RATE * 120 / 1000;
    private static final int GAP_SAMPLES = SAMPLE_RATE * 30 / 1000;

    private Speech() {
    }

    static void register(StubServer srv) {
        srv.route("GET", "", req -> {
            String text = req.param("Text");
            if (!"TextToVoice".equals(req.param("Action")) || text == null || text.isEmpty()) {
                return json(obj("Response", obj("Error", obj("Code", "InvalidParameter", "Message", "Action must be TextToVoice and Text must not be empty"),
                        "RequestId", UUID.randomUUID().toString())));
            }
            // Tencent Cloud's TextToVoice encodes the audio as the request's Codec and SampleRate
            // parameters ask; this stub ignores both and always answers a 16 kHz WAV.
            return json(obj("Response", obj("Audio", Base64.getEncoder().encodeToString(wav(pcm(text))),
                    "SessionId", req.param("SessionId"), "RequestId", UUID.randomUUID().toString())));
        });
        srv.route("POST", "tts", req -> {
            String text = req.param("Text");
            if (text == null || text.isEmpty()) {
                return json(obj("Response", obj("Error", obj("Code", "InvalidParameter", "Message", "Text must not be empty"))));
            }
            return new StubServer.Raw(pcm(text), "application/octet-stream");
        });
    }

    /** The PCM (little-endian 16-bit mono, 16 kHz, no header) that the server renders for a text. */
    public static byte[] pcm(String text) {
        int[] chars = text.codePoints().toArray();
        byte[] out = new byte[chars.length * (TONE_SAMPLES + GAP_SAMPLES) * 2];
        int pos = 0;
        for (int c : chars) {
            double hz = 300 + (c % 40) * 15;
            for (int i = 0; i < TONE_SAMPLES; i++) {
                double fade = Math.min(1, Math.min(i, TONE_SAMPLES - i) / 160.0);
                short v = (short) (6000 * fade * Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE));
                out[pos++] = (byte) v;
                out[pos++] = (byte) (v >> 8);
            }
            pos += GAP_SAMPLES * 2;
        }
        return out;
    }

    /** The PCM in a WAV file (the 44-byte RIFF header). */
    static byte[] wav(byte[] pcm) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + pcm.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.length).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.length).put(pcm);
        return b.array();
    }

    private static StubServer.Raw json(JsonObject o) {
        return new StubServer.Raw(StubServer.GSON.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }
}
