/*
 * Attaches ActionActivity's annotated view fields to the views with matching ids in the given
 * source and wires their clicks. The favorite icon calls the no-argument onViewClicked, while
 * share and back call onViewClicked(View), which switches on the clicked view's id. unbind clears
 * the same six fields.
 */
package com.dalrilio.meibangflight.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class ActionActivity$$ViewBinder<T extends ActionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing, and the description string names the
        // field and method for the error.
        view = finder.findRequiredView(source, R.id.collectTablay, "field 'collectTablay'");
        target.collectTablay = finder.castView(view, R.id.collectTablay, "field 'collectTablay'");
        view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea' and method 'onViewClicked'");
        target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
        // ButterKnife's debouncing listener ignores a second click that arrives in the same frame,
        // so a double tap does not send two favorite requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
        target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, so the switch on getId selects the share
                // branch.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.collectViewPager, "field 'collectViewPager'");
        target.collectViewPager = finder.castView(view, R.id.collectViewPager, "field 'collectViewPager'");
        view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
        target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Same overload as share; the id switch sends this view to finish().
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.textView51, "field 'textView51'");
        target.textView51 = finder.castView(view, R.id.textView51, "field 'textView51'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners set in bind remain attached
        // to the views.
        target.collectTablay = null;
        target.topbarTvTitlea = null;
        target.imgShare = null;
        target.collectViewPager = null;
        target.topbarIvCenter = null;
        target.textView51 = null;
    }
}
