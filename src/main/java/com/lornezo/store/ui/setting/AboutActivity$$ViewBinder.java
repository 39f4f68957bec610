/*
 * ButterKnife binder for AboutActivity. bind returns an unbinder whose constructor looks up the
 * version-name TextView and the RecyclerView in source and stores them on the target; unbind sets
 * both fields back to null after the parent unbinder has run.
 */
package com.lornezo.store.ui.setting;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class AboutActivity$$ViewBinder<T extends AboutActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new AboutActivityUnbinder<>(target, finder, source);
  }

  protected static class AboutActivityUnbinder<T extends AboutActivity> extends ToolBarUnbinder<T> {
    protected AboutActivityUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      // The required lookups fail at bind time if the view is absent or not of the given type; the
      // quoted field name is used in that failure message.
      target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_version_name, "field 'mTvName'", TextView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_about, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override public void unbind() {
      // target is read into a local before super.unbind() runs, so the fields below are cleared
      // through that local whatever the parent does with this.target.
      T target = this.target;
      super.unbind();

      target.mTvName = null;
      target.mRecyclerView = null;
    }
  }
}
