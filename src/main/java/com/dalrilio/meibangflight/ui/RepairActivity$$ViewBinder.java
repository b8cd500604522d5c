/*
 * Connects RepairActivity's fields to the views in its layout and wires the click handlers;
 * findRequiredView fails with an error naming the field when an id is missing from the layout. The
 * topbar_tv_titlea click calls the no-argument onViewClicked, the favourite toggle, while
 * img_share and topbar_iv_center both call onViewClicked(View), which picks the action from the
 * view id.
 */
package com.dalrilio.meibangflight.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class RepairActivity$$ViewBinder<T extends RepairActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collectTablay, "field 'collectTablay'");
    target.collectTablay = finder.castView(view, R.id.collectTablay, "field 'collectTablay'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea' and method 'onViewClicked'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    // DebouncingOnClickListener drops a click arriving immediately after another, so fast repeated
    // taps do not run the handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collectViewPager, "field 'collectViewPager'");
    target.collectViewPager = finder.castView(view, R.id.collectViewPager, "field 'collectViewPager'");
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every bound view reference so the activity no longer holds them after unbinding.
    target.collectTablay = null;
    target.topbarTvTitlea = null;
    target.imgShare = null;
    target.collectViewPager = null;
    target.topbarIvCenter = null;
  }
}
