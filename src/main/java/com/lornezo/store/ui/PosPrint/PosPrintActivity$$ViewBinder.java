/*
 * Extends the toolbar activity binding with the activity's tab bar and view pager. The parent
 * constructor binds the toolbar parts first, then the two fields are looked up as required views.
 * In unbind, target is copied to a local before super.unbind(), so the two fields are cleared
 * through that reference whatever the parent call does to this.target.
 */
package com.lornezo.store.ui.PosPrint;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class PosPrintActivity$$ViewBinder<T extends com.lornezo.store.ui.PosPrint.PosPrintActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    return new ActivityBinder<>(target, finder, source);
  }

  protected static class ActivityBinder<T extends com.lornezo.store.ui.PosPrint.PosPrintActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    protected ActivityBinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Both lookups throw if the id is missing from the layout, so the activity cannot run with
      // either field unbound.
      target.tlAppointment = finder.findRequiredViewAsType(source, R.id.micro_list_appointment, "field 'tlAppointment'", TabLayout.class);
      target.vpAppointment = finder.findRequiredViewAsType(source, R.id.micro_list_viewpager, "field 'vpAppointment'", ViewPager.class);
    }

    @Override
    public void unbind() {
      PosPrintActivity target = (PosPrintActivity) this.target;
      super.unbind();

      target.tlAppointment = null;
      target.vpAppointment = null;
    }
  }
}
