/*
 * Connects FabuSubActivity's annotated fields and click methods to the views in its layout. bind()
 * looks up each id in source through the Finder, casts the view to the field's type and stores it
 * on target. For the two clickable ids it also installs a DebouncingOnClickListener that calls the
 * matching onViewClicked overload. unbind() nulls exactly the fields that bind() set, so the
 * activity no longer holds its views. Every lookup is required, so bind must run only after the
 * layout has been set on the activity.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.widgit.MyGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FabuSubActivity$$ViewBinder<T extends FabuSubActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener set right after a cast belongs to the
    // view found just before it.
    View view;
    // findRequiredView fails when the id is absent from the layout. The description string names
    // the field and method so that the error points to them.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    // castView fails if the view's class does not fit the field's declared type, again naming the
    // field in the message.
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // The debouncing listener suppresses a rapid repeat click, so a double tap does not call
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, so the switch in onViewClicked(View) can match
        // topbar_iv_center and close the screen.
        target.onViewClicked(p0);
      }
    });
    // A field without a click method gets only a find-and-cast pair. These lookups do not depend
    // on each other, so their order has no effect.
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.time_flowlayout, "field 'timeFlowlayout'");
    target.timeFlowlayout = finder.castView(view, R.id.time_flowlayout, "field 'timeFlowlayout'");
    view = finder.findRequiredView(source, R.id.et_zpgw, "field 'etZpgw'");
    target.etZpgw = finder.castView(view, R.id.et_zpgw, "field 'etZpgw'");
    view = finder.findRequiredView(source, R.id.tv22, "field 'tv22'");
    target.tv22 = finder.castView(view, R.id.tv22, "field 'tv22'");
    view = finder.findRequiredView(source, R.id.et_gsmc, "field 'etGsmc'");
    target.etGsmc = finder.castView(view, R.id.et_gsmc, "field 'etGsmc'");
    view = finder.findRequiredView(source, R.id.tv66, "field 'tv66'");
    target.tv66 = finder.castView(view, R.id.tv66, "field 'tv66'");
    view = finder.findRequiredView(source, R.id.et_lxr, "field 'etLxr'");
    target.etLxr = finder.castView(view, R.id.et_lxr, "field 'etLxr'");
    view = finder.findRequiredView(source, R.id.tv44, "field 'tv44'");
    target.tv44 = finder.castView(view, R.id.tv44, "field 'tv44'");
    view = finder.findRequiredView(source, R.id.et_lxfs, "field 'etLxfs'");
    target.etLxfs = finder.castView(view, R.id.et_lxfs, "field 'etLxfs'");
    view = finder.findRequiredView(source, R.id.tv77, "field 'tv77'");
    target.tv77 = finder.castView(view, R.id.tv77, "field 'tv77'");
    view = finder.findRequiredView(source, R.id.et_gsdz, "field 'etGsdz'");
    target.etGsdz = finder.castView(view, R.id.et_gsdz, "field 'etGsdz'");
    view = finder.findRequiredView(source, R.id.tv88, "field 'tv88'");
    target.tv88 = finder.castView(view, R.id.tv88, "field 'tv88'");
    view = finder.findRequiredView(source, R.id.et_xlyq, "field 'etXlyq'");
    target.etXlyq = finder.castView(view, R.id.et_xlyq, "field 'etXlyq'");
    view = finder.findRequiredView(source, R.id.tv99, "field 'tv99'");
    target.tv99 = finder.castView(view, R.id.tv99, "field 'tv99'");
    view = finder.findRequiredView(source, R.id.et_gsxz, "field 'etGsxz'");
    target.etGsxz = finder.castView(view, R.id.et_gsxz, "field 'etGsxz'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'etDescription'");
    target.etDescription = finder.castView(view, R.id.et_description, "field 'etDescription'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.tv_shuoming, "field 'tvShuoming'");
    target.tvShuoming = finder.castView(view, R.id.tv_shuoming, "field 'tvShuoming'");
    // The submit view gets the same find-and-cast pair, plus a listener of its own.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument overload is called here. Passing p0 would select onViewClicked(View)
        // instead, which only closes the screen.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv33, "field 'tv33'");
    target.tv33 = finder.castView(view, R.id.tv33, "field 'tv33'");
    view = finder.findRequiredView(source, R.id.tv00, "field 'tv00'");
    target.tv00 = finder.castView(view, R.id.tv00, "field 'tv00'");
    view = finder.findRequiredView(source, R.id.et_zwxc, "field 'etZwxc'");
    target.etZwxc = finder.castView(view, R.id.et_zwxc, "field 'etZwxc'");
    view = finder.findRequiredView(source, R.id.tv55, "field 'tv55'");
    target.tv55 = finder.castView(view, R.id.tv55, "field 'tv55'");
    view = finder.findRequiredView(source, R.id.et_zjyq, "field 'etZjyq'");
    target.etZjyq = finder.castView(view, R.id.et_zjyq, "field 'etZjyq'");
  }

  /**
   * Clears the field references only. The listeners stay attached to the views, and the activity
   * must not use these fields after this call.
   */
  @Override
  public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.tv11 = null;
    target.timeFlowlayout = null;
    target.etZpgw = null;
    target.tv22 = null;
    target.etGsmc = null;
    target.tv66 = null;
    target.etLxr = null;
    target.tv44 = null;
    target.etLxfs = null;
    target.tv77 = null;
    target.etGsdz = null;
    target.tv88 = null;
    target.etXlyq = null;
    target.tv99 = null;
    target.etGsxz = null;
    target.etDescription = null;
    target.gridView = null;
    target.tvShuoming = null;
    target.tvSubmit = null;
    target.tv33 = null;
    target.tv00 = null;
    target.etZwxc = null;
    target.tv55 = null;
    target.etZjyq = null;
  }
}
