/*
 * Connects DashangDialog's annotated fields to views in an inflated layout, and undoes that
 * connection later. bind looks up each required view by id and casts it into the matching target
 * field. For every clickable view it installs a debouncing listener that forwards to the target's
 * single onClick, and records that view in an InnerUnbinder. The unbinder is the only handle for
 * teardown: its unbind detaches every recorded listener, nulls each bound field, and may run once
 * per bind.
 */
package com.weltenor.xxapp.widget.erweima;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class DashangDialog$$ViewBinder<T extends DashangDialog> implements ViewBinder<T> {
    /**
     * source is the view tree to search; DashangDialog.init passes the inflated dashang_dialog
     * layout. A view missing from it makes findRequiredView throw, with the quoted field and
     * method names in the message, so layout ids and these calls must stay in step.
     */
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so each clickable view can be stored in it as it is bound;
        // it holds the only references later used to detach listeners.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // Each block looks up the view, casts it to the field's declared type, keeps it for
        // unbinding, then attaches a listener; the same sequence repeats for every clickable id
        // below.
        view = finder.findRequiredView(source, R.id.dashang_1, "field 'dashang1' and method 'onClick'");
        target.dashang1 = finder.castView(view, R.id.dashang_1, "field 'dashang1'");
        unbinder.dashang1View = view;
        // Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks, then into
        // target.onClick, which tells the sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dashang_2, "field 'dashang2' and method 'onClick'");
        target.dashang2 = finder.castView(view, R.id.dashang_2, "field 'dashang2'");
        unbinder.dashang2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dashang_5, "field 'dashang5' and method 'onClick'");
        target.dashang5 = finder.castView(view, R.id.dashang_5, "field 'dashang5'");
        unbinder.dashang5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // layout1 and layout2 are bound as fields only: no listener is set, so the unbinder keeps
        // no view for them and only nulls the fields.
        view = finder.findRequiredView(source, R.id.layout_1, "field 'layout1'");
        target.layout1 = finder.castView(view, R.id.layout_1, "field 'layout1'");
        view = finder.findRequiredView(source, R.id.dashang_6, "field 'dashang6' and method 'onClick'");
        target.dashang6 = finder.castView(view, R.id.dashang_6, "field 'dashang6'");
        unbinder.dashang6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dashang_10, "field 'dashang10' and method 'onClick'");
        target.dashang10 = finder.castView(view, R.id.dashang_10, "field 'dashang10'");
        unbinder.dashang10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // dashangOther is an EditText yet gets the same click listener, so tapping the text field
        // also reaches onClick.
        view = finder.findRequiredView(source, R.id.dashang_other, "field 'dashangOther' and method 'onClick'");
        target.dashangOther = finder.castView(view, R.id.dashang_other, "field 'dashangOther'");
        unbinder.dashangOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_2, "field 'layout2'");
        target.layout2 = finder.castView(view, R.id.layout_2, "field 'layout2'");
        view = finder.findRequiredView(source, R.id.dashang_button, "field 'dashangButton' and method 'onClick'");
        target.dashangButton = finder.castView(view, R.id.dashang_button, "field 'dashangButton'");
        unbinder.dashangButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.zhifu_type_1, "field 'zhifuType1' and method 'onClick'");
        target.zhifuType1 = finder.castView(view, R.id.zhifu_type_1, "field 'zhifuType1'");
        unbinder.zhifuType1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.zhifu_type_2, "field 'zhifuType2' and method 'onClick'");
        target.zhifuType2 = finder.castView(view, R.id.zhifu_type_2, "field 'zhifuType2'");
        unbinder.zhifuType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.zhifu_type_3, "field 'zhifuType3' and method 'onClick'");
        target.zhifuType3 = finder.castView(view, R.id.zhifu_type_3, "field 'zhifuType3'");
        unbinder.zhifuType3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Protected hook so a subclass binder can return its own InnerUnbinder subclass; bind calls it
     * before any lookup.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the target plus every view that was given a listener; the target reference is cleared
     * after the first unbind so a second call can be detected.
     */
    protected static class InnerUnbinder<T extends DashangDialog> implements Unbinder {
        private T target;

        View dashang1View;

        View dashang2View;

        View dashang5View;

        View dashang6View;

        View dashang10View;

        View dashangOtherView;

        View dashangButtonView;

        View zhifuType1View;

        View zhifuType2View;

        View zhifuType3View;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Clears all bindings exactly once: a call after target was nulled throws
         * IllegalStateException instead of touching stale views.
         */
        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Overridable by subclasses; this version removes listeners through the stored views,
         * because the target fields it nulls in the same pass are the only other references to
         * them.
         */
        protected void unbind(T target) {
            dashang1View.setOnClickListener(null);
            target.dashang1 = null;

            dashang2View.setOnClickListener(null);
            target.dashang2 = null;

            dashang5View.setOnClickListener(null);
            target.dashang5 = null;
            target.layout1 = null;

            dashang6View.setOnClickListener(null);
            target.dashang6 = null;

            dashang10View.setOnClickListener(null);
            target.dashang10 = null;

            dashangOtherView.setOnClickListener(null);
            target.dashangOther = null;
            target.layout2 = null;

            dashangButtonView.setOnClickListener(null);
            target.dashangButton = null;

            zhifuType1View.setOnClickListener(null);
            target.zhifuType1 = null;

            zhifuType2View.setOnClickListener(null);
            target.zhifuType2 = null;

            zhifuType3View.setOnClickListener(null);
            target.zhifuType3 = null;
        }
    }
}
