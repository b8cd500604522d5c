/*
 * Connects CommodityActivity's fields and click handlers to its layout. bind looks up each
 * required view by id, casts it into the matching field and, for the back, collect and share
 * views, installs a DebouncingOnClickListener that forwards clicks to the activity. unbind clears
 * the same seven fields. The collect view is annotated in both onViewClicked overloads, so it
 * receives a single listener that calls both of them.
 */
package com.dalrilio.meibangflight.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class CommodityActivity$$ViewBinder<T extends CommodityActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the layout lacks this id, which
        // names the field and method involved.
        view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
        target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
        target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
        view = finder.findRequiredView(source, R.id.collectTablay, "field 'collectTablay'");
        target.collectTablay = finder.castView(view, R.id.collectTablay, "field 'collectTablay'");
        view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea', method 'onViewClicked', and method 'onViewClicked'");
        target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The no-argument overload runs first and does the login check or collect toggle;
                // the View overload then runs and, having no case for this id, does nothing.
                target.onViewClicked();
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
        target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
        target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
        view = finder.findRequiredView(source, R.id.collectViewPager, "field 'collectViewPager'");
        target.collectViewPager = finder.castView(view, R.id.collectViewPager, "field 'collectViewPager'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set so the activity no longer holds the views.
        target.topbarIvCenter = null;
        target.topbarTvTitle = null;
        target.collectTablay = null;
        target.topbarTvTitlea = null;
        target.imgShare = null;
        target.toplay = null;
        target.collectViewPager = null;
    }
}
