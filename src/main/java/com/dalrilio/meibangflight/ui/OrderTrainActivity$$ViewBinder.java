/*
 * Connects an OrderTrainActivity to its views. bind finds each required ID, casts it to the
 * field's type and stores it; unbind nulls the same six fields. Only the top bar back button gets
 * a debounced listener, which forwards to onViewClicked.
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

public class OrderTrainActivity$$ViewBinder<T extends OrderTrainActivity> implements ButterKnife.ViewBinder<T> {
    public OrderTrainActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A missing ID or a wrong view type fails binding here with a message naming the field,
        // before onCreate styles the tabs.
        View view = (View)finder.findRequiredView(source, R.id.sliding_tabs, "field \'slidingTabs\'");
        target.slidingTabs = (TabLayout)finder.castView(view, R.id.sliding_tabs, "field \'slidingTabs\'");
        view = (View)finder.findRequiredView(source, R.id.viewpager, "field \'viewpager\'");
        target.viewpager = (ViewPager)finder.castView(view, R.id.viewpager, "field \'viewpager\'");
        view = (View)finder.findRequiredView(source, R.id.topbar_iv_center, "field \'topbarIvCenter\' and method \'onViewClicked\'");
        target.topbarIvCenter = (ImageView)finder.castView(view, R.id.topbar_iv_center, "field \'topbarIvCenter\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.topbar_tv_title, "field \'topbarTvTitle\'");
        target.topbarTvTitle = (TextView)finder.castView(view, R.id.topbar_tv_title, "field \'topbarTvTitle\'");
        // topbar_tv_titlea is cast to TextView here, but to ImageView in the review screen's
        // binder. Each activity's layout must supply the matching type.
        view = (View)finder.findRequiredView(source, R.id.topbar_tv_titlea, "field \'topbarTvTitlea\'");
        target.topbarTvTitlea = (TextView)finder.castView(view, R.id.topbar_tv_titlea, "field \'topbarTvTitlea\'");
        view = (View)finder.findRequiredView(source, R.id.toplay, "field \'toplay\'");
        target.toplay = (RelativeLayout)finder.castView(view, R.id.toplay, "field \'toplay\'");
    }

    @Override
    public void unbind(T target) {
        // Clearing only drops the activity's references; the adapter and listeners stay set on the
        // views.
        target.slidingTabs = null;
        target.viewpager = null;
        target.topbarIvCenter = null;
        target.topbarTvTitle = null;
        target.topbarTvTitlea = null;
        target.toplay = null;
    }
}
