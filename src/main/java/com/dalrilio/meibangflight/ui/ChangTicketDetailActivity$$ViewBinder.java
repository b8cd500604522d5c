/*
 * Connects ChangTicketDetailActivity's annotated fields and click handlers to views found in the
 * given source. bind looks up each id with findRequiredView and casts the result to the field's
 * type. For clickable ids it also attaches a DebouncingOnClickListener that forwards the tap to
 * the activity. unbind clears the view fields.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class ChangTicketDetailActivity$$ViewBinder<T extends ChangTicketDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = (ImageView) finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // The back icon passes the clicked view on, so onViewClicked(View) can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = (TextView) finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea' and method 'onViewClicked'");
    target.topbarTvTitlea = (ImageView) finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = (RelativeLayout) finder.castView(view, R.id.toplay, "field 'toplay'");
    view = (View) finder.findRequiredView(source, R.id.wb_help, "field 'wbHelp'");
    target.wbHelp = (WebView) finder.castView(view, R.id.wb_help, "field 'wbHelp'");
    // tv_collect is both stored in a field and given a click listener, so its lookup description
    // names the field and the method.
    view = (View) finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = (TextView) finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    // This listener calls the no-argument onViewClicked overload, so collect taps never reach the
    // id switch in onViewClicked(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the field references are set to null. The click listeners attached in bind stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.wbHelp = null;
    target.tvCollect = null;
  }
}
