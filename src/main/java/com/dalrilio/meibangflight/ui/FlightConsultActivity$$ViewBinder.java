/*
 * Connects FlightConsultActivity's annotated fields to views found by id in the given source. It
 * also gives the two top bar views click handling that routes into onViewClicked. bind must run
 * before any of these fields is used, and findRequiredView fails when an id is absent, naming the
 * field in its message. unbind sets every field back to null, so the activity must not touch these
 * views after unbinding.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class FlightConsultActivity$$ViewBinder<T extends com.dalrilio.meibangflight.ui.FlightConsultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view serves both a field and the click method, so the description names both for
    // the error raised when it is missing.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so rapid taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only looked up and cast into their fields; none of them gets a
    // listener.
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    // The title image gets the same debounced routing; onViewClicked tells the two apart by view
    // id.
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
   * Clears every bound field. Listeners already set on the views are left attached.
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
