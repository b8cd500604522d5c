/*
 * Connects RouteActivity's annotated fields to the views of its layout and routes clicks to its
 * handlers. bind looks up each id in the source, casts it to the field's type and stores it on the
 * target, and gives three of the views click listeners. The back arrow and submit both call
 * onViewClicked(View), which tells them apart by id, while the time field calls the no-argument
 * onViewClicked(). unbind sets every bound field back to null so the activity holds no view
 * references afterwards.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

/**
 * Generic over T, so a subclass of RouteActivity can be bound with the same code.
 */
public class RouteActivity$$ViewBinder<T extends RouteActivity> implements ButterKnife.ViewBinder<T> {
  
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a fast double tap on back triggers one call.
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
    view = finder.findRequiredView(source, R.id.tv00, "field 'tv00'");
    target.tv00 = finder.castView(view, R.id.tv00, "field 'tv00'");
    view = finder.findRequiredView(source, R.id.et_cfdd, "field 'etCfdd'");
    target.etCfdd = finder.castView(view, R.id.et_cfdd, "field 'etCfdd'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.et_jldd, "field 'etJldd'");
    target.etJldd = finder.castView(view, R.id.et_jldd, "field 'etJldd'");
    view = finder.findRequiredView(source, R.id.tv22, "field 'tv22'");
    target.tv22 = finder.castView(view, R.id.tv22, "field 'tv22'");
    view = finder.findRequiredView(source, R.id.et_sqsj, "field 'etSqsj' and method 'onViewClicked'");
    target.etSqsj = finder.castView(view, R.id.et_sqsj, "field 'etSqsj'");
    // The time field's click goes to the no-argument overload, which opens the time selector and
    // ignores the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv33, "field 'tv33'");
    target.tv33 = finder.castView(view, R.id.tv33, "field 'tv33'");
    view = finder.findRequiredView(source, R.id.et_jx, "field 'etJx'");
    target.etJx = finder.castView(view, R.id.et_jx, "field 'etJx'");
    view = finder.findRequiredView(source, R.id.tv44, "field 'tv44'");
    target.tv44 = finder.castView(view, R.id.tv44, "field 'tv44'");
    view = finder.findRequiredView(source, R.id.et_fxy, "field 'etFxy'");
    target.etFxy = finder.castView(view, R.id.et_fxy, "field 'etFxy'");
    view = finder.findRequiredView(source, R.id.tv55, "field 'tv55'");
    target.tv55 = finder.castView(view, R.id.tv55, "field 'tv55'");
    view = finder.findRequiredView(source, R.id.et_ckrs, "field 'etCkrs'");
    target.etCkrs = finder.castView(view, R.id.et_ckrs, "field 'etCkrs'");
    view = finder.findRequiredView(source, R.id.tv66, "field 'tv66'");
    target.tv66 = finder.castView(view, R.id.tv66, "field 'tv66'");
    view = finder.findRequiredView(source, R.id.et_xm, "field 'etXm'");
    target.etXm = finder.castView(view, R.id.et_xm, "field 'etXm'");
    view = finder.findRequiredView(source, R.id.tv77, "field 'tv77'");
    target.tv77 = finder.castView(view, R.id.tv77, "field 'tv77'");
    view = finder.findRequiredView(source, R.id.et_lxfs, "field 'etLxfs'");
    target.etLxfs = finder.castView(view, R.id.et_lxfs, "field 'etLxfs'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'etDescription'");
    target.etDescription = finder.castView(view, R.id.et_description, "field 'etDescription'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // Submit shares the View-taking handler with the back arrow, and the switch on getId inside
    // that method picks the action. The debounce keeps a double tap from sending the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shuoming, "field 'tvShuoming'");
    target.tvShuoming = finder.castView(view, R.id.tv_shuoming, "field 'tvShuoming'");
  }

  /**
   * Clears the same set of fields that bind filled, so any view access through these fields after
   * unbinding sees null.
   */
  @Override public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.tv00 = null;
    target.etCfdd = null;
    target.tv11 = null;
    target.etJldd = null;
    target.tv22 = null;
    target.etSqsj = null;
    target.tv33 = null;
    target.etJx = null;
    target.tv44 = null;
    target.etFxy = null;
    target.tv55 = null;
    target.etCkrs = null;
    target.tv66 = null;
    target.etXm = null;
    target.tv77 = null;
    target.etLxfs = null;
    target.etDescription = null;
    target.gridView = null;
    target.tvSubmit = null;
    target.tvShuoming = null;
  }
}
