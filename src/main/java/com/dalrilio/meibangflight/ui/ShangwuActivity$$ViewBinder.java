/*
 * Connects ShangwuActivity's views and clicks. bind finds each required view by id, casts it into
 * the target's field, and attaches debounced click listeners. The collect toggle calls the
 * no-argument onViewClicked. The share and back icons call onViewClicked(View) with the clicked
 * view so that method can switch on its id. unbind clears the five view fields.
 */
package com.dalrilio.meibangflight.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class ShangwuActivity$$ViewBinder<T extends ShangwuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is not in the layout, so every
    // bound view must exist there.
    view = finder.findRequiredView(source, R.id.collectTablay, "field 'collectTablay'");
    target.collectTablay = finder.castView(view, R.id.collectTablay, "field 'collectTablay'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea' and method 'onViewClicked'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    // The debounced listener ignores further taps until its reset has been posted, so a quick
    // double tap gives one request.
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

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the views be released, and any use after unbind meets null.
    target.collectTablay = null;
    target.topbarTvTitlea = null;
    target.imgShare = null;
    target.collectViewPager = null;
    target.topbarIvCenter = null;
  }
}
