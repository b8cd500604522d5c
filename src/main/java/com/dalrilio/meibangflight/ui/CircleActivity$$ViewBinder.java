/*
 * Attaches CircleActivity's annotated fields to the views with the matching ids and wires the two
 * top-bar click handlers. bind has to run after the layout has been set, because each field is
 * looked up by id in the inflated views; unbind clears every field again. Clicks pass through
 * DebouncingOnClickListener, which ignores a second tap that comes right after the first, before
 * reaching onViewClicked.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class CircleActivity$$ViewBinder<T extends com.dalrilio.meibangflight.ui.CircleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is not in the layout, so a missing
    // view is reported by field name.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // Both top-bar views share onViewClicked, which picks its action by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only looked up and cast; they get no listeners.
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea' and method 'onViewClicked'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.ImgCircle, "field 'ImgCircle'");
    target.ImgCircle = finder.castView(view, R.id.ImgCircle, "field 'ImgCircle'");
    view = finder.findRequiredView(source, R.id.TvaCircle, "field 'TvaCircle'");
    target.TvaCircle = finder.castView(view, R.id.TvaCircle, "field 'TvaCircle'");
    view = finder.findRequiredView(source, R.id.TvbCircle, "field 'TvbCircle'");
    target.TvbCircle = finder.castView(view, R.id.TvbCircle, "field 'TvbCircle'");
    view = finder.findRequiredView(source, R.id.BtaCircle, "field 'BtaCircle'");
    target.BtaCircle = finder.castView(view, R.id.BtaCircle, "field 'BtaCircle'");
    view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'rollViewPager'");
    target.rollViewPager = finder.castView(view, R.id.roll_view_pager, "field 'rollViewPager'");
    view = finder.findRequiredView(source, R.id.RecycleCircle, "field 'RecycleCircle'");
    target.RecycleCircle = finder.castView(view, R.id.RecycleCircle, "field 'RecycleCircle'");
    view = finder.findRequiredView(source, R.id.Imgbtn, "field 'Imgbtn'");
    target.Imgbtn = finder.castView(view, R.id.Imgbtn, "field 'Imgbtn'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
    target.refreshLayoutHome = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
  }

  /**
   * Sets every bound field to null, so the activity no longer refers to its views. Any use of
   * these fields after this call fails.
   */
  @Override
  public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.ImgCircle = null;
    target.TvaCircle = null;
    target.TvbCircle = null;
    target.BtaCircle = null;
    target.rollViewPager = null;
    target.RecycleCircle = null;
    target.Imgbtn = null;
    target.head = null;
    target.refreshLayoutHome = null;
  }
}
