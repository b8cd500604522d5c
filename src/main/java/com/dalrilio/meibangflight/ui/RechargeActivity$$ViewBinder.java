/*
 * Copies each view from the recharge layout into the matching field of a RechargeActivity, and
 * routes clicks on nine of those views to the activity's single onViewClicked handler. bind looks
 * up each view by id, casts it and stores it, reusing one local for every lookup. unbind later
 * sets to null all 32 fields that bind filled. All state lives on the target, so bind must run
 * before the activity reads any bound field, and unbind only after the activity stops using them.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

/**
 * The type bound T lets this binder serve RechargeActivity or any subclass, because it only
 * touches fields and the handler that RechargeActivity declares.
 */
public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, normally the activity itself. findRequiredView
   * throws when an id is absent and puts the quoted description in its message, so a layout that
   * lacks any of these ids fails here at bind time instead of later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener below captures target, not view, so
    // reassigning view afterwards does not change which handler a click reaches.
    View view;
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    // castView converts the found View to the field's declared type (ImageView here); an element
    // of an incompatible type fails here with a message naming the field.
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onViewClicked once. The handler receives the clicked view and tells the sources
    // apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener only get their field set; this binder routes no taps from
    // them.
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea' and method 'onViewClicked'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.textView67, "field 'textView67'");
    target.textView67 = finder.castView(view, R.id.textView67, "field 'textView67'");
    view = finder.findRequiredView(source, R.id.textView70, "field 'textView70'");
    target.textView70 = finder.castView(view, R.id.textView70, "field 'textView70'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.et_money1, "field 'etMoney1'");
    target.etMoney1 = finder.castView(view, R.id.et_money1, "field 'etMoney1'");
    view = finder.findRequiredView(source, R.id.textView72, "field 'textView72'");
    target.textView72 = finder.castView(view, R.id.textView72, "field 'textView72'");
    view = finder.findRequiredView(source, R.id.tv0, "field 'tv0'");
    target.tv0 = finder.castView(view, R.id.tv0, "field 'tv0'");
    view = finder.findRequiredView(source, R.id.tv00, "field 'tv00'");
    target.tv00 = finder.castView(view, R.id.tv00, "field 'tv00'");
    // Each of the six amount tiles, ll0 to ll5, forwards its clicks to the same handler, while the
    // text views inside a tile are bound with no listener.
    view = finder.findRequiredView(source, R.id.ll0, "field 'll0' and method 'onViewClicked'");
    target.ll0 = finder.castView(view, R.id.ll0, "field 'll0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv22, "field 'tv22'");
    target.tv22 = finder.castView(view, R.id.tv22, "field 'tv22'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_one, "field 'llOne'");
    target.llOne = finder.castView(view, R.id.ll_one, "field 'llOne'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv33, "field 'tv33'");
    target.tv33 = finder.castView(view, R.id.tv33, "field 'tv33'");
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv44, "field 'tv44'");
    target.tv44 = finder.castView(view, R.id.tv44, "field 'tv44'");
    view = finder.findRequiredView(source, R.id.ll4, "field 'll4' and method 'onViewClicked'");
    target.ll4 = finder.castView(view, R.id.ll4, "field 'll4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.ll5, "field 'll5' and method 'onViewClicked'");
    target.ll5 = finder.castView(view, R.id.ll5, "field 'll5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_two, "field 'llTwo'");
    target.llTwo = finder.castView(view, R.id.ll_two, "field 'llTwo'");
    // The recharge button also goes to onViewClicked, where its branch opens the payment-method
    // dialog.
    view = finder.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = finder.castView(view, R.id.tv_recharge, "field 'tvRecharge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.activity_poin, "field 'activityPoin'");
    target.activityPoin = finder.castView(view, R.id.activity_poin, "field 'activityPoin'");
    // The help WebView is bound last; onCreate configures and loads it right after binding
    // returns.
    view = finder.findRequiredView(source, R.id.wb_help, "field 'wbHelp'");
    target.wbHelp = finder.castView(view, R.id.wb_help, "field 'wbHelp'");
  }

  /**
   * Clears every field set by bind so the activity no longer holds the views. The click listeners
   * attached in bind stay on the views and still reference target.
   */
  @Override public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.textView67 = null;
    target.textView70 = null;
    target.etMoney = null;
    target.etMoney1 = null;
    target.textView72 = null;
    target.tv0 = null;
    target.tv00 = null;
    target.ll0 = null;
    target.tv1 = null;
    target.tv11 = null;
    target.ll1 = null;
    target.tv2 = null;
    target.tv22 = null;
    target.ll2 = null;
    target.llOne = null;
    target.tv3 = null;
    target.tv33 = null;
    target.ll3 = null;
    target.tv4 = null;
    target.tv44 = null;
    target.ll4 = null;
    target.tv5 = null;
    target.ll5 = null;
    target.llTwo = null;
    target.tvRecharge = null;
    target.rl = null;
    target.activityPoin = null;
    target.wbHelp = null;
  }
}
