/*
 * Looks up the RecyclerView with id RecycleProduct and stores it in the fragment's RecycleProduct
 * field on bind. unbind sets that field back to null so the fragment stops holding the view.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;

public class ProductItemFragment$$ViewBinder<T extends ProductItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, so a successful bind always leaves
    // RecycleProduct set.
    view = finder.findRequiredView(source, R.id.RecycleProduct, "field 'RecycleProduct'");
    target.RecycleProduct = finder.castView(view, R.id.RecycleProduct, "field 'RecycleProduct'");
  }

  @Override
  public void unbind(T target) {
    target.RecycleProduct = null;
  }
}
