/*
 * A toolbar screen holding a vertical RecyclerView, which keeps a LoginPresenter attached for its
 * lifetime. initContentView injects fields, inflates login_select_activity and binds views.
 * onCreate then attaches the presenter and configures the list, and onDestroy detaches it. The
 * back key is taken over by returnToWelcome, which opens WelcomeActivity when this screen is alone
 * in its task and then finishes.
 */
package com.lornezo.store.ui.login;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornezo.store.R;
import com.gyf.barlibrary.ImmersionBar;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.welcome.WelcomeActivity;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.widget.ListDivider;

import java.util.List;

import javax.inject.Inject;

public class LoginSelectActivity extends ToolBarActivity implements LoginView {

  @BindView(R.id.rv_record) RecyclerView mRecyclerView;

  @Inject LoginPresenter presenter;

  private InputMethodManager inputMethodManager;

  public static Intent newIntent(Context context) {
    return new Intent(context, LoginSelectActivity.class);
  }

  /**
   * presenter and mRecyclerView are only set in initContentView, so that must have run before
   * attachView and setupRecyclerView use them.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter.attachView(this);
    setupRecyclerView();
  }

  /**
   * Injection comes before setContentView, and ButterKnife.bind must follow setContentView,
   * because rv_record can only be found once the layout is inflated.
   */
  @Override protected void initContentView() {
    getActivityComponent().inject(this);
    setContentView(R.layout.login_select_activity);
    ButterKnife.bind(this);
  }

  /**
   * Called with the ToolbarHelper supplied by the base class. It sets the title from a string
   * resource and enables ImmersionBar's keyboard handling for this window.
   */
  @Override protected void onToolbarReady(ToolbarHelper toolbarHelper) {
    toolbarHelper.setTitle(getString(R.string.consume_back_score_title_label));
    ImmersionBar.with(this).keyboardEnable(true, 19).init();
  }

  private void setupRecyclerView() {
    inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

    // A default LinearLayoutManager stacks rows vertically. setHasFixedSize tells RecyclerView
    // that adapter changes do not alter its own size, so it can skip relayouts.
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.addItemDecoration(new ListDivider(this, R.drawable.divider_bg_empty));
    mRecyclerView.setHasFixedSize(true);
  }

  /**
   * Detaching cancels the presenter's pending requests, so their callbacks cannot reach this
   * destroyed activity.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onPause() {
    super.onPause();
  }

  /**
   * Back is consumed (returns true) and routed to returnToWelcome; every other key gets the
   * default handling and its result.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean isKeyDown = false;
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        returnToWelcome();
        isKeyDown = true;
        break;
      default:
        isKeyDown = super.onKeyDown(keyCode, event);
        break;
    }
    return isKeyDown;
  }

  private void returnToWelcome() {
    // Open the welcome screen when this is the only activity left in the task
    ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
    List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(1);
    // getRunningTasks(1) returns at most one entry. Example: base and top both
    // LoginSelectActivity, so WelcomeActivity is started. Base WelcomeActivity with top
    // LoginSelectActivity only finishes. An empty list also starts WelcomeActivity.
    if (runningTaskInfo.size() <= 0 || runningTaskInfo.get(0).baseActivity.getClassName()
        .equals(runningTaskInfo.get(0).topActivity.getClassName())) {
      startActivity(new Intent(this, WelcomeActivity.class));
    }
    // Runs in both branches, so back always closes this screen.
    finish();
  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void showError() {

  }

  @Override public void onLoginSuccess(String authToken) {

  }

  @Override public void showError(String message) {

  }

  @Override public void onSmsCodeSent(String message) {

  }

  @Override public void showCaptchaError(String message) {

  }

  @Override public void setPhoneNumber(String savedAccount) {

  }

  @Override public void showCaptchaRefreshError(String message) {

  }

  @Override public void showCaptchaImage(String imageData) {

  }
}
