/*
 * Binds and clears the two view fields of OderManagerFragment for ButterKnife. bind wraps the
 * target in a FragmentUnbinder, whose constructor finds the RecyclerView and the PtrFrameLayout by
 * id in the source and fails if either is missing or of the wrong type.
 */
package com.lornezo.store.ui.pruduct.order.orderManager;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class OderManagerFragment$$ViewBinder<T extends OderManagerFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new OderManagerFragment$$ViewBinder.FragmentUnbinder<>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends OderManagerFragment> implements Unbinder {
    protected T target;

    protected FragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.rvAppointment = finder.findRequiredViewAsType(source, R.id.rv_appointment, "field 'rvAppointment'", RecyclerView.class);
      target.pfAppointment = finder.findRequiredViewAsType(source, R.id.pf_appointment, "field 'pfAppointment'", PtrFrameLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Because unbind nulls the stored target, a second unbind on the same unbinder throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.rvAppointment = null;
      target.pfAppointment = null;
      this.target = null;
    }
  }
}
