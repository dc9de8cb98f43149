/*
 * Connects a CourseFilterPopupWindow to its inflated layout. bind looks up the list view and the
 * reset and confirm buttons in the source, and stores the list in the target's lv_popup field.
 * Taps on the two buttons go to target.reset() and target.sure() through debounced listeners. The
 * returned unbinder keeps both button views so unbind can clear the field and detach both
 * listeners, and it works only once.
 */
package com.weltenor.xxapp.widget.popupview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class CourseFilterPopupWindow$$ViewBinder<T extends CourseFilterPopupWindow> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // describes the binding in that failure.
    view = finder.findRequiredView(source, R.id.lv_popup, "field 'lv_popup'");
    target.lv_popup = finder.castView(view, R.id.lv_popup, "field 'lv_popup'");
    view = finder.findRequiredView(source, R.id.tv_reset, "method 'reset'");
    // Kept on the unbinder because the target has no field for this button, yet unbind still needs
    // it to remove the listener.
    unbinder.viewReset = view;
    // The debouncing listener ignores clicks until the main thread re-enables it, so a rapid
    // double tap runs reset once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.reset();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'sure'");
    unbinder.viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.sure();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CourseFilterPopupWindow> implements Unbinder {
    private T target;

    View viewReset;

    View viewSure;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lv_popup = null;
      viewReset.setOnClickListener(null);
      viewSure.setOnClickListener(null);
    }
  }
}
