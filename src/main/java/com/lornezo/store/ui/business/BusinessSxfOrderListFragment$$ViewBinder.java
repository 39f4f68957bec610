/*
 * Connects the order-list fragment to its layout and click handlers. bind hands the target, finder
 * and source to a new ViewBinding. Its constructor looks up each required view by id, stores it in
 * the matching fragment field, and attaches debounced click listeners that call the fragment's
 * search and clear methods. The binding keeps both clickable views so unbind can null every
 * fragment field, remove the two listeners and then drop the target. unbind works once per
 * binding; a second call throws.
 */
package com.lornezo.store.ui.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;
import com.lornezo.store.widget.LoadingLayout;
import com.lornezo.store.widget.TimeFilterView;

public class BusinessSxfOrderListFragment$$ViewBinder<T extends BusinessSxfOrderListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen at once inside the ViewBinding constructor, so source must already
    // contain every required id. The description strings passed to the finder only name the field
    // or method in the error raised when a view is missing.
    return new ViewBinding<>(target, finder, source);
  }

  protected static class ViewBinding<T extends BusinessSxfOrderListFragment> implements Unbinder {
    protected T target;

    /**
     * This field and the next are kept only so unbind can take the click listeners off the search
     * and clear views.
     */
    private View view2131690001;

    private View view2131690000;

    protected ViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.rvOrderlist = finder.findRequiredViewAsType(source, R.id.rv_business_sxf_orderlist, "field 'rvOrderlist'", RecyclerView.class);
      target.timeFilterView = finder.findRequiredViewAsType(source, R.id.tfv_business_sxf_batch, "field 'timeFilterView'", TimeFilterView.class);
      target.etSearchText = finder.findRequiredViewAsType(source, R.id.et_business_sxf_list_searchtext, "field 'etSearchText'", EditText.class);
      // The search view is found once, then both stored in tvSearch and given a listener that
      // calls target.search; the debouncing listener drops a repeat click that arrives right
      // behind the first.
      view = finder.findRequiredView(source, R.id.tv_business_sxf_list_search, "field 'tvSearch' and method 'search'");
      target.tvSearch = finder.castView(view, R.id.tv_business_sxf_list_search, "field 'tvSearch'");
      view2131690001 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.search();
        }
      });
      target.cbSelectAll = finder.findRequiredViewAsType(source, R.id.cb_business_sxf_list_selectall, "field 'cbSelectAll'", CheckBox.class);
      target.llSelectAll = finder.findRequiredViewAsType(source, R.id.ll_business_sxf_list_selectall, "field 'llSelectAll'", LinearLayout.class);
      target.tvSelectCount = finder.findRequiredViewAsType(source, R.id.tv_business_sxf_list_selectcount, "field 'tvSelectCount'", TextView.class);
      target.tvPrintAll = finder.findRequiredViewAsType(source, R.id.tv_business_sxf_list_printall, "field 'tvPrintAll'", TextView.class);
      target.loadingLayout = finder.findRequiredViewAsType(source, R.id.loading_business_sxf_orderlist, "field 'loadingLayout'", LoadingLayout.class);
      view = finder.findRequiredView(source, R.id.fl_business_sxf_list_clear, "field 'flClear' and method 'clear'");
      target.flClear = finder.castView(view, R.id.fl_business_sxf_list_clear, "field 'flClear'");
      view2131690000 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clear();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means this binding was already unbound, so a second unbind fails loudly
      // instead of dereferencing null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvOrderlist = null;
      target.timeFilterView = null;
      target.etSearchText = null;
      target.tvSearch = null;
      target.cbSelectAll = null;
      target.llSelectAll = null;
      target.tvSelectCount = null;
      target.tvPrintAll = null;
      target.loadingLayout = null;
      target.flClear = null;

      // The listeners are removed before the references are dropped, because each anonymous
      // listener captures the target and would otherwise keep the fragment reachable from the
      // views.
      view2131690001.setOnClickListener(null);
      view2131690001 = null;
      view2131690000.setOnClickListener(null);
      view2131690000 = null;

      this.target = null;
    }
  }
}
