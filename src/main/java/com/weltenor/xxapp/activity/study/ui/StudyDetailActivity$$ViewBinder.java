/*
 * Connects StudyDetailActivity's views to its fields and click handlers, and later removes those
 * connections. bind finds each required view in the source through the Finder and casts it into
 * the matching field of the target. Each clickable view gets a DebouncingOnClickListener that
 * calls an activity method, and the view is also kept on the InnerUnbinder. unbind must run once
 * after bind: it removes the listeners through the kept views and nulls the fields, and a second
 * call throws.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;


public class StudyDetailActivity$$ViewBinder<T extends com.weltenor.xxapp.activity.study.ui.StudyDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each click-bound view can be stored on it as soon as
    // it is found. createUnbinder is protected, so a subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // ButterKnife's findRequiredView throws when the id is absent, using the description string to
    // name the field. Every id here must therefore exist in the layout the activity sets.
    view = finder.findRequiredView(source, R.id.gv_study, "field 'gv_study'");
    // castView converts the view to the field's declared type, and a type mismatch fails with the
    // same field description.
    target.gv_study = finder.castView(view, R.id.gv_study, "field 'gv_study'");
    view = finder.findRequiredView(source, R.id.player, "field 'player'");
    target.player = finder.castView(view, R.id.player, "field 'player'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // When one view carries both a field and a click method, a single lookup serves both, so the
    // description names both.
    view = finder.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onClick'");
    target.shoucang = finder.castView(view, R.id.shoucang, "field 'shoucang'");
    // The view is kept here as well as in the activity field, so unbind can still detach the
    // listener from it.
    unbinder.shoucangView = view;
    // ButterKnife's debouncing listeners share one enabled flag, which is re-enabled by a
    // main-thread post. A second tap on any of these views before that post runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // shoucang, fenxiang, comment_edit, comment_num and dashang all route to onClick(View),
        // which branches on the view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onClick'");
    target.fenxiang = finder.castView(view, R.id.fenxiang, "field 'fenxiang'");
    unbinder.fenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = finder.castView(view, R.id.tv_buy, "field 'tvBuy'");
    unbinder.tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tv_buy is wired to the no-argument onClick overload, so the clicked view is not passed
        // on.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.comment_edit, "field 'commentEdit' and method 'onClick'");
    target.commentEdit = finder.castView(view, R.id.comment_edit, "field 'commentEdit'");
    unbinder.commentEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_num, "field 'commentNum' and method 'onClick'");
    target.commentNum = finder.castView(view, R.id.comment_num, "field 'commentNum'");
    unbinder.commentNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dashang, "field 'dashang' and method 'onClick'");
    target.dashang = finder.castView(view, R.id.dashang, "field 'dashang'");
    unbinder.dashangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jinpi, "field 'tvJinpi'");
    target.tvJinpi = finder.castView(view, R.id.tv_jinpi, "field 'tvJinpi'");
    view = finder.findRequiredView(source, R.id.tv_xuefen, "field 'tvXuefen'");
    target.tvXuefen = finder.castView(view, R.id.tv_xuefen, "field 'tvXuefen'");
    view = finder.findRequiredView(source, R.id.tv_cishu, "field 'tvCishu'");
    target.tvCishu = finder.castView(view, R.id.tv_cishu, "field 'tvCishu'");
    view = finder.findRequiredView(source, R.id.tv_laizi, "field 'tvLaizi'");
    target.tvLaizi = finder.castView(view, R.id.tv_laizi, "field 'tvLaizi'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.tab_viewPage, "field 'tabViewPage'");
    target.tabViewPage = finder.castView(view, R.id.tab_viewPage, "field 'tabViewPage'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tv_title1, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.comment_layout, "field 'commentLayout' and method 'commentLayout'");
    target.commentLayout = finder.castView(view, R.id.comment_layout, "field 'commentLayout'");
    unbinder.commentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // comment_layout calls the activity method that has the same name as its field.
        target.commentLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.ceyan_button, "field 'ceyanButton' and method 'ceyanButton'");
    target.ceyanButton = finder.castView(view, R.id.ceyan_button, "field 'ceyanButton'");
    unbinder.ceyanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ceyanButton();
      }
    });
    view = finder.findRequiredView(source, R.id.collaspLayout, "field 'collaspLayout'");
    target.collaspLayout = finder.castView(view, R.id.collaspLayout, "field 'collaspLayout'");
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.jinpi_danwei, "field 'jinpiDanwei'");
    target.jinpiDanwei = finder.castView(view, R.id.jinpi_danwei, "field 'jinpiDanwei'");
    view = finder.findRequiredView(source, R.id.xuefen_3, "field 'xuefen3'");
    target.xuefen3 = finder.castView(view, R.id.xuefen_3, "field 'xuefen3'");
    view = finder.findRequiredView(source, R.id.html_kejian, "field 'htmlKejian'");
    target.htmlKejian = finder.castView(view, R.id.html_kejian, "field 'htmlKejian'");
    // back1 and comment_edit1 have click methods but no fields, so only their views are recorded,
    // on the unbinder.
    view = finder.findRequiredView(source, R.id.back1, "method 'back'");
    unbinder.back1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.comment_edit1, "method 'commentEdit'");
    unbinder.commentEdit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentEdit();
      }
    });
    return unbinder;
  }

  /**
   * Builds the unbinder that holds the target until unbind; bind calls it before any lookup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity and every view that received a click listener. A target of null marks
   * the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends com.weltenor.xxapp.activity.study.ui.StudyDetailActivity> implements Unbinder {
    private T target;

    View shoucangView;

    View fenxiangView;

    View tvBuyView;

    View commentEditView;

    View commentNumView;

    View dashangView;

    View commentLayoutView;

    View ceyanButtonView;

    View back1View;

    View commentEdit1View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Checking the target guards against a double unbind: after the first call it is null, and a
      // second call fails here instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is passed to the protected overload before being cleared, so that overload can
      // still write its fields.
      unbind(target);
      this.target = null;
    }

    /**
     * Follows the order used in bind. For each clickable view the listener is removed through the
     * stored view before the field is nulled. back1 and comment_edit1 only lose their listeners,
     * because they have no fields.
     */
    protected void unbind(T target) {
      target.gv_study = null;
      target.player = null;
      target.back = null;
      shoucangView.setOnClickListener(null);
      target.shoucang = null;
      fenxiangView.setOnClickListener(null);
      target.fenxiang = null;
      target.tvTitle = null;
      tvBuyView.setOnClickListener(null);
      target.tvBuy = null;
      commentEditView.setOnClickListener(null);
      target.commentEdit = null;
      commentNumView.setOnClickListener(null);
      target.commentNum = null;
      dashangView.setOnClickListener(null);
      target.dashang = null;
      target.tvJinpi = null;
      target.tvXuefen = null;
      target.tvCishu = null;
      target.tvLaizi = null;
      target.tablayout = null;
      target.tabViewPage = null;
      target.topBar = null;
      target.tvTitle1 = null;
      commentLayoutView.setOnClickListener(null);
      target.commentLayout = null;
      ceyanButtonView.setOnClickListener(null);
      target.ceyanButton = null;
      target.collaspLayout = null;
      target.appBarLayout = null;
      target.swipeToLoadLayout = null;
      target.jinpiDanwei = null;
      target.xuefen3 = null;
      target.htmlKejian = null;
      back1View.setOnClickListener(null);
      commentEdit1View.setOnClickListener(null);
    }
  }
}
