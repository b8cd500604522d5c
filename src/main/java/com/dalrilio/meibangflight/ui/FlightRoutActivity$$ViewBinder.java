/*
 * Connects the activity's annotated fields and click methods to views in its layout. bind looks up
 * each required view by id, casts it into the target field, and gives the three clickable views a
 * DebouncingOnClickListener that forwards to one of the activity's onViewClicked overloads. The
 * tab layout and pager get only field assignment. unbind clears all five fields.
 */
package com.dalrilio.meibangflight.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class FlightRoutActivity$$ViewBinder<T extends FlightRoutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collectTablay, "field 'collectTablay'");
    target.collectTablay = finder.castView(view, R.id.collectTablay, "field 'collectTablay'");
    // The toggle forwards to the no-argument overload; the share and back views pass the clicked
    // view so the activity can switch on its id.
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea' and method 'onViewClicked'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which collapses rapid repeated taps into one request.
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
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.collectTablay = null;
    target.topbarTvTitlea = null;
    target.imgShare = null;
    target.collectViewPager = null;
    target.topbarIvCenter = null;
  }
}
