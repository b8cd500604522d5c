/*
 * Assigns the title and the two input fields of CertificationActivity from the layout, and routes
 * clicks on the back and complete views to onViewClicked. The layout must contain all five ids,
 * because findRequiredView fails with the given description otherwise.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class CertificationActivity$$ViewBinder<T extends CertificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_title, "field 'mTopbarTitle'");
    target.mTopbarTitle = finder.castView(view, R.id.topbar_title, "field 'mTopbarTitle'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_idCard, "field 'mEtIdCard'");
    target.mEtIdCard = finder.castView(view, R.id.et_idCard, "field 'mEtIdCard'");
    // The back and complete views get click listeners only; no fields are assigned for them.
    view = finder.findRequiredView(source, R.id.topbar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTopbarTitle = null;
    target.mEtName = null;
    target.mEtIdCard = null;
  }
}
