/*
 * Binds InformationAcivity's top bar and RecyclerView by id into the target's fields, failing with
 * the field description if either is missing. unbind() nulls both fields. Neither view gets a
 * click listener.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;

public class InformationAcivity$$ViewBinder<T extends com.dalrilio.meibangflight.ui.InformationAcivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.RecycleCommunityin, "field 'RecycleCommunityin'");
    target.RecycleCommunityin = finder.castView(view, R.id.RecycleCommunityin, "field 'RecycleCommunityin'");
  }

  @Override
  public void unbind(T target) {
    target.mTopBar = null;
    target.RecycleCommunityin = null;
  }
}
