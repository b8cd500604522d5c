/*
 * Connects BindNewPhoneActivity's annotated fields to their views and routes clicks to
 * onViewClicked. bind finds each view by id from source with findRequiredView and casts it to the
 * field's type. For the eight ids listed in @OnClick, it also attaches a DebouncingOnClickListener
 * that forwards the click to the activity. unbind nulls every bound field. ButterKnife.bind(this)
 * in onCreate triggers bind, so it has to come after setContentView, or the lookups find nothing.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

/**
 * The type parameter lets the same binder serve BindNewPhoneActivity and any subclass of it.
 */
public class BindNewPhoneActivity$$ViewBinder<T extends BindNewPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached to the view it holds at that
    // moment, before the next lookup replaces it.
    View view;
    // The description string names both the field and the click method, so a failed lookup of a
    // required view reports which binding broke.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // The listener captures the final target and forwards the clicked view, so onViewClicked can
    // switch on its id. Debouncing collapses rapid repeated taps, which helps keep the code button
    // from firing getCodeData twice before isShowNum changes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and assigned; no listener is attached.
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = finder.castView(view, R.id.tv_close, "field 'tvClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rr_username, "field 'rrUsername'");
    target.rrUsername = finder.castView(view, R.id.rr_username, "field 'rrUsername'");
    view = finder.findRequiredView(source, R.id.et_phonecode, "field 'etPhonecode'");
    target.etPhonecode = finder.castView(view, R.id.et_phonecode, "field 'etPhonecode'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rr_phonecode, "field 'rrPhonecode'");
    target.rrPhonecode = finder.castView(view, R.id.rr_phonecode, "field 'rrPhonecode'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.tv_eye, "field 'tvEye' and method 'onViewClicked'");
    target.tvEye = finder.castView(view, R.id.tv_eye, "field 'tvEye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rr_password, "field 'rrPassword'");
    target.rrPassword = finder.castView(view, R.id.rr_password, "field 'rrPassword'");
    view = finder.findRequiredView(source, R.id.et_password_again, "field 'etPasswordAgain'");
    target.etPasswordAgain = finder.castView(view, R.id.et_password_again, "field 'etPasswordAgain'");
    view = finder.findRequiredView(source, R.id.tv_eye_again, "field 'tvEyeAgain' and method 'onViewClicked'");
    target.tvEyeAgain = finder.castView(view, R.id.tv_eye_again, "field 'tvEyeAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rr_password_again, "field 'rrPasswordAgain'");
    target.rrPasswordAgain = finder.castView(view, R.id.rr_password_again, "field 'rrPasswordAgain'");
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textView47 is bound even though the activity never uses it, because it carries a binding
    // annotation.
    view = finder.findRequiredView(source, R.id.textView47, "field 'textView47'");
    target.textView47 = finder.castView(view, R.id.textView47, "field 'textView47'");
    view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = finder.castView(view, R.id.tv_xieyi, "field 'tvXieyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rr_xieyi, "field 'rrXieyi'");
    target.rrXieyi = finder.castView(view, R.id.rr_xieyi, "field 'rrXieyi'");
    // The submit button gets the same debounced forwarding, so a double tap reaches checked() and
    // getData() once.
    view = finder.findRequiredView(source, R.id.bt_regis, "field 'btRegis' and method 'onViewClicked'");
    target.btRegis = finder.castView(view, R.id.bt_regis, "field 'btRegis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field set in bind so the activity stops referencing the views; after this, any
   * access to these fields gives null. Listeners attached to the views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.etUsername = null;
    target.tvClose = null;
    target.rrUsername = null;
    target.etPhonecode = null;
    target.tvCode = null;
    target.rrPhonecode = null;
    target.etPassword = null;
    target.tvEye = null;
    target.rrPassword = null;
    target.etPasswordAgain = null;
    target.tvEyeAgain = null;
    target.rrPasswordAgain = null;
    target.tvSelect = null;
    target.textView47 = null;
    target.tvXieyi = null;
    target.rrXieyi = null;
    target.btRegis = null;
  }
}
