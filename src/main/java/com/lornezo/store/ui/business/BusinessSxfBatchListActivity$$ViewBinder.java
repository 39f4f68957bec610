/*
 * Binds the batch list screen's tab layout, view pager and toolbar menu title into the activity's
 * fields after the toolbar base binder has run. Taps on the menu title are routed to
 * showTimeFilter through a DebouncingOnClickListener. unbind reverses this by clearing those
 * fields and removing the click listener.
 */
package com.lornezo.store.ui.business;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class BusinessSxfBatchListActivity$$ViewBinder <T extends BusinessSxfBatchListActivity>
        extends ToolBarActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ViewBinderHolder<>(target, finder, source);
    }

    protected static class ViewBinderHolder<T extends BusinessSxfBatchListActivity>
            extends ToolBarUnbinder<T> {

        private View toolbarMenuView;

        protected ViewBinderHolder(final T activity, Finder finder, Object source) {
            super(activity, finder, source);

            // Field
            activity.tablayout = finder.findRequiredViewAsType(source, R.id.tl_business_sxf_batch_list, "field 'tablayout'", TabLayout.class);
            activity.viewPager = finder.findRequiredViewAsType(source, R.id.vp_business_sxf_batch_list, "field 'viewPager'", ViewPager.class);

            // Butterknife Method
            View toolbarMenu = finder.findRequiredView(source, R.id.toolbar_menu_title,
                    "field 'toolbaMenu' and method 'showTimeFilter'");
            activity.toolbaMenu = finder.castView(toolbarMenu, R.id.toolbar_menu_title, "field 'toolbaMenu'");
            // The view is kept so unbind can remove its click listener.
            this.toolbarMenuView = toolbarMenu;
            toolbarMenu.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    activity.showTimeFilter();
                }
            });
        }

        @Override
        public void unbind() {
            // The target is read before super.unbind, so the activity's fields can still be
            // cleared after the base unbinder has run.
            T t = target;
            super.unbind();
            t.tablayout = null;
            t.viewPager = null;
            t.toolbaMenu = null;
            toolbarMenuView.setOnClickListener(null);
            toolbarMenuView = null;
        }

    }
}
