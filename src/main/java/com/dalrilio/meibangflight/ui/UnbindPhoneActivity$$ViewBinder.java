/*
 * Connects UnbindPhoneActivity's annotated fields and click handler to the views of its layout.
 * bind looks up each id in source through finder and casts the view into the matching field. For
 * the eight clickable ids it also installs a DebouncingOnClickListener that forwards to
 * target.onViewClicked, which then switches on the view id. unbind clears every field so the
 * activity stops holding its views. The description strings name the field and method and go into
 * the error the finder reports when a required view is absent.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

/**
 * Typed on T, so it binds UnbindPhoneActivity or any subclass and writes the fields on the target
 * directly.
 */
public class UnbindPhoneActivity$$ViewBinder<T extends UnbindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one view local is reused: each listener is set on the view just found, before view is
    // reassigned.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // DebouncingOnClickListener drops a click that arrives right after one it has just passed on,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling only get their field assigned.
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
    // Clicks on tv_code lead to the countdown and the code request in the activity.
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
    // bt_regis is the last view bound; its click runs the input checks and then the account
    // verification.
    view = finder.findRequiredView(source, R.id.bt_regis, "field 'btRegis' and method 'onViewClicked'");
    target.btRegis = finder.castView(view, R.id.bt_regis, "field 'btRegis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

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
