/*
 * ButterKnife binder for MyGroupClassAdapter.ViewHolder. bind finds the required views text_1 and
 * text_2 under source, casts them into text1 and text2, and returns an InnerUnbinder. That
 * unbinder's unbind sets both fields to null and throws if it is called again.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

/**
 * Binds the views of a group course row (mygroup_class_item_layout) to MyGroupClassAdapter.ViewHolder.
 */
public class MyGroupClassAdapter$ViewHolder$$ViewBinder<T extends MyGroupClassAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The ids have an underscore that the field names lack, so the description strings name the
    // fields, which is what a missing-view error reports.
    view = finder.findRequiredView(source, R.id.text_1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text_1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.text_2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text_2, "field 'text2'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyGroupClassAdapter.ViewHolder> implements Unbinder {
    private T target;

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
      target.text1 = null;
      target.text2 = null;
    }
  }
}
