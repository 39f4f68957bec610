/*
 * Lazily loaded fragment that is retained across configuration changes, inflates
 * R.layout.about_activity, binds it with ButterKnife and unbinds it when its view is destroyed. It
 * holds a status string set through setStatus and an AppPreferences field filled by
 * FoodOrderListFragment222Injector.
 */
package com.lornezo.store.ui.foodOrderList;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lornezo.store.R;
import com.lornezo.store.data.local.AppPreferences;
import com.lornezo.store.ui.base.LazyFragment;

import javax.inject.Inject;

public class FoodOrderListFragment222 extends LazyFragment {

    @Inject
    AppPreferences localStore;
    Unbinder unbinder;
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    public static FoodOrderListFragment222 newInstance() {
        return new FoodOrderListFragment222();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps the field values across configuration changes while the view is
        // recreated.
        setRetainInstance(true);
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

    @Override
    public void onDestroyView() {
        // unbinder is assigned in onCreateView, so this relies on that having run for the current
        // view.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.about_activity, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }
}
