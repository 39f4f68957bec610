/*
 * ButterKnife binder for FoodOrderListFragment: bind() finds the RecyclerView and PtrFrameLayout
 * by id in the source and assigns them to the fragment's fields, and the returned Unbinder sets
 * both back to null.
 */
package com.lornezo.store.ui.foodOrderList;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FoodOrderListFragment$$ViewBinder<T extends FoodOrderListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewBinding<>(target, finder, source);
  }

  protected static class ViewBinding<T extends FoodOrderListFragment> implements Unbinder {
    protected T target;

    protected ViewBinding(T target, Finder finder, Object source) {
      this.target = target;

      // The description string names the field in the exception ButterKnife throws when the view
      // is missing or of another type.
      target.rvAppointment = finder.findRequiredViewAsType(source, R.id.rv_appointment, "field 'rvAppointment'", RecyclerView.class);
      target.pfAppointment = finder.findRequiredViewAsType(source, R.id.pf_appointment, "field 'pfAppointment'", PtrFrameLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // target is cleared at the end of the first unbind(), so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvAppointment = null;
      target.pfAppointment = null;

      this.target = null;
    }
  }
}
