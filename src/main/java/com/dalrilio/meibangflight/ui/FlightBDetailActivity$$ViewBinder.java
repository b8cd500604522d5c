/*
 * Connects FlightBDetailActivity's six annotated fields to their views by id through the given
 * finder. It attaches a debounced listener that forwards back-icon clicks to onViewClicked. unbind
 * nulls the same fields when the activity releases its views.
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

public class FlightBDetailActivity$$ViewBinder<T extends com.dalrilio.meibangflight.ui.FlightBDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the field and the method, so a missing back-icon id reports both.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    // Unlike the list screen's binder, the menu icon here is bound as a field only and gets no
    // click listener.
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    // The WebView is a required view; if the layout lacks this id, binding fails with the
    // description text.
    view = finder.findRequiredView(source, R.id.wb_help, "field 'wbHelp'");
    target.wbHelp = finder.castView(view, R.id.wb_help, "field 'wbHelp'");
  }

  /**
   * Each field is nulled in the same order it was bound; the back icon's listener is not removed.
   */
  @Override public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.tvCollect = null;
    target.toplay = null;
    target.wbHelp = null;
  }
}
