/*
 * Connects the views of the train order detail screen to the fields of OrderTrainDetailActivity
 * and wires three of them to its click handler. bind looks up each view by id in source, casts it
 * to the field's declared type and stores it on target. The top-bar image, the cancel button and
 * the buy button each also get a listener that forwards to target.onViewClicked, which tells them
 * apart by view id. unbind undoes this by clearing every field that bind set, so it belongs after
 * a completed bind.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

/**
 * The type parameter lets one binder serve OrderTrainDetailActivity and any subclass of it,
 * because every assignment goes through target rather than a fixed class.
 */
public class OrderTrainDetailActivity$$ViewBinder<T extends OrderTrainDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception carrying this description when the id is not found in
    // source, so every view listed in this method must exist in the inflated layout before bind
    // runs.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    // castView converts the found view to the type of the field it is assigned to; a layout
    // element of another type makes it throw with the field name instead of storing a wrong
    // reference.
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has been posted back to the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every forwarding listener passes the clicked view itself, which is what lets the single
        // handler branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.textView35, "field 'textView35'");
    target.textView35 = finder.castView(view, R.id.textView35, "field 'textView35'");
    view = finder.findRequiredView(source, R.id.textView36, "field 'textView36'");
    target.textView36 = finder.castView(view, R.id.textView36, "field 'textView36'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_buy_time, "field 'tvBuyTime'");
    target.tvBuyTime = finder.castView(view, R.id.tv_buy_time, "field 'tvBuyTime'");
    view = finder.findRequiredView(source, R.id.textView38, "field 'textView38'");
    target.textView38 = finder.castView(view, R.id.textView38, "field 'textView38'");
    view = finder.findRequiredView(source, R.id.textView39, "field 'textView39'");
    target.textView39 = finder.castView(view, R.id.textView39, "field 'textView39'");
    view = finder.findRequiredView(source, R.id.imageView6, "field 'imageView6'");
    target.imageView6 = finder.castView(view, R.id.imageView6, "field 'imageView6'");
    view = finder.findRequiredView(source, R.id.tv_all_price, "field 'tvAllPrice'");
    target.tvAllPrice = finder.castView(view, R.id.tv_all_price, "field 'tvAllPrice'");
    view = finder.findRequiredView(source, R.id.tv_buy_price, "field 'tvBuyPrice'");
    target.tvBuyPrice = finder.castView(view, R.id.tv_buy_price, "field 'tvBuyPrice'");
    view = finder.findRequiredView(source, R.id.bt_cancle, "field 'btCancle' and method 'onViewClicked'");
    target.btCancle = finder.castView(view, R.id.bt_cancle, "field 'btCancle'");
    // Same forwarding as for the top-bar image; in the shared handler the cancel button is told
    // apart only by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_buy, "field 'btBuy' and method 'onViewClicked'");
    target.btBuy = finder.castView(view, R.id.bt_buy, "field 'btBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is bound like any other view, so its id is required in the layout as well.
    view = finder.findRequiredView(source, R.id.activity_order_detail, "field 'activityOrderDetail'");
    target.activityOrderDetail = finder.castView(view, R.id.activity_order_detail, "field 'activityOrderDetail'");
    view = finder.findRequiredView(source, R.id.rr, "field 'rr'");
    target.rr = finder.castView(view, R.id.rr, "field 'rr'");
    view = finder.findRequiredView(source, R.id.img_erweima, "field 'imgErweima'");
    target.imgErweima = finder.castView(view, R.id.img_erweima, "field 'imgErweima'");
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
    target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_pl_type, "field 'tvPlType'");
    target.tvPlType = finder.castView(view, R.id.tv_pl_type, "field 'tvPlType'");
  }

  /**
   * Sets each field that bind assigned back to null, so the activity no longer references the
   * views; any use of a view field after this call meets null.
   */
  @Override
  public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.tvPhone = null;
    target.textView35 = null;
    target.textView36 = null;
    target.tvOrderNumber = null;
    target.tvBuyTime = null;
    target.textView38 = null;
    target.textView39 = null;
    target.imageView6 = null;
    target.tvAllPrice = null;
    target.tvBuyPrice = null;
    target.btCancle = null;
    target.btBuy = null;
    target.activityOrderDetail = null;
    target.rr = null;
    target.imgErweima = null;
    target.ivType = null;
    target.tvTitle = null;
    target.tvPlType = null;
  }
}
