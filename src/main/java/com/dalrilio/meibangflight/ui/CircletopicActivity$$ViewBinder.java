/*
 * Connects CircletopicActivity's TopBar and five LinearLayout fields to views in the given source,
 * and routes layout taps to the activity. bind looks up each id with findRequiredView and casts it
 * to the declared type. Each of the five layouts gets a DebouncingOnClickListener that forwards
 * the clicked view to onViewClicked(View), where the id decides what happens. unbind sets every
 * field back to null.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;
import com.dalrilio.wllibrary.view.TopBar;

public class CircletopicActivity$$ViewBinder<T extends CircletopicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The TopBar is only stored in a field; no click listener is attached to it here.
    view = (View) finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
    target.mTopBar = (TopBar) finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
    view = (View) finder.findRequiredView(source, R.id.circlealay, "field 'circlealay' and method 'onViewClicked'");
    target.circlealay = (LinearLayout) finder.castView(view, R.id.circlealay, "field 'circlealay'");
    // Every layout listener passes the clicked view along, because the activity distinguishes the
    // five layouts by view id in a single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.circleflay, "field 'circleflay' and method 'onViewClicked'");
    target.circleflay = (LinearLayout) finder.castView(view, R.id.circleflay, "field 'circleflay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.circleblay, "field 'circleblay' and method 'onViewClicked'");
    target.circleblay = (LinearLayout) finder.castView(view, R.id.circleblay, "field 'circleblay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.circleclay, "field 'circleclay' and method 'onViewClicked'");
    target.circleclay = (LinearLayout) finder.castView(view, R.id.circleclay, "field 'circleclay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.circledlay, "field 'circledlay' and method 'onViewClicked'");
    target.circledlay = (LinearLayout) finder.castView(view, R.id.circledlay, "field 'circledlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the six field references are cleared; the listeners set in bind remain attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.mTopBar = null;
    target.circlealay = null;
    target.circleflay = null;
    target.circleblay = null;
    target.circleclay = null;
    target.circledlay = null;
  }
}
