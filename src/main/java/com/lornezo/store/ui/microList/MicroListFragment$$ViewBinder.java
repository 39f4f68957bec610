/*
 * Binds the two views MicroListFragment needs from its inflated layout. bind creates a
 * FragmentUnbinder, whose constructor looks up the RecyclerView and PtrFrameLayout by id through
 * the Finder and stores them in the fragment's fields. unbind sets those fields back to null and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.lornezo.store.ui.microList;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MicroListFragment$$ViewBinder<T extends MicroListFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends MicroListFragment> implements Unbinder {
    protected T target;

    protected FragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The field description is passed so a missing or wrongly typed view reports which field
      // failed.
      target.rvAppointment = finder.findRequiredViewAsType(source, R.id.rv_appointment, "field 'rvAppointment'", RecyclerView.class);
      target.pfAppointment = finder.findRequiredViewAsType(source, R.id.pf_appointment, "field 'pfAppointment'", PtrFrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvAppointment = null;
      target.pfAppointment = null;

      // Clearing target is what makes a repeated unbind hit the null check above.
      this.target = null;
    }
  }
}
