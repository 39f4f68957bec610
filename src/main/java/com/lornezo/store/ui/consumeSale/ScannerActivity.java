/*
 * Scans coupon and pickup codes through a camera preview and hands each result to the presenter.
 * The scanner view calls handleResult, which forwards the raw text to the ON_SCAN callback that
 * onCreate registers. That callback parses "prefix:code" or a bare code and either starts the
 * presenter lookup or resumes the preview for another try. The camera starts in onResume and stops
 * in onPause and onDestroy. The presenter's answer arrives in showCouponQuery, which returns
 * result 302 to the caller, or in showCouponSale, which opens a detail screen. A toolbar menu
 * leads to manual code entry, whose result is handled in onActivityResult.
 */
package com.lornezo.store.ui.consumeSale;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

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
import com.lornezo.store.util.callback.Callback;
import com.lornezo.store.util.callback.CallbackRegistry;
import com.lornezo.store.util.callback.CallbackType;

import java.util.List;

import javax.inject.Inject;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

public class ScannerActivity extends ToolBarActivity implements CouponQueryView, ZBarScannerView.ResultHandler {
  @Inject CouponQueryPresenter presenter;
  private ToolbarHelper toolbarController;
  /**
   * Created once in initContentView and reused if already present; the null checks below guard the
   * camera calls.
   */
  private ScanView scanView = null;
  private String couponType;
  private String consumeCode;
  private boolean isBatch = false;
  private String titleText = "扫描会员码";
  private int pagerType = 1;
  private String orderId = "";
  private boolean fromOrderDetail = false;
  /**
   * Last scanned string after markers are stripped; sent as consumeCode in the pickup-code result.
   */
  private String scannedCode = "";
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter.attachView(this);
    // Example: "0:XY9" sets couponType "0" and consumeCode "XY9" for the range search. An invalid
    // code after the prefix resumes the preview so the user can scan again, and a prefix other
    // than 0 or 1 leaves through returnToWelcome.
    CallbackRegistry.getInstance().register(CallbackType.ON_SCAN, new Callback<String>() {
      @Override public void onResult(@Nullable String scanned) {
        String strScanned = StringMarkers.stripMarkers(scanned);
        scannedCode = strScanned;
        if (strScanned.indexOf(":") > -1) {
          couponType= strScanned.substring(0, strScanned.indexOf(":"));
          if ((couponType.equals("1")) || (couponType.equals("0"))) {
            String couponCode = strScanned.substring(strScanned.indexOf(":") + 1);
            if (StringUtils2.isValidCode(couponCode)) {
              consumeCode = couponCode;
              presenter.searchCouponSaleWithRange(consumeCode,couponType);
            } else {
              BTGApplication.get(getBaseContext()).showToast("二维码格式不正确！");
              scanView.resumeCameraPreview(ScannerActivity.this);
            }
          } else {
            BTGApplication.get(getBaseContext()).showToast("该二维码格式不正确,请重新扫描");
            returnToWelcome();
          }
        } else {
          // Bare codes in modes 3 and 4 are checked as pickup codes under a loading dialog; other
          // modes send them to the range search with couponType from an earlier prefixed scan, or
          // null if there was none.
          if (StringUtils2.isValidCode(strScanned)) {
            switch (pagerType){
              case 3:
              case 4:
                LoadingDialogHelper.showLoading(ScannerActivity.this,false,"验券中");
                scannedCode = strScanned;
                presenter.queryCouponInfo(strScanned);
                break;
              default:
                consumeCode = strScanned;
                presenter.searchCouponSaleWithRange(consumeCode,couponType);
                break;
            }

          } else  {
            BTGApplication.get(getBaseContext()).showToast("二维码格式不正确！");
            scanView.resumeCameraPreview(ScannerActivity.this);
          }
        }
      }
    });
  }
  /**
   * 处理传过来的参数
   */
  private void readIntent(){
    Intent intent= this.getIntent();
    isBatch=intent.getBooleanExtra("isBatch",false);
    Bundle extras = intent.getExtras();
    if(extras != null){
      pagerType = extras.getInt("pagerType",1);
      orderId = extras.getString("orderId","");
      // The notFormOrderDetail extra fills fromOrderDetail, which decides in showCouponQuery
      // whether the order detail is also opened.
      fromOrderDetail = extras.getBoolean("notFormOrderDetail",false);
      switch (pagerType){
        case 3:
          titleText="验券";
          break;
      }
    }
  }
  @Override protected void initContentView() {
    getActivityComponent().inject(this);
    // Extras are read before the scanner view is built; the view is added into content_frame only
    // after the layout is set.
    readIntent();
    if (scanView == null) {
      scanView = new ScanView(this);
    }
    scanView.setAutoFocus(true);
    scanView.setResultHandler(this);
    setContentView(R.layout.activity_simple_scanner);
    ViewGroup contentFrame = (ViewGroup) findViewById(R.id.content_frame);
    contentFrame.addView(scanView);
    ButterKnife.bind(this);
  }

  @Override protected void onToolbarReady(ToolbarHelper toolbarHelper) {
    toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        returnToWelcome();
      }
    });
    toolbarHelper.setTitle(getString(R.string.consume_title_label));
    // Mode 3 opens manual entry and closes this screen at once. Mode 4 stays open under request
    // 401 so it can pass the entry result on. Other modes pass isBatch and use request 200.
    toolbarHelper.setMenuTitle("输入验券码", new View.OnClickListener() {
      @Override public void onClick(View v) {
        switch (pagerType){
          case 3:
          Intent intent = new Intent(ScannerActivity.this, CouponSaleNumberActivity.class);
          Bundle bdl = new Bundle();
          bdl.putInt("pagerType",3);
          intent.putExtras(bdl);
          startActivityForResult(intent,401);
          finish();
          break;
          case 4:
            Intent orderIntent = new Intent(ScannerActivity.this, CouponSaleNumberActivity.class);
            Bundle orderBundle = new Bundle();
            orderBundle.putInt("pagerType",4);
            orderIntent.putExtras(orderBundle);
            startActivityForResult(orderIntent,401);
            break;
          default:
            Intent saleIntent = new Intent(getBaseContext(), CouponSaleNumberActivity.class);
            saleIntent.putExtra("isBatch", isBatch);
            startActivityForResult(saleIntent, 200);
            break;
        }
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results without data are ignored. Request 200 just closes; request 401 in mode 4 forwards
    // the entry screen's data to the caller as result 302 before closing.
    if (data != null) {
      switch (requestCode) {
        case 200:
          finish();
          break;
        case 401:
          if(pagerType==4){
            setResult(302,data);
          }
          finish();
          break;

      }
    }
  }

  // 当前任务中只剩本页面时，先打开欢迎页再关闭
  private void returnToWelcome() {
    ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
    // Only the top task is examined; if the task list is empty, the welcome screen opens too, and
    // this activity finishes in every case.
    List<ActivityManager.RunningTaskInfo> info = am.getRunningTasks(1);
    if (info.size() > 0) {
      ComponentName topActivity = info.get(0).topActivity;
      ComponentName baseActivity = info.get(0).baseActivity;
      if (baseActivity.getClassName().equals(topActivity.getClassName())) {
        Intent intent = new Intent(ScannerActivity.this, WelcomeActivity.class);
        startActivity(intent);
      }
    } else {
      Intent intent = new Intent(ScannerActivity.this, WelcomeActivity.class);
      startActivity(intent);
    }
    finish();
  }

  @Override public void handleResult(Result rawResult) {
    // If no ON_SCAN callback is registered, the scanned result is dropped.
    Callback onScan = CallbackRegistry.getInstance().get(CallbackType.ON_SCAN);
    if (onScan != null) {
      onScan.onResult(rawResult.getContents());
    }
  }

  @Override public void onResume() {
    super.onResume();
    // The result handler is set again on every resume before the camera starts.
    scanView.setResultHandler(this);
    if (scanView != null) {
      scanView.startCamera();
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (scanView != null) {
      // The camera is released while the screen is hidden and started again in onResume.
      scanView.stopCameraPreview();
      scanView.stopCamera();
    }
  }
  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
    if (scanView != null) {
      scanView.stopCameraPreview();
      scanView.stopCamera();
    }
  }

  @Override public void showCouponQuery(QueryCouponInfor queryCouponInfor) {
    LoadingDialogHelper.dismissLoading();
    Intent intent = new Intent(this, OrderDetailActivity.class);
    Bundle bundle = new Bundle();
    bundle.putBoolean("fromQR", false);
    bundle.putBoolean("isNotPay", false);
    bundle.putBoolean("isPickGood", true);
    bundle.putString("orderId", queryCouponInfor.order().id());
    bundle.putString("consumeCode", scannedCode);
    intent.putExtras(bundle);
    // In modes 3 and 4 the returned order must match the orderId passed in. Example: orderId "A1"
    // with a result for "A1" continues; an empty orderId or a result for "B2" shows a mismatch
    // toast and closes with no result set.
    switch (pagerType){
      case 3:
      case 4:
        if(orderId.length()>0&&TextUtils.equals(orderId,queryCouponInfor.order().id())){
          //直接跳转订单详情
        }else{
          BTGApplication.get(this).showToast("此提货码不属于该订单");
          finish();
          return;
        }
        break;
    }
    // The caller gets result 302 with the order detail intent; when fromOrderDetail is true, that
    // detail screen is also opened from here.
    setResult(302,intent);
    if(fromOrderDetail){
      startActivity(intent);
    }
    finish();

  }

  @Override public void showQueryError(String error) {
    // The loading dialog from the pickup-code check is closed before the error toast, and the
    // screen then closes.
    LoadingDialogHelper.dismissLoading();
    BTGApplication.get(this).showToast(error);
    finish();
  }

  @Override public void showCouponSale(CouponSaleInfo couponSaleInfo) {

    // Type "2" opens the order detail in pickup mode; other types open the coupon detail.
    // returnToWelcome then closes this screen, first opening the welcome screen if this was the
    // only activity in its task.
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
        openCouponDetail(couponSaleInfo);
        break;
    }
    returnToWelcome();
  }
  private void openCouponDetail(CouponSaleInfo info) {
    Intent intent;
    // isBatch chooses the batch ticket screen over the single coupon screen; both get couponType,
    // the scanned code, the sale info and the buyer's mobile number.
    if (isBatch) {
      intent = new Intent(getBaseContext(), BatchTicketDetailActivity.class);
    } else {
      intent = new Intent(getBaseContext(), CouponSaleActivity.class);
    }
    intent.putExtra("type", couponType);
    intent.putExtra("resourceId", consumeCode);
    intent.putExtra("couponSaleInfo", info);
    intent.putExtra("userNumber", info.orderProduct().userMobile());
    startActivity(intent);
  }
  @Override public void showError(String error) {
    // After the toast, leaves through returnToWelcome so the task is not left empty.
    BTGApplication.get(this).showToast(error);
    returnToWelcome();
  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void showError() {

  }
}
