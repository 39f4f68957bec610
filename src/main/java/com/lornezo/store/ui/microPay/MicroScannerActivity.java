/*
 * Runs a hardware barcode scanner on a camera preview surface and returns the first code it reads
 * to the calling screen as an OK result with a "code" extra. onCreate attaches a ScannerPresenter,
 * gets the device scanner and a ScanManager, then checks camera permission and starts a scan with
 * a 60-second timeout. The scanner callbacks, onPause and the back key share two flags,
 * scanPending and scanFinished, and onFinish reads them to decide whether to close the screen or
 * to restart the scan through a main-thread Handler. The MicroScannerView callbacks show toasts or
 * open detail screens for coupon, pickup-code and payment results, and then close.
 */
package com.lornezo.store.ui.microPay;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;

import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.data.entity.QueryCouponInfor;
import com.lornezo.store.data.entity.micro.HotelMicroPayInfo;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.batchTicketDetail.BatchTicketDetailActivity;
import com.lornezo.store.ui.pruduct.order.orderDetail.OrderDetailActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.LoadingDialogHelper;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.AppUtil.PosDeviceManager;
import com.lornezo.store.util.AppUtil.ScanManager;
import com.newland.mtype.module.common.scanner.BarcodeScanner;
import com.newland.mtype.module.common.scanner.ScannerListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 扫描二维码，并将扫码结果返回给调用页面。
 */

public class MicroScannerActivity extends ToolBarActivity implements MicroScannerView {

    /**
     * Assigned in initContentView and passed to initScanner, so it must be set before any scan
     * starts.
     */
    private Context context;
    @Inject
    ScannerPresenter presenter;
    /**
     * scanPending is true from the start of a scan until a code arrives. scanFinished marks that
     * the screen is done with scanning; together they select the branch that onFinish takes.
     */
    private boolean scanPending = true;
    private boolean scanFinished = false;
    private SurfaceView previewSurface;

    private String scannedCode = "";
    private int scanRetries;
    /**
     * The timeout is reset to 60 before each permission check and passed to startScan in seconds.
     */
    private int timeoutSeconds;
    private static final int REQUEST_CODE_CAMERA = 100;
    private ScanManager scanHelper;
    private BarcodeScanner barcodeScanner;
    /**
     * With the default value of 1, showQueryResult skips the order-ownership check; only modes 3
     * and 4 apply it.
     */
    private int scanMode = 1;
    /**
     * While this is false, showQueryResult only sets the result and does not open
     * OrderDetailActivity.
     */
    private boolean showDetail = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // presenter is attached right after super.onCreate, so injection in initContentView must
        // already have filled it by then.
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        // The scanner is obtained before checkPermissionAndStart, which calls stopScan on it
        // straight away.
        barcodeScanner = PosDeviceManager.getInstance(this).getBarcodeScanner();
        scanHelper = ScanManager.getInstance();
        scanHelper.init(this);
        checkPermissionAndStart();
    }

    @Override
    protected void initContentView() {

        context = this;

        getActivityComponent().inject(this);

        setContentView(R.layout.sacn_view);

        ButterKnife.bind(this);

    }

    private void checkPermissionAndStart() {
        scanRetries = 0;
        timeoutSeconds = 60;
        // The preview surface is looked up after setContentView and must be set before
        // startScanning passes it to initScanner.
        previewSurface = (SurfaceView) findViewById(R.id.surfaceView);
        // A scan that is still running is stopped before a new one can start.
        barcodeScanner.stopScan();
        // Runtime camera permission applies only from API 23 (SDK_INT above 22); on older versions
        // the permission is granted at install time, so scanning starts at once.
        if (Build.VERSION.SDK_INT > 22) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {

                // The answer arrives in onRequestPermissionsResult under REQUEST_CODE_CAMERA,
                // which then either starts scanning or closes the screen.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        REQUEST_CODE_CAMERA);

            } else {

                // 已有摄像头权限，直接开始扫描
                startScanning();

            }

        } else {

            startScanning();
        }
    }

    /**
     * The Handler is bound to the main looper so that a restart requested from a scanner callback
     * runs startScanning on the UI thread; only what == 1 is handled, and other codes are ignored.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    startScanning();
                    break;
                }
            }

        }
    };
    /**
     * In modes 3 and 4 a pickup code is accepted only when this is non-empty and equal to the
     * queried order id, so while it is empty those modes reject every code.
     */
    private String expectedOrderId = "";

    private void startScanning() {
        try {
            // Both flags are reset at the start of every scan, which marks the scan as waiting for
            // a code.
            scanFinished = false;
            scanPending = true;
            // If initScanner or startScan throws, the catch below closes the screen without
            // setting a result.
            barcodeScanner.initScanner(context, previewSurface, 0);
            barcodeScanner.startScan(timeoutSeconds, TimeUnit.SECONDS, new ScannerListener() {
                @Override
                public void onResponse(String[] strings) {

                    // With pending false and finished true, onFinish takes its closing branch when
                    // it runs instead of restarting the scan.
                    scanPending = false;
                    scanFinished = true;
                    scanHelper.onScanSuccess();
                    Message m = new Message();
                    m.what = 1;
                    // Only the first string in the response is kept; it is also the scannedCode
                    // that showQueryResult later puts into the bundle as consumeCode.
                    scannedCode = strings[0];
                    Intent i = new Intent();
                    i.putExtra("code", scannedCode);
                    // The result is set here, before any finish, so the caller gets the code when
                    // the screen closes.
                    setResult(Activity.RESULT_OK, i);

                    barcodeScanner.stopScan();
                }

                @Override
                public void onFinish() {

                    // If scanPending is still true, the scan ended before any code arrived, so the
                    // screen closes without setting a result.
                    if (scanPending) {
                        scanFinished = true;
                        finish();
                        new Message().what = 3;
                        return;
                    } else if (!scanPending && !scanFinished) {
                        // 扫描结束但未取得结果，重新开始扫描
                        Message m = new Message();
                        // What 1 is the only code the handler acts on, and it starts a new scan.
                        m.what = 1;
                        handler.sendMessage(m);
                    } else {
                        // This branch is reached after a code has arrived or after onPause, and it
                        // closes the screen while keeping any result already set.
                        finish();
                    }
                }
            }, true);
        } catch (Exception e) {
            // On any setup failure the scan is marked finished and the screen closes without
            // setting a result, so the caller sees a cancelled activity.
            e.printStackTrace();
            scanFinished = true;
            finish();
            e.getStackTrace();
            Message msg = new Message();
            msg.what = 2;
            Bundle b = new Bundle();
            b.putInt("errorCode", 0);
            b.putString("errormessage", e.getMessage());
            msg.setData(b);
        }
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        // Toolbar navigation goes through exitToHome rather than a plain finish.
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitToHome();
            }
        });
        toolbarHelper.setTitle("扫描二维码");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scanPending && !scanFinished) {
            Message msg = new Message();
            msg.what = 4;
        }
        // Pausing marks the scan as finished and stops it, so any onFinish that follows closes the
        // screen instead of restarting.
        scanPending = false;
        scanFinished = true;
        barcodeScanner.stopScan();
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets scanPending to true so that a later onFinish takes its closing branch;
        // the key is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            scanPending = true;
            scanFinished = false;
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {

        try {
            // release is wrapped so that an exception from the scan manager does not stop
            // super.onDestroy from running.
            scanHelper.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


    /**
     * 动态权限申请
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {

            case REQUEST_CODE_CAMERA: {
                try {
                    // An empty grantResults array counts as a denial here.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // 权限通过，准备启动相机
                        startScanning();
                    } else {
                        // 权限被拒绝。
                        Message msg = new Message();
                        msg.what = 2;
                        Bundle b = new Bundle();
                        b.putInt("errorCode", 0);
                        b.putString("errormessage", "摄像头动态授权失败");
                        msg.setData(b);
                        // On denial the screen closes without setting a result.
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }
            break;
        }
        // The superclass is called for every request code, including codes that the switch does
        // not handle.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showCouponSaleInfo(CouponSaleInfo couponSaleInfo) {

        try {
            // Type "2" only closes the screen; every other type, including unknown ones, first
            // opens the batch detail screen. A null type throws inside the switch and is caught
            // before finish, so the screen stays open.
            switch (couponSaleInfo.couponType()) {
                case "2":
                    break;
                default:
                    openBatchTicketDetail(couponSaleInfo);
                    break;
            }

            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 打开电子券批次详情页面
    private void openBatchTicketDetail(CouponSaleInfo couponSaleInfo) {
        // The whole CouponSaleInfo is put into the Intent, which requires it to be Parcelable or
        // Serializable. The user's mobile number is read from its order product.
        Intent batchTicketIntent = new Intent(getBaseContext(), BatchTicketDetailActivity.class);
        batchTicketIntent.putExtra("couponSaleInfo", couponSaleInfo);
        batchTicketIntent.putExtra("userNumber", couponSaleInfo.orderProduct().userMobile());
        startActivity(batchTicketIntent);
    }

    @Override
    public void showError(String err_msg) {
        // showFailure does the same but first dismisses the loading dialog.
        BTGApplication.get(this).showToast(err_msg);
        finish();
    }

    @Override
    public void showFailure(String err_msg) {
        LoadingDialogHelper.dismissLoading();
        BTGApplication.get(this).showToast(err_msg);
        finish();
    }

    @Override
    public void showQueryResult(QueryCouponInfor queryCouponInfor) {

        LoadingDialogHelper.dismissLoading();
        Intent intent;
        intent = new Intent(this, OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromQR", false);
        bundle.putBoolean("isNotPay", false);
        bundle.putBoolean("isPickGood", true);
        // The order id from the query and the last scanned code are put into the bundle before the
        // mode check runs.
        bundle.putString("orderId", queryCouponInfor.order().id());
        bundle.putString("consumeCode", scannedCode);

        intent.putExtras(bundle);
        switch (scanMode) {
            case 3:
            case 4: {
                // 校验提货码是否属于该订单
                if (expectedOrderId.length() > 0 && TextUtils.equals(expectedOrderId, queryCouponInfor.order().id())) {
                    break;
                }
                BTGApplication.get(this).showToast("此提货码不属于该订单");
                finish();
                return;
            }

        }
        // 302 is a result code that the caller has to match; the result is set before finish so
        // that it is delivered.
        setResult(302, intent);
        if (showDetail) {
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void showPaymentResult(HotelMicroPayInfo micropayment) {

        // Example: code "0" shows a toast, opens MicroPaySuccessActivity with money and orderNo,
        // then leaves through exitToHome; "204" does nothing; any other code shows the server's
        // message and keeps the screen open.
        String code = micropayment.code();

        if (TextUtils.equals("0", code)) {
            BTGApplication.get(this).showToast("支付成功");
            Intent rsltIntent = MicroPaySuccessActivity.newIntent(this);
            rsltIntent.putExtra("money", micropayment.data().money());
            rsltIntent.putExtra("orderNo", micropayment.data().orderNo());
            startActivity(rsltIntent);
            exitToHome();
        } else if (TextUtils.equals("204", code)) {
            // 204 不提示
        } else {
            BTGApplication.get(this).showToast(micropayment.message());
        }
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

    // 当前页面是任务栈中唯一的页面时，先打开欢迎页再关闭
    private void exitToHome() {
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is read. An empty list takes the same path as a lone screen and opens
        // the welcome screen before finishing.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list.size() > 0) {
            ComponentName cn = list.get(0).baseActivity;
            ComponentName top = list.get(0).topActivity;
            if (cn.getClassName().equals(top.getClassName())) {
                Intent intent = new Intent(this, WelcomeActivity.class);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
        }
        finish();
    }

}
