/*
 * Password login tab whose view survives configuration changes. The fragment is retained and keeps
 * its inflated rootView; the view is bound again in each onCreateView and unbound in
 * onDestroyView. startLogin reads the fields and calls the presenter of the hosting
 * LoginActivity3, so the fragment must be hosted there. onHidden passes the phone number on when
 * the tab is left.
 */
package com.lornezo.store.ui.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.BaseActivity;
import com.lornezo.store.ui.base.LazyFragment;
import com.lornezo.store.util.StringUtils;
import com.lornezo.store.widget.progressButton.CircularProgressButton;

/**
 * Password tab of LoginActivity3. The login button waits at progress 50; LoginActivity3 sets it
 * to 100 on success and back to 0 on an error.
 */
public class PasswordFragment3 extends LazyFragment {

    @BindView(R.id.et_phone) EditText mPhone;
    @BindView(R.id.et_password) EditText mPassword;
    @BindView(R.id.bu_login) CircularProgressButton mLoginButton;

    Unbinder unbinder;
    private View rootView;

    @OnClick(R.id.bu_login)
    void startLogin() {
        // The phone has its whitespace stripped, so "12 34" is sent as "1234", while the password
        // is sent exactly as typed.
        mLoginButton.setProgress(50);
        ((LoginActivity3) getActivity()).presenter.login(StringUtils.removeWhitespace(mPhone.getText().toString()),
                mPassword.getText().toString());
    }

    public static PasswordFragment3 newInstance() {
        return new PasswordFragment3();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so that rootView outlives the activity's recreation. The injection cast
        // requires the host to be a BaseActivity.
        setRetainInstance(true);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.login_password_fragment3, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            // Set only when the view is first inflated; the retained button keeps this mode
            // through later rebinds.
            mLoginButton.setIndeterminateProgressMode(true);
        } else {
            unbinder = ButterKnife.bind(this, rootView);
        }
        // A reused rootView can still be attached to the previous container, and adding a view
        // that already has a parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onHidden() {
        // Leaving this tab carries the phone typed here over to the SMS tab.
        ((LoginActivity3) getActivity()).syncPhoneFields(LoginActivity3.TAB_PASSWORD);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; the next onCreateView binds them again to the same rootView.
        unbinder.unbind();
    }
}
