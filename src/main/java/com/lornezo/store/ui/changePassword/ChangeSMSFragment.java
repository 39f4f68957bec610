/*
 * Shows the form for changing the password with an SMS code. One button asks the hosting
 * ChangePasswordActivity's presenter to send a code to the entered phone, and the other passes the
 * phone, the code and both new-password fields to it. The fragment is retained and keeps its
 * inflated view across view destruction: onDestroyView only unbinds and nulls unbinder, and
 * onCreateView binds the kept view again.
 */
package com.lornezo.store.ui.changePassword;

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
import com.lornezo.store.ui.login.LoginType;

public class ChangeSMSFragment extends LazyFragment {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bu_code)
    Button buCode;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_new_password_confirm)
    EditText etNewPasswordConfirm;
    @BindView(R.id.bu_change)
    Button buChange;

    private View rootView;
    Unbinder unbinder;

    /**
     * Sends LoginType.MSG_TYPE_PASSWORD as the code type, together with the phone text as typed,
     * empty or not.
     */
    @OnClick(R.id.bu_code)
    void startSMSCode() {
        ((ChangePasswordActivity) getActivity()).presenter.requestVerificationCode(LoginType.MSG_TYPE_PASSWORD, etPhone.getText().toString());
    }

    /**
     * Like startSMSCode, this works only while the host is a ChangePasswordActivity, because both
     * cast getActivity() to it.
     */
    @OnClick(R.id.bu_change)
    void startChange() {
        ((ChangePasswordActivity) getActivity()).presenter.
                changePasswordByCode(etPhone.getText().toString(), etCode.getText().toString(), etNewPassword.getText().toString(), etNewPasswordConfirm.getText().toString());
    }



    public ChangeSMSFragment() {
    }

    public static ChangeSMSFragment newInstance() {
        ChangeSMSFragment fragment = new ChangeSMSFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps rootView alive when the activity is recreated, which is why onCreateView
        // and onDestroyView must handle a view that is kept.
        setRetainInstance(true);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only the first time, and binds again whenever the views were unbound. Later
        // onCreateView calls reuse the same view tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.change_sms_fragment, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initView();
        } else if (unbinder == null) {
            unbinder = ButterKnife.bind(this, rootView);
        }
        // The kept view may still sit in its previous container, and a view can have only one
        // parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }


        return rootView;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onFirstHidden() {

    }

    @Override
    public void onHidden() {

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    private void initView() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check stops a second unbind from throwing, and nulling unbinder tells the next
        // onCreateView to bind the kept view again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
