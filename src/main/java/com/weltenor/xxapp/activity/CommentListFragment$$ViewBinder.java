/*
 * Connects a CommentListFragment to an inflated view. bind finds four required views by id, casts
 * them and stores them on the fragment. It wires debounced click listeners on the no-data and
 * network-error images to the fragment's iv_nodata and net_error methods. The returned
 * InnerUnbinder holds those two views so unbind can remove their listeners before nulling the
 * fields; calling unbind a second time throws IllegalStateException.
 */
package com.weltenor.xxapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class CommentListFragment$$ViewBinder<T extends CommentListFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_nodata, "field 'iv_nodata' and method 'iv_nodata'");
    target.iv_nodata = finder.castView(view, R.id.iv_nodata, "field 'iv_nodata'");
    // Kept on the unbinder so the listener can be cleared later without reading the fragment
    // field.
    unbinder.ivNodataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.iv_nodata(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_net_error, "field 'iv_net_error' and method 'net_error'");
    target.iv_net_error = finder.castView(view, R.id.iv_net_error, "field 'iv_net_error'");
    unbinder.ivNetErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.net_error(p0);
      }
    });
    // The swipe_target view is cast to the fragment's ZhisouListView field, so the layout must use
    // that class for this id.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'list_view'");
    target.list_view = finder.castView(view, R.id.swipe_target, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.edt_comment, "field 'comment_edt'");
    target.comment_edt = finder.castView(view, R.id.edt_comment, "field 'comment_edt'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommentListFragment> implements Unbinder {
    private T target;

    View ivNodataView;

    View ivNetErrorView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners go first, then fields, leaving the fragment with no references to the old views.
     */
    protected void unbind(T target) {
      ivNodataView.setOnClickListener(null);
      target.iv_nodata = null;
      ivNetErrorView.setOnClickListener(null);
      target.iv_net_error = null;
      target.list_view = null;
      target.comment_edt = null;
    }
  }
}
