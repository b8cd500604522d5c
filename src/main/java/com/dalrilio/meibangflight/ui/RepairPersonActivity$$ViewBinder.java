/*
 * Wires a RepairPersonActivity to its layout for ButterKnife. bind looks up each id in the source,
 * casts the view into the matching field of the target, and attaches the click handler for the
 * top-bar image. unbind clears the same fields again. bind must run before the activity touches
 * any of these fields. The descriptive strings are handed to the finder so that a lookup or cast
 * failure can name the field involved.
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

public class RepairPersonActivity$$ViewBinder<T extends RepairPersonActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every view here is looked up as required, so a missing id stops the bind instead of leaving
    // a field null.
    View view;
    // One view serves both as a field and as the click source, so its description names both.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked, and thus finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.tv88, "field 'tv88'");
    target.tv88 = finder.castView(view, R.id.tv88, "field 'tv88'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv00, "field 'tv00'");
    target.tv00 = finder.castView(view, R.id.tv00, "field 'tv00'");
    view = finder.findRequiredView(source, R.id.tv_zhiwei, "field 'tvZhiwei'");
    target.tvZhiwei = finder.castView(view, R.id.tv_zhiwei, "field 'tvZhiwei'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.tv_jingli, "field 'tvJingli'");
    target.tvJingli = finder.castView(view, R.id.tv_jingli, "field 'tvJingli'");
    view = finder.findRequiredView(source, R.id.wb_help, "field 'wbHelp'");
    target.wbHelp = finder.castView(view, R.id.wb_help, "field 'wbHelp'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind set, so the activity stops referencing its views. The
    // click listener stays attached to the view itself.
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.tv88 = null;
    target.tvName = null;
    target.tv00 = null;
    target.tvZhiwei = null;
    target.tv11 = null;
    target.tvJingli = null;
    target.wbHelp = null;
  }
}
