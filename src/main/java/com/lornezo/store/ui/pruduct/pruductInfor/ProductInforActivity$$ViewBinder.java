/*
 * Connects ProductInforActivity to its layout: the constructor looks up each view by id in source,
 * stores it in the activity's fields, and gives five views a click listener that forwards to
 * target.onViewClicked. unbind later clears those fields and listeners. The toolbar part is
 * handled first by the ToolBarUnbinder constructor this class extends. Views that only carry a
 * click handler are kept in this object's own fields, because unbind needs them to detach
 * listeners and the activity holds no reference to them.
 */
package com.lornezo.store.ui.pruduct.pruductInfor;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class ProductInforActivity$$ViewBinder<T extends ProductInforActivity> extends ToolBarActivity$$ViewBinder<T> {
  /** {@inheritDoc} */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder owns the listener references, so the caller must keep it and call
    // unbind once to release the bindings.
    return new ProductInforBinderImpl<>(target, finder, source);
  }

  protected static class ProductInforBinderImpl<T extends ProductInforActivity> extends ToolBarUnbinder<T> {
    /**
     * These five fields exist only so unbind can remove the click listeners; they are set in the
     * constructor and nulled in unbind.
     */
    private View nextView;

    private View scanView;

    private View amountAddView;

    private View amountDelectView;

    private View menuTitleView;

    protected ProductInforBinderImpl(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // A required lookup throws if the id is missing from source or the view is not of the given
      // class; the quoted text names the field in that error message.
      target.pruductInforNumber = finder.findRequiredViewAsType(source, R.id.pruduct_infor_number, "field 'pruductInforNumber'", TextView.class);
      target.pruductInforPname = finder.findRequiredViewAsType(source, R.id.pruduct_infor_pname, "field 'pruductInforPname'", TextView.class);
      // The view is looked up once and reused, so the same instance becomes both the activity's
      // field and the click source.
      view = finder.findRequiredView(source, R.id.pruduct_infor_next, "field 'pruductInforNext' and method 'onViewClicked'");
      target.pruductInforNext = finder.castView(view, R.id.pruduct_infor_next, "field 'pruductInforNext'");
      nextView = view;
      // DebouncingOnClickListener drops clicks that arrive before the previous one has settled, so
      // a quick double tap is delivered to onViewClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.pruductInforImgList = finder.findRequiredViewAsType(source, R.id.pruduct_infor_imgList, "field 'pruductInforImgList'", RecyclerView.class);
      target.pruductInforPrice = finder.findRequiredViewAsType(source, R.id.pruduct_infor_price, "field 'pruductInforPrice'", EditText.class);
      target.pruductInforAmout = finder.findRequiredViewAsType(source, R.id.pruduct_infor_amout, "field 'pruductInforAmout'", EditText.class);
      target.pruductInforInternational = finder.findRequiredViewAsType(source, R.id.pruduct_infor_international, "field 'pruductInforInternational'", EditText.class);
      view = finder.findRequiredView(source, R.id.pruduct_infor_scan, "field 'pruductInforScan' and method 'onViewClicked'");
      target.pruductInforScan = finder.castView(view, R.id.pruduct_infor_scan, "field 'pruductInforScan'");
      scanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.pruductInforParent = finder.findRequiredViewAsType(source, R.id.pruduct_infor_parent, "field 'pruductInforParent'", NestedScrollView.class);
      target.vView = finder.findRequiredView(source, R.id.v_view, "field 'vView'");
      // The amount buttons and the toolbar menu title have no field in the activity; only this
      // object holds them.
      view = finder.findRequiredView(source, R.id.pruduct_infor_amout_add, "method 'onViewClicked'");
      amountAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.pruduct_infor_amout_delect, "method 'onViewClicked'");
      amountDelectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.toolbar_menu_title, "method 'onViewClicked'");
      menuTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }

    @Override public void unbind() {
      // Captured before super.unbind() so the statements below still use the target held at the
      // start of the call.
      T target = this.target;
      super.unbind();
      target.pruductInforNumber = null;
      target.pruductInforPname = null;
      target.pruductInforNext = null;
      target.pruductInforImgList = null;
      target.pruductInforPrice = null;
      target.pruductInforAmout = null;
      target.pruductInforInternational = null;
      target.pruductInforScan = null;
      target.pruductInforParent = null;
      target.vView = null;

      // Removing the listeners releases the anonymous classes, which capture target, so a view
      // that outlives the activity does not keep it reachable.
      nextView.setOnClickListener(null);
      nextView = null;
      scanView.setOnClickListener(null);
      scanView = null;
      amountAddView.setOnClickListener(null);
      amountAddView = null;
      amountDelectView.setOnClickListener(null);
      amountDelectView = null;
      menuTitleView.setOnClickListener(null);
      menuTitleView = null;
    }
  }
}
