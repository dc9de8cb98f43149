/*
 * ButterKnife binder for SelectCourse2Adapter.ViewHolder. bind resolves six required views of a
 * course row, assigns each to its field, and returns an InnerUnbinder whose unbind sets all six
 * back to null.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

/**
 * Binds the views of a course row (find_select_course_listview_item2) to SelectCourse2Adapter.ViewHolder.
 */
public class SelectCourse2Adapter$ViewHolder$$ViewBinder<T extends SelectCourse2Adapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Lookups run in declaration order, so fields before a missing view are already assigned when
    // findRequiredView throws. A view of the wrong type makes castView throw. In either case no
    // unbinder is returned.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
    view = finder.findRequiredView(source, R.id.tv_sorse, "field 'tv_sorse'");
    target.tv_sorse = finder.castView(view, R.id.tv_sorse, "field 'tv_sorse'");
    view = finder.findRequiredView(source, R.id.rb_select, "field 'rb_select'");
    target.rb_select = finder.castView(view, R.id.rb_select, "field 'rb_select'");
    view = finder.findRequiredView(source, R.id.lay, "field 'lay'");
    target.lay = finder.castView(view, R.id.lay, "field 'lay'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    return unbinder;
  }

  /**
   * Overriding this lets a subclass binder return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectCourse2Adapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_name = null;
      target.tv_money = null;
      target.tv_sorse = null;
      target.rb_select = null;
      target.lay = null;
      target.tv_title = null;
    }
  }
}
