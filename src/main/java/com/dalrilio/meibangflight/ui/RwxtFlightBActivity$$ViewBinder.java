/*
 * Connects the activity's view fields to the views of its layout, and sends clicks to the
 * activity's handler. bind looks up ten required views by id from source, casts each one to its
 * field's type and stores it on target. For six of those views it also sets a click listener that
 * passes the clicked view to onViewClicked. unbind clears the same ten fields, so the two methods
 * must stay in step whenever a binding is added or removed.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

/**
 * The type parameter lets the same binder fill the fields on RwxtFlightBActivity or on any
 * subclass of it.
 */
public class RwxtFlightBActivity$$ViewBinder<T extends RwxtFlightBActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup names the field, and the method if there is
   * one, so a lookup failure says which member needed that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from source, so a layout without this view
    // fails during bind rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    // castView checks the view against the field's declared type (an ImageView here) before the
    // field is assigned.
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession. The callback passes
    // the view along so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = finder.castView(view, R.id.tv_sign, "field 'tvSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shaishai, "field 'tvShaishai' and method 'onViewClicked'");
    target.tvShaishai = finder.castView(view, R.id.tv_shaishai, "field 'tvShaishai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zan, "field 'tvZan' and method 'onViewClicked'");
    target.tvZan = finder.castView(view, R.id.tv_zan, "field 'tvZan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share_hy, "field 'tvShareHy' and method 'onViewClicked'");
    target.tvShareHy = finder.castView(view, R.id.tv_share_hy, "field 'tvShareHy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share_register, "field 'tvShareRegister' and method 'onViewClicked'");
    target.tvShareRegister = finder.castView(view, R.id.tv_share_register, "field 'tvShareRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // activityPoin is bound as a field only and gets no click listener.
    view = finder.findRequiredView(source, R.id.activity_poin, "field 'activityPoin'");
    target.activityPoin = finder.castView(view, R.id.activity_poin, "field 'activityPoin'");
  }

  /**
   * Only the ten fields are cleared; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.tvSign = null;
    target.tvShaishai = null;
    target.tvZan = null;
    target.tvShareHy = null;
    target.tvShareRegister = null;
    target.activityPoin = null;
  }
}
