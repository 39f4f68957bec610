/*
 * Screen where the user types and confirms a new password to activate the device, with the work
 * delegated to an injected presenter. initContentView injects the presenter, sets the layout and
 * binds views, and onCreate then attaches this view to the presenter, which onDestroy detaches.
 * The button's progress value doubles as the busy state: 0 is idle, 50 means a request is running,
 * 100 means success, and an error puts it back to 0. On success the keyboard is hidden, a toast
 * shows the message, and the main screen opens after a short delay.
 */
package com.lornezo.store.ui.activation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.R;
import com.gyf.barlibrary.ImmersionBar;
import com.lornezo.store.ui.base.ToolBarActivity;
import com.lornezo.store.ui.main.MainActivity;
import com.lornezo.store.util.ToolbarHelper;
import com.lornezo.store.widget.progressButton.CircularProgressButton;

import javax.inject.Inject;

public class ActivationActivity extends ToolBarActivity implements ActivationView {

    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_confirm)
    EditText etPasswordConfirm;
    @BindView(R.id.bu_activation)
    CircularProgressButton buActivation;
    @Inject
    ActivationPresenter presenter;

    private InputMethodManager inputMethodManager;

    @OnClick(R.id.bu_activation)
    void startChange() {
        // Only an idle button starts a request, so taps while a request is pending (50) or after
        // success (100) are ignored.
        if (buActivation.getProgress() == 0) {
            // With indeterminate mode turned on in initViews, 50 shows the spinning busy state.
            buActivation.setProgress(50);
            presenter.changePassword(etPassword.getText().toString(), etPasswordConfirm.getText().toString());
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ActivationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        presenter.attachView(this);
    }

    private void initViews() {
        // Kept for hiding the soft keyboard from both password fields when leaving the screen.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        buActivation.setIndeterminateProgressMode(true);
    }

    @Override
    protected void initContentView() {
        // Injection runs before binding and before onCreate calls attachView, so presenter is
        // already set there.
        getActivityComponent().inject(this);
        setContentView(R.layout.activation_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void onToolbarReady(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle(getString(R.string.activation_title_label));
        toolbarHelper.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are cleared of the keyboard because either one may hold focus.
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(etPassword.getWindowToken(), 0);
                    inputMethodManager.hideSoftInputFromWindow(etPasswordConfirm.getWindowToken(), 0);
                }
                finish();
            }
        });
        ImmersionBar.with(this).keyboardEnable(true, 19).init();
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
        // Ending loading closes the screen.
        finish();
    }

    @Override
    public void showError() {

    }

    @Override
    public void onSuccess(String msg) {
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(etPassword.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(etPasswordConfirm.getWindowToken(), 0);
        }
        buActivation.setProgress(100);
        // The 500 ms delay lets the completed button state show before navigating, while the toast
        // below shows at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(MainActivity.newIntent(ActivationActivity.this.getApplication()));
                finish();
            }
        }, 500);
        BTGApplication.get(this).showToast(msg);
    }

    @Override
    public void onError(String errorMsg) {
        // Resetting to 0 lets startChange accept another attempt.
        buActivation.setProgress(0);
        BTGApplication.get(this).showToast(errorMsg);
    }

}
