/*
 * Connects WriteorderActivity's fields to views in its layout and sends taps to onViewClicked.
 * bind looks up each id with findRequiredView, casts the view into the matching field, and for the
 * nine clickable ids also attaches a DebouncingOnClickListener that forwards the tapped view.
 * unbind sets every field back to null. ButterKnife.bind in onCreate runs this before any field is
 * used. Every id is required, so a layout missing one fails at bind time rather than later.
 */
package com.dalrilio.meibangflight.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

/**
 * Generic over T, so subclasses of WriteorderActivity can reuse it. Fields are assigned directly,
 * so they must be visible from this package.
 */
public class WriteorderActivity$$ViewBinder<T extends WriteorderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the field and the method, and ButterKnife includes it in the error it
    // raises when the id is not in the layout.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    // castView checks that the view matches the field's type and names the field if it does not.
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // Debouncing collapses rapid repeated taps before they reach onViewClicked, which matters for
    // the buttons that start screens or submit the order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Passes the tapped view itself, because onViewClicked chooses its action by switching on
        // the view's id.
        target.onViewClicked(view);
      }
    });
    // Ids without a click method only get a field assignment.
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.tv_tour_flight, "field 'tvTourFlight'");
    target.tvTourFlight = finder.castView(view, R.id.tv_tour_flight, "field 'tvTourFlight'");
    view = finder.findRequiredView(source, R.id.tv_tour_time, "field 'tvTourTime'");
    target.tvTourTime = finder.castView(view, R.id.tv_tour_time, "field 'tvTourTime'");
    view = finder.findRequiredView(source, R.id.ll_flight, "field 'llFlight'");
    target.llFlight = finder.castView(view, R.id.ll_flight, "field 'llFlight'");
    view = finder.findRequiredView(source, R.id.tv_tour_name, "field 'tvTourName'");
    target.tvTourName = finder.castView(view, R.id.tv_tour_name, "field 'tvTourName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.textView10, "field 'textView10'");
    target.textView10 = finder.castView(view, R.id.textView10, "field 'textView10'");
    view = finder.findRequiredView(source, R.id.tv00, "field 'tv00'");
    target.tv00 = finder.castView(view, R.id.tv00, "field 'tv00'");
    view = finder.findRequiredView(source, R.id.tv_add_person, "field 'tvAddPerson' and method 'onViewClicked'");
    target.tvAddPerson = finder.castView(view, R.id.tv_add_person, "field 'tvAddPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_flight_person, "field 'rlFlightPerson'");
    target.rlFlightPerson = finder.castView(view, R.id.rl_flight_person, "field 'rlFlightPerson'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    // tvPhone is an EditText, and its current text is sent as the contact number.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone'");
    target.rlPhone = finder.castView(view, R.id.rl_phone, "field 'rlPhone'");
    view = finder.findRequiredView(source, R.id.tv22, "field 'tv22'");
    target.tv22 = finder.castView(view, R.id.tv22, "field 'tv22'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onViewClicked'");
    target.rlCoupon = finder.castView(view, R.id.rl_coupon, "field 'rlCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv44, "field 'tv44'");
    target.tv44 = finder.castView(view, R.id.tv44, "field 'tv44'");
    view = finder.findRequiredView(source, R.id.tv_instructions, "field 'tvInstructions'");
    target.tvInstructions = finder.castView(view, R.id.tv_instructions, "field 'tvInstructions'");
    view = finder.findRequiredView(source, R.id.rl_instructions, "field 'rlInstructions' and method 'onViewClicked'");
    target.rlInstructions = finder.castView(view, R.id.rl_instructions, "field 'rlInstructions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv33, "field 'tv33'");
    target.tv33 = finder.castView(view, R.id.tv33, "field 'tv33'");
    view = finder.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onViewClicked'");
    target.tvRead = finder.castView(view, R.id.tv_read, "field 'tvRead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_ticket, "field 'tvChangeTicket' and method 'onViewClicked'");
    target.tvChangeTicket = finder.castView(view, R.id.tv_change_ticket, "field 'tvChangeTicket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_read, "field 'rlRead'");
    target.rlRead = finder.castView(view, R.id.rl_read, "field 'rlRead'");
    view = finder.findRequiredView(source, R.id.tv55, "field 'tv55'");
    target.tv55 = finder.castView(view, R.id.tv55, "field 'tv55'");
    // The id tv_price is bound to the field tvMoney; the totals computed in onResume and in the
    // delete handler are written to this view.
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_price, "field 'tvMoney'");
    // The order button; its handler checks passengers and the tvSelect state before calling
    // getFlightExperienceTickets.
    view = finder.findRequiredView(source, R.id.tv_order_sure, "field 'tvOrderSure' and method 'onViewClicked'");
    target.tvOrderSure = finder.castView(view, R.id.tv_order_sure, "field 'tvOrderSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    // Must be bound before onCreate gives the RecyclerView its layout manager and adapter.
    view = finder.findRequiredView(source, R.id.rh_flight, "field 'rhFlight'");
    target.rhFlight = finder.castView(view, R.id.rh_flight, "field 'rhFlight'");
    // The selected state of tvSelect decides whether the order button submits.
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Toggled in onViewClicked like tvSelect.
    view = finder.findRequiredView(source, R.id.tv_select1, "field 'tvSelect1' and method 'onViewClicked'");
    target.tvSelect1 = finder.castView(view, R.id.tv_select1, "field 'tvSelect1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Sets every field bound above back to null, releasing the activity's references to its views.
   * The click listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.tvTourFlight = null;
    target.tvTourTime = null;
    target.llFlight = null;
    target.tvTourName = null;
    target.tvTime = null;
    target.textView10 = null;
    target.tv00 = null;
    target.tvAddPerson = null;
    target.rlFlightPerson = null;
    target.tv11 = null;
    target.tvPhone = null;
    target.rlPhone = null;
    target.tv22 = null;
    target.tvCoupon = null;
    target.rlCoupon = null;
    target.tv44 = null;
    target.tvInstructions = null;
    target.rlInstructions = null;
    target.tv33 = null;
    target.tvRead = null;
    target.tvChangeTicket = null;
    target.rlRead = null;
    target.tv55 = null;
    target.tvMoney = null;
    target.tvOrderSure = null;
    target.rl = null;
    target.rhFlight = null;
    target.tvSelect = null;
    target.tvSelect1 = null;
  }
}
