/*
 * Looks up the list view and the refresh layout in a CommunityItemFragment's inflated view and
 * stores them in its fields; findRequiredView fails the bind if either id is absent from the
 * layout.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityItemFragment$$ViewBinder<T extends CommunityItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.RecycleCommunity, "field 'RecycleCommunity'");
    target.RecycleCommunity = finder.castView(view, R.id.RecycleCommunity, "field 'RecycleCommunity'");
    view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
    target.refreshLayoutHome = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both fields once the view is gone is what the fragment's network callbacks test
    // before they touch the layout.
    target.RecycleCommunity = null;
    target.refreshLayoutHome = null;
  }
}
