/*
 * Shows the password login page: phone and password fields and a button that sends both to the
 * LoginPresenter held by the host LoginActivity. The view is inflated once and kept in rootView.
 * Because the instance is retained, onCreateView binds that view again each time and onDestroyView
 * unbinds it. The lazy-load and visibility hooks do nothing.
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

public class PasswordFragment extends LazyFragment  {

    @BindView(R.id.et_phone) EditText mPhone ;
    @BindView(R.id.et_password) EditText mPassword ;

    Unbinder unbinder;
    private View rootView;

    /**
     * Strips whitespace from the phone number only; the password goes through as typed. The host
     * must be a LoginActivity, or the cast throws.
     */
    @OnClick(R.id.bu_change)
    void startChange() {
        ((LoginActivity) getActivity()).presenter.login(StringUtils.removeWhitespace(mPhone.getText().toString()),
                mPassword.getText().toString());
    }

    public static PasswordFragment newInstance() {
        PasswordFragment fragment = new PasswordFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps rootView through activity re-creation, which lets
        // onCreateView reuse it. The next line needs a BaseActivity host whose activity component
        // is ready.
        setRetainInstance(true);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates only once; later calls return the same rootView, which is bound again each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.login_password_fragment, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initViews();
        } else {
            unbinder = ButterKnife.bind(this, rootView);
        }
        // A reused rootView may still belong to its old container. Detaching it first avoids the
        // error Android raises when a view that already has a parent is added again.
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

    private void initViews() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the bind in onCreateView. The fields stay cleared until the next onCreateView
        // binds them again.
        unbinder.unbind();
    }
}
