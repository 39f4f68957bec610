/*
 * Reads a numeric code with the device's barcode scanner, looks up its ticket through the
 * presenter and hands the ticket to the print screen. onCreate attaches the presenter, gets the
 * scanner and ScanManager, and calls prepareScan. prepareScan asks for camera permission if needed
 * before startScanner begins a 60-second scan. A good code leads to presenter.loadTickets and then
 * showTicketInfo. A bad code, a rejected ticket, an error or an ended scan calls restartActivity,
 * which opens a fresh copy of this screen. The scanFinished and awaitingPermission flags decide
 * what onFinish and onPause may do.
 */
package com.lornezo.store.ui.business;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.bussiness.BusinessSxfTicketInfo;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.LoadingDialogHelper;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.AppUtil.PosDeviceManager;
import com.lornezo.store.util.AppUtil.ScanManager;
import com.newland.mtype.module.common.scanner.BarcodeScanner;
import com.newland.mtype.module.common.scanner.ScannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BusinessSxfScanActivity extends ToolBarActivity implements BusinessSxfScanView {

    /**
     * Matched in onRequestPermissionsResult; results for any other request code go straight to
     * super.
     */
    private static final int CAMERA_PERMISSION_REQUEST = 100;

    @BindView(R.id.surfaceView) SurfaceView surfaceView;

    @Inject BusinessSxfScanPresenter presenter;

    private BarcodeScanner scanner;
    private ScanManager scanHelper;
    /**
     * Set once a code is handled or the screen is leaving, so the scanner's onFinish does not
     * restart the screen.
     */
    private boolean scanFinished = false;
    /**
     * True only while the permission prompt is up; onPause then keeps the screen alive.
     */
    private boolean awaitingPermission = false;
    private int scanTimeout;
    private Context context;

    public static Intent start(Context context) {
        Intent intent = new Intent(context, BusinessSxfScanActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        scanner = PosDeviceManager.getInstance(this).getBarcodeScanner();
        scanHelper = ScanManager.getInstance();
        scanHelper.init(BusinessSxfScanActivity.this);
        prepareScan();
    }

    private void prepareScan() {
        // Scan length in seconds, passed to startScan with TimeUnit.SECONDS.
        scanTimeout = 60;
        // Any scan still running is stopped before a new one is set up.
        scanner.stopScan();
        // SDK_INT above 22 means API 23 or later, where the camera permission is granted at run
        // time.
        if (Build.VERSION.SDK_INT > 22) {
            int hasCameraPermission = ContextCompat.checkSelfPermission(BusinessSxfScanActivity.this,
                    Manifest.permission.CAMERA);
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                // Raised before the request so the pause caused by the prompt does not finish the
                // screen.
                awaitingPermission = true;
                ActivityCompat.requestPermissions(BusinessSxfScanActivity.this,
                        new String[]{Manifest.permission.CAMERA},
                        CAMERA_PERMISSION_REQUEST);
            } else {
                startScanner();
            }
        } else {
            startScanner();
        }
    }

    private void startScanner() {
        try {
            // context and surfaceView are assigned in initContentView, before this runs. Any
            // exception while starting finishes the screen.
            scanner.initScanner(context, surfaceView, 0);
            scanner.startScan(scanTimeout, TimeUnit.SECONDS, new ScannerListener() {
                @Override
                public void onResponse(String[] strings) {
                    // onScanSuccess is called for every response, before its contents are checked.
                    scanHelper.onScanSuccess();
                    if (strings != null && strings.length > 0) {
                        // Only numeric codes are accepted
                        try {
                            // Long.parseLong accepts only an optional sign and digits within the
                            // long range: "123456" passes, while "AB12" or a 20-digit code throws
                            // and restarts the scan.
                            Long.parseLong(strings[0]);
                        } catch (Exception e) {
                            BTGApplication.get(BusinessSxfScanActivity.this).showToast("二维码识别失败");
                            restartActivity();
                            return;
                        }
                        // The loading dialog stays until showTicketInfo, showError or onDestroy
                        // dismisses it.
                        LoadingDialogHelper.showLoading(BusinessSxfScanActivity.this, false, "加载中");
                        List<String> orderIds = new ArrayList<>();
                        // Only the first scanned string is sent, wrapped in a one-element list.
                        orderIds.add(strings[0]);
                        presenter.loadTickets(orderIds);
                        // Marked finished before stopping, so an onFinish that follows stopScan
                        // does not restart the screen.
                        scanFinished = true;
                        scanner.stopScan();
                    } else {
                        BTGApplication.get(BusinessSxfScanActivity.this).showToast("二维码识别失败");
                        restartActivity();
                    }
                }

                @Override
                public void onFinish() {
                    // If no code was handled, the end of the scan opens a new scan screen.
                    if(!scanFinished){
                        restartActivity();
                    }
                }
            }, true);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Closes the screen the same way as the back key.
        returnToWelcome();
    }

    @Override
    public void showError() {
        errorDialog.show();
    }

    @Override
    protected void initContentView() {
        context = this;
        // Injection runs before the layout is set and bound.
        getActivityComponent().inject(BusinessSxfScanActivity.this);
        setContentView(R.layout.activity_business_sxf_scan);
        ButterKnife.bind(BusinessSxfScanActivity.this);

    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);
        toolbarHelper.getToolbar().getNavigationIcon()
                .setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1),
                        PorterDuff.Mode.SRC_ATOP);
        TextView toolbarTitle = (TextView) toolbarHelper.getToolbar()
                .findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));
        statusBar.statusBarDarkFont(true).init();
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow leaves without restarting the scan.
                returnToWelcome();
            }
        });
        toolbarHelper.setTitle("扫描二维码");
    }

    private void returnToWelcome() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> rti = am.getRunningTasks(1);
        // Same task check as the print screen: with no task info, or when the front task's base
        // and top share a class, the welcome screen is started, and this screen finishes either
        // way.
        if (rti.size() <= 0 ||
                rti.get(0).baseActivity.getClassName().equals(rti.get(0).topActivity.getClassName())) {
            Intent welcomeIntent = new Intent(BusinessSxfScanActivity.this, WelcomeActivity.class);
            startActivity(welcomeIntent);
        }
        BusinessSxfScanActivity.this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // The back key is consumed and closes the screen through returnToWelcome.
            returnToWelcome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            // Cleared first so any later pause finishes the screen as usual.
            awaitingPermission = false;
            try {
                // An empty grantResults counts as a denial and closes the screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startScanner();
                } else {
                    finish();
                }
            } catch (Exception e) {
                // A failure to start the scanner after the grant is logged, and the screen closes.
                e.printStackTrace();
                finish();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Any pause, except one caused by the camera permission prompt, ends this screen without a
     * transition. scanFinished keeps the scanner's onFinish
     * from starting another copy.
     */
    @Override
    public void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
        if (awaitingPermission) {
            return;
        }
        scanFinished = true;
        scanner.stopScan();
        finish();
    }

    @Override
    protected void onDestroy() {
        try {
            // Release failures are logged and do not stop the rest of the teardown.
            scanHelper.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        // Dismissed here too, since a scan may have shown the loading dialog before the screen
        // went away.
        LoadingDialogHelper.dismissLoading();
        super.onDestroy();
    }

    @Override
    public void showTicketInfo(BusinessSxfTicketInfo ticketInfo) {
        LoadingDialogHelper.dismissLoading();
        // Rejects a missing ticket, one with no orders or one with no ticket infos; this also
        // ensures the print screen finds an order at index 0.
        if (ticketInfo == null
                || ticketInfo.orders() == null || ticketInfo.orders().size() <= 0
                || ticketInfo.printTicketsInfos() == null || ticketInfo.printTicketsInfos().size() <= 0) {
            BTGApplication.get(this).showToast("暂无打印权限");
            restartActivity();
        } else {
            String payType = ticketInfo.orders().get(0).payType();
            // Only the first order's payType is checked. An exact "LINEDOWN" is refused with the
            // same toast, while a null or empty payType passes.
            if (!StringUtils2.isEmpty(payType) && payType.equals("LINEDOWN")) {
                BTGApplication.get(this).showToast("暂无打印权限");
                restartActivity();
            } else {
                // The ticket travels as a parcelable extra, and this screen finishes after
                // starting the print screen.
                startActivity(BusinessSxfPrintScanActivity.start(this, ticketInfo));
                returnToWelcome();
            }
        }
    }

    @Override
    public void showError(String error) {
        LoadingDialogHelper.dismissLoading();
        BTGApplication.get(this).showToast(error);
        restartActivity();
    }

    private void restartActivity() {
        // Set first so the old scan's onFinish cannot start a second copy.
        scanFinished = true;
        startActivity(BusinessSxfScanActivity.start(this));
        // The new copy opens without an animation, and returnToWelcome then finishes this one.
        overridePendingTransition(0, 0);
        returnToWelcome();
    }
}
