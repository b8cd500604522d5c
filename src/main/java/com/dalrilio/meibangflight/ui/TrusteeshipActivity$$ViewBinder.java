/*
 * Binds TrusteeshipActivity's six annotated views by id and routes img_share clicks to the
 * no-argument onViewClicked(); unbind() clears the references again.
 */
package com.dalrilio.meibangflight.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

/**
 * Each findRequiredView call raises an error at bind time if the layout lacks the id, and castView
 * checks that the view fits the field's type.
 */
public class TrusteeshipActivity$$ViewBinder<T extends com.dalrilio.meibangflight.ui.TrusteeshipActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // topbar_iv_center is only stored here; no click handler is attached to it in this binder.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    view = finder.findRequiredView(source, R.id.textView51, "field 'textView51'");
    target.textView51 = finder.castView(view, R.id.textView51, "field 'textView51'");
    view = finder.findRequiredView(source, R.id.collectTablay, "field 'collectTablay'");
    target.collectTablay = finder.castView(view, R.id.collectTablay, "field 'collectTablay'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'");
    // Debounced so that quick repeated taps produce one call; the clicked view is dropped because
    // the target method takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.collectViewPager, "field 'collectViewPager'");
    target.collectViewPager = finder.castView(view, R.id.collectViewPager, "field 'collectViewPager'");
  }

  /**
   * Only nulls the fields; the share listener stays set on the view.
   */
  @Override
  public void unbind(T target) {
    target.topbarIvCenter = null;
    target.textView51 = null;
    target.collectTablay = null;
    target.topbarTvTitlea = null;
    target.imgShare = null;
    target.collectViewPager = null;
  }
}
