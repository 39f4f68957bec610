/*
 * Binds MicroReverseActivity's views on top of the toolbar bindings made by the superclass. It
 * assigns etMicroId and toolbaMenu, sends toolbar-menu clicks to scan() and query-button clicks to
 * query(). The two clicked views are kept in fields so that unbind can remove their listeners and
 * drop the references, along with the activity fields.
 */
package com.lornezo.store.ui.microReverse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class MicroReverseActivity$$ViewBinder<T extends MicroReverseActivity> extends ToolBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new MicroReverseBinding<>(target, finder, source);
  }

  protected static class MicroReverseBinding<T extends MicroReverseActivity> extends ToolBarUnbinder<T> {
    /**
     * Holds the toolbar menu view so unbind can clear its click listener.
     */
    private View view2131690032;

    private View view2131689715;

    protected MicroReverseBinding(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.etMicroId = finder.findRequiredViewAsType(source, R.id.et_micro_id, "field 'etMicroId'", EditText.class);
      View view;
      // One lookup serves both the field and the click binding, which is why the description names
      // both.
      view = finder.findRequiredView(source, R.id.toolbar_menu_title, "field 'toolbaMenu' and method 'scan'");
      target.toolbaMenu = finder.castView(view, R.id.toolbar_menu_title, "field 'toolbaMenu'");
      view2131690032 = view;
      // DebouncingOnClickListener drops a click that comes right after another one, so a quick
      // double tap does not start two scans or two queries.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.scan();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_query, "method 'query'");
      view2131689715 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.query();
        }
      });
    }

    @Override public void unbind() {
      // The target is read into a local before super.unbind, so the fields below are cleared on
      // that object whatever the superclass does with this.target.
      T target = this.target;
      super.unbind();

      target.etMicroId = null;
      target.toolbaMenu = null;

      view2131690032.setOnClickListener(null);
      view2131690032 = null;
      view2131689715.setOnClickListener(null);
      view2131689715 = null;
    }
  }
}
