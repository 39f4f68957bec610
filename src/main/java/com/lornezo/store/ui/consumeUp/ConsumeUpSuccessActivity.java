/*
 * Success screen, opened after a report when the member's subscription flag is "0". On create it
 * attaches the injected presenter and asks it for a result. showResult hands the given string to
 * Glide for the image view, and showError turns messages into toasts. The toolbar has no
 * navigation icon, so the exits are the back button and the back key. Both go through exitToHome,
 * which starts the welcome screen when this is the only activity in its task.
 */
package com.lornezo.store.ui.consumeUp;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.ToolbarHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import javax.inject.Inject;

public class ConsumeUpSuccessActivity extends ToolBarActivity implements ConsumeUpSuccessView {

    @BindView(R.id.image_qrcode)
    ImageView mImage;

    /**
     * Shared by every load: it caches both original and transformed images on disk, center-crops
     * into the view and skips the fade animation.
     */
    private static final RequestOptions requestOptions =
            new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().dontAnimate();


    @Inject
    ConsumeUpSuccessPresenter presenter;

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, ConsumeUpSuccessActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before loadResult, so a result has a screen to go to.
        presenter.attachView(this);
        presenter.loadResult();
        initQrCode();
    }

    @Override
    protected void initContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.consume_up_success_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(getString(R.string.consume_up_success_title_label));
        toolbarHelper.clearNavigationIcon();
    }

    private void initQrCode() {
    }

    /**
     * Leaves the same way as the back key, through exitToHome.
     */
    @OnClick(R.id.btn_back)
    void onClickBack() {
         exitToHome();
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
     * The back key is consumed and sent to exitToHome; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            exitToHome();
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    // Opens the welcome screen first when this activity is the only one left in the task
    private void exitToHome() {
        ActivityManager am = (ActivityManager) getSystemService(
                Context.ACTIVITY_SERVICE);
        // An empty task list, or a task whose base and top are the same class, means nothing
        // remains below this screen, so the welcome screen is started before finishing.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am
                .getRunningTasks(1);
        if (runningTaskInfos.size() <= 0
                || runningTaskInfos
                .get(0).baseActivity.getClassName()
                .equals(runningTaskInfos.get(0).topActivity.getClassName())) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }

    @Override
    public void showResult(String result) {
        // The string is passed to Glide as the source and loaded into the image view with the
        // shared options.
        Glide.with(this).load(result).apply(requestOptions).into(mImage);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMessage) {
        BTGApplication.get(this).showToast(errorMessage);
    }

    @Override
    public void showError() {

    }
}
