/*
 * Connects SelectCourse2Activity's annotated fields to its layout views, and sends clicks on
 * tv_sumbit to its sumbit method. bind fills topbar, lv_bixiu, both price texts, tv_sorse and
 * xuefen. It then returns an InnerUnbinder that keeps the click view. One unbind call clears those
 * fields and removes the listener.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class SelectCourse2Activity$$ViewBinder<T extends com.weltenor.xxapp.activity.find.SelectCourse2Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the click view can be stored on it during binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.lv_bixiu, "field 'lv_bixiu'");
    target.lv_bixiu = finder.castView(view, R.id.lv_bixiu, "field 'lv_bixiu'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_sorse, "field 'tv_sorse'");
    target.tv_sorse = finder.castView(view, R.id.tv_sorse, "field 'tv_sorse'");
    view = finder.findRequiredView(source, R.id.xuefen, "field 'xuefen'");
    target.xuefen = finder.castView(view, R.id.xuefen, "field 'xuefen'");
    view = finder.findRequiredView(source, R.id.tv_price_1, "field 'tvPrice1'");
    target.tvPrice1 = finder.castView(view, R.id.tv_price_1, "field 'tvPrice1'");
    // tv_sumbit has no field on target, so only the unbinder keeps a reference to it, for removing
    // its listener later.
    view = finder.findRequiredView(source, R.id.tv_sumbit, "method 'sumbit'");
    unbinder.sumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.sumbit();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook for supplying a subclass of InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.weltenor.xxapp.activity.find.SelectCourse2Activity> implements Unbinder {
    private T target;

    View sumbitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a repeated unbind call fails
      // instead of touching the released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      target.lv_bixiu = null;
      target.tv_price = null;
      target.tv_sorse = null;
      target.xuefen = null;
      target.tvPrice1 = null;


      // Detaching the listener drops its reference to target.
      sumbitView.setOnClickListener(null);
    }
  }
}
