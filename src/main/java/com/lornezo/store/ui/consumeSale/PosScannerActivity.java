/*
 * Runs a camera barcode scan on a payment terminal and sends the decoded coupon or pickup code to
 * the presenter, then opens the screen that fits the reply. onCreate attaches the presenter, gets
 * the device scanner and starts scanning, after asking for the camera permission where needed. The
 * listener in startScan parses each result, picks a presenter call and clears the scanner. The
 * CouponQueryView callbacks then open the sale, order or batch screen, or return a result to the
 * caller. The flags scanning, resultHandled and awaitingQueryReply are shared by the listener,
 * onPause and onKeyDown to decide in onFinish whether to close, rescan or wait.
 */
package com.lornezo.store.ui.consumeSale;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.data.entity.QueryCouponInfor;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.batchTicketDetail.BatchTicketDetailActivity;
import com.lornezo.store.ui.pruduct.order.orderDetail.OrderDetailActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.AppUtil;
import com.lornezo.store.util.LoadingDialogHelper;
import com.lornezo.store.util.StringMarkers;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.ToolbarHelper;
import com.newland.mtype.module.common.scanner.BarcodeScanner;
import com.newland.mtype.module.common.scanner.ScannerListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import rx.Subscription;

public class PosScannerActivity extends ToolBarActivity implements CouponQueryView {
    private AnimationDrawable animation;
    @Inject
    ConsumeSalePresenter presenter;
    /**
     * Scan time limit in seconds, passed to startScan with TimeUnit.SECONDS; set to 60 in
     * initScanning.
     */
    private int scanTimeout;
    private SurfaceView surfaceView;
    private BarcodeScanner scanner;
    private FrameLayout backLayout;
    /**
     * With scanning, records where the current scan stands so the listener's onFinish can tell a
     * timeout from a handled result.
     */
    private boolean resultHandled = false;
    private boolean scanning = true;
    private AppUtil.ScanManager scanManager;
    private int scanState;
    private String codeType;
    private boolean isBatch = false;
    private String consumeCode;   //提货码编码
    private String scanResult = "";
    /**
     * Selects the flow: 3 and 4 check a scanned pickup code against orderId, and every other value
     * goes to the coupon sale lookup.
     */
    private int pagerType = 1;
    private String orderId = "";
    private boolean fromOrderDetail = false;
    /**
     * Set only when a coupon list query is sent; onFinish then leaves finishing to showCouponQuery
     * or showQueryError.
     */
    private boolean awaitingQueryReply = false;
    private Context context;
    private static final int cameraPermissionRequest = 100;
    /**
     * 任务
     */
    private Subscription subscription;

    /**
     * Runs on the main looper so a rescan that onFinish asks for with what == 1 starts on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    startScan();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attachView needs the presenter that initContentView injects, so it runs after
        // super.onCreate.
        presenter.attachView(this);
        scanner = AppUtil.PosDeviceManager.getInstance(this).getBarcodeScanner();
        scanManager = AppUtil.ScanManager.getInstance();
        // initScanning may call startScan at once, which calls scanManager.onScanSuccess on a
        // result, so the manager is set up first.
        scanManager.init(this);
        initScanning();
        readIntentExtras();
    }


    @Override
    protected void initContentView() {
        context = this;
        getActivityComponent().inject(this);
        setContentView(R.layout.sacn_view);
        ButterKnife.bind(this);

    }

    /**
     * 接受传递过来的数值
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        isBatch = intent.getBooleanExtra("isBatch", false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pagerType = bundle.getInt("pagerType", 1);
            orderId = bundle.getString("orderId", "");
            // The extra key reads as "notFormOrderDetail", yet a true value here makes
            // showCouponQuery also launch the order detail screen.
            fromOrderDetail = bundle.getBoolean("notFormOrderDetail", false);
            switch (pagerType) {
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    break;

            }
        }
    }

    private void initScanning() {
        isBatch = getIntent().getBooleanExtra("isBatch", false);
        scanState = 0;
        //扫码时间设置
        scanTimeout = 60;
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        backLayout = (FrameLayout) findViewById(R.id.fl_back);
        // Stops any scan still running before the permission check, which may start a new one.
        scanner.stopScan();
        // The runtime camera prompt only applies above API 22; on older devices the install-time
        // permission is enough and scanning starts right away.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            //摄像头动态授权
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The scan then starts from onRequestPermissionsResult once the user answers.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, cameraPermissionRequest);
            } else {
                startScan();
            }
        } else startScan();

    }

    // 启动扫描
    private void startScan() {
        try {
            // Resets both flags so that onFinish treats this scan as still waiting for a result.
            resultHandled = false;
            scanning = true;
            // context and the layout views are set up in initContentView, and both must exist by
            // this point.
            scanner.initScanner(context, surfaceView, 0);
            scanner.startScan(scanTimeout, TimeUnit.SECONDS, new ScannerListener() {

                @Override
                public void onResponse(String[] responseMessages) {
                    scanning = false;
                    resultHandled = true;
                    scanManager.onScanSuccess();
                    Message message = new Message();
                    message.what = 1;
                    // Parsing needs the raw text, so the markers are removed first. A code
                    // "type:code" with type "0" or "1" goes to the coupon sale lookup with that
                    // type; for example "1:ABC123" gives codeType "1" and consumeCode "ABC123".
                    responseMessages[0] = StringMarkers.stripMarkers(responseMessages[0]);
                    scanResult = responseMessages[0];
                    scanResult = responseMessages[0];
                    if (responseMessages[0].indexOf(":") > -1) {
                        codeType = responseMessages[0].substring(0, responseMessages[0].indexOf(":"));
                        // Any other prefix before the colon is rejected with a toast and the
                        // screen closes.
                        if (codeType.equals("1") || codeType.equals("0")) {
                            String saleCode = responseMessages[0].substring(responseMessages[0].indexOf(":") + 1);
                            // An invalid code after a valid prefix sends no request, and onFinish
                            // then closes the screen because awaitingQueryReply stays false.
                            if (StringUtils2.isValidCode(saleCode)) {
                                consumeCode = saleCode;
                                presenter.loadCouponSale(consumeCode, codeType);
                            }
                        } else {
                            BTGApplication.get(getBaseContext()).showToast("该二维码格式不正确,请重新扫描");
                            finish();
                        }
                    } else {
                        if (StringUtils2.isValidCode(responseMessages[0])) {
                            // Without a colon, the pickup flows 3 and 4 query the coupon list and
                            // show a blocking dialog until the reply. Other flows call
                            // loadCouponSale with codeType as an earlier colon-form scan left it,
                            // or null if there was none.
                            switch (pagerType) {
                                case 3:
                                case 4:
                                    LoadingDialogHelper.showLoading(PosScannerActivity.this, false, "验券中");
                                    scanResult = responseMessages[0];
                                    awaitingQueryReply = true;
                                    presenter.loadCouponList(responseMessages[0]);
                                    break;
                                default:
                                    consumeCode = responseMessages[0];
                                    presenter.loadCouponSale(consumeCode, codeType);
                            }
                        } else {
                            BTGApplication.get(getBaseContext()).showToast("二维码格式不正确！");
                        }
                    }
                    scanner.stopScan();
                }

                @Override
                public void onFinish() {
                    // scanning is still true only when no response arrived before the time limit,
                    // so the screen closes.
                    if (scanning == true) {
                        resultHandled = true;
                        finish();
                        Message message = new Message();
                        message.what = 3;
                    } else if (scanning == false && resultHandled == false) {
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else if (!awaitingQueryReply) {
                        finish();
                    }
                }
            }, true);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in starting the scanner closes the screen, and marking the result as
            // handled keeps a later onFinish from restarting the scan.
            resultHandled = true;
            finish();
            e.getStackTrace();
            Message msg = new Message();
            msg.what = 2;
            Bundle bundle = new Bundle();
            bundle.putInt("errorCode", 0);
            bundle.putString("errormessage", e.getMessage());
            msg.setData(bundle);
        }

    }

    /**
     * 导航栏
     * @param toolbarHelper
     */
    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitToWelcome();
            }
        });
        toolbarHelper.setTitle(getString(R.string.consume_title_label));
        //条形码输入
        toolbarHelper.setMenuTitle("输入验券码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Manual entry of the code. Pickup flow 3 closes this scanner after opening the
                // entry screen. Flow 4 keeps it open. Both use request code 401, while other flows
                // pass isBatch and use request code 200.
                switch (pagerType) {
                    case 3:
                        Intent listPickupIntent = new Intent(PosScannerActivity.this, CouponSaleNumberActivity.class);
                        Bundle listPickupBundle = new Bundle();
                        listPickupBundle.putInt("pagerType", 3);
                        listPickupIntent.putExtras(listPickupBundle);
                        startActivityForResult(listPickupIntent, 401);
                        finish();
                        break;
                    case 4:
                        Intent detailPickupIntent = new Intent(PosScannerActivity.this, CouponSaleNumberActivity.class);
                        Bundle detailPickupBundle = new Bundle();
                        detailPickupBundle.putInt("pagerType", 4);
                        detailPickupIntent.putExtras(detailPickupBundle);
                        startActivityForResult(detailPickupIntent, 401);
                        break;
                    default:
                        Intent intent = new Intent(getBaseContext(), CouponSaleNumberActivity.class);
                        intent.putExtra("isBatch", isBatch);
                        PosScannerActivity.this.startActivityForResult(intent, 200);
                        break;
                }


            }
        });

    }


    @Override
    public void onPause() {
        super.onPause();
        if (scanning == true && resultHandled == false) {
            Message message = new Message();
            message.what = 4;
        }
        // After a pause these values lead any later onFinish to its last branch, which closes the
        // screen unless a coupon list query is pending.
        scanning = false;
        resultHandled = true;
        scanner.stopScan();
        // Only stops the animation if one was assigned and is running, so a null animation is
        // skipped.
        if (animation != null) {
            if (animation.isRunning()) {
                animation.stop();
            }
        }
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Setting scanning back to true lets an onFinish that follows the back press take its
            // first branch and just close, never rescan.
            scanning = true;
            resultHandled = false;
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The release error is caught so that super.onDestroy always runs.
        try {
            scanManager.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == cameraPermissionRequest) {
            try {
                // An empty grantResults array, which Android returns when the request is
                // interrupted, counts as a denial and closes the screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startScan();
                } else {
                    Message msg = new Message();
                    msg.what = 2;
                    Bundle bundle = new Bundle();
                    bundle.putInt("errorCode", 0);
                    bundle.putString("errormessage", "摄像头动态授权失败");
                    msg.setData(bundle);
                    finish();
                }

            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
    public void showCouponSale(CouponSaleInfo couponSaleInfo) {
        try {
            // Type "2" is a goods pickup and opens the order detail screen with its order id and
            // the scanned code. Every other type opens the coupon sale screen, and this scanner
            // finishes in both cases.
            switch (couponSaleInfo.couponType()) {
                case "2":
                    Intent intent = new Intent(this, OrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromQR", false);
                    bundle.putBoolean("isNotPay", false);
                    bundle.putBoolean("isPickGood", true);
                    bundle.putString("orderId", couponSaleInfo.order().id());
                    bundle.putString("consumeCode", consumeCode);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                default:
                    openCouponSale(couponSaleInfo);
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param saleInfo 打开核销界面
     */
    private void openCouponSale(CouponSaleInfo saleInfo) {
        Intent intent;
        // isBatch, from the launching intent, picks the batch ticket screen instead of the single
        // sale screen. Both receive the same extras.
        if (isBatch) {
            intent = new Intent(getBaseContext(), BatchTicketDetailActivity.class);
        } else {
            intent = new Intent(getBaseContext(), CouponSaleActivity.class);
        }
        intent.putExtra("type", codeType);
        intent.putExtra("resourceId", consumeCode);
        intent.putExtra("couponSaleInfo", saleInfo);
        // Reads the mobile number through orderProduct, so saleInfo must carry an order product
        // here.
        intent.putExtra("userNumber", saleInfo.orderProduct().userMobile());
        startActivity(intent);
    }

    @Override
    public void showError(String message) {
        // Any sale lookup error closes the scanner after the toast, so a new scan needs the screen
        // to be opened again.
        BTGApplication.get(this).showToast(message);
        finish();
    }

    /**
     * @param queryCouponInfo 提货
     */
    @Override
    public void showCouponQuery(QueryCouponInfor queryCouponInfo) {
        LoadingDialogHelper.dismissLoading();
        Intent intent = new Intent(this, OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromQR", false);
        bundle.putBoolean("isNotPay", false);
        bundle.putBoolean("isPickGood", true);
        bundle.putString("orderId", queryCouponInfo.order().id());
        // scanResult holds the stripped code from the last response, which is what this pickup
        // query was sent for.
        bundle.putString("consumeCode", scanResult);
        intent.putExtras(bundle);
        switch (pagerType) {
            case 3:
            case 4:
                // In the pickup flows the code must belong to the order this screen was opened
                // for; an empty orderId always fails the check, shows the toast and returns no
                // result.
                if (orderId.length() > 0 && TextUtils.equals(orderId, queryCouponInfo.order().id())) {

                } else {
                    BTGApplication.get(this).showToast("此提货码不属于该订单");
                    finish();
                    return;
                }
                break;
        }
        // Result code 302 hands the order detail intent back to the caller that started this
        // scanner for a result.
        setResult(302, intent);

        if (fromOrderDetail) {
            startActivity(intent);
        }

        finish();
    }

    @Override
    public void showQueryError(String message) {
        // Closes the dialog opened in onResponse before the toast, then ends the scan screen
        // because the pending query is over.
        LoadingDialogHelper.dismissLoading();
        BTGApplication.get(this).showToast(message);
        finish();
    }

    private void exitToWelcome() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Reads the current task's top entry. When this activity is also the task's base activity,
        // or no task is reported, the welcome screen is started first so closing this screen does
        // not leave the task empty.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list.size() <= 0 || list.get(0).baseActivity.getClassName().equals(list.get(0).topActivity.getClassName())) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
        }
        finish();
    }

}
