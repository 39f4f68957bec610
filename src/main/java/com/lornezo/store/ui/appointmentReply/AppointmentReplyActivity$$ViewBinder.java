/*
 * Extends the toolbar binder with AppointmentReplyActivity's two views: the unbinder's constructor
 * calls the parent's before its own lookups, and unbind lets the parent unbind before clearing
 * tlAppointment and vpAppointment. Both lookups require the view to exist with the stated type.
 */
package com.lornezo.store.ui.appointmentReply;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

/**
 * Binds the toolbar first, then the tab layout and the pager.
 */
public class AppointmentReplyActivity$$ViewBinder<T extends AppointmentReplyActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new AppointmentReplyActivity$$ViewBinder.ActivityUnbinder<>(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends AppointmentReplyActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    protected ActivityUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      target.tlAppointment = finder.findRequiredViewAsType(source, R.id.tl_appointment, "field 'tlAppointment'", TabLayout.class);
      target.vpAppointment = finder.findRequiredViewAsType(source, R.id.vp_appointment, "field 'vpAppointment'", ViewPager.class);
    }

    @Override public void unbind() {
      // target is copied before super.unbind(), so these fields can still be cleared if the parent
      // drops its reference.
      T target = this.target;
      super.unbind();
      target.tlAppointment = null;
      target.vpAppointment = null;
    }
  }
}
