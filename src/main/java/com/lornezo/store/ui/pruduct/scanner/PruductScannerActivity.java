/*
 * Shows a camera barcode-scanning screen and hands each decoded code to an outside consumer.
 * initContentView runs the injection, builds a ScanView in code and adds it to the layout's
 * content_frame. Only after that does onCreate attach the activity to its presenter. The camera
 * runs from onResume and is stopped in onPause and onDestroy. Each scan result goes as text to the
 * callback registered under CallbackType.ON_SCAN in CallbackRegistry. showMessage and the
 * toolbar's navigation button both leave through exitToWelcome.
 */
package com.lornezo.store.ui.pruduct.scanner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.PruductInfor;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.consumeSale.ScanView;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.callback.Callback;
import com.lornezo.store.util.callback.CallbackRegistry;
import com.lornezo.store.util.callback.CallbackType;

import java.util.List;

import javax.inject.Inject;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

public class PruductScannerActivity extends ToolBarActivity implements PruductScannerView, ZBarScannerView.ResultHandler {
    @Inject
    PruductScannerPresenter presenter;
    /**
     * Built once in initContentView and reused if it is already set; the lifecycle methods
     * null-check it before camera calls.
     */
    private ScanView scanView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter is only assigned by the injection in initContentView. That must already have
        // run by this line, or this call throws NullPointerException.
        presenter.attachView(this);
    }

    @Override
    public void showProductInfo(PruductInfor info) {

    }

    @Override
    public void showMessage(String msg) {
        // Any message closes the screen: the toast is shown first, then exitToWelcome finishes the
        // activity.
        BTGApplication.get(this).showToast(msg);
        exitToWelcome();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this activity again as the result handler each time the screen comes back to
        // the foreground, before the camera is started.
        scanView.setResultHandler(this);
        if (scanView != null) {
            scanView.startCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scanView != null) {
            // The preview is stopped before the camera itself is released, in the same order as in
            // onDestroy.
            scanView.stopCameraPreview();
            scanView.stopCamera();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter cancel its subscription, if it has one.
        presenter.detachView();
        if (scanView != null) {
            scanView.stopCameraPreview();
            scanView.stopCamera();
        }
    }

    @Override
    protected void initContentView() {
        // Injection comes before any view work, and it is what assigns presenter and the fields
        // inherited from the base activities.
        getActivityComponent().inject(this);
        // Programmatically initialize the scanner view
        if (scanView == null) {
            scanView = new ScanView(this);
        }
        scanView.setAutoFocus(true);
        scanView.setResultHandler(this);
        setContentView(R.layout.activity_simple_scanner);
        // findViewById can only find content_frame after setContentView has inflated the layout,
        // so these two lines must stay in this order.
        ViewGroup contentFrame = (ViewGroup) findViewById(R.id.content_frame);
        contentFrame.addView(scanView);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitToWelcome();
            }
        });
        toolbarHelper.setTitle(getString(R.string.pruduct_infor_input));
    }


    @Override
    public void handleResult(Result result) {
        // When no callback is registered for ON_SCAN, the scanned contents are dropped and nothing
        // else happens.
        Callback callback = CallbackRegistry.getInstance().get(CallbackType.ON_SCAN);
        if (callback != null) callback.onResult(result.getContents());
    }

    // Returns to the welcome screen when this activity is the only one left in its task.
    private void exitToWelcome() {
        // getRunningTasks(1) returns at most the top task. If its base and top activity have the
        // same class name, this screen is the only one in the task. WelcomeActivity is then
        // started so that finishing does not leave the user outside the app. An empty list is
        // treated the same way. For example, base and top both PruductScannerActivity starts
        // WelcomeActivity, while a different base activity only finishes and shows the previous
        // screen.
        ActivityManager mAm = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> mRunning = mAm.getRunningTasks(1);
        if (mRunning.size() > 0) {
            if (mRunning.get(0).baseActivity.getClassName().equals(mRunning.get(0).topActivity.getClassName())) {
                Intent mHome = new Intent(this, WelcomeActivity.class);
                startActivity(mHome);
            }
        } else {
            Intent mHome = new Intent(this, WelcomeActivity.class);
            startActivity(mHome);
        }
        finish();
    }
}
