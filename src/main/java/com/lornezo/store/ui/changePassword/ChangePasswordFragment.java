/*
 * Shows the form for changing the password with the old one, and passes its three fields to the
 * hosting ChangePasswordActivity's presenter when the change button is clicked. The fragment is
 * retained and injected from the host's activity component. onCreateView inflates and binds the
 * layout, and onDestroyView unbinds and drops the view, so each new view cycle inflates afresh.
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

public class ChangePasswordFragment extends LazyFragment {
    @BindView(R.id.et_old_phone)
    EditText etOldPhone;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_new_password_confirm)
    EditText etNewPasswordConfirm;
    @BindView(R.id.bu_change)
    Button buChange;

    private View rootView;
    Unbinder unbinder;

    /**
     * Casts the host to ChangePasswordActivity, so the fragment works only inside that activity;
     * the texts are read at click time and passed on as they are, empty strings included.
     */
    @OnClick(R.id.bu_change)
    void startChange() {
        ((ChangePasswordActivity) getActivity()).presenter.
                changePasswordByOld(etOldPhone.getText().toString(),etNewPassword.getText().toString(),etNewPasswordConfirm.getText().toString());
    }



    public ChangePasswordFragment() {
    }

    public static ChangePasswordFragment newInstance() {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes; rootView and the bindings are released in
        // onDestroyView and created again for the recreated activity.
        setRetainInstance(true);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates and binds when no view is held. Otherwise the held view is reused.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.change_password_fragment, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initView();
        }
        // A view can have only one parent, so the view is detached from any earlier container
        // before the framework adds it to the new one.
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
        // Unbinding also removes the button listener; nulling rootView afterwards keeps
        // onCreateView from reusing a tree whose fields are no longer bound.
        unbinder.unbind();
        rootView = null;
    }
}
