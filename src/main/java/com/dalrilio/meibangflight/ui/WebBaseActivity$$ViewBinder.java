/*
 * Finds the top bar and the web container in WebBaseActivity's layout and stores them in its
 * fields. Both lookups are required, and unbind clears the fields again.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;

public class WebBaseActivity$$ViewBinder<T extends WebBaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.weblay, "field 'weblay'");
    target.weblay = finder.castView(view, R.id.weblay, "field 'weblay'");
  }

  @Override
  public void unbind(T target) {
    target.mTopBar = null;
    target.weblay = null;
  }
}
