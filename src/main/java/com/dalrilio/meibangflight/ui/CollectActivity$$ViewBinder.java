/*
 * Copies the three views that CollectActivity needs out of the inflated layout into its fields,
 * and clears them again on unbind.
 */
package com.dalrilio.meibangflight.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;
import com.dalrilio.wllibrary.view.TopBar;

public class CollectActivity$$ViewBinder<T extends CollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is not in the layout, so a
    // missing view is caught at bind time.
    view = finder.findRequiredView(source, R.id.mTopBaraa, "field 'mTopBaraa'");
    target.mTopBaraa = finder.castView(view, R.id.mTopBaraa, "field 'mTopBaraa'");
    view = finder.findRequiredView(source, R.id.collectTablay, "field 'collectTablay'");
    target.collectTablay = finder.castView(view, R.id.collectTablay, "field 'collectTablay'");
    view = finder.findRequiredView(source, R.id.collectViewPager, "field 'collectViewPager'");
    target.collectViewPager = finder.castView(view, R.id.collectViewPager, "field 'collectViewPager'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views once binding ends.
    target.mTopBaraa = null;
    target.collectTablay = null;
    target.collectViewPager = null;
  }
}
