/*
 * Binds the TabLayout and ViewPager fields of PosPrintNoSignActivity to views in its layout with
 * ButterKnife, after the toolbar activity's own bindings, and clears them again in unbind.
 */
package com.lornezo.store.ui.PosPrint;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class PosPrintNoSignActivity$$ViewBinder<T extends PosPrintNoSignActivity> extends ToolBarActivity$$ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new ViewBinderImpl<>(target, finder, source);
  }

  protected static class ViewBinderImpl<T extends PosPrintNoSignActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {

    protected ViewBinderImpl(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails if the id is absent or the view has another type, so the
      // layout must contain both ids.
      target.tlAppointment = finder.findRequiredViewAsType(source, R.id.micro_list_appointment, "field 'tlAppointment'", TabLayout.class);
      target.vpAppointment = finder.findRequiredViewAsType(source, R.id.micro_list_viewpager, "field 'vpAppointment'", ViewPager.class);
    }

    @Override public void unbind() {
      // The target is copied to a local before super.unbind(), so clearing the fields does not
      // depend on this.target afterwards.
      PosPrintNoSignActivity target = (PosPrintNoSignActivity) this.target;

      super.unbind();

      target.tlAppointment = null;
      target.vpAppointment = null;

    }
  }
}
