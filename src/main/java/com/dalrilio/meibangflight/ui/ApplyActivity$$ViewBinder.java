/*
 * This is the ButterKnife binder for ApplyActivity. bind looks up each annotated view by id in
 * source and casts it into the matching activity field. For the four ids listed in the activity's
 * @OnClick, it also attaches a listener that passes the tapped view to onViewClicked. unbind
 * clears the fields again.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class ApplyActivity$$ViewBinder<T extends com.dalrilio.meibangflight.ui.ApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, and the quoted text
    // names the field and method in that error. A missing view therefore fails at bind time
    // instead of surfacing later as a null field.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // dispatched, so a fast double tap does not start two screens. All four listeners call the
    // same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea' and method 'onViewClicked'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The field name and id differ: tvMoney is the view with id tv_price, and the activity writes
    // the price into it.
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_price, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView41, "field 'textView41'");
    target.textView41 = finder.castView(view, R.id.textView41, "field 'textView41'");
    view = finder.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = finder.castView(view, R.id.tv_home, "field 'tvHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_qd, "field 'imgQd'");
    // castView fails with the given description if the view found is not of the field's declared
    // type.
    target.imgQd = finder.castView(view, R.id.img_qd, "field 'imgQd'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to the views. The
    // target must not touch any bound field after this.
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvOrder = null;
    target.textView41 = null;
    target.tvHome = null;
    target.imgQd = null;
  }
}
