/*
 * Connects SearchFragemt's five view fields to views in its layout by id and clears them again in
 * unbind. findRequiredView fails if an id is absent from the layout, and castView casts each view
 * to the field's type, so the layout and the field types must agree. No click listeners are
 * attached.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;

public class SearchFragemt$$ViewBinder<T extends SearchFragemt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mEtSearch, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.mEtSearch, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.RecycleSearch, "field 'RecycleSearch'");
    target.RecycleSearch = finder.castView(view, R.id.RecycleSearch, "field 'RecycleSearch'");
    view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
    target.refreshLayoutHome = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
  }

  /**
   * Nulls the same five fields that bind set.
   */
  @Override
  public void unbind(T target) {
    target.mEtSearch = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.RecycleSearch = null;
    target.refreshLayoutHome = null;
  }
}
