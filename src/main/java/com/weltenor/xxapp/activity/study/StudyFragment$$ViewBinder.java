/*
 * Connects a StudyFragment to the views found in a given source and later releases them. bind
 * looks up each required view by id, casts it into the matching fragment field, and gives
 * clickable views a DebouncingOnClickListener that forwards to a fragment method. Every view that
 * gets a listener is also stored in the InnerUnbinder that bind returns. Calling unbind on that
 * object clears those listeners and nulls the fragment fields, and it may run only once. bind must
 * finish before any bound field is read.
 */
package com.weltenor.xxapp.activity.study;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

/**
 * Typed on T so the same binder serves StudyFragment and any subclass of it. The Finder does the
 * view lookup in whatever source it is handed.
 */
public class StudyFragment$$ViewBinder<T extends com.weltenor.xxapp.activity.study.StudyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each view that gets a listener can be recorded on it as
    // bindings are made. A subclass can supply its own through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming the quoted field and method when the id is
    // absent from source. A layout missing any of these ids therefore aborts binding part way, and
    // fields assigned before the failure stay set.
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'user_icon'");
    // castView casts to the field's declared type, here CircleImageView. A view of another type
    // makes binding fail with the quoted description.
    target.userIcon = finder.castView(view, R.id.user_icon, "field 'userIcon'");
    // Kept on the unbinder so unbind can clear this listener directly, without going through the
    // fragment's field.
    unbinder.userIconView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until a runnable
    // it posts to the view has run. A fast double tap therefore calls user_icon once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.user_icon();
      }
    });
    // Views with no click method are only assigned to a field and are not recorded on the
    // unbinder.
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.study_iv_persion, "field 'studyIvPersion' and method 'persion'");
    target.studyIvPersion = finder.castView(view, R.id.study_iv_persion, "field 'studyIvPersion'");
    unbinder.studyIvPersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.persion();
      }
    });
    view = finder.findRequiredView(source, R.id.pinlun, "field 'pinlun' and method 'pinlun'");
    target.pinlun = finder.castView(view, R.id.pinlun, "field 'pinlun'");
    unbinder.pinlunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinlun();
      }
    });
    view = finder.findRequiredView(source, R.id.ziyuan, "field 'ziyuan' and method 'ziyuan'");
    target.ziyuan = finder.castView(view, R.id.ziyuan, "field 'ziyuan'");
    unbinder.ziyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ziyuan();
      }
    });
    view = finder.findRequiredView(source, R.id.xuefen_1, "field 'xuefen1'");
    target.xuefen1 = finder.castView(view, R.id.xuefen_1, "field 'xuefen1'");
    view = finder.findRequiredView(source, R.id.study_rl_xuefen, "field 'studyRlXuefen' and method 'study_rl_xuefen'");
    target.studyRlXuefen = finder.castView(view, R.id.study_rl_xuefen, "field 'studyRlXuefen'");
    unbinder.studyRlXuefenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.study_rl_xuefen();
      }
    });
    view = finder.findRequiredView(source, R.id.jinpi_1, "field 'jinpi1'");
    target.jinpi1 = finder.castView(view, R.id.jinpi_1, "field 'jinpi1'");
    view = finder.findRequiredView(source, R.id.qiandao_1, "field 'qiandao1'");
    target.qiandao1 = finder.castView(view, R.id.qiandao_1, "field 'qiandao1'");
    view = finder.findRequiredView(source, R.id.qiandao_2, "field 'qiandao2'");
    target.qiandao2 = finder.castView(view, R.id.qiandao_2, "field 'qiandao2'");
    // Setting the listener marks qiandao3 clickable. StudyFragment.setTuiSongData and
    // qiandaoResult later change its clickable state, so clicks reach qiandao() only while the
    // fragment leaves it clickable.
    view = finder.findRequiredView(source, R.id.qiandao_3, "field 'qiandao3' and method 'qiandao'");
    target.qiandao3 = finder.castView(view, R.id.qiandao_3, "field 'qiandao3'");
    unbinder.qiandao3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qiandao();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_timetable, "field 'tvTimetable' and method 'tv_timetable'");
    target.tvTimetable = finder.castView(view, R.id.tv_timetable, "field 'tvTimetable'");
    unbinder.tvTimetableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_timetable();
      }
    });
    // The field is tv_zhuanti but the unbinder slot is tvZhuantiView. The no-argument onClick() is
    // called here, while the views further down call the onClick(View) overload.
    view = finder.findRequiredView(source, R.id.zhuanti, "field 'tv_zhuanti' and method 'onClick'");
    target.tv_zhuanti = finder.castView(view, R.id.zhuanti, "field 'tv_zhuanti'");
    unbinder.tvZhuantiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.study_tv_certificate, "field 'studyTvCertificate' and method 'study_tv_certificate'");
    target.studyTvCertificate = finder.castView(view, R.id.study_tv_certificate, "field 'studyTvCertificate'");
    unbinder.studyTvCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.study_tv_certificate();
      }
    });
    view = finder.findRequiredView(source, R.id.xuexi_tixing, "field 'xuexiTixing'");
    target.xuexiTixing = finder.castView(view, R.id.xuexi_tixing, "field 'xuexiTixing'");
    view = finder.findRequiredView(source, R.id.list_toutiao, "field 'listToutiao'");
    target.listToutiao = finder.castView(view, R.id.list_toutiao, "field 'listToutiao'");
    // jiaoshi_more, ketang_more, baoming_more and line_1 to line_3 share the onClick(View)
    // handler, which tells them apart by the id of the view passed as p0.
    view = finder.findRequiredView(source, R.id.jiaoshi_more, "field 'jiaoshiMore' and method 'onClick'");
    target.jiaoshiMore = finder.castView(view, R.id.jiaoshi_more, "field 'jiaoshiMore'");
    unbinder.jiaoshiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ketang_more, "field 'ketangMore' and method 'onClick'");
    target.ketangMore = finder.castView(view, R.id.ketang_more, "field 'ketangMore'");
    unbinder.ketangMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.baoming_more, "field 'baomingMore' and method 'onClick'");
    target.baomingMore = finder.castView(view, R.id.baoming_more, "field 'baomingMore'");
    unbinder.baomingMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_1, "field 'line1' and method 'onClick'");
    target.line1 = finder.castView(view, R.id.line_1, "field 'line1'");
    unbinder.line1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_2, "field 'line2' and method 'onClick'");
    target.line2 = finder.castView(view, R.id.line_2, "field 'line2'");
    unbinder.line2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_3, "field 'line3' and method 'onClick'");
    target.line3 = finder.castView(view, R.id.line_3, "field 'line3'");
    unbinder.line3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
    target.idContent = finder.castView(view, R.id.id_content, "field 'idContent'");
    view = finder.findRequiredView(source, R.id.tixing, "field 'tixing'");
    target.tixing = finder.castView(view, R.id.tixing, "field 'tixing'");
    view = finder.findRequiredView(source, R.id.toutiao_layout, "field 'toutiaoLayout'");
    target.toutiaoLayout = finder.castView(view, R.id.toutiao_layout, "field 'toutiaoLayout'");
    view = finder.findRequiredView(source, R.id.zhengshu_text2, "field 'zhengshuText2'");
    target.zhengshuText2 = finder.castView(view, R.id.zhengshu_text2, "field 'zhengshuText2'");
    view = finder.findRequiredView(source, R.id.zhengshu_layout, "field 'zhengshuLayout' and method 'zhengshu'");
    target.zhengshuLayout = finder.castView(view, R.id.zhengshu_layout, "field 'zhengshuLayout'");
    unbinder.zhengshuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhengshu();
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.xuefen_2, "field 'xuefen2'");
    target.xuefen2 = finder.castView(view, R.id.xuefen_2, "field 'xuefen2'");
    // rel_usercoin is bound only for its click method and has no field, so unbind clears only its
    // listener.
    view = finder.findRequiredView(source, R.id.rel_usercoin, "method 'coin'");
    unbinder.relUsercoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coin();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return a subclass of InnerUnbinder that also
   * releases its own bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that received a click listener. The target is nulled after the
   * first unbind, which is how a second call is detected.
   */
  protected static class InnerUnbinder<T extends com.weltenor.xxapp.activity.study.StudyFragment> implements Unbinder {
    private T target;
    View userIconView;
    View studyIvPersionView;
    View pinlunView;
    View ziyuanView;
    View studyRlXuefenView;
    View qiandao3View;
    View tvTimetableView;
    View tvZhuantiView;
    View studyTvCertificateView;
    View jiaoshiMoreView;
    View ketangMoreView;
    View baomingMoreView;
    View line1View;
    View line2View;
    View line3View;
    View zhengshuLayoutView;
    View relUsercoinView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The protected overload does the work before target is cleared, so an override that calls
      // super still sees a non-null target.
      unbind(target);
      target = null;
    }

    /**
     * Removes the listener from each view that has one, which drops the anonymous listener's
     * reference to the fragment, and sets every bound field on the target to null.
     */
    protected void unbind(T target) {
      userIconView.setOnClickListener(null);
      target.userIcon = null;
      target.userName = null;
      studyIvPersionView.setOnClickListener(null);
      target.studyIvPersion = null;
      pinlunView.setOnClickListener(null);
      target.pinlun = null;
      ziyuanView.setOnClickListener(null);
      target.ziyuan = null;
      target.xuefen1 = null;
      studyRlXuefenView.setOnClickListener(null);
      target.studyRlXuefen = null;
      target.jinpi1 = null;
      target.qiandao1 = null;
      target.qiandao2 = null;
      qiandao3View.setOnClickListener(null);
      target.qiandao3 = null;
      tvTimetableView.setOnClickListener(null);
      target.tvTimetable = null;
      tvZhuantiView.setOnClickListener(null);
      target.tv_zhuanti = null;
      studyTvCertificateView.setOnClickListener(null);
      target.studyTvCertificate = null;
      target.xuexiTixing = null;
      target.listToutiao = null;
      jiaoshiMoreView.setOnClickListener(null);
      target.jiaoshiMore = null;
      ketangMoreView.setOnClickListener(null);
      target.ketangMore = null;
      baomingMoreView.setOnClickListener(null);
      target.baomingMore = null;
      line1View.setOnClickListener(null);
      target.line1 = null;
      line2View.setOnClickListener(null);
      target.line2 = null;
      line3View.setOnClickListener(null);
      target.line3 = null;
      target.idContent = null;
      target.tixing = null;
      target.toutiaoLayout = null;
      target.zhengshuText2 = null;
      zhengshuLayoutView.setOnClickListener(null);
      target.zhengshuLayout = null;
      target.scrollView = null;
      target.xuefen2 = null;
      relUsercoinView.setOnClickListener(null);
    }
  }
}
