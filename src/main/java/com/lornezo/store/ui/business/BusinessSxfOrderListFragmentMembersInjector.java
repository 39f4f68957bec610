/*
 * Dagger members injector for BusinessSxfOrderListFragment that sets the adapter field and then
 * the presenter field from their providers. It calls no base injector, so these two fields are the
 * only ones it fills.
 */
package com.lornezo.store.ui.business;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessSxfOrderListFragmentMembersInjector implements MembersInjector<BusinessSxfOrderListFragment> {
    private final Provider<BusinessSxfOrderListAdapter> adapter;
    private final Provider<BusinessSxfOrderListPresenter> presenter;

    public BusinessSxfOrderListFragmentMembersInjector(Provider<BusinessSxfOrderListAdapter> adapter, Provider<BusinessSxfOrderListPresenter> presenter) {
        assert adapter != null;
        this.adapter = adapter;
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<BusinessSxfOrderListFragment> create(Provider<BusinessSxfOrderListAdapter> adapter, Provider<BusinessSxfOrderListPresenter> presenter) {
        return new BusinessSxfOrderListFragmentMembersInjector(adapter, presenter);
    }

    @Override
    public void injectMembers(BusinessSxfOrderListFragment instance) {
        // A null fragment is rejected before either provider is asked for a value.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The adapter is assigned before the presenter, each from a single get call.
        instance.adapter = adapter.get();
        instance.presenter = presenter.get();
    }

    /**
     * Each static helper sets one field by itself, with no null check on the fragment.
     */
    public static void injectAdapter(BusinessSxfOrderListFragment instance, Provider<BusinessSxfOrderListAdapter> adapter) {
        instance.adapter = adapter.get();
    }

    public static void injectPresenter(BusinessSxfOrderListFragment instance, Provider<BusinessSxfOrderListPresenter> presenter) {
        instance.presenter = presenter.get();
    }
}
