/*
 * Binds the activity's layout views into its fields and connects four of them to its click handler
 * methods. Binding runs in the constructor of the nested bindings class. It calls the parent
 * binder first, so the toolbar views it binds are set before this screen's own views. Each
 * required lookup is given a description string that names the field or method, so a missing id
 * can be reported. Unbinding reverses the work: it clears every field it set, then detaches the
 * four click listeners it kept references to.
 */
package com.lornezo.store.ui.consumeUp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lornezo.store.R;
import com.lornezo.store.ui.base.ToolBarActivity$$ViewBinder;

public class ConsumeBackScoreActivity$$ViewBinder<T extends com.lornezo.store.ui.consumeUp.ConsumeBackScoreActivity>
        extends ToolBarActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned object holds the click views, so a later unbind() can undo exactly what this
    // call set up.
    return new ActivityBindings<>(target, finder, source);
  }

  protected static class ActivityBindings<T extends com.lornezo.store.ui.consumeUp.ConsumeBackScoreActivity>
          extends ToolBarActivity$$ViewBinder.ToolBarUnbinder<T> {
    /**
     * These four views are kept only so unbind() can remove their click listeners after the
     * target's fields are cleared.
     */
    private View relateView;
    private View relateCloseView;
    private View enteringView;
    private View searchView;

    protected ActivityBindings(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_record, "field 'mRecyclerView'", RecyclerView.class);
      target.mPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
      target.mMoney = finder.findRequiredViewAsType(source, R.id.et_money, "field 'mMoney'", EditText.class);
      target.mReason = finder.findRequiredViewAsType(source, R.id.et_reason, "field 'mReason'", EditText.class);
      target.mName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
      target.mIdentity = finder.findRequiredViewAsType(source, R.id.tv_identity, "field 'mIdentity'", TextView.class);
      target.llName = finder.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
      target.llIdentity = finder.findRequiredViewAsType(source, R.id.ll_identity, "field 'llIdentity'", LinearLayout.class);
      target.llRelate = finder.findRequiredViewAsType(source, R.id.ll_relate, "field 'llRelate'", LinearLayout.class);
      target.rlMoney = finder.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
      target.rlReason = finder.findRequiredViewAsType(source, R.id.rl_reason, "field 'rlReason'", RelativeLayout.class);
      // One lookup both fills mTvRelate and registers the click handler. The description names the
      // field and the method for any error report.
      view = finder.findRequiredView(source, R.id.tv_relate, "field 'mTvRelate' and method 'onClickRelate'");
      target.mTvRelate = (TextView) finder.castView(view, R.id.tv_relate, "field 'mTvRelate'");
      relateView = view;
      // The listener holds the final target, so it must be detached in unbind(). Otherwise the
      // view keeps the activity reachable.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickRelate();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_relate_close, "field 'mTvRelateClose' and method 'onClickRelateClose'");
      target.mTvRelateClose = (TextView) finder.castView(view, R.id.tv_relate_close, "field 'mTvRelateClose'");
      relateCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickRelateClose();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_entering, "field 'mBtnEntering' and method 'onClickEntering'");
      target.mBtnEntering = (Button) finder.castView(view, R.id.btn_entering, "field 'mBtnEntering'");
      enteringView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickEntering();
        }
      });
      view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClickSearch'");
      target.mBtnSearch = (Button) finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
      searchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickSearch();
        }
      });
    }

    @Override public void unbind() {
      // The target is read before super.unbind(), which may clear the inherited reference to it.
      ConsumeBackScoreActivity target = (ConsumeBackScoreActivity) this.target;
      super.unbind();

      target.mRecyclerView = null;
      target.mPhone = null;
      target.mMoney = null;
      target.mReason = null;
      target.mName = null;
      target.mIdentity = null;
      target.llName = null;
      target.llIdentity = null;
      target.llRelate = null;
      target.rlMoney = null;
      target.rlReason = null;
      target.mTvRelate = null;
      target.mTvRelateClose = null;
      target.mBtnEntering = null;
      target.mBtnSearch = null;

      // Each listener is removed before its view reference is dropped, because each anonymous
      // listener captures the activity.
      relateView.setOnClickListener(null);
      relateView = null;
      relateCloseView.setOnClickListener(null);
      relateCloseView = null;
      enteringView.setOnClickListener(null);
      enteringView = null;
      searchView.setOnClickListener(null);
      searchView = null;
    }
  }
}
