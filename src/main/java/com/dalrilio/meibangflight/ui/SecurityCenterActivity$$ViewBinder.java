/*
 * Looks up the five view fields of SecurityCenterActivity through the given Finder and source and
 * casts them into the target's fields. It also attaches debouncing click listeners that send the
 * three clickable views to the target's single onViewClicked handler. unbind clears the same
 * fields, so bind has to run before the activity reads them.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class SecurityCenterActivity$$ViewBinder<T extends com.dalrilio.meibangflight.ui.SecurityCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // DebouncingOnClickListener ignores further taps until the main thread has handled the current
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_change_password, "field 'rlChangePassword' and method 'onViewClicked'");
    target.rlChangePassword = finder.castView(view, R.id.rl_change_password, "field 'rlChangePassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_set_pay_password, "field 'rlSetPayPassword' and method 'onViewClicked'");
    target.rlSetPayPassword = finder.castView(view, R.id.rl_set_pay_password, "field 'rlSetPayPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch and the fingerprint row get no listener here; the activity registers the switch's
    // checked-change listener itself.
    view = finder.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch'");
    target.tvSwitch = finder.castView(view, R.id.tv_switch, "field 'tvSwitch'");
    view = finder.findRequiredView(source, R.id.rl_fingerprint_pay, "field 'rlFingerprintPay'");
    target.rlFingerprintPay = finder.castView(view, R.id.rl_fingerprint_pay, "field 'rlFingerprintPay'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay attached to the views.
    target.topbarIvCenter = null;
    target.rlChangePassword = null;
    target.rlSetPayPassword = null;
    target.tvSwitch = null;
    target.rlFingerprintPay = null;
  }
}
