/*
 * Binds ForgetActivity's views and its click handling. bind() looks up each view by id in the
 * given source and casts it into the matching field of the target. For the six clickable ids it
 * also routes clicks to target.onViewClicked with the clicked view. unbind() clears the same
 * fields. Each description string names the field, and the method where there is one, and appears
 * in the error raised when a required view is missing or has the wrong type.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

/**
 * Generic over ForgetActivity and its subclasses, so the same binder fills the fields declared in
 * ForgetActivity on any of them.
 */
public class ForgetActivity$$ViewBinder<T extends com.dalrilio.meibangflight.ui.ForgetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. Each listener is attached to whichever view was just found, so each
    // setOnClickListener must directly follow its own lookup.
    View view;
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // All six listeners call the same method, and onViewClicked tells them apart by view id.
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Views with no handler are only located and assigned.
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
      public void doClick(
        View p0
      ) {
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
      public void doClick(
        View p0
      ) {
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
      public void doClick(
        View p0
      ) {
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
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rr_password_again, "field 'rrPasswordAgain'");
    target.rrPasswordAgain = finder.castView(view, R.id.rr_password_again, "field 'rrPasswordAgain'");
    // bt_regis is the submit button; its click runs validation and then the chosen password
    // request in onViewClicked.
    view = finder.findRequiredView(source, R.id.bt_regis, "field 'btRegis' and method 'onViewClicked'");
    target.btRegis = finder.castView(view, R.id.bt_regis, "field 'btRegis'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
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
    target.btRegis = null;
  }
}
