/*
 * Static helpers for the runtime environment. FeatureSwitch decides features from the build flavor
 * and from whether the device is a POS terminal. PosDeviceManager is a lazily connecting singleton
 * that hands out the terminal's printer and barcode scanner. ScanManager is a singleton beep for
 * successful scans, which must be initialised before use and released afterwards.
 */
package com.lornezo.store.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.newland.os.NlBuild;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.lornezo.store.BuildConfig;
import com.newland.me.ConnUtils;
import com.newland.me.DeviceManager;
import com.newland.mtype.ConnectionCloseEvent;
import com.newland.mtype.Device;
import com.newland.mtype.ModuleType;
import com.newland.mtype.event.DeviceEventListener;
import com.newland.mtype.module.common.printer.Printer;
import com.newland.mtype.module.common.scanner.BarcodeScanner;
import com.newland.mtype.module.common.scanner.BarcodeScannerManager;
import com.newland.mtypex.nseries.NSConnV100ConnParams;

/**
 * 应用运行环境相关工具：功能开关、POS设备、扫码提示
 */
public class AppUtil {

    /**
     * 功能开关。"pro" 渠道之外的构建打开 isEnabled；POS 相关功能只在新大陆终端上打开。
     */
    public static class FeatureSwitch {

        /**
         * Compared against BuildConfig.FLAVOR; any other flavor counts as enabled.
         */
        private static final String FLAVOR_PRO = "pro";

        /**
         * On: no consent page, no agreement box at login, no version check, print buttons on the
         * catering orders. Off in the "pro" flavor.
         */
        public static boolean isEnabled() {
            // The constant is the receiver of equals, so the comparison does not depend on FLAVOR
            // being non-null.
            return !FLAVOR_PRO.equals(BuildConfig.FLAVOR);
        }

        /**
         * The update check and hotline rows of the settings go with the version check, which
         * isEnabled turns off.
         */
        public static boolean isCheckAndContactHidden() {
            return isEnabled();
        }

        /**
         * A Newland terminal: its framework class NlBuild is there and names the model. Elsewhere
         * the class is missing and the check answers false.
         */
        public static boolean isPosDevice() {
            // Throwable is caught because a missing framework class raises NoClassDefFoundError,
            // an Error that catching Exception would miss.
            try {
                return !TextUtils.isEmpty(NlBuild.VERSION.MODEL);
            } catch (Throwable e) {
                return false;
            }
        }

        /**
         * The print, hotel-auth and POS switches all come down to isPosDevice. The class probe
         * runs again on every call; nothing is cached.
         */
        public static boolean isPosEnabled() {
            return isPosDevice();
        }

        public static boolean isPrintEnabled() {
            return isPosDevice();
        }

        public static boolean isHotelAuthEnabled() {
            return isPosEnabled();
        }
    }

    /**
     * 新大陆POS设备管理：连接设备，提供打印机和扫码器。单例，连接断开后下次使用时重连。
     */
    public static class PosDeviceManager {

        private static final String TAG = "PosDeviceManager";
        private static final String K21_DRIVER_NAME = "com.newland.me.K21Driver";

        /**
         * Created on first getInstance call; the synchronized getter keeps two threads from making
         * two managers.
         */
        private static PosDeviceManager instance;

        private final Context context;
        private DeviceManager deviceManager;
        /**
         * Volatile because the close-event listener nulls it from another thread, and getDevice
         * reads it without the lock.
         */
        private volatile Device device;

        private PosDeviceManager(Context context) {
            // Only the application context is kept, so the singleton never holds an activity.
            this.context = context.getApplicationContext();
        }

        public static synchronized PosDeviceManager getInstance(Context context) {
            if (instance == null) {
                instance = new PosDeviceManager(context);
            }
            return instance;
        }

        /**
         * Connects to the terminal. Blocking, so the home screen calls it off the main thread.
         */
        public synchronized void init() {
            // An already connected device makes init a no-op. This is also the second check for
            // getDevice's unlocked null test, so concurrent callers connect only once.
            if (device != null) {
                return;
            }
            try {
                deviceManager = ConnUtils.getDeviceManager();
                // The listener nulls device when the connection closes, which makes the next
                // getDevice reconnect.
                deviceManager.init(context, K21_DRIVER_NAME, new NSConnV100ConnParams(),
                        new DeviceEventListener<ConnectionCloseEvent>() {
                            @Override
                            public void onEvent(ConnectionCloseEvent event, Handler handler) {
                                // The next getDevice() connects again.
                                device = null;
                            }

                            @Override
                            public Handler getUIHandler() {
                                return null;
                            }
                        });
                deviceManager.connect();
                // Device is only assigned after connect returns, so other threads never see a
                // half-connected device.
                device = deviceManager.getDevice();
            } catch (Exception e) {
                // A failed connection is logged and leaves device null; every later getDevice
                // tries again, and each try blocks.
                Log.e(TAG, "connect device failed", e);
                device = null;
            }
        }

        /**
         * The connected device, connecting first when needed; null when the connection fails.
         */
        public Device getDevice() {
            // The unlocked check lets the common case return without taking the lock; init repeats
            // the check under it.
            if (device == null) {
                init();
            }
            return device;
        }

        public Printer printer() {
            // A local copy is used because a close event can null the field between the null check
            // and the module lookup.
            Device current = getDevice();
            if (current == null) {
                return null;
            }
            return (Printer) current.getStandardModule(ModuleType.COMMON_PRINTER);
        }

        public BarcodeScanner getBarcodeScanner() {
            Device current = getDevice();
            if (current == null) {
                return null;
            }
            // The scanner is the default one from the barcode scanner manager module; null is
            // returned only when no device could be connected.
            return ((BarcodeScannerManager) current.getStandardModule(ModuleType.COMMON_BARCODESCANNER)).getDefault();
        }
    }

    /**
     * 扫码提示音：扫码成功时响一声。init 之后可用，release 释放。
     */
    public static class ScanManager {

        /**
         * Length of the beep, in milliseconds.
         */
        private static final int BEEP_MILLIS = 150;

        private static ScanManager instance;

        private ToneGenerator toneGenerator;

        private ScanManager() {
        }

        public static synchronized ScanManager getInstance() {
            if (instance == null) {
                instance = new ScanManager();
            }
            return instance;
        }

        /**
         * Calling init again keeps the existing generator; after release, init creates a new one.
         */
        public synchronized void init(Context context) {
            if (toneGenerator == null) {
                try {
                    // The ToneGenerator constructor throws a RuntimeException when the audio
                    // system cannot create it. The beep plays on the music stream at maximum
                    // volume.
                    toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
                } catch (RuntimeException e) {
                    // No audio output: scanning goes on silently.
                    toneGenerator = null;
                }
            }
        }

        /**
         * Before init, after release, or when creation failed, this does nothing, so callers need
         * no checks.
         */
        public synchronized void onScanSuccess() {
            if (toneGenerator != null) {
                toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_MILLIS);
            }
        }

        /**
         * Frees the generator's native resources and nulls the field, so later beeps are silent
         * until init runs again.
         */
        public synchronized void release() {
            if (toneGenerator != null) {
                toneGenerator.release();
                toneGenerator = null;
            }
        }
    }
}
