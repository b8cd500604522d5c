/*
 * Connects FlightQaActivity's annotated fields to views found in the source by id and routes
 * clicks on the two top-bar views to onViewClicked. bind looks up each required view, casts it to
 * its field's type and assigns it; unbind nulls the same fields again.
 */
package com.dalrilio.meibangflight.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jude.rollviewpager.RollPagerView;
import com.dalrilio.meibangflight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class FlightQaActivity$$ViewBinder<T extends FlightQaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, using this description naming both the field
    // and the click method in its error.
    view = (View) finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = (ImageView) finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // Butter Knife's debouncing listener drops clicks that arrive in rapid succession before
    // passing one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast.
    view = (View) finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = (TextView) finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    // The menu icon gets the same handler as the back icon; onViewClicked tells them apart by view
    // id.
    view = (View) finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea' and method 'onViewClicked'");
    target.topbarTvTitlea = (ImageView) finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = (RelativeLayout) finder.castView(view, R.id.toplay, "field 'toplay'");
    view = (View) finder.findRequiredView(source, R.id.roll_view_pager, "field 'rollViewPager'");
    target.rollViewPager = (RollPagerView) finder.castView(view, R.id.roll_view_pager, "field 'rollViewPager'");
    view = (View) finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = (TextView) finder.castView(view, R.id.textView5, "field 'textView5'");
    view = (View) finder.findRequiredView(source, R.id.action_more, "field 'actionMore'");
    target.actionMore = (TextView) finder.castView(view, R.id.action_more, "field 'actionMore'");
    view = (View) finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = (ClassicsHeader) finder.castView(view, R.id.head, "field 'head'");
    view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = (View) finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
    target.refreshLayoutHome = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
  }

  /**
   * Clears every bound field so the activity stops referring to its views; the click listeners
   * stay set on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.rollViewPager = null;
    target.textView5 = null;
    target.actionMore = null;
    target.head = null;
    target.recyclerview = null;
    target.refreshLayoutHome = null;
  }
}
