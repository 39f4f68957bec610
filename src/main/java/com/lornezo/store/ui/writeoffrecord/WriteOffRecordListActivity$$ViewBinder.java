/*
 * Binds the write-off record list activity's layout views into its fields and hooks its two date
 * rows to its date-selection methods. bind only creates an ActivityUnbinder, and that constructor
 * does every lookup after the superclass binder has handled the inherited toolbar parts. unbind
 * clears the same fields and detaches both click listeners. The two clickable views are also kept
 * in this binder's own fields, so the listeners can still be reached after the target's fields are
 * nulled.
 */
package com.lornezo.store.ui.writeoffrecord;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;
import com.lornezo.store.widget.LoadingLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class WriteOffRecordListActivity$$ViewBinder<T extends com.lornezo.store.ui.writeoffrecord.WriteOffRecordListActivity> extends com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new WriteOffRecordListActivity$$ViewBinder.ActivityUnbinder<T>(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends com.lornezo.store.ui.writeoffrecord.WriteOffRecordListActivity> extends ToolBarActivity$$ViewBinder.InnerUnbinder<T> {
    /**
     * Held here, and not only in target.llBeginDate, so unbind can still detach the listener after
     * it has set that target field to null.
     */
    private View beginDateView;

    private View endDateView;

    protected ActivityUnbinder(final T target, final Finder finder, Object source) {
      // The superclass binds the inherited toolbar fields first, so the lookups below only cover
      // views specific to this screen.
      super(target, finder, source);

      View view;
      // findRequiredViewAsType fails with an exception when the id is absent from the layout. The
      // quoted text names the field in that error message.
      target.rvWriteOffRecordList = finder.findRequiredViewAsType(source, R.id.rv_writeoff_recordlist, "field 'rvWriteOffRecordList'", RecyclerView.class);
      target.pfWriteOffRecordList = finder.findRequiredViewAsType(source, R.id.pf_writeoff_recordlist, "field 'pfWriteOffRecordList'", PtrFrameLayout.class);
      // A single lookup serves both the field and the click handler, which is why the description
      // string names both.
      view = finder.findRequiredView(source, R.id.ll_writeoff_recordlist_begindate, "field 'llBeginDate' and method 'selectBeginDateFun'");
      target.llBeginDate = (LinearLayout) finder.castView(view, R.id.ll_writeoff_recordlist_begindate, "field 'llBeginDate'");
      beginDateView = view;
      // The debouncing listener drops a second click arriving right after the first, so a quick
      // double tap opens the date picker only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.selectBeginDateFun();
        }
      });
      target.tvBeginDate = finder.findRequiredViewAsType(source, R.id.tv_writeoff_recordlist_begindate, "field 'tvBeginDate'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_writeoff_recordlist_enddate, "field 'llEndDate' and method 'selectEndDateFun'");
      target.llEndDate = (LinearLayout) finder.castView(view, R.id.ll_writeoff_recordlist_enddate, "field 'llEndDate'");
      endDateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.selectEndDateFun();
        }
      });
      target.tvEndDate = finder.findRequiredViewAsType(source, R.id.tv_writeoff_recordlist_enddate, "field 'tvEndDate'", TextView.class);
      target.llTotalcount = finder.findRequiredViewAsType(source, R.id.ll_writeoff_recordlist_totalcount, "field 'llTotalcount'", LinearLayout.class);
      target.tvTotalcount = finder.findRequiredViewAsType(source, R.id.tv_writeoff_recordlist_totalcount, "field 'tvTotalcount'", TextView.class);
      target.loadingLayout = finder.findRequiredViewAsType(source, R.id.loading_writeoff_recordlist, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override public void unbind() {
      // Read into a local before super.unbind() so the fields below are cleared on the same
      // target, whatever the superclass does with its own reference.
      T target = this.target;

      super.unbind();
      target.rvWriteOffRecordList = null;
      target.pfWriteOffRecordList = null;
      target.llBeginDate = null;
      target.tvBeginDate = null;
      target.llEndDate = null;
      target.tvEndDate = null;
      target.llTotalcount = null;
      target.tvTotalcount = null;
      target.loadingLayout = null;

      // Listeners are detached through the stored views because the target fields were already
      // nulled above. After this both stored views are null, so unbind runs once per bind.
      beginDateView.setOnClickListener(null);
      beginDateView = null;
      endDateView.setOnClickListener(null);
      endDateView = null;
    }
  }
}
