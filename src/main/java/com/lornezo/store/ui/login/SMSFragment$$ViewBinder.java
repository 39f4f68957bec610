/*
 * Binder for SMSFragment. bind creates an unbinder that stores the phone and code fields and the
 * send-code button in the fragment, and wires two clicks: bu_code to startSMSCode and bu_change to
 * startLogin. unbind clears the fields and both listeners, and throws if it is called twice.
 */
package com.lornezo.store.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

/**
 * Binds the phone and code fields, the send-code button and the login button of SMSFragment.
 */
public class SMSFragment$$ViewBinder<T extends SMSFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SMSFragmentUnbinder<>(target, finder, source);
  }

  protected static class SMSFragmentUnbinder<T extends SMSFragment> implements Unbinder {
    protected T target;
    private View codeView;
    private View loginView;

    protected SMSFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;
      target.mPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
      target.mCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'mCode'", EditText.class);
      // The lookup is kept as a View for the listener and cast separately for the buCode field;
      // the description string names both uses in the error for a missing view.
      codeView = finder.findRequiredView(source, R.id.bu_code, "field 'buCode' and method 'startSMSCode'");
      target.buCode = finder.castView(codeView, R.id.bu_code, "field 'buCode'");
      // Debounced, so a double tap sends only one code request.
      codeView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startSMSCode();
        }
      });
      // bu_change acts as the login button, but it is only a click target here: no field receives
      // it.
      loginView = finder.findRequiredView(source, R.id.bu_change, "method 'startLogin'");
      loginView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startLogin();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Clearing target on the first call makes any repeat unbind throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mPhone = null;
      target.mCode = null;
      target.buCode = null;
      // Both listeners hold the fragment, so both are removed to release it.
      codeView.setOnClickListener(null);
      codeView = null;
      loginView.setOnClickListener(null);
      loginView = null;
      this.target = null;
    }
  }
}
