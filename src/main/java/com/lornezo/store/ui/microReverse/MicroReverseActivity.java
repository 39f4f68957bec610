/*
 * Lets the user look up a pre-authorized order by its business order number, either typed in or
 * scanned, and passes the order on to the next screen. The presenter is attached in onCreate and
 * detached in onDestroy. query and onActivityResult send the number through loadMessageList, and
 * the presenter answers through showMicroOrder, showError or hideLoading. The "type" extra read at
 * start decides whether the order opens in MicroCancelActivity or MicroEcReverseActivity. After a
 * successful lookup, and on the back key, backToWelcome finishes this screen.
 */
package com.lornezo.store.ui.microReverse;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.data.entity.micro.HotelMicroOrderInfo;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.microPay.MicroScannerActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.util.UiUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 微信/支付宝 预授权扫码
 */
public class MicroReverseActivity extends ToolBarActivity implements MicroReverseView2 {

    /**
     * Filled by ButterKnife.bind in initContentView, so it is null before that call and after
     * unbind.
     */
    @BindView(R.id.et_micro_id)
    EditText etMicroId;
    /**
     * Styled as the scan button in initMenuView; a click on it calls scan().
     */
    @BindView(R.id.toolbar_menu_title)
    TextView toolbaMenu;

    /**
     * Injected in initContentView, so it can be used from onCreate onward, where the activity
     * attaches itself as its view.
     */
    @Inject
    MicroReversePresenter2 presenter;

    /**
     * Holds the "type" extra. In showMicroOrder only "cancel" chooses MicroCancelActivity; any
     * other value, or no extra, chooses MicroEcReverseActivity.
     */
    private String orderType;

    /**
     * Set in initMenuView; both the delayed focus task and the navigation click check it for null
     * before using it.
     */
    private InputMethodManager inputManager;

    @OnClick(R.id.toolbar_menu_title)
    void scan(){
        Intent intent = new Intent(this, MicroScannerActivity.class);
        // onActivityResult does not compare against request code 109; it acts on any result that
        // comes back with RESULT_OK.
        startActivityForResult(intent,109);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MicroReverseActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is absent, and TextUtils.equals then treats it as not "cancel".
        orderType=getIntent().getStringExtra("type");
        // initMenuView and attachView use the views and presenter set up in initContentView, so
        // both must run after super.onCreate.
        initMenuView();
        presenter.attachView(this);
    }

    @Override
    protected void initContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_micro_reverse);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_query)
    void query(){
        // Trimmed before the check, so "  A1 " is sent as "A1", and input made only of spaces
        // counts as empty.
        String id=etMicroId.getText().toString().trim();
        if (TextUtils.isEmpty(id)){
            BTGApplication.get(this).showToast("请输入业务订单号");
            return;
        }
        // The answer comes back later through showMicroOrder or showError.
        presenter.loadMessageList(id);
    }

    @Override
    protected void onToolbarReady(final ToolbarHelper toolbarHelper) {
        toolbarHelper.getToolbar().setBackgroundResource(R.color.common_white);
        toolbarHelper.getToolbar().getNavigationIcon().setColorFilter(ActivityCompat.getColor(getBaseContext(), R.color.order1), PorterDuff.Mode.SRC_ATOP);
        TextView tvTitle= (TextView) toolbarHelper.getToolbar().findViewById(R.id.toolbar_title);
        tvTitle.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.order1));
        statusBar.statusBarDarkFont(true).init();
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard opened in initMenuView before closing. Unlike the back key,
                // this path only finishes and never opens WelcomeActivity.
                if (inputManager !=null){
                    inputManager.hideSoftInputFromWindow(etMicroId.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
            }
        });
        toolbarHelper.setTitle("查询预授权订单");
    }

    private void initMenuView(){
        toolbaMenu.setTextColor(ActivityCompat.getColor(getBaseContext(), R.color.sb_yellow2));
        // getDimension already returns pixels, so the size is given in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        toolbaMenu.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_normal_body));
        toolbaMenu.setBackgroundResource(R.drawable.shape_yellow_back3);
        toolbaMenu.setPadding(
                UiUtils.dpToPx(getBaseContext(), 5), UiUtils.dpToPx(getBaseContext(), 1),
                UiUtils.dpToPx(getBaseContext(), 5), UiUtils.dpToPx(getBaseContext(), 1));
        toolbaMenu.setVisibility(View.VISIBLE);
        toolbaMenu.setText("扫一扫");
        ((Toolbar.LayoutParams) toolbaMenu.getLayoutParams()).setMargins(0, 0, UiUtils.dpToPx(getBaseContext(), 15), 0);
        inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        statusBar.with(this).keyboardEnable(true, 19).init();
        // Posted to the decor view with a 100 ms delay instead of running directly, so focus and
        // the keyboard are requested after onCreate has returned.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (inputManager!=null){
                    etMicroId.requestFocus();
                    inputManager.showSoftInput(etMicroId, 0);
                }
            }
        },100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("code");
            // Only a code of exactly 10 characters is accepted. A 10-character scan fills the
            // field and is queried at once; a 9- or 11-character one shows a toast and leaves the
            // field unchanged.
            if (scanResult.length()!=10){
                BTGApplication.get(this).showToast("抱歉，条形码错误，请核对后重试");
            }else{
                etMicroId.setText(scanResult);
                presenter.loadMessageList(scanResult);
                super.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
            // Ending the loading state closes this screen, so a presenter calling hideLoading
            // finishes the activity.
            finish();
    }

    @Override
    public void showError() {
        // errorDialog is inherited from the base activity; this overload takes no message.
        errorDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            backToWelcome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backToWelcome() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) asks only for the front task, whose base and top activity names are
        // compared next.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        // this activity is the only one in its task: open the start screen before leaving
        if (runningTaskInfos.size() <= 0 || runningTaskInfos.get(0).baseActivity.getClassName().equals(runningTaskInfos.get(0).topActivity.getClassName())) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }


    @Override
    public void showMicroOrder(HotelMicroOrderInfo info) {
            // Only code "0" counts as a found order. Any other code shows the response's message
            // as a toast and keeps this screen open for another try.
            if (TextUtils.equals(info.code(),"0")){
            Intent intent=new Intent();
            if (TextUtils.equals(orderType,"cancel")){
                intent.setClass(this,MicroCancelActivity.class);
            }else {
                intent.setClass(this,MicroEcReverseActivity.class);
            }
            // The next screen receives the order under these keys: orderId, orderNo, orderPayMoney
            // and payChannel.
            intent.putExtra("orderId",info.data().orderId());
            intent.putExtra("orderNo",info.data().orderNo());
            intent.putExtra("orderPayMoney",info.data().orderPayMoney());
            intent.putExtra("payChannel",info.data().payChannel());
            startActivity(intent);
            // Called after startActivity, so this screen closes once the order screen has been
            // launched.
            backToWelcome();
        }else {
            BTGApplication.get(this).showToast(info.message());
        }
    }

    @Override
    public void showError(String message) {
        BTGApplication.get(this).showToast(message);
    }
}
