/*
 * Connects LoginThirdActivity to its layout: the top bar and the two text fields are stored into
 * the activity's fields. The login button gets a debounced listener that calls login_btn. The
 * returned InnerUnbinder keeps that button so unbind can remove its listener after clearing the
 * fields; unbinding twice throws.
 */
package com.weltenor.xxapp.activity.start;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class LoginThirdActivity$$ViewBinder<T extends LoginThirdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so the button can be recorded on it as soon as its listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.login_phone, "field 'login_phone'");
    target.login_phone = finder.castView(view, R.id.login_phone, "field 'login_phone'");
    view = finder.findRequiredView(source, R.id.login_secret, "field 'login_secret'");
    target.login_secret = finder.castView(view, R.id.login_secret, "field 'login_secret'");
    // login_btn has no field on the activity; it is found only to attach the click handler.
    view = finder.findRequiredView(source, R.id.login_btn, "method 'login_btn'");
    unbinder.loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_btn();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LoginThirdActivity> implements Unbinder {
    private T target;

    View loginBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is null after the first unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      target.login_phone = null;
      target.login_secret = null;
      loginBtnView.setOnClickListener(null);
    }
  }
}
