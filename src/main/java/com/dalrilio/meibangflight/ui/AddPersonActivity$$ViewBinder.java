/*
 * Binds AddPersonActivity's views to its fields. bind looks up each id in the source, casts the
 * view to the field's declared type and assigns it, reusing one local variable for every lookup.
 * The three views that onViewClicked handles also get a click listener that forwards the clicked
 * view to it. unbind clears every field that bind set, so the activity stops holding view
 * references. ButterKnife.bind(this) in onCreate runs bind, which is why the fields can be used
 * right after that call.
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

import com.dalrilio.meibangflight.R;

/**
 * T is AddPersonActivity or a subclass, so the package-private fields can be assigned from this
 * class in the same package.
 */
public class AddPersonActivity$$ViewBinder<T extends AddPersonActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes this description when the id is absent,
    // so every listed view must exist in the layout set in onCreate.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    // castView uses the same description in its error if the found view is not of the field's
    // type.
    target.topbarIvCenter = (ImageView) finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // The debouncing listener filters out rapid repeated clicks, which keeps a fast double tap
    // from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and assigned.
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = (TextView) finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    // This listener is the submit path: onViewClicked validates with checked() and then sends the
    // add or edit request.
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea' and method 'onViewClicked'");
    target.topbarTvTitlea = (TextView) finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = (RelativeLayout) finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.tv00, "field 'tv00'");
    target.tv00 = (TextView) finder.castView(view, R.id.tv00, "field 'tv00'");
    view = finder.findRequiredView(source, R.id.et_person_name, "field 'etPersonName'");
    target.etPersonName = (EditText) finder.castView(view, R.id.et_person_name, "field 'etPersonName'");
    view = finder.findRequiredView(source, R.id.rl_person_name, "field 'rlPersonName'");
    target.rlPersonName = (RelativeLayout) finder.castView(view, R.id.rl_person_name, "field 'rlPersonName'");
    view = finder.findRequiredView(source, R.id.textView12, "field 'textView12'");
    target.textView12 = (TextView) finder.castView(view, R.id.textView12, "field 'textView12'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = (TextView) finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.tv_person_type, "field 'tvPersonType'");
    target.tvPersonType = (TextView) finder.castView(view, R.id.tv_person_type, "field 'tvPersonType'");
    view = finder.findRequiredView(source, R.id.rl_person_type, "field 'rlPersonType'");
    target.rlPersonType = (RelativeLayout) finder.castView(view, R.id.rl_person_type, "field 'rlPersonType'");
    view = finder.findRequiredView(source, R.id.textView13, "field 'textView13'");
    target.textView13 = (TextView) finder.castView(view, R.id.textView13, "field 'textView13'");
    view = finder.findRequiredView(source, R.id.tv22, "field 'tv22'");
    target.tv22 = (TextView) finder.castView(view, R.id.tv22, "field 'tv22'");
    view = finder.findRequiredView(source, R.id.et_person_number, "field 'etPersonNumber'");
    target.etPersonNumber = (EditText) finder.castView(view, R.id.et_person_number, "field 'etPersonNumber'");
    view = finder.findRequiredView(source, R.id.rl_person_number, "field 'rlPersonNumber'");
    target.rlPersonNumber = (RelativeLayout) finder.castView(view, R.id.rl_person_number, "field 'rlPersonNumber'");
    view = finder.findRequiredView(source, R.id.textView14, "field 'textView14'");
    target.textView14 = (TextView) finder.castView(view, R.id.textView14, "field 'textView14'");
    view = finder.findRequiredView(source, R.id.tv33, "field 'tv33'");
    target.tv33 = (TextView) finder.castView(view, R.id.tv33, "field 'tv33'");
    // Both radio buttons are bound as well as their group, since the activity compares checked ids
    // with each button and changes their drawables.
    view = finder.findRequiredView(source, R.id.rb_adult, "field 'rbAdult'");
    target.rbAdult = (RadioButton) finder.castView(view, R.id.rb_adult, "field 'rbAdult'");
    view = finder.findRequiredView(source, R.id.rb_children, "field 'rbChildren'");
    target.rbChildren = (RadioButton) finder.castView(view, R.id.rb_children, "field 'rbChildren'");
    view = finder.findRequiredView(source, R.id.rg_type, "field 'rgType'");
    target.rgType = (RadioGroup) finder.castView(view, R.id.rg_type, "field 'rgType'");
    // textView16 is the third click target; through onViewClicked it opens the detail screen.
    view = finder.findRequiredView(source, R.id.textView16, "field 'textView16' and method 'onViewClicked'");
    target.textView16 = (TextView) finder.castView(view, R.id.textView16, "field 'textView16'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_type, "field 'rlType'");
    target.rlType = (RelativeLayout) finder.castView(view, R.id.rl_type, "field 'rlType'");
    view = finder.findRequiredView(source, R.id.textView15, "field 'textView15'");
    target.textView15 = (TextView) finder.castView(view, R.id.textView15, "field 'textView15'");
    view = finder.findRequiredView(source, R.id.tv44, "field 'tv44'");
    target.tv44 = (TextView) finder.castView(view, R.id.tv44, "field 'tv44'");
    view = finder.findRequiredView(source, R.id.et_person_weight, "field 'etPersonWeight'");
    target.etPersonWeight = (EditText) finder.castView(view, R.id.et_person_weight, "field 'etPersonWeight'");
    view = finder.findRequiredView(source, R.id.rl_person_weight, "field 'rlPersonWeight'");
    target.rlPersonWeight = (RelativeLayout) finder.castView(view, R.id.rl_person_weight, "field 'rlPersonWeight'");
    view = finder.findRequiredView(source, R.id.textView17, "field 'textView17'");
    target.textView17 = (TextView) finder.castView(view, R.id.textView17, "field 'textView17'");
    view = finder.findRequiredView(source, R.id.tv55, "field 'tv55'");
    target.tv55 = (TextView) finder.castView(view, R.id.tv55, "field 'tv55'");
    view = finder.findRequiredView(source, R.id.et_person_phone, "field 'etPersonPhone'");
    target.etPersonPhone = (EditText) finder.castView(view, R.id.et_person_phone, "field 'etPersonPhone'");
    view = finder.findRequiredView(source, R.id.rl_person_phone, "field 'rlPersonPhone'");
    target.rlPersonPhone = (RelativeLayout) finder.castView(view, R.id.rl_person_phone, "field 'rlPersonPhone'");
    // No listener is attached to the radio group here; onCreate attaches its own checked-change
    // listener.
    view = finder.findRequiredView(source, R.id.textView60, "field 'textView60'");
    target.textView60 = (TextView) finder.castView(view, R.id.textView60, "field 'textView60'");
  }

  /**
   * Nulls every field set in bind, in the same order; the click listeners set in bind stay on the
   * views, only the field references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.tv00 = null;
    target.etPersonName = null;
    target.rlPersonName = null;
    target.textView12 = null;
    target.tv11 = null;
    target.tvPersonType = null;
    target.rlPersonType = null;
    target.textView13 = null;
    target.tv22 = null;
    target.etPersonNumber = null;
    target.rlPersonNumber = null;
    target.textView14 = null;
    target.tv33 = null;
    target.rbAdult = null;
    target.rbChildren = null;
    target.rgType = null;
    target.textView16 = null;
    target.rlType = null;
    target.textView15 = null;
    target.tv44 = null;
    target.etPersonWeight = null;
    target.rlPersonWeight = null;
    target.textView17 = null;
    target.tv55 = null;
    target.etPersonPhone = null;
    target.rlPersonPhone = null;
    target.textView60 = null;
  }
}
