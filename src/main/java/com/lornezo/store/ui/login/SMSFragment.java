/*
 * SMS login tab hosted by LoginActivity, sharing the retained-view pattern of the other login
 * tabs. The fragment is retained, inflates once, binds again on each onCreateView and unbinds in
 * onDestroyView. Its two click handlers read the fields and call the host's presenter directly, so
 * the fragment only works inside LoginActivity. The send-code button is kept in buCode so the host
 * can drive it.
 */
package com.lornezo.store.ui.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.BaseActivity;
import com.lornezo.store.ui.base.LazyFragment;
import com.lornezo.store.util.StringUtils;

/**
 * SMS login tab of LoginActivity: phone, code and the send-code button, whose countdown the
 * activity runs. LoginActivity holds no image captcha, so none is sent with the code or the login.
 */
public class SMSFragment extends LazyFragment {

    @BindView(R.id.et_phone) EditText mPhone;
    @BindView(R.id.et_code) EditText mCode;
    @BindView(R.id.bu_code) Button buCode;

    Unbinder unbinder;
    private View rootView;

    /**
     * The phone has its whitespace stripped before the request; the request is sent on every
     * (debounced) tap.
     */
    @OnClick(R.id.bu_code)
    void startSMSCode() {
        ((LoginActivity) getActivity()).presenter.requestSmsCode(LoginType.MSG_TYPE_LOGIN, StringUtils.removeWhitespace(mPhone.getText().toString()), null);
    }

    /**
     * Only the phone is cleaned of whitespace; the code goes to smsLogin exactly as typed.
     */
    @OnClick(R.id.bu_change)
    void startLogin() {
        ((LoginActivity) getActivity()).presenter.smsLogin(StringUtils.removeWhitespace(mPhone.getText().toString()),
                mCode.getText().toString(), null);
    }

    public static SMSFragment newInstance() {
        return new SMSFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retention keeps rootView across configuration changes. The injection cast requires the
        // host to be a BaseActivity.
        setRetainInstance(true);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only once; later calls return the same rootView, which is bound again each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.login_sms_fragment, container, false);
            unbinder = ButterKnife.bind(this, rootView);
        } else {
            unbinder = ButterKnife.bind(this, rootView);
        }
        // A retained view may still sit in the old container, and returning it while it has a
        // parent would throw when it is added again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the fields so nothing touches the views while the view is gone; onCreateView binds
        // them again.
        unbinder.unbind();
    }
}
