/*
 * Connects FlightDetailActivity's annotated fields to the views in its layout for ButterKnife.
 * bind looks up each required view by id, casts it into the target field, and routes clicks on
 * back, share and favourite to onViewClicked through debouncing listeners. unbind clears the five
 * fields again.
 */
package com.dalrilio.meibangflight.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class FlightDetailActivity$$ViewBinder<T extends FlightDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the given description, when the id is absent from the layout,
    // so every view listed here must exist.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collectTablay, "field 'collectTablay'");
    target.collectTablay = finder.castView(view, R.id.collectTablay, "field 'collectTablay'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collectViewPager, "field 'collectViewPager'");
    target.collectViewPager = finder.castView(view, R.id.collectViewPager, "field 'collectViewPager'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.tvBack = null;
    target.collectTablay = null;
    target.tvShare = null;
    target.collectViewPager = null;
    target.tvCollection = null;
  }
}
