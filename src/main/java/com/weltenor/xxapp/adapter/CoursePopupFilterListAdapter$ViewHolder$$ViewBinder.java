/*
 * ButterKnife binder: bind looks up each required view of a row under source, assigns it to the
 * ViewHolder field of the same name, and returns an InnerUnbinder for that holder. Unbinding sets
 * all six fields back to null and can be done once.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

/**
 * Binds the views of a filter row (popupview_course_filter_list_item) to CoursePopupFilterListAdapter.ViewHolder.
 */
public class CoursePopupFilterListAdapter$ViewHolder$$ViewBinder<T extends CoursePopupFilterListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Made before any lookup, and through createUnbinder, so a subclass can supply its own
    // unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the row and names the field in the
    // message; castView throws if the view does not fit the field's type.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.ll_input, "field 'll_input'");
    target.ll_input = finder.castView(view, R.id.ll_input, "field 'll_input'");
    view = finder.findRequiredView(source, R.id.et_start, "field 'et_start'");
    target.et_start = finder.castView(view, R.id.et_start, "field 'et_start'");
    view = finder.findRequiredView(source, R.id.et_end, "field 'et_end'");
    target.et_end = finder.castView(view, R.id.et_end, "field 'et_end'");
    view = finder.findRequiredView(source, R.id.gv, "field 'gv'");
    target.gv = finder.castView(view, R.id.gv, "field 'gv'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CoursePopupFilterListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a second call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass unbinder can extend it to clear further fields.
     */
    protected void unbind(T target) {
      target.tv_name = null;
      target.ll_input = null;
      target.et_start = null;
      target.et_end = null;
      target.gv = null;
      target.iv = null;
    }
  }
}
