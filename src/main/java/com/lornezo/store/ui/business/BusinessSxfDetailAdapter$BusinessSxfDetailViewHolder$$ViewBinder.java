/*
 * Binds, and later clears, the ten view fields of a detail-list view holder for ButterKnife. bind
 * hands the work to an unbinder. The unbinder's constructor looks up each view by id in the source
 * and assigns it to the holder. unbind nulls those same fields, then drops its own reference to
 * the holder, so each unbinder can undo its binding once.
 */
package com.lornezo.store.ui.business;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

public class BusinessSxfDetailAdapter$BusinessSxfDetailViewHolder$$ViewBinder<T extends BusinessSxfDetailAdapter.BusinessSxfDetailViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a new unbinder, and the caller keeps it to undo exactly this binding.
    return new BusinessSxfDetailAdapter$BusinessSxfDetailViewHolder$$ViewBinder.DetailViewHolderUnbinder(target, finder, source);
  }

  protected static class DetailViewHolderUnbinder<T extends BusinessSxfDetailAdapter.BusinessSxfDetailViewHolder> implements Unbinder {
    /**
     * The holder being bound. It becomes null once unbind has run, which is how a second unbind
     * call is detected.
     */
    protected T target;

    protected DetailViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // These are optional lookups: if the layout lacks one of these ids, that field is left null
      // instead of failing, which matches the @Nullable fields on the holder. The quoted text only
      // names the field in the library's error messages.
      target.ivImg = finder.findOptionalViewAsType(source, R.id.iv_business_sxf_orderdetail_img, "field 'ivImg'", ImageView.class);
      target.tvId = finder.findOptionalViewAsType(source, R.id.tv_business_sxf_orderdetail_id, "field 'tvId'", TextView.class);
      target.tvTitle = finder.findOptionalViewAsType(source, R.id.tv_business_sxf_orderdetail_title, "field 'tvTitle'", TextView.class);
      target.tvCount = finder.findOptionalViewAsType(source, R.id.tv_business_sxf_orderdetail_count, "field 'tvCount'", TextView.class);
      target.tvStore = finder.findOptionalViewAsType(source, R.id.tv_business_sxf_orderdetail_store, "field 'tvStore'", TextView.class);
      target.tvFormat = finder.findOptionalViewAsType(source, R.id.tv_business_sxf_orderdetail_format, "field 'tvFormat'", TextView.class);
      target.tvAmount = finder.findOptionalViewAsType(source, R.id.tv_business_sxf_orderdetail_amount, "field 'tvAmount'", TextView.class);
      target.llId = finder.findOptionalViewAsType(source, R.id.ll_business_sxf_orderdetail_id, "field 'llId'", LinearLayout.class);
      target.llFormat = finder.findOptionalViewAsType(source, R.id.ll_business_sxf_orderdetail_format, "field 'llFormat'", LinearLayout.class);
      target.llAmount = finder.findOptionalViewAsType(source, R.id.ll_business_sxf_orderdetail_amount, "field 'llAmount'", LinearLayout.class);
    }

    @Override public void unbind() {
      // A second call fails fast instead of silently nulling an already cleared holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivImg = null;
      target.tvId = null;
      target.tvTitle = null;
      target.tvCount = null;
      target.tvStore = null;
      target.tvFormat = null;
      target.tvAmount = null;
      target.llId = null;
      target.llFormat = null;
      target.llAmount = null;

      this.target = null;
    }
  }
}
