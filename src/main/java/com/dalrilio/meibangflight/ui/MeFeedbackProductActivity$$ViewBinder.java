/*
 * Connects MeFeedbackProductActivity's three @Bind fields to their views by id and routes taps on
 * addbankcardBtn to onClick. onClick takes no argument, so the tapped view is dropped. unbind
 * clears the fields but leaves the listener on the button.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class MeFeedbackProductActivity$$ViewBinder<T extends MeFeedbackProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mTopBar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.mTopBar, "field 'mTopBar'");
    view = finder.findRequiredView(source, R.id.addRemindEdtv, "field 'addRemindEdtv'");
    target.addRemindEdtv = finder.castView(view, R.id.addRemindEdtv, "field 'addRemindEdtv'");
    // A missing addbankcardBtn id fails here, and the message names both the field and the onClick
    // method that depend on it.
    view = finder.findRequiredView(source, R.id.addbankcardBtn, "field 'addbankcardBtn' and method 'onClick'");
    target.addbankcardBtn = finder.castView(view, R.id.addbankcardBtn, "field 'addbankcardBtn'");
    // The debouncing listener collapses rapid repeat taps, so a double tap does not run the empty
    // check and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTopBar = null;
    target.addRemindEdtv = null;
    target.addbankcardBtn = null;
  }
}
