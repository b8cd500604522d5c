/*
 * Binds FaultDescriptionActivity's annotated fields to views in the inflated layout and routes
 * clicks to its handlers. bind() looks up each id with findRequiredView, casts the view to the
 * field's type and stores it on the target; the description strings only feed the error raised
 * when an id is missing or has the wrong type. Three ids also get click listeners: the back icon
 * and the submit button call onViewClicked(View), and the date field calls the no-argument
 * onViewClicked(). unbind() clears every field reference.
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

public class FaultDescriptionActivity$$ViewBinder<T extends FaultDescriptionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back icon is both stored and wired; its listener passes the clicked view so that
    // onViewClicked(View) can switch on its id.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while another debounced
    // click is still being handled, and otherwise forwards it to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.tv00, "field 'tv00'");
    target.tv00 = finder.castView(view, R.id.tv00, "field 'tv00'");
    view = finder.findRequiredView(source, R.id.et_jx, "field 'etJx'");
    target.etJx = finder.castView(view, R.id.et_jx, "field 'etJx'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.et_fdjxh, "field 'etFdjxh'");
    target.etFdjxh = finder.castView(view, R.id.et_fdjxh, "field 'etFdjxh'");
    view = finder.findRequiredView(source, R.id.tv22, "field 'tv22'");
    target.tv22 = finder.castView(view, R.id.tv22, "field 'tv22'");
    view = finder.findRequiredView(source, R.id.et_jl, "field 'etJl'");
    target.etJl = finder.castView(view, R.id.et_jl, "field 'etJl'");
    view = finder.findRequiredView(source, R.id.tv33, "field 'tv33'");
    target.tv33 = finder.castView(view, R.id.tv33, "field 'tv33'");
    // The date field is a TextView but is still bound and clickable; its click goes to the
    // no-argument overload that opens the date picker.
    view = finder.findRequiredView(source, R.id.et_ccrq, "field 'etCcrq' and method 'onViewClicked'");
    target.etCcrq = finder.castView(view, R.id.et_ccrq, "field 'etCcrq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv44, "field 'tv44'");
    target.tv44 = finder.castView(view, R.id.tv44, "field 'tv44'");
    view = finder.findRequiredView(source, R.id.et_cd, "field 'etCd'");
    target.etCd = finder.castView(view, R.id.et_cd, "field 'etCd'");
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
    // Submit shares the View-taking handler with the back icon, and the view id chooses between
    // finish() and validation followed by submission.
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
  }

  /**
   * Nulls every bound field so the activity no longer holds the views; the click listeners set in
   * bind() stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.tv00 = null;
    target.etJx = null;
    target.tv11 = null;
    target.etFdjxh = null;
    target.tv22 = null;
    target.etJl = null;
    target.tv33 = null;
    target.etCcrq = null;
    target.tv44 = null;
    target.etCd = null;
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
  }
}
