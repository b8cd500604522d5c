/*
 * Fills ClearDialog's two button fields by looking each one up by id in the given source, and
 * unbind nulls them again. It attaches no click listeners.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;

public class ClearDialog$$ViewBinder<T extends ClearDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error that is raised if the required view is missing.
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
  }

  @Override public void unbind(T target) {
    target.tvOk = null;
    target.tvNo = null;
  }
}
