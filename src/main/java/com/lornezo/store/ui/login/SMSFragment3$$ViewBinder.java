/*
 * Binder for SMSFragment3. It stores the phone and code fields and both progress buttons in the
 * fragment, and wires bu_code to startSMSCode and bu_login to startLogin through debounced
 * listeners. unbind clears the four fields and both listeners, and refuses a second call.
 */
package com.lornezo.store.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lornezo.store.R;

/**
 * Binds the phone and code fields and the two progress buttons of SMSFragment3.
 */
public class SMSFragment3$$ViewBinder<T extends SMSFragment3> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SMSFragment3Unbinder<>(target, finder, source);
  }

  protected static class SMSFragment3Unbinder<T extends SMSFragment3> implements Unbinder {
    protected T target;
    private View codeView;
    private View loginView;

    protected SMSFragment3Unbinder(final T target, Finder finder, Object source) {
      this.target = target;
      target.mPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
      target.mCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'mCode'", EditText.class);
      // The lookup stays a View for the listener and is cast for mCodeButton; the description
      // names both uses if the view is missing.
      codeView = finder.findRequiredView(source, R.id.bu_code, "field 'mCodeButton' and method 'startSMSCode'");
      target.mCodeButton = finder.castView(codeView, R.id.bu_code, "field 'mCodeButton'");
      codeView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startSMSCode();
        }
      });
      // Unlike SMSFragment, the login button here is also kept in a field, so LoginActivity3 can
      // change its progress.
      loginView = finder.findRequiredView(source, R.id.bu_login, "field 'mLoginButton' and method 'startLogin'");
      target.mLoginButton = finder.castView(loginView, R.id.bu_login, "field 'mLoginButton'");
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
      // target is nulled at the end of the first unbind, so a repeat call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mPhone = null;
      target.mCode = null;
      target.mCodeButton = null;
      target.mLoginButton = null;
      // Removing both listeners drops their reference to the fragment.
      codeView.setOnClickListener(null);
      codeView = null;
      loginView.setOnClickListener(null);
      loginView = null;
      this.target = null;
    }
  }
}
