/*
 * Links each bound field of PayPasswordActivity to its view by id. Taps on topbar_back, tv_code
 * and btn_complete are passed to onViewClicked, and unbind clears the fields again.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class PayPasswordActivity$$ViewBinder<T extends PayPasswordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the layout; the description string names
   * the field and method in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_back, "field 'topbarBack' and method 'onViewClicked'");
    target.topbarBack = finder.castView(view, R.id.topbar_back, "field 'topbarBack'");
    // DebouncingOnClickListener drops a second click that comes before the first has been handled,
    // so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_title, "field 'topbarTitle'");
    target.topbarTitle = finder.castView(view, R.id.topbar_title, "field 'topbarTitle'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    // Lets the countdown gate in onViewClicked receive code-button taps; the same debouncing
    // applies.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_pay_password, "field 'etPayPassword'");
    target.etPayPassword = finder.castView(view, R.id.et_pay_password, "field 'etPayPassword'");
    view = finder.findRequiredView(source, R.id.et_pay_passwordre, "field 'etPayPasswordre'");
    target.etPayPasswordre = finder.castView(view, R.id.et_pay_passwordre, "field 'etPayPasswordre'");
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
    // Passes btn_complete taps to onViewClicked, which runs checked() before any request is sent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only nulls the fields; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.topbarBack = null;
    target.topbarTitle = null;
    target.etPhone = null;
    target.tv = null;
    target.etCode = null;
    target.tvCode = null;
    target.etPayPassword = null;
    target.etPayPasswordre = null;
    target.btnComplete = null;
  }
}
