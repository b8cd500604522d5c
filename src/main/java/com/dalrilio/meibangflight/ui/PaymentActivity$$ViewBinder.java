/*
 * Connects each view field and click handler that PaymentActivity declares to the views in its
 * inflated layout. bind walks a fixed list of ids, and for each one it looks up the view through
 * the Finder, casts it to the field's declared type and stores it on the target. Three of those
 * views also get a DebouncingOnClickListener that forwards the click to one of the target's two
 * onViewClicked overloads. unbind later sets every one of those same fields back to null.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

/**
 * The type parameter is bounded by PaymentActivity so that bind and unbind can write that
 * activity's package-private view fields directly.
 */
public class PaymentActivity$$ViewBinder<T extends PaymentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails if the id is not found in source, and its description string
   * names the field (and the click method, where there is one) in that failure. A layout missing
   * any of these ids therefore stops binding at that view, and later fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view instance gets both the field assignment and the click listener, so the field
    // and the click target always refer to one view.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // The debouncing listener drops rapid repeat clicks before calling the activity. Only doClick
    // has to be supplied.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.tv_order_money, "field 'tvOrderMoney'");
    target.tvOrderMoney = finder.castView(view, R.id.tv_order_money, "field 'tvOrderMoney'");
    view = finder.findRequiredView(source, R.id.rl_order_money, "field 'rlOrderMoney'");
    target.rlOrderMoney = finder.castView(view, R.id.rl_order_money, "field 'rlOrderMoney'");
    view = finder.findRequiredView(source, R.id.rb_wexin, "field 'rbWexin'");
    target.rbWexin = finder.castView(view, R.id.rb_wexin, "field 'rbWexin'");
    view = finder.findRequiredView(source, R.id.rb_zhifubao, "field 'rbZhifubao'");
    target.rbZhifubao = finder.castView(view, R.id.rb_zhifubao, "field 'rbZhifubao'");
    view = finder.findRequiredView(source, R.id.rg_type, "field 'rgType'");
    target.rgType = finder.castView(view, R.id.rg_type, "field 'rgType'");
    view = finder.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = finder.castView(view, R.id.tv_payment, "field 'tvPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_yinlian, "field 'rbYinlian'");
    target.rbYinlian = finder.castView(view, R.id.rb_yinlian, "field 'rbYinlian'");
    // rb_yue is bound to the no-argument onViewClicked, unlike topbar_iv_center and tv_payment,
    // which pass the clicked view to the overload that switches on its id.
    view = finder.findRequiredView(source, R.id.rb_yue, "field 'rbYue' and method 'onViewClicked'");
    target.rbYue = finder.castView(view, R.id.rb_yue, "field 'rbYue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.tv_yuan_money, "field 'tvYuanMoney'");
    target.tvYuanMoney = finder.castView(view, R.id.tv_yuan_money, "field 'tvYuanMoney'");
    view = finder.findRequiredView(source, R.id.rl_yuan_money, "field 'rlYuanMoney'");
    target.rlYuanMoney = finder.castView(view, R.id.rl_yuan_money, "field 'rlYuanMoney'");
    view = finder.findRequiredView(source, R.id.tv22, "field 'tv22'");
    target.tv22 = finder.castView(view, R.id.tv22, "field 'tv22'");
    view = finder.findRequiredView(source, R.id.tv_flightb, "field 'tvFlightb'");
    target.tvFlightb = finder.castView(view, R.id.tv_flightb, "field 'tvFlightb'");
    view = finder.findRequiredView(source, R.id.rl_flight, "field 'rlFlight'");
    target.rlFlight = finder.castView(view, R.id.rl_flight, "field 'rlFlight'");
  }

  /**
   * Clears each field that bind set, in the same order, so the activity holds no view references
   * after unbinding. The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.tv00 = null;
    target.tvOrderMoney = null;
    target.rlOrderMoney = null;
    target.rbWexin = null;
    target.rbZhifubao = null;
    target.rgType = null;
    target.tvPayment = null;
    target.rbYinlian = null;
    target.rbYue = null;
    target.tv11 = null;
    target.tvYuanMoney = null;
    target.rlYuanMoney = null;
    target.tv22 = null;
    target.tvFlightb = null;
    target.rlFlight = null;
  }
}
