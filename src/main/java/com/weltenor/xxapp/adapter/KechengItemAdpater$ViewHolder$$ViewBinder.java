/*
 * Finds the four views of a chapter row by id, casts them and assigns them to the holder's public
 * fields; a missing id makes bind fail at once. The unbinder only nulls those fields, then clears
 * its target so that a repeated unbind throws.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class KechengItemAdpater$ViewHolder$$ViewBinder<T extends KechengItemAdpater.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error that findRequiredView raises when the id
    // is not in the row layout.
    view = finder.findRequiredView(source, R.id.tv_item_title, "field 'tvItemTitle'");
    target.tvItemTitle = finder.castView(view, R.id.tv_item_title, "field 'tvItemTitle'");
    view = finder.findRequiredView(source, R.id.my_progress, "field 'myProgress'");
    target.myProgress = finder.castView(view, R.id.my_progress, "field 'myProgress'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv_item_type, "field 'tvItemType'");
    target.tvItemType = finder.castView(view, R.id.tv_item_type, "field 'tvItemType'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends KechengItemAdpater.ViewHolder> implements Unbinder {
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

    /**
     * No listeners are registered for this holder, so clearing the four fields is all unbinding
     * does.
     */
    protected void unbind(T target) {
      target.tvItemTitle = null;
      target.myProgress = null;
      target.progressBar = null;
      target.tvItemType = null;
    }
  }
}
