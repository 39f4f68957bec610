/*
 * Binds AppointmentDetailActivity's views in two stages: the toolbar binder's constructor runs
 * first, then this one looks up the nine text rows and the rights RecyclerView. unbind reverses
 * this, running the parent's cleanup before nulling these fields, so an unbound activity keeps no
 * view references.
 */
package com.lornezo.store.ui.appointmentDetail;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

/**
 * Binds the toolbar first, then the appointment's text rows and the rights list.
 */
public class AppointmentDetailActivity$$ViewBinder<T extends AppointmentDetailActivity> extends ToolBarActivity$$ViewBinder<T> {
  /**
   * Binding happens entirely inside the ActivityUnbinder constructor; the returned object is what
   * the caller later uses to unbind.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new AppointmentDetailActivity$$ViewBinder.ActivityUnbinder<>(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends AppointmentDetailActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    protected ActivityUnbinder(T target, Finder finder, Object source) {
      // The toolbar fields are bound by the parent before any of the fields below.
      super(target, finder, source);
      // Each lookup is required: ButterKnife throws if the id is missing from the layout or the
      // view is not of the given class, and the quoted field name goes into that message.
      target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
      target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
      target.tvProductName = finder.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
      target.tvMark = finder.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
      target.tvCreateTime = finder.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
      target.rvRights = finder.findRequiredViewAsType(source, R.id.rv_rights, "field 'rvRights'", RecyclerView.class);
    }

    @Override public void unbind() {
      // The target is kept in a local before super.unbind(), so the nulling below does not depend
      // on what the parent leaves in this.target.
      T target = this.target;
      super.unbind();
      // Clearing every bound view lets the activity's view tree be released once unbind has run.
      target.tvNumber = null;
      target.tvStatus = null;
      target.tvName = null;
      target.tvPhone = null;
      target.tvTime = null;
      target.tvNum = null;
      target.tvProductName = null;
      target.tvMark = null;
      target.tvCreateTime = null;
      target.rvRights = null;
    }
  }
}
