/*
 * Connects OpinionActivity's views to its layout. bind() finds each id in source, fails with the
 * quoted description when it is absent, casts the view and stores it on target. Only the send
 * button and the back view get click listeners, both forwarding the clicked view to
 * onViewClicked(View) for its id switch. topbar_tv_titlea is bound as a field with no listener,
 * and unbind() nulls all seven fields.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class OpinionActivity$$ViewBinder<T extends OpinionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_qs, "field 'etQs'");
    target.etQs = finder.castView(view, R.id.et_qs, "field 'etQs'");
    view = finder.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onViewClicked'");
    target.btSend = finder.castView(view, R.id.bt_send, "field 'btSend'");
    // Debounced, so further clicks are dropped until the main thread has handled the previous one,
    // which damps repeated feedback submissions from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is looked up like any other required view, so the layout must contain this
    // id as well.
    view = finder.findRequiredView(source, R.id.activity_kf, "field 'activityKf'");
    target.activityKf = finder.castView(view, R.id.activity_kf, "field 'activityKf'");
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
  }

  @Override public void unbind(T target) {
    target.etQs = null;
    target.btSend = null;
    target.activityKf = null;
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
  }
}
