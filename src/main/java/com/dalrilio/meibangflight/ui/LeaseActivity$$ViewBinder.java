/*
 * Attaches LeaseActivity's five annotated fields to their layout views and wires their clicks. The
 * favourite icon goes to onViewClicked(), while share and back go to onViewClicked(View), which
 * switches on the id. unbind nulls the same five fields again.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;

public class LeaseActivity$$ViewBinder<T extends com.dalrilio.meibangflight.ui.LeaseActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.collectTablay, "field 'collectTablay'");
        target.collectTablay = finder.castView(view, R.id.collectTablay, "field 'collectTablay'");
        // The favourite icon is the only view sent to the no-argument overload, which runs the
        // login check and the add or remove toggle.
        view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea' and method 'onViewClicked'");
        target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                final android.view.View p0
            ) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
        target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'");
        // The debouncing listener drops rapid repeat taps, so one press opens a single share
        // dialog.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                final android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.collectViewPager, "field 'collectViewPager'");
        target.collectViewPager = finder.castView(view, R.id.collectViewPager, "field 'collectViewPager'");
        view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
        target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                final android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears every bound field so the activity no longer holds its views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.collectTablay = null;
        target.topbarTvTitlea = null;
        target.imgShare = null;
        target.collectViewPager = null;
        target.topbarIvCenter = null;
    }
}
