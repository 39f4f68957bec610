/*
 * Reads a coupon or pickup code with the terminal's built-in barcode scanner and passes it to the
 * injected presenter for lookup. onCreate gets the scanner and scan session, then initViewAndScan
 * either starts scanning at once or waits for the camera permission result. The scanner listener
 * parses each read as either "prefix:code" or a bare code and calls the presenter. scanActive and
 * scanFinished are shared by the listener, onPause and the back key, and they decide whether
 * onFinish closes the screen or restarts scanning through the main-thread handler. The presenter's
 * answer comes back to showCouponSale, which opens an order or coupon detail screen and then
 * closes this one.
 */
package com.lornezo.store.ui.consumeSale;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.newland.os.NlBuild;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.data.entity.QueryCouponInfor;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.batchTicketDetail.BatchTicketDetailActivity;
import com.lornezo.store.ui.pruduct.order.orderDetail.OrderDetailActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.LoadingDialogHelper;
import com.lornezo.store.util.StringMarkers;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.AppUtil.PosDeviceManager;
import com.lornezo.store.util.AppUtil.ScanManager;
import com.newland.mtype.module.common.scanner.BarcodeScanner;
import com.newland.mtype.module.common.scanner.ScanLightType;
import com.newland.mtype.module.common.scanner.ScannerListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PosScannerFrontActivity extends ToolBarActivity implements CouponQueryView {

  /**
   * Set once a scan has ended, whether by a result, a pause or a start failure; onFinish reads it
   * with scanActive to choose between closing and restarting.
   */
  private boolean scanFinished = false;
  private Context context;
  @Inject CouponSearchPresenter couponPresenter;
  private String prefixType;
  private String resourceId;
  /**
   * True while a scan runs with no result yet; onResponse clears it, so a true value in onFinish
   * means the scan ended without reading a code, for example after the timeout.
   */
  private boolean scanActive = true;
  /**
   * Passed to the scanner in seconds; initViewAndScan sets it to 60 before the first scan.
   */
  private int scanTimeoutSeconds;
  private RelativeLayout scanLayout;
  private ImageView scanImageView;
  private BarcodeScanner barcodeScanner;
  private AnimationDrawable lightAnimation;
  private boolean isBatch = false;
  private String consumeCode = "";
  /**
   * Screen mode from the intent, default 1; only modes 3 and 4 change how a bare code is handled,
   * sending it to queryCouponInfo instead of the range search.
   */
  private int pagerType = 1;
  private static final int CAMERA_PERMISSION_REQUEST = 100;
  private ScanManager scanSession;
  /**
   * Message 1 restarts scanning; the handler is bound to the main looper so startScan, which
   * changes view visibility, runs on the UI thread whichever thread posts the message.
   */
  private Handler handler = new Handler(Looper.getMainLooper()) {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 1:
          startScan();
          break;
        default:
          break;
      }
    }
  };

  /**
   * The scanner and scan session are fetched before initViewAndScan, because startScan can run
   * straight from it.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    couponPresenter.attachView(this);
    barcodeScanner = PosDeviceManager.getInstance(this).getBarcodeScanner();
    scanSession = ScanManager.getInstance();
    scanSession.init(this);
    initViewAndScan();
    readIntent();
  }

  @Override protected void initContentView() {
    context = this;
    getActivityComponent().inject(this);
    setContentView(R.layout.sacn_view_front);
    ButterKnife.bind(this);
  }

  @Override protected void onToolbarReady(ToolbarHelper toolbarHelper) {
    // The back arrow switches all three scanner lights off before closing; a failure there is only
    // printed and does not block finish.
    toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        try {
          barcodeScanner.operLight(ScanLightType.LED_LIGHT, 0);
          barcodeScanner.operLight(ScanLightType.RED_LIGHT, 0);
          barcodeScanner.operLight(ScanLightType.FLASH_LIGHT, 0);
        } catch (Exception e) {
          e.printStackTrace();
        }
        finish();
      }
    });
    toolbarHelper.setTitle(getString(R.string.consume_title_label));
  }

  /**
   * 处理传过来的参数
   */
  private void readIntent(){
    Intent intent= this.getIntent();
    isBatch=intent.getBooleanExtra("isBatch",false);
    Bundle extras = intent.getExtras();
    if(extras != null){
      // pagerType stays 1 when the intent has no extras or no such key.
      pagerType = extras.getInt("pagerType",1);
      switch (pagerType){
        case 3:
          break;
      }
    }
  }

  /**
   * 初始化扫描界面，按机型设置背景图片，取得摄像头权限后开始扫描
   */
  private void initViewAndScan() {
    isBatch = getIntent().getBooleanExtra("isBatch", false);
    scanTimeoutSeconds = 60;
    scanLayout = (RelativeLayout)findViewById(R.id.ll_front);
    scanImageView = (ImageView)findViewById(R.id.iv_scan);
    // Picks the guide image for the two listed device models; any other model keeps the layout's
    // default image.
    if (NlBuild.VERSION.MODEL.equals("N910")) {
      scanImageView.setImageResource(R.drawable.scan_910_list);
    } else if (NlBuild.VERSION.MODEL.equals("N700")) {
      scanImageView.setImageResource(R.drawable.n_700_bg);
    }
    // Runtime permission checks exist only from API 23, so older devices scan at once; if the
    // camera is not yet granted, scanning starts later from onRequestPermissionsResult.
    if (Build.VERSION.SDK_INT > 22) {
      if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA    // 动态取得摄像头权限
      ) != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(this, new String[] { android.Manifest.permission.CAMERA   // 没有获得授权，申请授权
        }, CAMERA_PERMISSION_REQUEST   //  请求码
        );
      } else {
        startScan();
      }
    } else {
      startScan();
    }
  }

  /**
   * 开始扫描并处理扫描结果
   */
  private void startScan() {
    try {
      // Resetting both flags marks a fresh scan as running, so an onFinish without a result closes
      // the screen.
      scanFinished=false;
      scanActive=true;
      scanLayout.setVisibility(View.VISIBLE);
      // The scanner is initialised again and its lights switched on for every scan, including
      // restarts from the handler.
      barcodeScanner.initScanner(context, null, 1);
      barcodeScanner.operLight(ScanLightType.LED_LIGHT, 1);
      barcodeScanner.operLight(ScanLightType.RED_LIGHT, 1);
      barcodeScanner.operLight(ScanLightType.FLASH_LIGHT, 1);
      // The scan runs for scanTimeoutSeconds; onResponse receives a successful read and onFinish
      // runs when the scan ends.
      barcodeScanner.startScan(scanTimeoutSeconds, TimeUnit.SECONDS, new ScannerListener() {
        @Override public void onResponse(String[] results) {
          // Lights go off and scanActive is cleared before parsing, so if onFinish runs afterwards
          // it reaches its last branch and closes the screen.
          barcodeScanner.operLight(ScanLightType.LED_LIGHT, 0);
          barcodeScanner.operLight(ScanLightType.RED_LIGHT, 0);
          barcodeScanner.operLight(ScanLightType.FLASH_LIGHT, 0);
          scanActive = false;
          scanFinished = true;
          scanSession.onScanSuccess();
          Message message = new Message();
          message.what = 1;
          // Only the first decoded string is used, with markers stripped.
          results[0] = StringMarkers.stripMarkers(results[0]);
          consumeCode = results[0];
          String str = results[0];
          consumeCode = results[0];
          // A code with a colon carries its coupon type before it. Example: "1:AB12" gives
          // prefixType "1" and code "AB12", which goes to the range search if valid; "5:AB12"
          // shows a format toast and closes. A prefixed code that fails isValidCode gets no
          // message.
          if (results[0].indexOf(":") > -1) {
            prefixType = str.substring(0, results[0].indexOf(":"));
            if ((prefixType.equals("1")) || (prefixType.equals("0"))) {
              String code = results[0].substring(results[0].indexOf(":") + 1);
              if (StringUtils2.isValidCode(code)) {
                resourceId = code;
                couponPresenter.searchCouponSaleWithRange(resourceId, prefixType);
              }
            } else {
              BTGApplication.get(getBaseContext()).showToast("该二维码格式不正确,请重新扫描");
              finish();
            }
          } else {
            // Bare codes in modes 3 and 4 are checked with queryCouponInfo under a loading dialog;
            // other modes send them to the range search with the prefixType left by an earlier
            // prefixed scan, or null if there was none.
            if (StringUtils2.isValidCode(results[0])) {
              switch (pagerType){
                case 3:
                case 4:
                  LoadingDialogHelper.showLoading(PosScannerFrontActivity.this,false,"验券中");
                  consumeCode = results[0];
                  couponPresenter.queryCouponInfo(results[0]);
                break;
                default:
                  resourceId = results[0];
                  couponPresenter.searchCouponSaleWithRange(resourceId,prefixType);
                break;
              }

            } else  {
              BTGApplication.get(getBaseContext()).showToast("二维码格式不正确！");
            }
          }
          // Scanning stops after every read, valid or not; the presenter's answer arrives later
          // through the view callbacks.
          barcodeScanner.stopScan();
        }

        @Override public void onFinish() {
          try {
            barcodeScanner.operLight(ScanLightType.LED_LIGHT, 0);
            barcodeScanner.operLight(ScanLightType.RED_LIGHT, 0);
            barcodeScanner.operLight(ScanLightType.FLASH_LIGHT, 0);
          } catch (Exception e) {
            e.printStackTrace();
          }
          // Still active means no code was read, so the screen closes; inactive and unfinished
          // posts message 1 to scan again; any other state closes the screen.
          if (scanActive) {
            scanFinished = true;
            finish();
            new Message().what = 3;
          } else if ((!scanActive) && (!scanFinished)){
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
          }else{
            finish();
          }
        }
      }, true);
    } catch (Exception e) {
      // If the scanner cannot start, the error is printed and the screen closes.
      e.printStackTrace();
      scanFinished = true;
      finish();
      e.getStackTrace();
      Message message = new Message();
      message.what = 2;
      Bundle bundle = new Bundle();
      bundle.putInt("errorCode", 0);
      bundle.putString("errormessage", e.getMessage());
      message.setData(bundle);
    }
  }
  @Override
  public void onPause() {
    super.onPause();
    // Marking the scan inactive and finished before stopScan makes any later onFinish close the
    // screen instead of restarting.
    if ((this.scanActive) && (!this.scanFinished)) {
      new Message().what = 4;
    }
    this.scanActive = false;
    this.scanFinished = true;
    try {
      this.barcodeScanner.operLight(ScanLightType.LED_LIGHT, 0);
      this.barcodeScanner.operLight(ScanLightType.RED_LIGHT, 0);
      this.barcodeScanner.operLight(ScanLightType.FLASH_LIGHT, 0);
    } catch (Exception e) {
      e.printStackTrace();
    }
    this.barcodeScanner.stopScan();
    if ((this.lightAnimation != null) && (this.lightAnimation.isRunning())) {
      this.lightAnimation.stop();
    }
    super.onPause();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event){
    // Back sets the scan to active and unfinished so that an onFinish after stopScan takes its
    // first branch and finishes; the key event is still passed to the superclass.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      scanActive = true;
      scanFinished = false;
      try {
        barcodeScanner.operLight(ScanLightType.LED_LIGHT, 0);
        barcodeScanner.operLight(ScanLightType.RED_LIGHT, 0);
        barcodeScanner.operLight(ScanLightType.FLASH_LIGHT, 0);
        barcodeScanner.stopScan();
      } catch (Exception e) {
        e.printStackTrace();
      }
      finish();
    }
    return super.onKeyDown(keyCode,event);
  }
  @Override
  protected void onDestroy() {
    // Releases the scan session and switches the lights off; failures are only printed, so
    // super.onDestroy still runs.
    try
    {
      this.scanSession.release();
      this.barcodeScanner.operLight(ScanLightType.LED_LIGHT, 0);
      this.barcodeScanner.operLight(ScanLightType.RED_LIGHT, 0);
      this.barcodeScanner.operLight(ScanLightType.FLASH_LIGHT, 0);
    } catch (Exception e) {
      e.printStackTrace();
    }
    super.onDestroy();
  }
  @Override
  public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults) {
    switch (requestCode) {
      // With the camera granted, scanning starts; a denial or an empty result array closes the
      // screen. There is no break, so this case continues into default and the superclass also
      // receives the result.
      case CAMERA_PERMISSION_REQUEST:
        try {
          if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            startScan();
          }else {
            Message message = new Message();
            message.what = 2;
            Bundle bundle = new Bundle();
            bundle.putInt("errorCode", 0);
            bundle.putString("errormessage", "摄像头动态授权失败");
            message.setData(bundle);
            finish();
          }
        } catch (Exception e) {
          e.printStackTrace();
          finish();
        }
        default:
          super.onRequestPermissionsResult(requestCode,permissions,grantResults);
          break;
    }
  }
  @Override public void showCouponQuery(QueryCouponInfor queryCouponInfor) {

  }

  @Override public void showQueryError(String error) {

  }

  @Override public void showCouponSale(CouponSaleInfo couponSaleInfo) {
    try {
      // Coupon type "2" opens the order detail in pickup mode with the scanned code; every other
      // type opens the coupon detail. An exception while reading the info is printed and skips
      // finish.
      switch (couponSaleInfo.couponType()) {
        case "2":
          Intent intent = new Intent(this, OrderDetailActivity.class);
          Bundle bundle = new Bundle();
          bundle.putBoolean("fromQR", false);
          bundle.putBoolean("isNotPay", false);
          bundle.putBoolean("isPickGood", true);
          bundle.putString("orderId", couponSaleInfo.order().id());
          bundle.putString("consumeCode", resourceId);
          intent.putExtras(bundle);
          startActivity(intent);
          break;
        default:
          openCouponDetail(couponSaleInfo);
          break;
      }
      finish();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  private void openCouponDetail(CouponSaleInfo info) {
    Intent intent;
    // isBatch chooses the batch ticket screen over the single coupon screen; both get the prefix
    // type, the scanned code, the sale info and the buyer's mobile number.
    if (isBatch) {
      intent = new Intent(getBaseContext(), BatchTicketDetailActivity.class);
    } else {
      intent = new Intent(getBaseContext(), CouponSaleActivity.class);
    }
    intent.putExtra("type", prefixType);
    intent.putExtra("resourceId", resourceId);
    intent.putExtra("couponSaleInfo", info);
    intent.putExtra("userNumber", info.orderProduct().userMobile());
    startActivity(intent);
  }

  @Override public void showError(String error) {
    BTGApplication.get(this).showToast(error);
    finish();
  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void showError() {

  }
  // 当前任务中只剩本页面时，先打开欢迎页再关闭
  private void returnToWelcome() {
    ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
    List<ActivityManager.RunningTaskInfo> info = am.getRunningTasks(1);
    // Only the top task is examined; if the task list comes back empty, the welcome screen is
    // opened as well, and this activity finishes in every case.
    if (info.size() > 0) {
      ComponentName topActivity = info.get(0).topActivity;
      ComponentName baseActivity = info.get(0).baseActivity;

      if (baseActivity.getClassName().equals(topActivity.getClassName())) {
        Intent intent = new Intent(PosScannerFrontActivity.this, WelcomeActivity.class);
        startActivity(intent);
      }
    } else {
      Intent intent = new Intent(PosScannerFrontActivity.this, WelcomeActivity.class);
      startActivity(intent);
    }
    finish();
  }
}
