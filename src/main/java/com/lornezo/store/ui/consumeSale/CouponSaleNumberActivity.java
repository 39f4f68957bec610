/*
 * Screen where staff type a coupon code and send it to the presenter for verification. The
 * presenter answers through showCouponSale or showError. While a request is pending, the sale
 * button is disabled and a loading dialog is shown. A coupon of type "2" opens the order detail
 * for pickup and finishes this screen with result 401. Any other type opens a batch-ticket or
 * coupon-sale detail for a result, and a result from it also finishes this screen with result 200.
 */
package com.lornezo.store.ui.consumeSale;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.CouponSaleInfo;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.batchTicketDetail.BatchTicketDetailActivity;
import com.lornezo.store.ui.pruduct.order.orderDetail.OrderDetailActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.LoadingDialogHelper;
import com.lornezo.store.util.ToolbarHelper;

import java.util.List;

import javax.inject.Inject;

public class CouponSaleNumberActivity extends ToolBarActivity implements CouponSaleNumberView {

    @Inject
    CouponSaleNumberPresenter presenter;
    @BindView(R.id.et_coupon_code)
    EditText mConsumeCode;
    @BindView(R.id.btn_sale)
    Button mButtonSale;

    /**
     * Read from the "isBatch" extra. It picks BatchTicketDetailActivity over CouponSaleActivity
     * for coupons that are not type "2".
     */
    private boolean isBatch = false;
    private InputMethodManager inputMethodManager;

    /**
     * Stays 1 unless an extra overrides it. Values 3 and 4 also hide the keyboard on submit, and 4
     * suppresses opening the order detail.
     */
    private int pagerType = 1;
    /**
     * The trimmed code from the last submit. It is kept so showCouponSale can forward it after the
     * async answer arrives.
     */
    private String consumeCode = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must already be injected by initContentView at this point, or this call throws
        // a NullPointerException.
        presenter.attachView(this);
        readIntentExtras();
        initInputMethodManager();
    }

    /**
     * isBatch is read straight from the intent, but pagerType is read only when an extras bundle
     * exists. An intent with no extras therefore leaves pagerType at 1 and isBatch false.
     */
    private void readIntentExtras() {
        final Intent intent = getIntent();
        final Bundle extras = intent.getExtras();
        isBatch = intent.getBooleanExtra("isBatch", false);
        if (null != extras) {
            pagerType = extras.getInt("pagerType", 1);
        }
    }

    @Override
    protected void initContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.coupon_sale_number_activity);
        ButterKnife.bind(this);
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
     * The back arrow hides the soft keyboard through the manager stored by initInputMethodManager,
     * and only then leaves the screen.
     */
    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(mConsumeCode.getWindowToken(), 0);
                }
                returnToWelcome();
            }
        });

        toolbarHelper.setTitle(getString(R.string.number_code_title_label));
    }

    /**
     * This uses whichever view currently has focus, not the code field, and does nothing when no
     * view has focus or its window token is null.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void initInputMethodManager(){
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);;
    }

    /**
     * Example: with pagerType 3 and the text "  AB12 ", the keyboard is hidden and "AB12" is
     * stored and sent for verification. With blank input, only a toast is shown and the button
     * stays enabled.
     */
    @OnClick(R.id.btn_sale)
    void onClickSale() {
        final String verifyCouponCode = mConsumeCode.getText().toString().trim();
        consumeCode = verifyCouponCode;
        switch (pagerType) {
            case 3:
            case 4:
                hideKeyboard();
                if (TextUtils.isEmpty(verifyCouponCode)) {

                    BTGApplication.get(this).showToast("输入券码为空");
                } else {
                    // The button is disabled before the request goes out. It is re-enabled only by
                    // showError or by the non-"2" branch of showCouponSale.
                    mButtonSale.setClickable(false);
                    mButtonSale.setBackgroundResource(R.mipmap.rectangle_button_big_clicked);
                    presenter.verifyCouponNumber(verifyCouponCode);
                    LoadingDialogHelper.showLoading(this, false, "验券中");
                }
                break;

            default:
                if (TextUtils.isEmpty(verifyCouponCode)) {
                    BTGApplication.get(this).showToast("输入券码为空");
                } else {
                    mButtonSale.setClickable(false);
                    mButtonSale.setBackgroundResource(R.mipmap.rectangle_button_big_clicked);
                    presenter.verifyCouponNumber(verifyCouponCode);
                    LoadingDialogHelper.showLoading(this, false, "验券中");
                }
                break;
        }

    }

    /**
     * If the task's top and base activities have the same class name, nothing is left beneath this
     * screen, so Welcome is started first. If the classes differ, the screen just finishes and the
     * user returns to the previous one. An empty task list also starts Welcome.
     */
    private void returnToWelcome() {
        final ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        if (runningTaskInfos.size() > 0) {
            if (!runningTaskInfos.get(0).baseActivity.getClassName().equals(runningTaskInfos.get(0).topActivity.getClassName())) {
            } else {
                startActivity(new Intent(this, WelcomeActivity.class));
            }
        } else {
            startActivity(new Intent(this, WelcomeActivity.class));
        }

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The loading dialog is dismissed before branching, so it closes on every success path.
     */
    @Override
    public void showCouponSale(CouponSaleInfo couponSaleInfo) {
        LoadingDialogHelper.dismissLoading();
        switch (couponSaleInfo.couponType()) {
            case "2": {
                final Intent intent = new Intent(this, OrderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromQR", false);
                bundle.putBoolean("isNotPay", false);
                bundle.putBoolean("isPickGood", true);
                bundle.putString("orderId", couponSaleInfo.order().id());
                bundle.putString("consumeCode", consumeCode);
                intent.putExtras(bundle);
                // Example: with pagerType 4, no activity is started, but the caller still receives
                // result 401 with the order id and code in the intent. With any other pagerType,
                // OrderDetailActivity opens as well.
                if (pagerType != 4) {
                    startActivity(intent);
                }
                setResult(401, intent);
                finish();
            }
            break;
            default:
                mButtonSale.setClickable(true);
                mButtonSale.setBackgroundResource(R.mipmap.rectangle_button_big);
                Intent intent;
                if (isBatch) {
                    intent = new Intent(this, BatchTicketDetailActivity.class);
                } else {
                    intent = new Intent(this, CouponSaleActivity.class);
                }
                intent.putExtra("type", "11");
                // This passes the field's current, untrimmed text, not the trimmed consumeCode
                // that was verified.
                intent.putExtra("consumeCode", mConsumeCode.getText().toString());
                intent.putExtra("couponSaleInfo", couponSaleInfo);

                // The final "userNumber" is the coupon's own mobile number, or the order product's
                // mobile number when the coupon's is empty. Each later put replaces the first one.
                intent.putExtra("userNumber", couponSaleInfo.userMobile());
                if (TextUtils.isEmpty(couponSaleInfo.userMobile())) {
                    intent.putExtra("userNumber", couponSaleInfo.orderProduct().userMobile());
                } else {
                    intent.putExtra("userNumber", couponSaleInfo.userMobile());
                }
                // Request code 200 is matched in onActivityResult to close this screen once the
                // detail screen returns data.
                startActivityForResult(intent, 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent, such as when the detail screen finishes without setting one, leaves
        // this screen open.
        if (data != null) {
            switch (requestCode) {
                case 200: {
                    setResult(200, new Intent());
                    finish();
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Failure undoes the pending state set in onClickSale: it closes the dialog and restores the
     * button's clickability and its normal background, then shows the message.
     */
    @Override
    public void showError(String errorInfo) {
        LoadingDialogHelper.dismissLoading();
        mButtonSale.setClickable(true);
        mButtonSale.setBackgroundResource(R.mipmap.rectangle_button_big);
        BTGApplication.get(this).showToast(errorInfo);
    }


}
