/*
 * Binds the product code list and its empty-state text into the activity's fields after the
 * superclass binds its toolbar-level views, and clears both fields on unbind. No listeners are
 * installed here, because list item clicks reach the activity through the adapter's child click
 * listener.
 */
package com.lornezo.store.ui.pruduct.pruductCodeManager;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class PruductCodeManagerActivity$$ViewBinder<T extends com.lornezo.store.ui.pruduct.pruductCodeManager.PruductCodeManagerActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new PruductCodeManagerBindingHolder<>(target, finder, source);
  }

  protected static class PruductCodeManagerBindingHolder<T extends com.lornezo.store.ui.pruduct.pruductCodeManager.PruductCodeManagerActivity> extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    protected PruductCodeManagerBindingHolder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.pruductCodemanagerList = finder.findRequiredViewAsType(source, R.id.pruduct_codemanager_list, "field 'pruductCodemanagerList'", RecyclerView.class);
      target.pruducNodata = finder.findRequiredViewAsType(source, R.id.pruduc_nodata, "field 'pruducNodata'", TextView.class);
    }

    @Override public void unbind() {
      // Read before super.unbind() so the clearing below does not rely on this.target after the
      // superclass has run.
      T target = this.target;
      super.unbind();

      target.pruductCodemanagerList = null;
      target.pruducNodata = null;
    }
  }
}
