/*
 * Wires TrainDetailFragment's views. bind finds the web view and the two text views in the source,
 * casts each one into the target's field, and sends clicks on both text views to the same
 * onViewClicked handler. unbind clears those three fields so the fragment no longer holds the
 * views.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class TrainDetailFragment$$ViewBinder<T extends TrainDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the inflated
    // layout, so all three ids must be present in it.
    view = finder.findRequiredView(source, R.id.wb_help, "field 'wbHelp'");
    target.wbHelp = finder.castView(view, R.id.wb_help, "field 'wbHelp'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // pending in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_train, "field 'tvTrain' and method 'onViewClicked'");
    target.tvTrain = finder.castView(view, R.id.tv_train, "field 'tvTrain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.wbHelp = null;
    target.tvCollection = null;
    target.tvTrain = null;
  }
}
