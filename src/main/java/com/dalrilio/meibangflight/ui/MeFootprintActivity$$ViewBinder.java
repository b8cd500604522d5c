/*
 * Binds MeFootprintActivity's top bar, RecyclerView and delectLay by id and attaches no click
 * listeners here, since that activity gets its clicks through the TopBar listener instead. unbind
 * nulls the three fields.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;

public class MeFootprintActivity$$ViewBinder<T extends MeFootprintActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field, if the id is missing from activity_me_footprint.
    view = finder.findRequiredView(source, R.id.mTopBaraa, "field 'mTopBaraa'");
    target.mTopBaraa = finder.castView(view, R.id.mTopBaraa, "field 'mTopBaraa'");
    view = finder.findRequiredView(source, R.id.mRecycleFoot, "field 'mRecycleFoot'");
    target.mRecycleFoot = finder.castView(view, R.id.mRecycleFoot, "field 'mRecycleFoot'");
    view = finder.findRequiredView(source, R.id.delectLay, "field 'delectLay'");
    target.delectLay = finder.castView(view, R.id.delectLay, "field 'delectLay'");
  }

  @Override
  public void unbind(T target) {
    target.mTopBaraa = null;
    target.mRecycleFoot = null;
    target.delectLay = null;
  }
}
