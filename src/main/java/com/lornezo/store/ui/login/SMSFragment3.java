/*
 * SMS login tab of LoginActivity3, with retained-view handling like PasswordFragment3. The two
 * progress buttons double as state. The code button is only pressed at progress 0, and each
 * handler sets its button to 50 before calling the host's presenter. The host must be
 * LoginActivity3, whose presenter is called directly, and onHidden hands the typed phone to the
 * other tab.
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
 * SMS tab of LoginActivity3. A button at progress 50 is waiting for the presenter; LoginActivity3
 * moves both buttons on from its callbacks.
 */
public class SMSFragment3 extends LazyFragment {

    @BindView(R.id.et_phone) EditText mPhone;
    @BindView(R.id.et_code) EditText mCode;
    @BindView(R.id.bu_code) CircularProgressButton mCodeButton;
    @BindView(R.id.bu_login) CircularProgressButton mLoginButton;

    Unbinder unbinder;
    private View rootView;

    /**
     * Example: a tap at progress 0 sets 50 and sends one request. Taps while the button shows 50
     * or 100 do nothing until the host sets it back to 0.
     */
    @OnClick(R.id.bu_code)
    void startSMSCode() {
        // Only an idle button sends; during the countdown it stays at 100.
        if (mCodeButton.getProgress() == 0) {
            mCodeButton.setProgress(50);
            ((LoginActivity3) getActivity()).presenter.requestSmsCode(LoginType.MSG_TYPE_LOGIN, StringUtils.removeWhitespace(mPhone.getText().toString()), null);
        }
    }

    @OnClick(R.id.bu_login)
    void startLogin() {
        // This handler has no progress check: each debounced tap sets 50 and calls smsLogin again.
        mLoginButton.setProgress(50);
        ((LoginActivity3) getActivity()).presenter.smsLogin(StringUtils.removeWhitespace(mPhone.getText().toString()),
                mCode.getText().toString(), null);
    }

    public static SMSFragment3 newInstance() {
        return new SMSFragment3();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.login_sms_fragment3, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            // Indeterminate mode is set once on first inflate and is kept by the retained buttons,
            // so progress 50 shows as a spinner on every later bind too.
            mCodeButton.setIndeterminateProgressMode(true);
            mLoginButton.setIndeterminateProgressMode(true);
        } else {
            unbinder = ButterKnife.bind(this, rootView);
        }
        // A reused rootView may still belong to the old container; it is detached so the new
        // container can add it without throwing.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onHidden() {
        // Leaving this tab carries the phone typed here over to the password tab.
        ((LoginActivity3) getActivity()).syncPhoneFields(LoginActivity3.TAB_SMS);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four fields until onCreateView binds the same rootView again.
        unbinder.unbind();
    }
}
