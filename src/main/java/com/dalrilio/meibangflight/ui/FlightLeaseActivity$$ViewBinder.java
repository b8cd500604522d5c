/*
 * Looks up the activity's views by id in the given source and assigns them to its bound fields,
 * and attaches click forwarding for the two top-bar views. Each lookup fails through the finder if
 * the view is absent, using the description string in its message. unbind sets every bound field
 * back to null so the views are no longer referenced from the activity.
 */
package com.dalrilio.meibangflight.ui;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jude.rollviewpager.RollPagerView;
import com.dalrilio.meibangflight.R;

public class FlightLeaseActivity$$ViewBinder<T extends com.dalrilio.meibangflight.ui.FlightLeaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a missing view reports
    // everything that depends on it.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // The debouncing listener drops repeat clicks arriving before the first one is handled, then
    // forwards to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    // The second clickable view feeds the same onViewClicked method; the activity tells the two
    // apart by id.
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea' and method 'onViewClicked'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are plain field bindings without listeners.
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
   * Only the fields are cleared; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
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
