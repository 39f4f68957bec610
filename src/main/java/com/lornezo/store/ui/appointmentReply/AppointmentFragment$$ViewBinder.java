/*
 * ButterKnife binder for AppointmentFragment: bind creates an unbinder whose constructor looks up
 * the list and the pull-to-refresh frame in source and stores them on the fragment, and unbind
 * later clears both fields and the unbinder's target.
 */
package com.lornezo.store.ui.appointmentReply;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class AppointmentFragment$$ViewBinder<T extends AppointmentFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new AppointmentFragment$$ViewBinder.FragmentUnbinder<>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends AppointmentFragment> implements Unbinder {
    protected T target;

    protected FragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      // findRequiredViewAsType fails if the id is missing or the view has another type, so the
      // layout must hold both views.
      target.rvAppointment = finder.findRequiredViewAsType(source, R.id.rv_appointment, "field 'rvAppointment'", RecyclerView.class);
      target.pfAppointment = finder.findRequiredViewAsType(source, R.id.pf_appointment, "field 'pfAppointment'", PtrFrameLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.rvAppointment = null;
      target.pfAppointment = null;
      this.target = null;
    }
  }
}
