/*
 * Binds the views of ConfirmActivity's layout to its fields and wires four of them to click
 * methods. bind looks up each view by id, casts it, stores it on the target, and records the
 * clickable views on an InnerUnbinder. That unbinder later clears both the fields and the
 * listeners. The two halves must stay in step, so a field added to bind needs a matching clear in
 * unbind.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class ConfirmActivity$$ViewBinder<T extends com.weltenor.xxapp.activity.find.ConfirmActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be recorded on it as they are
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, with the quoted text naming the
    // field in the error, so every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.cb_myMoney, "field 'cb_myMoney'");
    target.cb_myMoney = finder.castView(view, R.id.cb_myMoney, "field 'cb_myMoney'");
    view = finder.findRequiredView(source, R.id.lay_sumbit, "field 'lay_sumbit'");
    target.lay_sumbit = finder.castView(view, R.id.lay_sumbit, "field 'lay_sumbit'");
    // The description names both the field and the method because this one view feeds both.
    view = finder.findRequiredView(source, R.id.tv_sumbit, "field 'tvSumbit' and method 'tv_sumbit'");
    target.tvSumbit = finder.castView(view, R.id.tv_sumbit, "field 'tvSumbit'");
    // Keeping the view here lets unbind remove its listener after the target field has been
    // nulled.
    unbinder.viewSumbit = view;
    // DebouncingOnClickListener filters rapid repeated taps before they reach tv_sumbit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sumbit();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_alipay, "field 'tvAlipay' and method 'tv_alipay'");
    target.tvAlipay = finder.castView(view, R.id.tv_alipay, "field 'tvAlipay'");
    unbinder.viewAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_alipay();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'tv_weixin'");
    target.tvWeixin = finder.castView(view, R.id.tv_weixin, "field 'tvWeixin'");
    unbinder.viewWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_weixin();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yinlian, "field 'tvYinlian' and method 'tv_yinlian'");
    target.tvYinlian = finder.castView(view, R.id.tv_yinlian, "field 'tvYinlian'");
    unbinder.viewYinlian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_yinlian();
      }
    });
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.course_name, "field 'courseName'");
    target.courseName = finder.castView(view, R.id.course_name, "field 'courseName'");
    view = finder.findRequiredView(source, R.id.course_value, "field 'courseValue'");
    target.courseValue = finder.castView(view, R.id.course_value, "field 'courseValue'");
    view = finder.findRequiredView(source, R.id.dikou, "field 'dikou'");
    target.dikou = finder.castView(view, R.id.dikou, "field 'dikou'");
    view = finder.findRequiredView(source, R.id.lay_pay, "field 'lay_pay'");
    target.lay_pay = finder.castView(view, R.id.lay_pay, "field 'lay_pay'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tv_pay_money'");
    target.tv_pay_money = finder.castView(view, R.id.tv_pay_money, "field 'tv_pay_money'");
    // The returned unbinder is the only handle the caller has for undoing these bindings.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the four views that carry listeners.
   */
  protected static class InnerUnbinder<T extends com.weltenor.xxapp.activity.find.ConfirmActivity> implements Unbinder {
    private T target;

    View viewSumbit;

    View viewAlipay;

    View viewWeixin;

    View viewYinlian;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Dereferences the four stored views, so it depends on bind having completed and set them.
     */
    protected void unbind(T target) {
      target.topbar = null;
      target.tv_price = null;
      target.cb_myMoney = null;
      target.lay_sumbit = null;
      viewSumbit.setOnClickListener(null);
      target.tvSumbit = null;
      viewAlipay.setOnClickListener(null);
      target.tvAlipay = null;
      viewWeixin.setOnClickListener(null);
      target.tvWeixin = null;
      viewYinlian.setOnClickListener(null);
      target.tvYinlian = null;
      target.img = null;
      target.courseName = null;
      target.courseValue = null;
      target.dikou = null;
      target.lay_pay = null;
      target.tv_pay_money = null;
    }
  }
}
