/*
 * Fills PoinActivity's @Bind fields and click wiring from the views reachable through source. bind
 * looks up each id as a required view and casts it into the matching target field. For the four
 * ids in the activity's @OnClick list, it also attaches a debouncing listener that forwards the
 * click to onViewClicked. unbind nulls every field so the activity no longer points at the views.
 * Each description string names the field, and the method where one applies, for the error raised
 * when a view is missing or has the wrong type.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class PoinActivity$$ViewBinder<T extends PoinActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // This one local is reused for every lookup, so each setOnClickListener must come straight
        // after the lookup of the view it belongs to.
        View view;
        // A required lookup fails with an error that contains this description if the id is
        // absent, instead of leaving the field null.
        view = (View) finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
        target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
        // The debouncing listener ignores rapid repeat taps, so a double tap does not start two
        // copies of the next activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view, and onViewClicked switches on its id to choose finish()
                // or the activity to start.
                target.onViewClicked(p0);
            }
        });
        // The title text is bound only to be held; it gets no listener because it is not in the
        // @OnClick list.
        view = (View) finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
        target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
        view = (View) finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea' and method 'onViewClicked'");
        target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
        target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
        view = (View) finder.findRequiredView(source, R.id.tv_poin, "field 'tvPoin'");
        target.tvPoin = finder.castView(view, R.id.tv_poin, "field 'tvPoin'");
        view = (View) finder.findRequiredView(source, R.id.activity_poin, "field 'activityPoin'");
        target.activityPoin = finder.castView(view, R.id.activity_poin, "field 'activityPoin'");
        view = (View) finder.findRequiredView(source, R.id.textView41, "field 'textView41'");
        target.textView41 = finder.castView(view, R.id.textView41, "field 'textView41'");
        view = (View) finder.findRequiredView(source, R.id.ll_cz, "field 'llCz' and method 'onViewClicked'");
        target.llCz = finder.castView(view, R.id.ll_cz, "field 'llCz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_ljcz, "field 'tvLjcz'");
        target.tvLjcz = finder.castView(view, R.id.tv_ljcz, "field 'tvLjcz'");
        // ll_ljcz is bound like ll_cz but gets no listener, so taps on it do nothing.
        view = (View) finder.findRequiredView(source, R.id.ll_ljcz, "field 'llLjcz'");
        target.llLjcz = finder.castView(view, R.id.ll_ljcz, "field 'llLjcz'");
        view = (View) finder.findRequiredView(source, R.id.textView42, "field 'textView42'");
        target.textView42 = finder.castView(view, R.id.textView42, "field 'textView42'");
        view = (View) finder.findRequiredView(source, R.id.ll_fxbsm, "field 'llFxbsm' and method 'onViewClicked'");
        target.llFxbsm = finder.castView(view, R.id.ll_fxbsm, "field 'llFxbsm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the listeners stay on the views and still hold the target until
     * the views themselves are released.
     */
    @Override
    public void unbind(T target) {
        target.topbarIvCenter = null;
        target.topbarTvTitle = null;
        target.topbarTvTitlea = null;
        target.toplay = null;
        target.tvPoin = null;
        target.activityPoin = null;
        target.textView41 = null;
        target.llCz = null;
        target.tvLjcz = null;
        target.llLjcz = null;
        target.textView42 = null;
        target.llFxbsm = null;
    }
}
