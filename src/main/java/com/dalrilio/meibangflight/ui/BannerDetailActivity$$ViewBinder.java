/*
 * This is the ButterKnife binder for BannerDetailActivity. bind looks up five views by id, casts
 * them into the activity's fields and wires only the back icon to onViewClicked. unbind clears
 * those fields.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class BannerDetailActivity$$ViewBinder<T extends com.dalrilio.meibangflight.ui.BannerDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // The debouncing listener passes the tap to onViewClicked and drops repeats that arrive before
    // it has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    // The view is cast to the field's declared ImageView type. castView fails with this
    // description if the view has another type, and findRequiredView fails with it if the id is
    // missing.
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.wb_help, "field 'wbHelp'");
    target.wbHelp = finder.castView(view, R.id.wb_help, "field 'wbHelp'");
  }

  @Override
  public void unbind(T target) {
    // Only the activity's references are dropped; the WebView itself and the back icon's listener
    // are left as they are.
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.wbHelp = null;
  }
}
