/*
 * Binds the fragment's layout views to its fields and wires three of them to its click handler,
 * then clears those fields again on unbind. bind looks up each id in the source through the Finder
 * and casts the view to the field's declared type. For tv_supplies, tv_phone_call and tv_buy it
 * also attaches a listener that forwards to target.onViewClicked. unbind nulls the same 23 fields
 * that bind filled, so it is meant to run after bind, once the fragment's view is gone.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

/**
 * The fields are assigned directly, so the target's bound fields cannot be private; T may be the
 * fragment or any subclass of it.
 */
public class CommodityCommunityFragment$$ViewBinder<T extends com.dalrilio.meibangflight.ui.fragment.CommodityCommunityFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; between each findRequiredView and its
    // setOnClickListener it must still hold the view just found.
    View view;
    // findRequiredView fails with an error that includes the description string when the id is
    // absent from the inflated layout, so every one of these views is mandatory.
    view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'rollViewPager'");
    // castView converts the found view to the field's type; a layout view of a different class
    // fails here, naming the id.
    target.rollViewPager = finder.castView(view, R.id.roll_view_pager, "field 'rollViewPager'");
    // The description names both the field and the method because this view also receives a click
    // handler below.
    view = finder.findRequiredView(source, R.id.tv_supplies, "field 'tvSupplies' and method 'onViewClicked'");
    target.tvSupplies = finder.castView(view, R.id.tv_supplies, "field 'tvSupplies'");
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been re-enabled on the main thread, so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the fragment can switch on its id to pick the action.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
    view = finder.findRequiredView(source, R.id.tv_flight_name, "field 'tvFlightName'");
    target.tvFlightName = finder.castView(view, R.id.tv_flight_name, "field 'tvFlightName'");
    view = finder.findRequiredView(source, R.id.tv_flight_describe, "field 'tvFlightDescribe'");
    target.tvFlightDescribe = finder.castView(view, R.id.tv_flight_describe, "field 'tvFlightDescribe'");
    view = finder.findRequiredView(source, R.id.tv00, "field 'tv00'");
    target.tv00 = finder.castView(view, R.id.tv00, "field 'tv00'");
    view = finder.findRequiredView(source, R.id.tv_flight_mode, "field 'tvFlightMode'");
    target.tvFlightMode = finder.castView(view, R.id.tv_flight_mode, "field 'tvFlightMode'");
    view = finder.findRequiredView(source, R.id.rl_flight_mode, "field 'rlFlightMode'");
    target.rlFlightMode = finder.castView(view, R.id.rl_flight_mode, "field 'rlFlightMode'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.tv_flight_type, "field 'tvFlightType'");
    target.tvFlightType = finder.castView(view, R.id.tv_flight_type, "field 'tvFlightType'");
    view = finder.findRequiredView(source, R.id.rl_flight_type, "field 'rlFlightType'");
    target.rlFlightType = finder.castView(view, R.id.rl_flight_type, "field 'rlFlightType'");
    view = finder.findRequiredView(source, R.id.tv22, "field 'tv22'");
    target.tv22 = finder.castView(view, R.id.tv22, "field 'tv22'");
    view = finder.findRequiredView(source, R.id.tv_add_person, "field 'tvAddPerson'");
    target.tvAddPerson = finder.castView(view, R.id.tv_add_person, "field 'tvAddPerson'");
    view = finder.findRequiredView(source, R.id.rl_flight_model, "field 'rlFlightModel'");
    target.rlFlightModel = finder.castView(view, R.id.rl_flight_model, "field 'rlFlightModel'");
    view = finder.findRequiredView(source, R.id.tv33, "field 'tv33'");
    target.tv33 = finder.castView(view, R.id.tv33, "field 'tv33'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    // Like tv_supplies, this view is both a bound field and a click target routed to the same
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_phone_call, "field 'tvPhoneCall' and method 'onViewClicked'");
    target.tvPhoneCall = finder.castView(view, R.id.tv_phone_call, "field 'tvPhoneCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone'");
    target.rlPhone = finder.castView(view, R.id.rl_phone, "field 'rlPhone'");
    // The third click target; all three share one handler and are told apart only by view id.
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = finder.castView(view, R.id.tv_buy, "field 'tvBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chandi, "field 'tvChandi'");
    target.tvChandi = finder.castView(view, R.id.tv_chandi, "field 'tvChandi'");
    view = finder.findRequiredView(source, R.id.tv_jiage, "field 'tvJiage'");
    target.tvJiage = finder.castView(view, R.id.tv_jiage, "field 'tvJiage'");
    view = finder.findRequiredView(source, R.id.tv_miaoshu, "field 'tvMiaoshu'");
    target.tvMiaoshu = finder.castView(view, R.id.tv_miaoshu, "field 'tvMiaoshu'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind are left on the views; only the fragment's references are dropped
    // here.
    target.rollViewPager = null;
    target.tvSupplies = null;
    target.textView8 = null;
    target.tvFlightName = null;
    target.tvFlightDescribe = null;
    target.tv00 = null;
    target.tvFlightMode = null;
    target.rlFlightMode = null;
    target.tv11 = null;
    target.tvFlightType = null;
    target.rlFlightType = null;
    target.tv22 = null;
    target.tvAddPerson = null;
    target.rlFlightModel = null;
    target.tv33 = null;
    target.tvPhone = null;
    target.tvPhoneCall = null;
    target.rlPhone = null;
    target.tvBuy = null;
    target.tvChandi = null;
    target.tvJiage = null;
    target.tvMiaoshu = null;
    target.img = null;
  }
}
