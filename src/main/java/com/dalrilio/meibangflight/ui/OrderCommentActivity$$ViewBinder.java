/*
 * Connects the comment screen's thirteen views to an OrderCommentActivity instance. bind finds
 * each required view by id, casts it to the field's type and stores it. It gives both the top-bar
 * image and the submit text a debounced listener that calls the same onViewClicked. That method
 * tells the two apart by view id. unbind nulls all thirteen fields.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class OrderCommentActivity$$ViewBinder<T extends com.dalrilio.meibangflight.ui.OrderCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing view is reported for both
    // at once.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.rr, "field 'rr'");
    target.rr = finder.castView(view, R.id.rr, "field 'rr'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    // castView casts to whatever type the target declares for rate. If the layout's view has
    // another class, binding fails with this description.
    view = finder.findRequiredView(source, R.id.rate, "field 'rate'");
    target.rate = finder.castView(view, R.id.rate, "field 'rate'");
    view = finder.findRequiredView(source, R.id.et_zy, "field 'etZy'");
    target.etZy = finder.castView(view, R.id.et_zy, "field 'etZy'");
    // A second listener forwards to the same method as the top-bar image. Its action depends on
    // onViewClicked switching on R.id.tv_submmit.
    view = finder.findRequiredView(source, R.id.tv_submmit, "field 'tvSubmmit' and method 'onViewClicked'");
    target.tvSubmmit = finder.castView(view, R.id.tv_submmit, "field 'tvSubmmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_poin, "field 'activityPoin'");
    target.activityPoin = finder.castView(view, R.id.activity_poin, "field 'activityPoin'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order.
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.img = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.rr = null;
    target.tv = null;
    target.rate = null;
    target.etZy = null;
    target.tvSubmmit = null;
    target.activityPoin = null;
  }
}
