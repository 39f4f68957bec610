/*
 * Camera scanning screen with three modes picked by the pagerType extra. Mode 1 looks up a member
 * by a numeric code. Mode 2 returns the code to the caller with result 301. Mode 3 checks a pickup
 * coupon against an order, returns result 302 and may open the order detail. ZBar results go
 * through handleResult to the ON_SCAN callback registered in onCreate. That callback also sends
 * JSON member codes containing "mobile" straight to ConsumeUpCodeActivity. initContentView reads
 * the extras before building the scan view, because the viewfinder style depends on pagerType.
 */
package com.lornezo.store.ui.consumeUp;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.QueryCouponInfor;
import com.lornezo.store.data.entity.VipInfo;
import com.lornezo.store.data.entity.json.ConsumeUpInfo;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.consumeSale.CouponSaleNumberActivity;
import com.lornezo.store.ui.pruduct.order.orderDetail.OrderDetailActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.LoadingDialogHelper;
import com.lornezo.store.util.StringMarkers;
import com.lornezo.store.util.StringUtils2;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.callback.Callback;
import com.lornezo.store.util.callback.CallbackRegistry;
import com.lornezo.store.util.callback.CallbackType;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import javax.inject.Inject;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;
import com.orhanobut.logger.Logger;

public class ScannerCodeActivity extends ToolBarActivity implements ScannerCodeView,ZBarScannerView.ResultHandler {

    @Inject
    ScannerCodePresenter presenter;

    /**
     * Built in initContentView. The camera is started in onResume and stopped in onPause and
     * onDestroy, and onDestroy also nulls the field.
     */
    private ScanCodeView scanView = null;
    /**
     * Set by scans in mode 3 and by a coupon code typed in through request 401.
     */
    private String consumeCode = "";
    /**
     * Default title for mode 1; readIntentExtras replaces it for modes 2 and 3.
     */
    private String title = "扫描会员码";
    /**
     * Defaults to 1 when the extra is missing, and is also handed to ScanCodeView to pick the
     * viewfinder.
     */
    private int pagerType = 1;
    /**
     * The order a mode-3 coupon must belong to; when it is empty, every coupon is rejected.
     */
    private String orderId = "";
    /**
     * When true, a valid mode-3 coupon also opens OrderDetailActivity directly, in addition to
     * setting the result.
     */
    private boolean notFromOrderDetail = false;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);

        //扫码回调
        CallbackRegistry.getInstance().register(CallbackType.ON_SCAN, new Callback<String>() {
            @Override
            public void onResult(@Nullable String response) {
                // Scans with empty contents are ignored entirely.
                if (StringUtils2.isNotEmpty(response)) {
                    final String str = StringMarkers.stripMarkers(response);
                    if (str.contains("mobile")) {//判断是否包含消费者手机号
                        Logger.i("过滤后的二维码：" + str);
                        Intent intent = new Intent(getBaseContext(), ConsumeUpCodeActivity.class);
                        final Gson gson = new Gson();
                        ConsumeUpInfo consumeUpInfo;
                        // A malformed JSON payload shows the format toast and closes the scanner
                        // without opening the next screen.
                        try {
                            consumeUpInfo = gson.fromJson(str, ConsumeUpInfo.class);
                        } catch (JsonSyntaxException e) {
                            BTGApplication.get(getBaseContext()).showToast("二维码格式不正确！");
                            finish();
                            return;
                        }
                        intent.putExtra("mobile", consumeUpInfo.getMobile());
                        intent.putExtra("isSubscribed", consumeUpInfo.getIs_subscribed());
                        intent.putExtra("levelId", consumeUpInfo.getLevel_id());
                        intent.putExtra("levelName", consumeUpInfo.getLevel_name());
                        // wechatName prefers the real name, falls back to the nickname, and is
                        // omitted when both are null.
                        if (consumeUpInfo.getRealname() != null) {
                            intent.putExtra("wechatName", consumeUpInfo.getRealname());
                        } else if (consumeUpInfo.getRealname() == null && consumeUpInfo.getNickname() != null) {
                            intent.putExtra("wechatName", consumeUpInfo.getNickname());
                        }
                        startActivity(intent);
                        ScannerCodeActivity.this.finish();
                        // Also closes the phone-entry screen through its static instance.
                        ConsumeUpPhoneActivity.instance.finish();
                    } else {
                        Logger.i("过滤后的二维码：" + str);
                        // Only all-digit codes are acted on. For example, "12345" goes to the
                        // current mode's branch, while "12a45" shows the format toast and closes.
                        // Modes other than 1 to 3 leave the digits unused.
                        if (str.matches("[0-9]+")) {
                            switch (pagerType){
                                case 1:
                                    presenter.loadVipInfo(str);
                                    break;
                                case 2:
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("consumeCode",str);
                                    intent.putExtras(bundle);
                                    // Result code 301 carries the scanned code back to the caller
                                    // under the consumeCode key.
                                    setResult(301,intent);
                                    finish();
                                    break;
                                case 3:
                                    // The code is kept so showCouponInfo can pass it on to the
                                    // order detail.
                                    consumeCode = str;
                                    LoadingDialogHelper.showLoading(ScannerCodeActivity.this,false,"验券中");
                                    presenter.loadCouponInfo(str);
                                    break;
                            }
                        }else {
                            BTGApplication.get(getBaseContext()).showToast("二维码格式不正确！");
                            finish();
                            // Any exception from closing the phone-entry screen is ignored, so the
                            // toast and this screen's finish still stand.
                            try{
                                ConsumeUpPhoneActivity.instance.finish();
                            }catch (Exception e){

                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Without extras, all defaults stand: mode 1, no order and notFromOrderDetail false. Mode 1
     * and unknown modes keep the default title.
     */
    private void readIntentExtras() {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pagerType = bundle.getInt("pagerType", 1);
            orderId = bundle.getString("orderId","");
            notFromOrderDetail = bundle.getBoolean("notFormOrderDetail",false);
            switch (pagerType){
                case 2:
                    title = "商品信息录入";
                    break;
                case 3:
                    title = "验券";
                    break;
            }


        }
    }

    @Override
    protected void initContentView() {
        // Injection and extras come first because ScanCodeView.create needs pagerType to choose
        // the viewfinder.
        getActivityComponent().inject(this);
        readIntentExtras();
        scanView = ScanCodeView.create(this,pagerType);
        scanView.setAutoFocus(true);
        scanView.setResultHandler(this);
        // The scan view is added into content_frame in code after the layout is set.
        setContentView(R.layout.activity_code_simple_scanner);
        ((ViewGroup) findViewById(R.id.content_frame)).addView(scanView);
        // Binding runs after setContentView, so toolbar_title can be found.
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        //返回首页
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToHome();
            }
        });
        toolbarHelper.setTitle(title);
        // Only mode 3 gets the menu action for typing a coupon code. It opens
        // CouponSaleNumberActivity in mode 3 with request 401.
        switch (pagerType){
            case 3:
            toolbarHelper.setMenuTitle("输入券码", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ScannerCodeActivity.this, CouponSaleNumberActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("pagerType",3);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,401);
                }
            });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data or extras are ignored.
        if(data != null && data.getExtras() != null){
            switch (requestCode){
                case 401:
                    // A typed code is checked without the loading dialog.
                    final String couponCode = data.getExtras().getString("consumeCode","");
                    // The typed code is stored like a scanned one, so showCouponInfo forwards it.
                    consumeCode = couponCode;
                    presenter.loadCouponInfo(couponCode);
                    break;
            }
        }
    }

    /**
     * 退回到首页
     */
    private void backToHome() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // The top task is checked: when its base and top activities share a class name, or no task
        // is reported, WelcomeActivity is started before finishing so a screen remains.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list.size() <= 0 || list.get(0).baseActivity.getClassName().equals(list.get(0).topActivity.getClassName())) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }

    @Override
    public void handleResult(Result result) {
        // Forwards the raw contents to the ON_SCAN callback registered in onCreate; with no
        // callback registered, the scan is dropped.
        Callback callback = CallbackRegistry.getInstance().get(CallbackType.ON_SCAN);
        if (callback != null) {
            callback.onResult(result.getContents());
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The result handler is set again on each resume before the camera restarts.
        scanView.setResultHandler(this);
        if (scanView != null) {
            scanView.startCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scanView != null) {
            // The preview and camera are released while paused and started again in onResume.
            scanView.stopCameraPreview();
            scanView.stopCamera();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scanView != null) {
            scanView.stopCameraPreview();
            scanView.stopCamera();
            scanView = null;
        }
        // Detaching releases the presenter's hold on this activity after the camera is stopped.
        presenter.detachView();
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

    /**
     * On mode-1 success, opens ConsumeUpCodeActivity with the same extras as the JSON path, then
     * closes the phone-entry screen and this one.
     */
    @Override
    public void showVipInfo(VipInfo vipInfo) {
        //跳转到消费录入页面
        Intent intent = new Intent(getBaseContext(), ConsumeUpCodeActivity.class);
        final Gson gson = new Gson();
        intent.putExtra("mobile", vipInfo.mobile());
        intent.putExtra("isSubscribed", vipInfo.is_subscribed());
        intent.putExtra("levelId", vipInfo.level_id());
        intent.putExtra("levelName", vipInfo.level_name());
        if (vipInfo.realname() != null) {
            intent.putExtra("wechatName", vipInfo.realname());
        } else if (vipInfo.realname() == null && vipInfo.nickname() != null) {
            intent.putExtra("wechatName", vipInfo.nickname());
        }
        startActivity(intent);
        ConsumeUpPhoneActivity.instance.finish();
        finish();
    }

    @Override
    public void showMessage(String msg) {
        // Any presenter message closes the scanner and shows the fixed format toast in place of
        // the message text.
        finish();
        BTGApplication.get(this).showToast("二维码格式不正确！");
    }

    @Override
    public void showCouponInfo(QueryCouponInfor couponInfor) {
        // Dismisses the loading dialog shown for scanned mode-3 codes.
        LoadingDialogHelper.dismissLoading();
        //发起详情查看
        final Intent intent = new Intent(this,OrderDetailActivity.class);
        final Bundle bundle = new Bundle();
        // The detail screen is set up as a pickup view for the coupon's order, carrying the code
        // that was scanned or typed.
        bundle.putBoolean("fromQR",false);
        bundle.putBoolean("isNotPay",false);
        bundle.putBoolean("isPickGood",true);
        bundle.putString("orderId",couponInfor.order().id());
        bundle.putString("consumeCode",consumeCode);
        intent.putExtras(bundle);
        // In mode 3, the coupon's order id must equal the orderId extra. For example, with orderId
        // "A1" and a coupon for "B2", the scanner shows a toast and closes without a result.
        switch (pagerType){
            case 3:
                if (orderId.length() > 0 && TextUtils.equals(orderId,couponInfor.order().id())){
                }else {
                    BTGApplication.get(this).showToast("此提货码不属于该订单");
                    finish();
                    return;
                }
                break;
        }
        // Result 302 returns the same intent the detail screen would receive.
        setResult(302,intent);
        // Outside the order-detail flow, the detail screen is opened here as well.
        if (notFromOrderDetail){
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void showError(String message) {
        // Dismisses any loading dialog, shows the message and closes the scanner.
        LoadingDialogHelper.dismissLoading();
        BTGApplication.get(this).showToast(message);
        finish();
    }
}
