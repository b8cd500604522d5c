/*
 * Generated view binder for FlightTrainActivity, run by ButterKnife.bind. bind looks up each
 * annotated view by its resource id, casts it into the matching field of the activity, and
 * attaches click listeners that forward both title-bar icons to onViewClicked. findRequiredView
 * fails with an error naming the field if an id is missing from the inflated layout. unbind sets
 * the same fields back to null, so the activity holds no view references after unbinding.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class FlightTrainActivity$$ViewBinder<T extends FlightTrainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a double tap on the back icon calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // topbarTvTitle is bound without a click listener. Only the back icon and the menu icon route
    // to onViewClicked.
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
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.layonecommunity, "field 'layonecommunity'");
    target.layonecommunity = finder.castView(view, R.id.layonecommunity, "field 'layonecommunity'");
    view = finder.findRequiredView(source, R.id.laytwocommunity, "field 'laytwocommunity'");
    target.laytwocommunity = finder.castView(view, R.id.laytwocommunity, "field 'laytwocommunity'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.laythreecommunity, "field 'laythreecommunity'");
    target.laythreecommunity = finder.castView(view, R.id.laythreecommunity, "field 'laythreecommunity'");
    view = finder.findRequiredView(source, R.id.layfourcommunity, "field 'layfourcommunity'");
    target.layfourcommunity = finder.castView(view, R.id.layfourcommunity, "field 'layfourcommunity'");
    view = finder.findRequiredView(source, R.id.offerTablay, "field 'offerTablay'");
    target.offerTablay = finder.castView(view, R.id.offerTablay, "field 'offerTablay'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.offerViewPager, "field 'offerViewPager'");
    target.offerViewPager = finder.castView(view, R.id.offerViewPager, "field 'offerViewPager'");
    view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'rollViewPager'");
    target.rollViewPager = finder.castView(view, R.id.roll_view_pager, "field 'rollViewPager'");
  }

  /**
   * Clears only the fields this binder set. Fields the activity assigns itself, such as img,
   * tvTitle and the popups, are left untouched.
   */
  @Override
  public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.toolbarLayout = null;
    target.layonecommunity = null;
    target.laytwocommunity = null;
    target.textView = null;
    target.laythreecommunity = null;
    target.layfourcommunity = null;
    target.offerTablay = null;
    target.appBar = null;
    target.offerViewPager = null;
    target.rollViewPager = null;
  }
}
