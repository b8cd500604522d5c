/*
 * Connects LeaseSubmitActivity's annotated fields and click handler to its inflated layout. bind()
 * looks up each id in source through the finder, casts the view into the matching field, and
 * attaches a click listener for the two ids that route to onViewClicked. unbind() clears the same
 * fields. Every lookup is required, so bind() must run after setContentView, as the activity's
 * onCreate does.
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

/**
 * The type bound lets bind() write the target's package-private fields and call its public handler
 * directly, since both classes share a package.
 */
public class LeaseSubmitActivity$$ViewBinder<T extends LeaseSubmitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // The listener is attached right after the lookup because the next findRequiredView reassigns
    // view. DebouncingOnClickListener suppresses rapid repeat clicks before passing the view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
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
    view = finder.findRequiredView(source, R.id.textView26, "field 'textView26'");
    target.textView26 = finder.castView(view, R.id.textView26, "field 'textView26'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.textView27, "field 'textView27'");
    target.textView27 = finder.castView(view, R.id.textView27, "field 'textView27'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.textView28, "field 'textView28'");
    target.textView28 = finder.castView(view, R.id.textView28, "field 'textView28'");
    view = finder.findRequiredView(source, R.id.et_location, "field 'etLocation'");
    target.etLocation = finder.castView(view, R.id.et_location, "field 'etLocation'");
    view = finder.findRequiredView(source, R.id.textView29, "field 'textView29'");
    target.textView29 = finder.castView(view, R.id.textView29, "field 'textView29'");
    view = finder.findRequiredView(source, R.id.time_flowlayout, "field 'timeFlowlayout'");
    target.timeFlowlayout = finder.castView(view, R.id.time_flowlayout, "field 'timeFlowlayout'");
    // This is the second id in the @OnClick list. Both ids pass the clicked view to onViewClicked,
    // which switches on its id.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get field assignments only, with no listeners.
    view = finder.findRequiredView(source, R.id.et_description, "field 'etDescription'");
    target.etDescription = finder.castView(view, R.id.et_description, "field 'etDescription'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.time_flowlayout1, "field 'timeFlowlayout1'");
    target.timeFlowlayout1 = finder.castView(view, R.id.time_flowlayout1, "field 'timeFlowlayout1'");
    view = finder.findRequiredView(source, R.id.tv_shuoming, "field 'tvShuoming'");
    target.tvShuoming = finder.castView(view, R.id.tv_shuoming, "field 'tvShuoming'");
  }

  /**
   * Only the field references are nulled, and the click listeners set in bind() remain on the
   * views. Any later use of these fields, such as in checked(), would throw NullPointerException.
   */
  @Override public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.textView26 = null;
    target.etName = null;
    target.textView27 = null;
    target.etPhone = null;
    target.textView28 = null;
    target.etLocation = null;
    target.textView29 = null;
    target.timeFlowlayout = null;
    target.tvSubmit = null;
    target.etDescription = null;
    target.gridView = null;
    target.timeFlowlayout1 = null;
    target.tvShuoming = null;
  }
}
