/*
 * Screen that shows a QR code image. onCreate attaches the injected ExtendCodePresenter and asks
 * it to load. The presenter answers through showQrCode, which Glide loads into mImage, or through
 * showToast when the load fails. initContentView injects, sets the layout and binds views, and all
 * three must be done before onCreate touches presenter. The toolbar's back button leaves through
 * returnToWelcome, and onDestroy detaches the presenter, which also cancels its pending request.
 */
package com.lornezo.store.ui.extend;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class ExtendCodeActivity extends ToolBarActivity implements ExtendCodeView {
    /**
     * Shared by every instance: caches both source and transformed images on disk, crops to fill
     * the view and skips the fade-in.
     */
    private static final RequestOptions requestOptions =
            new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .dontAnimate();

    @Inject
    ExtendCodePresenter presenter;
    @BindView(R.id.image_qrcode)
    ImageView mImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter is set only after initContentView has injected this activity, so
        // super.onCreate must have run it before this line.
        presenter.attachView((ExtendCodeView) this);
        presenter.loadList();
    }

    @Override
    protected void initContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.extend_code_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnToWelcome();
            }
        });
        toolbarHelper.setTitle(getString(R.string.code_title_label));
    }

    //判断该activity是否在顶部activity
    private void returnToWelcome() {
        // Compares the class names of the first running task's base and top activity. If they
        // differ, an earlier screen sits below this one, so finishing is enough. If they match, or
        // no task is reported, WelcomeActivity is started first so that leaving still shows a
        // screen.
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if (runningTaskInfos.size() > 0) {
            ComponentName cn = runningTaskInfos.get(0).baseActivity;
            ComponentName topActivity = runningTaskInfos.get(0).topActivity;
            String name = cn.getClassName();
            String topname = topActivity.getClassName();
            if (!name.equals(topname)) {
                finish();
                return;
            }
        }
        startActivity(new Intent(this, WelcomeActivity.class));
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
    public void showToast(String content) {
        BTGApplication.get(this).showToast(content);
    }

    @Override
    public void showQrCode(String qrCode) {
        // qrCode is the string the presenter emitted; Glide treats it as a URL or path and fills
        // mImage asynchronously.
        Glide.with(this).load(qrCode).apply(requestOptions).into(mImage);
    }
}
