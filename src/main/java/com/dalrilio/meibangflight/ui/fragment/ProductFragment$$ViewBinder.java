/*
 * Connects a ProductFragment to the views of a layout hierarchy. bind looks up each view id in
 * source through the Finder, casts the view to the type of the matching field and stores it on the
 * target. The three "more" views also get a click listener that forwards to the fragment's
 * onViewClicked. unbind sets the same fields back to null. bind has to run before any of these
 * fields is read, and after unbind every one of them is null again.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

/**
 * The bound T extends ProductFragment, so one binder serves the fragment and any subclass. It
 * writes straight into the fields, which therefore must not be private.
 */
public class ProductFragment$$ViewBinder<T extends ProductFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails here with an
   * error naming the field from the description string. No field is left half-bound and quietly
   * null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The click listeners never read it; they use the view
    // passed into doClick.
    View view;
    view = finder.findRequiredView(source, R.id.mTopBaraa, "field 'mTopBaraa'");
    // castView checks the found view against the field's declared type. A mismatched layout
    // element fails with the same field description rather than a bare ClassCastException later.
    target.mTopBaraa = finder.castView(view, R.id.mTopBaraa, "field 'mTopBaraa'");
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'rollViewPager'");
    target.rollViewPager = finder.castView(view, R.id.roll_view_pager, "field 'rollViewPager'");
    view = finder.findRequiredView(source, R.id.RecycleaHome, "field 'RecycleaHome'");
    target.RecycleaHome = finder.castView(view, R.id.RecycleaHome, "field 'RecycleaHome'");
    view = finder.findRequiredView(source, R.id.ImgMainHome, "field 'ImgMainHome'");
    target.ImgMainHome = finder.castView(view, R.id.ImgMainHome, "field 'ImgMainHome'");
    view = finder.findRequiredView(source, R.id.ImgleftHome, "field 'ImgleftHome'");
    target.ImgleftHome = finder.castView(view, R.id.ImgleftHome, "field 'ImgleftHome'");
    view = finder.findRequiredView(source, R.id.ImgRightHome, "field 'ImgRightHome'");
    target.ImgRightHome = finder.castView(view, R.id.ImgRightHome, "field 'ImgRightHome'");
    view = finder.findRequiredView(source, R.id.ImgRightbottomHome, "field 'ImgRightbottomHome'");
    target.ImgRightbottomHome = finder.castView(view, R.id.ImgRightbottomHome, "field 'ImgRightbottomHome'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    // The description names both the field and onViewClicked because this view is also the source
    // of clicks routed to the fragment.
    view = finder.findRequiredView(source, R.id.flight_more, "field 'flightMore' and method 'onViewClicked'");
    target.flightMore = finder.castView(view, R.id.flight_more, "field 'flightMore'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts the activity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. p0 is the clicked view, and
        // onViewClicked switches on its id to pick the activity.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rh_flight, "field 'rhFlight'");
    target.rhFlight = finder.castView(view, R.id.rh_flight, "field 'rhFlight'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    // Same pattern as flight_more: bind the field, then route clicks to onViewClicked.
    view = finder.findRequiredView(source, R.id.commerce_more, "field 'commerceMore' and method 'onViewClicked'");
    target.commerceMore = finder.castView(view, R.id.commerce_more, "field 'commerceMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rh_commerce, "field 'rhCommerce'");
    target.rhCommerce = finder.castView(view, R.id.rh_commerce, "field 'rhCommerce'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
    // Third and last view wired to onViewClicked, matching the ids listed in the fragment's
    // switch.
    view = finder.findRequiredView(source, R.id.train_more, "field 'trainMore' and method 'onViewClicked'");
    target.trainMore = finder.castView(view, R.id.train_more, "field 'trainMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rh_train, "field 'rhTrain'");
    target.rhTrain = finder.castView(view, R.id.rh_train, "field 'rhTrain'");
    view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
    target.refreshLayoutHome = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
    view = finder.findRequiredView(source, R.id.activity_material_design, "field 'activityMaterialDesign'");
    target.activityMaterialDesign = finder.castView(view, R.id.activity_material_design, "field 'activityMaterialDesign'");
  }

  /**
   * Clears the fields in the same order bind set them. The click listeners stay attached to the
   * views. Async callbacks in the fragment test rollViewPager and refreshLayoutHome for null to
   * detect that this has run.
   */
  @Override public void unbind(T target) {
    target.mTopBaraa = null;
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.head = null;
    target.rollViewPager = null;
    target.RecycleaHome = null;
    target.ImgMainHome = null;
    target.ImgleftHome = null;
    target.ImgRightHome = null;
    target.ImgRightbottomHome = null;
    target.textView3 = null;
    target.flightMore = null;
    target.rhFlight = null;
    target.textView4 = null;
    target.commerceMore = null;
    target.rhCommerce = null;
    target.textView5 = null;
    target.trainMore = null;
    target.rhTrain = null;
    target.refreshLayoutHome = null;
    target.activityMaterialDesign = null;
  }
}
