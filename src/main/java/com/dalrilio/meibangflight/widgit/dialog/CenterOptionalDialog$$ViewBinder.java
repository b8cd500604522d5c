/*
 * Connects a CenterOptionalDialog to its layout: bind finds the two text views and the two option
 * rows by id and stores them in the dialog's fields, then routes clicks on both rows to the
 * dialog's onViewClicked. unbind clears all four fields again.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class CenterOptionalDialog$$ViewBinder<T extends CenterOptionalDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTvOka, "field 'mTvOka'");
    target.mTvOka = finder.castView(view, R.id.mTvOka, "field 'mTvOka'");
    // At this point view holds the first row, so the listener has to be attached before view is
    // reused for the next lookup. The debouncing listener drops a repeat click that arrives before
    // it re-enables itself.
    view = finder.findRequiredView(source, R.id.mTvOkalay, "field 'mTvOkalay' and method 'onViewClicked'");
    target.mTvOkalay = finder.castView(view, R.id.mTvOkalay, "field 'mTvOkalay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mTvOkb, "field 'mTvOkb'");
    target.mTvOkb = finder.castView(view, R.id.mTvOkb, "field 'mTvOkb'");
    view = finder.findRequiredView(source, R.id.mTvOkblay, "field 'mTvOkblay' and method 'onViewClicked'");
    target.mTvOkblay = finder.castView(view, R.id.mTvOkblay, "field 'mTvOkblay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling the fields stops the dialog from keeping references to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mTvOka = null;
    target.mTvOkalay = null;
    target.mTvOkb = null;
    target.mTvOkblay = null;
  }
}
