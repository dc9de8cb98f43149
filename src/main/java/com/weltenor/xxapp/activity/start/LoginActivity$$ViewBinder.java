/*
 * Connects LoginActivity to its login layout. bind looks up each required view by resource id and
 * stores it into the activity's matching field. For clickable views it also installs a
 * DebouncingOnClickListener that forwards the click to an activity method. Every view that gets a
 * listener is kept on the InnerUnbinder that bind returns. Calling unbind on it once clears the
 * activity's view fields and removes those listeners, and a second call throws.
 */
package com.weltenor.xxapp.activity.start;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

/**
 * The bound T lets a subclass of LoginActivity reuse these bindings, since every field and handler
 * is reached through T.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as its listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout has no view with this id, and the description string
    // names the field in that error. A renamed or removed layout id therefore surfaces at bind
    // time rather than as a later null.
    view = finder.findRequiredView(source, R.id.rb_fang, "field 'rb_fang'");
    target.rb_fang = finder.castView(view, R.id.rb_fang, "field 'rb_fang'");
    view = finder.findRequiredView(source, R.id.rb_msg, "field 'rb_msg'");
    target.rb_msg = finder.castView(view, R.id.rb_msg, "field 'rb_msg'");
    view = finder.findRequiredView(source, R.id.login_phone, "field 'login_phone'");
    target.login_phone = finder.castView(view, R.id.login_phone, "field 'login_phone'");
    view = finder.findRequiredView(source, R.id.login_secret, "field 'login_secret'");
    target.login_secret = finder.castView(view, R.id.login_secret, "field 'login_secret'");
    // One view backs both a field and a click handler here, which is why the description mentions
    // both.
    view = finder.findRequiredView(source, R.id.tv_regist, "field 'tv_regist' and method 'onClick'");
    target.tv_regist = finder.castView(view, R.id.tv_regist, "field 'tv_regist'");
    // Kept on the unbinder because unbind must remove this listener from the view, even after
    // target.tv_regist has been cleared.
    unbinder.tvRegistView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.login_scan, "field 'login_scan' and method 'erweima'");
    target.login_scan = finder.castView(view, R.id.login_scan, "field 'login_scan'");
    unbinder.loginScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike most handlers here, erweima takes the clicked view, so p0 is passed through.
        target.erweima(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lay_login_out, "field 'lay_login_out'");
    target.lay_login_out = finder.castView(view, R.id.lay_login_out, "field 'lay_login_out'");
    // tv_qq has no field on the activity; it is looked up only to attach the qq handler, so only
    // its listener needs clearing later.
    view = finder.findRequiredView(source, R.id.tv_qq, "method 'qq'");
    unbinder.tvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qq();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sinawebo, "method 'sina'");
    unbinder.tvSinaweboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sina();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wechat, "method 'wechat'");
    unbinder.tvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechat();
      }
    });
    view = finder.findRequiredView(source, R.id.fklogin_btn, "method 'fklogin_btn'");
    unbinder.fkloginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fklogin_btn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_next, "method 'login_next'");
    unbinder.loginNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_next();
      }
    });
    view = finder.findRequiredView(source, R.id.login_btn, "method 'login_btn'");
    unbinder.loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_btn();
      }
    });
    view = finder.findRequiredView(source, R.id.login_forget_pass, "method 'login_forget_pass'");
    unbinder.loginForgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_forget_pass();
      }
    });
    // The returned unbinder holds every reference needed to undo these bindings.
    return unbinder;
  }

  /**
   * Overridable hook: a subclass binder can return its own InnerUnbinder subclass that extends
   * unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    /**
     * Set to null once unbind has run, which is how a repeated unbind is detected.
     */
    private T target;

    View tvRegistView;

    View loginScanView;

    View tvQqView;

    View tvSinaweboView;

    View tvWechatView;

    View fkloginBtnView;

    View loginNextView;

    View loginBtnView;

    View loginForgetPassView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind stops here because target is already null after the first pass.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields are set to null and listeners removed. Views bound only for a click, such as tv_qq or
     * login_btn, have no field, so only their listener is cleared.
     */
    protected void unbind(T target) {
      target.rb_fang = null;
      target.rb_msg = null;
      target.login_phone = null;
      target.login_secret = null;
      // Removing the listener drops the anonymous listener, which holds the activity through
      // target.
      tvRegistView.setOnClickListener(null);
      target.tv_regist = null;
      loginScanView.setOnClickListener(null);
      target.login_scan = null;
      target.lay_login_out = null;
      tvQqView.setOnClickListener(null);
      tvSinaweboView.setOnClickListener(null);
      tvWechatView.setOnClickListener(null);
      fkloginBtnView.setOnClickListener(null);
      loginNextView.setOnClickListener(null);
      loginBtnView.setOnClickListener(null);
      loginForgetPassView.setOnClickListener(null);
    }
  }
}
