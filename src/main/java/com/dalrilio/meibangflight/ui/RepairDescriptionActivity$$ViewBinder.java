/*
 * Connects RepairDescriptionActivity to its inflated layout. bind looks up every view by id in
 * source, casts it into the matching field of the target, and attaches click listeners to the back
 * button, the production-date field and the submit button. Those clicks end in the activity's two
 * onViewClicked overloads, so bind has to run after the layout is set, as onCreate does right
 * after setContentView. unbind sets the same fields back to null.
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

/**
 * Typed on T so the binder also applies to subclasses of the activity.
 */
public class RepairDescriptionActivity$$ViewBinder<T extends RepairDescriptionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes the given description when the id is
    // missing from the layout, so every id here must exist in activity_repair_description.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    // castView casts the found view to the field's declared type and fails with the description if
    // the layout holds a view of another type.
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // The debouncing listener collapses rapid repeat taps into a single doClick call, which keeps
    // a quick double tap from reaching the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity can switch on its id to tell the back
        // button from submit.
        target.onViewClicked(p0);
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
    view = finder.findRequiredView(source, R.id.et_wxlx, "field 'etWxlx'");
    target.etWxlx = finder.castView(view, R.id.et_wxlx, "field 'etWxlx'");
    view = finder.findRequiredView(source, R.id.tv00, "field 'tv00'");
    target.tv00 = finder.castView(view, R.id.tv00, "field 'tv00'");
    view = finder.findRequiredView(source, R.id.et_jx, "field 'etJx'");
    target.etJx = finder.castView(view, R.id.et_jx, "field 'etJx'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.et_zch, "field 'etZch'");
    target.etZch = finder.castView(view, R.id.et_zch, "field 'etZch'");
    view = finder.findRequiredView(source, R.id.tv22, "field 'tv22'");
    target.tv22 = finder.castView(view, R.id.tv22, "field 'tv22'");
    // et_ccsj is bound to a TextView field, and its click goes to the no-argument overload that
    // opens the time selector.
    view = finder.findRequiredView(source, R.id.et_ccsj, "field 'etCcsj' and method 'onViewClicked'");
    target.etCcsj = finder.castView(view, R.id.et_ccsj, "field 'etCcsj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv33, "field 'tv33'");
    target.tv33 = finder.castView(view, R.id.tv33, "field 'tv33'");
    view = finder.findRequiredView(source, R.id.et_fxsj, "field 'etFxsj'");
    target.etFxsj = finder.castView(view, R.id.et_fxsj, "field 'etFxsj'");
    view = finder.findRequiredView(source, R.id.tv44, "field 'tv44'");
    target.tv44 = finder.castView(view, R.id.tv44, "field 'tv44'");
    view = finder.findRequiredView(source, R.id.et_gzms, "field 'etGzms'");
    target.etGzms = finder.castView(view, R.id.et_gzms, "field 'etGzms'");
    view = finder.findRequiredView(source, R.id.tv55, "field 'tv55'");
    target.tv55 = finder.castView(view, R.id.tv55, "field 'tv55'");
    view = finder.findRequiredView(source, R.id.et_xm, "field 'etXm'");
    target.etXm = finder.castView(view, R.id.et_xm, "field 'etXm'");
    view = finder.findRequiredView(source, R.id.tv66, "field 'tv66'");
    target.tv66 = finder.castView(view, R.id.tv66, "field 'tv66'");
    view = finder.findRequiredView(source, R.id.et_lxfs, "field 'etLxfs'");
    target.etLxfs = finder.castView(view, R.id.et_lxfs, "field 'etLxfs'");
    view = finder.findRequiredView(source, R.id.tv77, "field 'tv77'");
    target.tv77 = finder.castView(view, R.id.tv77, "field 'tv77'");
    view = finder.findRequiredView(source, R.id.et_dz, "field 'etDz'");
    target.etDz = finder.castView(view, R.id.et_dz, "field 'etDz'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'etDescription'");
    target.etDescription = finder.castView(view, R.id.et_description, "field 'etDescription'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    // Submit shares the one-argument handler with the back button, which routes it to checked and
    // then getRepairOrder.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shuoming, "field 'tvShuoming'");
    target.tvShuoming = finder.castView(view, R.id.tv_shuoming, "field 'tvShuoming'");
    view = finder.findRequiredView(source, R.id.tv000, "field 'tv000'");
    target.tv000 = finder.castView(view, R.id.tv000, "field 'tv000'");
    view = finder.findRequiredView(source, R.id.et_pp, "field 'etPp'");
    target.etPp = finder.castView(view, R.id.et_pp, "field 'etPp'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.tv88 = null;
    target.etWxlx = null;
    target.tv00 = null;
    target.etJx = null;
    target.tv11 = null;
    target.etZch = null;
    target.tv22 = null;
    target.etCcsj = null;
    target.tv33 = null;
    target.etFxsj = null;
    target.tv44 = null;
    target.etGzms = null;
    target.tv55 = null;
    target.etXm = null;
    target.tv66 = null;
    target.etLxfs = null;
    target.tv77 = null;
    target.etDz = null;
    target.etDescription = null;
    target.gridView = null;
    target.tvSubmit = null;
    target.tvShuoming = null;
    target.tv000 = null;
    target.etPp = null;
  }
}
