/*
 * Connects FoodOrderListActivity to its layout. Binding finds the tab layout, the view pager and
 * the toolbar menu text view by id, stores them in the activity's fields and routes clicks on the
 * menu view to showDatepicker. unbind reverses this, clearing those fields and the click listener
 * so the binding stops holding the views.
 */
package com.lornezo.store.ui.foodOrderList;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class FoodOrderListActivity$$ViewBinder<T extends FoodOrderListActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends FoodOrderListActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View view;

    protected Binding(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.tlAppointment = finder.findRequiredViewAsType(source, R.id.order_manager_appointment, "field 'tlAppointment'", TabLayout.class);
      target.vpAppointment = finder.findRequiredViewAsType(source, R.id.order_manager_viewpager, "field 'vpAppointment'", ViewPager.class);
      // findRequiredView fails when the id is absent; the description names both the field and the
      // click method for that failure message.
      view = finder.findRequiredView(source, R.id.toolbar_menu_title, "field 'toolbaMenu' and method 'showDatepicker'");
      target.toolbaMenu = finder.castView(view, R.id.toolbar_menu_title, "field 'toolbaMenu'");
      // DebouncingOnClickListener ignores a click that follows right after another, so a quick
      // double tap opens the date picker once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.showDatepicker();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      super.unbind();
      target.tlAppointment = null;
      target.vpAppointment = null;
      target.toolbaMenu = null;

      // Clearing the listener drops its reference to target, whose fields were just nulled.
      view.setOnClickListener(null);
      view = null;
    }
  }
}
