/*
 * Attaches a FlightProductDetailFragment to its layout. It stores the wb_help web view and the
 * tv_reserve text view in the fragment's fields and routes clicks on tv_reserve to onViewClicked.
 * unbind clears both fields.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class FlightProductDetailFragment$$ViewBinder<T extends FlightProductDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wb_help, "field 'wbHelp'");
    target.wbHelp = finder.castView(view, R.id.wb_help, "field 'wbHelp'");
    view = finder.findRequiredView(source, R.id.tv_reserve, "field 'tvReserve' and method 'onViewClicked'");
    target.tvReserve = finder.castView(view, R.id.tv_reserve, "field 'tvReserve'");
    // The debouncing listener suppresses repeated clicks in quick succession, so a burst of taps
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.wbHelp = null;
    target.tvReserve = null;
  }
}
