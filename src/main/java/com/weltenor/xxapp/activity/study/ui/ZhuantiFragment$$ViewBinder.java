/*
 * Looks up the fragment's list view and its "more" label in the inflated layout and stores them in
 * the fragment's fields. Debounced clicks on "more" go to the fragment's onClick. The unbinder it
 * returns keeps its own reference to the clicked view, so unbind can detach the listener and then
 * null both fields. A second unbind throws.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class ZhuantiFragment$$ViewBinder<T extends ZhuantiFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    // Kept by the unbinder so that unbind reaches the view through its own field, not through
    // target.more.
    unbinder.more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ZhuantiFragment> implements Unbinder {
    private T target;

    View more;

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
      target.swipeTarget = null;
      more.setOnClickListener(null);
      target.more = null;
    }
  }
}
