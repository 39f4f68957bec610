/*
 * Adds the list and refresh frame of AppointmentTodayActivity to the toolbar binder: the
 * unbinder's constructor runs the parent's lookups first, and unbind lets the parent clear its
 * fields before nulling rvAppointment and pfAppointment.
 */
package com.lornezo.store.ui.appointmentReply;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Binds the toolbar first, then the list and its pull-to-refresh frame. ButterKnife also uses it
 * for AppointmentTodayCancelActivity, which has no binder of its own.
 */
public class AppointmentTodayActivity$$ViewBinder<T extends AppointmentTodayActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new AppointmentTodayActivity$$ViewBinder.ActivityUnbinder<>(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends AppointmentTodayActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    protected ActivityUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      // Both views are required; a missing id or a wrong type fails at bind time.
      target.rvAppointment = finder.findRequiredViewAsType(source, R.id.rv_appointment, "field 'rvAppointment'", RecyclerView.class);
      target.pfAppointment = finder.findRequiredViewAsType(source, R.id.pf_appointment, "field 'pfAppointment'", PtrFrameLayout.class);
    }

    @Override public void unbind() {
      // Kept in a local before super.unbind(), so the target is still at hand if the parent clears
      // its reference.
      T target = this.target;
      super.unbind();
      target.rvAppointment = null;
      target.pfAppointment = null;
    }
  }
}
