/*
 * Binds the order-list activity's tab strip and pager on top of the toolbar views bound by
 * ToolBarActivity$$ViewBinder, and clears both again on unbind.
 */
package com.lornezo.store.ui.microList;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class MicroListActivity$$ViewBinder<T extends MicroListActivity> extends ToolBarActivity$$ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new ActivityUnbinder<>(target, finder, source);
    }

    protected static class ActivityUnbinder<T extends MicroListActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
        protected ActivityUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);

            // Both views are required, so binding fails if either id is missing or has the wrong
            // type; the superclass constructor has already bound the toolbar views on the same
            // target.
            target.tlAppointment = finder.findRequiredViewAsType(source, R.id.micro_list_appointment, "field 'tlAppointment'", TabLayout.class);
            target.vpAppointment = finder.findRequiredViewAsType(source, R.id.micro_list_viewpager, "field 'vpAppointment'", ViewPager.class);
        }

        @Override public void unbind() {
            // The target is cast into a local before super.unbind(), so nulling the two fields
            // does not depend on this.target afterwards.
            MicroListActivity target = (MicroListActivity) this.target;
            super.unbind();

            target.tlAppointment = null;
            target.vpAppointment = null;
        }
    }
}
