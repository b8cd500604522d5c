/*
 * Wires ActivityPersonnelSubmit's annotated fields to the views in its inflated layout and routes
 * the two click targets to onViewClicked. bind looks up each id through the Finder, which fails if
 * the view is absent. It then casts the view to the field's type and assigns it directly, so the
 * target fields cannot be private. Only topbar_iv_center and tv_submit get listeners, both wrapped
 * in ButterKnife's debouncing listener so a rapid second tap is dropped. unbind clears every field
 * that bind set, so the two lists must stay in step when a binding is added or removed.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jude.rollviewpager.RollPagerView;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.util.CustomEditText;
import com.dalrilio.meibangflight.widgit.MyGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type parameter lets the same binder serve subclasses of the activity.
 */
public class ActivityPersonnelSubmit$$ViewBinder<T extends ActivityPersonnelSubmit> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches; each description string appears only in the error
   * raised when that lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it matters only where a listener is attached right
    // after the cast.
    View view;
    // The description names both the field and the method because this view also receives a click
    // listener.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick receives the clicked view, and onViewClicked switches on its id to choose between
      // finish and submit.
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'rollViewPager'");
    target.rollViewPager = finder.castView(view, R.id.roll_view_pager, "field 'rollViewPager'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.time_flowlayout, "field 'timeFlowlayout'");
    target.timeFlowlayout = finder.castView(view, R.id.time_flowlayout, "field 'timeFlowlayout'");
    view = finder.findRequiredView(source, R.id.tv77, "field 'tv77'");
    target.tv77 = finder.castView(view, R.id.tv77, "field 'tv77'");
    view = finder.findRequiredView(source, R.id.et_fxqy, "field 'etFxqy'");
    target.etFxqy = finder.castView(view, R.id.et_fxqy, "field 'etFxqy'");
    view = finder.findRequiredView(source, R.id.tv22, "field 'tv22'");
    target.tv22 = finder.castView(view, R.id.tv22, "field 'tv22'");
    view = finder.findRequiredView(source, R.id.et_xm, "field 'etXm'");
    target.etXm = finder.castView(view, R.id.et_xm, "field 'etXm'");
    view = finder.findRequiredView(source, R.id.tv66, "field 'tv66'");
    target.tv66 = finder.castView(view, R.id.tv66, "field 'tv66'");
    view = finder.findRequiredView(source, R.id.male, "field 'male'");
    target.male = finder.castView(view, R.id.male, "field 'male'");
    view = finder.findRequiredView(source, R.id.femle, "field 'femle'");
    target.femle = finder.castView(view, R.id.femle, "field 'femle'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.tv44, "field 'tv44'");
    target.tv44 = finder.castView(view, R.id.tv44, "field 'tv44'");
    view = finder.findRequiredView(source, R.id.et_lxdh, "field 'etLxdh'");
    target.etLxdh = finder.castView(view, R.id.et_lxdh, "field 'etLxdh'");
    view = finder.findRequiredView(source, R.id.tv55, "field 'tv55'");
    target.tv55 = finder.castView(view, R.id.tv55, "field 'tv55'");
    view = finder.findRequiredView(source, R.id.et_zy, "field 'etZy'");
    // Cast to CustomEditText, so the layout must declare that class for et_zy, and likewise for
    // et_cy below.
    target.etZy = finder.castView(view, R.id.et_zy, "field 'etZy'");
    view = finder.findRequiredView(source, R.id.tv88, "field 'tv88'");
    target.tv88 = finder.castView(view, R.id.tv88, "field 'tv88'");
    view = finder.findRequiredView(source, R.id.et_cy, "field 'etCy'");
    target.etCy = finder.castView(view, R.id.et_cy, "field 'etCy'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'etDescription'");
    target.etDescription = finder.castView(view, R.id.et_description, "field 'etDescription'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    // Second click target; its clicks reach onViewClicked, which runs checked() before any request
    // is sent.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shuoming, "field 'tvShuoming'");
    target.tvShuoming = finder.castView(view, R.id.tv_shuoming, "field 'tvShuoming'");
  }

  /**
   * Releases only the references the activity holds; the views themselves are not touched.
   */
  @Override public void unbind(T target) {
    // Once these are cleared, activity code that reads the fields, such as checked() reading etXm,
    // must not run.
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.rollViewPager = null;
    target.tv11 = null;
    target.timeFlowlayout = null;
    target.tv77 = null;
    target.etFxqy = null;
    target.tv22 = null;
    target.etXm = null;
    target.tv66 = null;
    target.male = null;
    target.femle = null;
    target.rg = null;
    target.tv44 = null;
    target.etLxdh = null;
    target.tv55 = null;
    target.etZy = null;
    target.tv88 = null;
    target.etCy = null;
    target.etDescription = null;
    target.gridView = null;
    target.tvSubmit = null;
    target.tvShuoming = null;
  }
}
