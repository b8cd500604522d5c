/*
 * Connects FlightNewsActivity's @Bind fields and its click method to views found in the given
 * source. bind looks up each id, casts the view into the matching field, and gives the two top-bar
 * images listeners that forward to onViewClicked. unbind clears every field so the activity no
 * longer holds its views. ButterKnife.bind(this) in onCreate runs bind, so it must come after
 * setContentView for the ids to exist.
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

public class FlightNewsActivity$$ViewBinder<T extends FlightNewsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent, so every bound id must exist in the layout; the
   * description string names the field, and also the method when a listener is attached.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so each listener below attaches to the view found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still pending
    // in the same frame. A quick double tap therefore runs onViewClicked once: it does not call
    // finish twice, or open and then shut the popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text, the layouts and the pagers are bound without listeners.
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea' and method 'onViewClicked'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    // Each lookup stands alone, so the order here need not match the field order.
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.offerViewPager, "field 'offerViewPager'");
    target.offerViewPager = finder.castView(view, R.id.offerViewPager, "field 'offerViewPager'");
    view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'rollViewPager'");
    target.rollViewPager = finder.castView(view, R.id.roll_view_pager, "field 'rollViewPager'");
  }

  /**
   * Clears exactly the fields bind set; the click listeners stay on the views themselves.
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
