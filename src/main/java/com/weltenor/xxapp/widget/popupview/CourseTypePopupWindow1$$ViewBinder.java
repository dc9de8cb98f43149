/*
 * Connects a CourseTypePopupWindow1 to its layout. bind finds the list view, the OK text view and
 * the grid view, and stores all three in the target's fields. Taps on the OK view reach
 * target.clickOk, which receives the tapped view. The unbinder keeps the OK view so unbind can
 * detach its listener and null the three fields, and a second unbind throws.
 */
package com.weltenor.xxapp.widget.popupview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class CourseTypePopupWindow1$$ViewBinder<T extends CourseTypePopupWindow1> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_popup, "field 'lv_popup'");
    target.lv_popup = finder.castView(view, R.id.lv_popup, "field 'lv_popup'");
    // One lookup serves both the tv_ok field and the click listener, so the same view is cast for
    // the field and kept for unbinding.
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'clickOk'");
    target.tv_ok = finder.castView(view, R.id.tv_ok, "field 'tv_ok'");
    unbinder.viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        // p0 is the tapped view, passed on because clickOk takes a View.
        target.clickOk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridview'");
    // castView fails, with the quoted description, if the view found is not a GridView.
    target.gridview = finder.castView(view, R.id.gridView, "field 'gridview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CourseTypePopupWindow1> implements Unbinder {
    private T target;

    View viewOk;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lv_popup = null;
      viewOk.setOnClickListener(null);
      target.tv_ok = null;
      target.gridview = null;
    }
  }
}
