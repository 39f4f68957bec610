// Stand-in for the Newland POS SDK's BarcodeScanner. There is no camera to read from: a test or a try queues the
// codes with queueCode, and a running scan hands them to its listener on the main thread, one onResponse each.
// A scan ends with onFinish when it is stopped, when its time is up, or after one code unless it is continuous.
package com.newland.mtype.module.common.scanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

public class BarcodeScanner {

    private static final Queue<String> QUEUED = new ArrayDeque<>();
    private static BarcodeScanner scanning;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScannerListener listener;
    private boolean continuous;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            deliverQueued();
        }
    };

    private final Runnable timeUp = new Runnable() {
        @Override
        public void run() {
            stopScan();
        }
    };

    /** Queues a code for the scanner to read: the running scan gets it at once, otherwise the next scan. */
    public static void queueCode(String code) {
        BarcodeScanner scanner;
        synchronized (QUEUED) {
            QUEUED.add(code);
            scanner = scanning;
        }
        if (scanner != null) {
            scanner.handler.post(scanner.deliver);
        }
    }

    /** Readies the scanner for the preview surface and camera given; the stand-in has no camera to set up. */
    public void initScanner(Context context, SurfaceView preview, int camera) {
    }

    /** Switches a light on (1) or off (0); the stand-in has no lights. */
    public void operLight(ScanLightType type, int on) {
    }

    public void startScan(long timeout, TimeUnit unit, ScannerListener listener) {
        startScan(timeout, unit, listener, false);
    }

    public void startScan(long timeout, TimeUnit unit, ScannerListener listener, boolean continuous) {
        handler.removeCallbacks(timeUp);
        this.listener = listener;
        this.continuous = continuous;
        synchronized (QUEUED) {
            scanning = this;
        }
        handler.postDelayed(timeUp, unit.toMillis(timeout));
        handler.post(deliver);
    }

    /** Ends the running scan; its listener gets onFinish. */
    public void stopScan() {
        final ScannerListener ended = listener;
        if (ended == null) {
            return;
        }
        listener = null;
        handler.removeCallbacks(timeUp);
        synchronized (QUEUED) {
            if (scanning == this) {
                scanning = null;
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                ended.onFinish();
            }
        });
    }

    private void deliverQueued() {
        while (listener != null) {
            String code;
            synchronized (QUEUED) {
                code = QUEUED.poll();
            }
            if (code == null) {
                return;
            }
            ScannerListener current = listener;
            current.onResponse(new String[] {code});
            if (!continuous && listener == current) {
                stopScan();
            }
        }
    }
}
