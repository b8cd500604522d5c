/*
 * Binds the four views of the news layout to the fragment: three RecyclerViews and the
 * SmartRefreshLayout that drives refresh and load-more. unbind sets all four fields back to null.
 * The refresh callbacks in NewsItemFragment test refreshLayoutHome for null to tell whether the
 * view is still alive.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsItemFragment$$ViewBinder<T extends NewsItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.RecycleCommunity, "field 'RecycleCommunity'");
    target.RecycleCommunity = finder.castView(view, R.id.RecycleCommunity, "field 'RecycleCommunity'");
    view = finder.findRequiredView(source, R.id.RecyclebCommunity, "field 'RecyclebCommunity'");
    target.RecyclebCommunity = finder.castView(view, R.id.RecyclebCommunity, "field 'RecyclebCommunity'");
    view = finder.findRequiredView(source, R.id.RecyclecCommunity, "field 'RecyclecCommunity'");
    target.RecyclecCommunity = finder.castView(view, R.id.RecyclecCommunity, "field 'RecyclecCommunity'");
    // The refresh layout is bound last. Like the lists, it is required, so a layout without it
    // fails here rather than later in onCreateView.
    view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
    target.refreshLayoutHome = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
  }

  @Override
  public void unbind(T target) {
    // Clearing refreshLayoutHome here is what makes pending network callbacks take their
    // early-return path after the view is destroyed.
    target.RecycleCommunity = null;
    target.RecyclebCommunity = null;
    target.RecyclecCommunity = null;
    target.refreshLayoutHome = null;
  }
}
