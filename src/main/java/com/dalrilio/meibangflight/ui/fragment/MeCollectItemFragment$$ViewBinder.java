/*
 * Looks up the RecyclerView with id RecycleCollect in the inflated view and stores it in the
 * fragment's RecycleCollect field on bind, then sets that field back to null on unbind so the
 * fragment stops holding the view.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;

public class MeCollectItemFragment$$ViewBinder<T extends MeCollectItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, so the field is never left
    // null after a successful bind.
    view = finder.findRequiredView(source, R.id.RecycleCollect, "field 'RecycleCollect'");
    target.RecycleCollect = finder.castView(view, R.id.RecycleCollect, "field 'RecycleCollect'");
  }

  @Override
  public void unbind(T target) {
    target.RecycleCollect = null;
  }
}
