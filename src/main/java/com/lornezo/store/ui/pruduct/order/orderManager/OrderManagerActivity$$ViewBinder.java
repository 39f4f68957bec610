/*
 * Extends the toolbar activity's binder so that it also binds OrderManagerActivity's TabLayout and
 * ViewPager by id, after the base unbinder constructor has run. unbind keeps target in a local
 * before calling super.unbind and then nulls the two fields through that local.
 */
package com.lornezo.store.ui.pruduct.order.orderManager;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class OrderManagerActivity$$ViewBinder<T extends OrderManagerActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new OrderManagerActivity$$ViewBinder.ActivityUnbinder<>(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends OrderManagerActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    protected ActivityUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.tlAppointment = finder.findRequiredViewAsType(source, R.id.order_manager__appointment, "field 'tlAppointment'", TabLayout.class);
      target.vpAppointment = finder.findRequiredViewAsType(source, R.id.order_manager_viewpager, "field 'vpAppointment'", ViewPager.class);
    }

    @Override public void unbind() {
      T target = this.target;
      super.unbind();
      target.tlAppointment = null;
      target.vpAppointment = null;
    }
  }
}
