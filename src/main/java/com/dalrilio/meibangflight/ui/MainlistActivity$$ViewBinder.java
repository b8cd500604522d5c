/*
 * Wires a MainlistActivity's @Bind fields and its click handler to views in the inflated layout.
 * bind looks up each id in source through the Finder, casts the view to the field's type and
 * stores it on target. The three tab layouts also get a DebouncingOnClickListener that passes the
 * clicked view to onViewClicked, which switches on its id. unbind nulls every field so the
 * activity stops holding the views; the listeners stay attached.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class MainlistActivity$$ViewBinder<T extends MainlistActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, so each castView and setOnClickListener acts on the
    // view fetched just before it.
    View view;
    // findRequiredView fails with the given description when the id is not in the layout, so every
    // id bound here must exist in activity_main_list.
    view = finder.findRequiredView(source, R.id.topbar_iv_left, "field 'topbarIvLeft'");
    target.topbarIvLeft = finder.castView(view, R.id.topbar_iv_left, "field 'topbarIvLeft'");
    view = finder.findRequiredView(source, R.id.mEtSearch, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.mEtSearch, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
    target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.Recyclelist, "field 'Recyclelist'");
    target.Recyclelist = finder.castView(view, R.id.Recyclelist, "field 'Recyclelist'");
    view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.tvzhonghe, "field 'tvzhonghe'");
    target.tvzhonghe = finder.castView(view, R.id.tvzhonghe, "field 'tvzhonghe'");
    // The description names both the field and the method, because a missing layzhonghe would
    // break the field and the click handler alike.
    view = finder.findRequiredView(source, R.id.layzhonghe, "field 'layzhonghe' and method 'onViewClicked'");
    target.layzhonghe = finder.castView(view, R.id.layzhonghe, "field 'layzhonghe'");
    // The debouncing listener collapses quick repeated taps into a single doClick call, so a fast
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and its id selects the case in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvxiaoshou, "field 'tvxiaoshou'");
    target.tvxiaoshou = finder.castView(view, R.id.tvxiaoshou, "field 'tvxiaoshou'");
    view = finder.findRequiredView(source, R.id.layxiaoshou, "field 'layxiaoshou' and method 'onViewClicked'");
    target.layxiaoshou = finder.castView(view, R.id.layxiaoshou, "field 'layxiaoshou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvjiage, "field 'tvjiage'");
    target.tvjiage = finder.castView(view, R.id.tvjiage, "field 'tvjiage'");
    view = finder.findRequiredView(source, R.id.layjiage, "field 'layjiage' and method 'onViewClicked'");
    target.layjiage = finder.castView(view, R.id.layjiage, "field 'layjiage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields read as null, so the activity must not touch its views once this
    // has run.
    target.topbarIvLeft = null;
    target.mEtSearch = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.Recyclelist = null;
    target.refreshLayout = null;
    target.tvzhonghe = null;
    target.layzhonghe = null;
    target.tvxiaoshou = null;
    target.layxiaoshou = null;
    target.tvjiage = null;
    target.layjiage = null;
  }
}
