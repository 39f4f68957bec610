// Stand-in for ZBarScannerView of me.dm7 zbar 1.9.8 (replaces the served class, whose static init loads the ZBar and
// iconv native libraries, which do not load on the JVM): the served core's camera scan view (BarcodeScannerView)
// with its result handler. It decodes no camera frames (the camera is a device); a test or a try hands the
// screen's handler its Result.
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.BarcodeScannerView;

public class ZBarScannerView extends BarcodeScannerView {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler mResultHandler;

    public ZBarScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
    }

    /** Hands results to the given handler again and restarts the preview. */
    public void resumeCameraPreview(ResultHandler resultHandler) {
        mResultHandler = resultHandler;
        super.resumeCameraPreview();
    }

    /** A camera frame: no decoder here, so it yields no result. */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
    }
}
