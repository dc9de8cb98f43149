/*
 * Connects SelectClassActivity's annotated fields to the views of its layout, and routes clicks on
 * tv_sumbit to its sumbit method. bind looks up each required view in source and casts it into the
 * matching field of target. It returns an InnerUnbinder that holds the clicked view. Calling
 * unbind on that object clears the same fields and detaches the listener, and it may be called
 * only once.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class SelectClassActivity$$ViewBinder<T extends com.weltenor.xxapp.activity.find.SelectClassActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so the click view can be stored on it while binding goes on.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the inflated
    // layout, so every view listed here must exist there.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_sum, "field 'tv_sum'");
    target.tv_sum = finder.castView(view, R.id.tv_sum, "field 'tv_sum'");
    view = finder.findRequiredView(source, R.id.tv_sorse, "field 'tv_sorse'");
    target.tv_sorse = finder.castView(view, R.id.tv_sorse, "field 'tv_sorse'");
    view = finder.findRequiredView(source, R.id.tv_certificate, "field 'tv_certificate'");
    target.tv_certificate = finder.castView(view, R.id.tv_certificate, "field 'tv_certificate'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.lay_sumbit, "field 'lay_sumbit'");
    target.lay_sumbit = finder.castView(view, R.id.lay_sumbit, "field 'lay_sumbit'");
    // tv_sumbit is looked up only for its click and kept on the unbinder, because no field of
    // target holds it.
    view = finder.findRequiredView(source, R.id.tv_sumbit, "method 'sumbit'");
    unbinder.sumbitView = view;
    // DebouncingOnClickListener ignores clicks that follow the first one too closely, so a double
    // tap runs sumbit once.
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
   * Protected so that a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.weltenor.xxapp.activity.find.SelectClassActivity> implements Unbinder {
    private T target;

    View sumbitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: after the first unbind it is null, and a second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      target.iv_head = null;
      target.tv_title = null;
      target.tv_sum = null;
      target.tv_sorse = null;
      target.tv_certificate = null;
      target.tv_price = null;
      target.swipeTarget = null;
      target.swipeToLoadLayout = null;
      target.nodata = null;
      target.lay_sumbit = null;


      // Removing the listener lets go of the anonymous listener, which captures target.
      sumbitView.setOnClickListener(null);
    }
  }
}
