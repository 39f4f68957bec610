/*
 * Plays 16 kHz mono 16-bit PCM clips and skips a 44-byte WAV header when the data starts with
 * "RIFF". play hands each clip to a single background thread, so clips never overlap and play in
 * the order they were submitted. Each clip gets its own AudioTrack. write creates the track,
 * streams the bytes into it, then stops and releases it.
 */
package com.lornezo.store.util;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 播放语音：16kHz、单声道、16位PCM（带WAV头时跳过文件头），按收到的顺序逐段播放
 */
public class PcmStreamPlayer {

    private static final String TAG = "PcmStreamPlayer";
    public static final int SAMPLE_RATE = 16000;
    private static final int WAV_HEADER_SIZE = 44;

    /**
     * Clips stay in order because this executor has only one worker thread. write blocks that
     * thread until all bytes of a clip have been handed to the track.
     */
    private final ExecutorService playQueue = Executors.newSingleThreadExecutor();

    public PcmStreamPlayer() {
    }

    /**
     * Queues the audio and returns at once; clips play one after another. Null or empty audio is
     * ignored.
     */
    public void play(final byte[] audio) {
        if (audio == null || audio.length == 0) {
            return;
        }
        playQueue.execute(new Runnable() {
            @Override
            public void run() {
                write(audio);
            }
        });
    }

    private void write(byte[] audio) {
        // The canonical 44-byte header is assumed for WAV data. Raw PCM gets offset 0 and is
        // written whole.
        int offset = isWav(audio) ? WAV_HEADER_SIZE : 0;
        int length = audio.length - offset;
        if (length <= 0) {
            return;
        }
        int minBuffer = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack track = null;
        try {
            // The buffer is at least 2048 bytes, or the platform minimum when that is larger.
            // Math.max also overrides the negative error code that getMinBufferSize returns for
            // unsupported settings.
            track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, 2048), AudioTrack.MODE_STREAM);
            track.play();
            while (length > 0) {
                // In stream mode write may accept fewer bytes than offered, so the loop advances
                // by what was written. Zero or a negative error code ends the clip early.
                int written = track.write(audio, offset, length);
                if (written <= 0) {
                    break;
                }
                offset += written;
                length -= written;
            }
            track.stop();
        } catch (RuntimeException e) {
            // Playback errors are logged and swallowed so the worker thread survives and later
            // clips still play.
            Log.e(TAG, "play failed", e);
        } finally {
            if (track != null) {
                // Runs on success, on a break and on failure, so the native track is always freed
                // once it has been created.
                track.release();
            }
        }
    }

    private static boolean isWav(byte[] audio) {
        // The length is checked first so reading the first four bytes can't go out of range. Then
        // those bytes must spell the RIFF tag.
        return audio.length >= WAV_HEADER_SIZE && audio[0] == 'R' && audio[1] == 'I' && audio[2] == 'F' && audio[3] == 'F';
    }
}
