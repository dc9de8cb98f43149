/*
 * Connects ProjectClassFragment to its inflated layout. bind looks up the two required views by
 * id, stores them in the fragment's fields and sends debounced clicks on the change-class button
 * to the fragment's onClick. The returned InnerUnbinder keeps the button view, so unbind can
 * detach that listener and null both fields.
 */
package com.weltenor.xxapp.modules.zhuanti;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class ProjectClassFragment$$ViewBinder<T extends ProjectClassFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // both views must exist in it.
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.change_class_button, "field 'changeClassButton' and method 'onClick'");
    target.changeClassButton = finder.castView(view, R.id.change_class_button, "field 'changeClassButton'");
    // Kept on the unbinder because unbind detaches the listener from this view rather than from
    // the fragment field.
    unbinder.changeClassButtonView = view;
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

  protected static class InnerUnbinder<T extends ProjectClassFragment> implements Unbinder {
    private T target;

    View changeClassButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind call always throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.layout = null;

      changeClassButtonView.setOnClickListener(null);
      target.changeClassButton = null;
    }
  }
}
