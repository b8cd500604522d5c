/*
 * Connects the view fields of LeaseCommunityFragment to views in its layout by resource id, and
 * sends clicks on the lease and phone-call views to the fragment's onViewClicked. bind handles
 * each field in two steps: findRequiredView looks the view up in source, then castView casts it to
 * the field's type and assigns it. unbind sets every one of those fields back to null. bind must
 * run after the layout exists, and unbind once the views are gone, so the fragment's network
 * callbacks can tell a destroyed view by a null field.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

/**
 * T is bounded by LeaseCommunityFragment, so this binder can fill the package-visible fields of
 * that fragment or of any subclass through the ButterKnife.ViewBinder interface.
 */
public class LeaseCommunityFragment$$ViewBinder<T extends com.dalrilio.meibangflight.ui.fragment.LeaseCommunityFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn; every field takes a find step and then a cast
    // step on that value.
    View view;
    // findRequiredView fails the whole bind when the id is absent from source, so no field is left
    // silently null; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'rollViewPager'");
    // castView converts the plain View to the field's declared type (here RollPagerView), and a
    // type mismatch also fails with the same field description.
    target.rollViewPager = finder.castView(view, R.id.roll_view_pager, "field 'rollViewPager'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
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
    // The rl_ ids are bound as RelativeLayout because that is the declared type of those fields in
    // the fragment.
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
    view = finder.findRequiredView(source, R.id.tv44, "field 'tv44'");
    target.tv44 = finder.castView(view, R.id.tv44, "field 'tv44'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.rl_name, "field 'rlName'");
    target.rlName = finder.castView(view, R.id.rl_name, "field 'rlName'");
    view = finder.findRequiredView(source, R.id.tv55, "field 'tv55'");
    target.tv55 = finder.castView(view, R.id.tv55, "field 'tv55'");
    view = finder.findRequiredView(source, R.id.tv_person_phone, "field 'tvPersonPhone'");
    target.tvPersonPhone = finder.castView(view, R.id.tv_person_phone, "field 'tvPersonPhone'");
    view = finder.findRequiredView(source, R.id.rl_person_phone, "field 'rlPersonPhone'");
    target.rlPersonPhone = finder.castView(view, R.id.rl_person_phone, "field 'rlPersonPhone'");
    view = finder.findRequiredView(source, R.id.tv66, "field 'tv66'");
    target.tv66 = finder.castView(view, R.id.tv66, "field 'tv66'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.rl_location, "field 'rlLocation'");
    target.rlLocation = finder.castView(view, R.id.rl_location, "field 'rlLocation'");
    view = finder.findRequiredView(source, R.id.tv33, "field 'tv33'");
    target.tv33 = finder.castView(view, R.id.tv33, "field 'tv33'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_phone_custom, "field 'tvPhoneCustom'");
    target.tvPhoneCustom = finder.castView(view, R.id.tv_phone_custom, "field 'tvPhoneCustom'");
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone'");
    target.rlPhone = finder.castView(view, R.id.rl_phone, "field 'rlPhone'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    // The description names both the field and the click method, so a missing tv_lease view
    // reports that both bindings failed.
    view = finder.findRequiredView(source, R.id.tv_lease, "field 'tvLease' and method 'onViewClicked'");
    target.tvLease = finder.castView(view, R.id.tv_lease, "field 'tvLease'");
    // DebouncingOnClickListener ignores further clicks on bound views until it re-enables them on
    // the main thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, and onViewClicked switches on its id to
        // tell the lease view from the phone-call view.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_flight_notice_title, "field 'tvFlightNoticeTitle'");
    target.tvFlightNoticeTitle = finder.castView(view, R.id.tv_flight_notice_title, "field 'tvFlightNoticeTitle'");
    view = finder.findRequiredView(source, R.id.tv_flight_notice_describe, "field 'tvFlightNoticeDescribe'");
    target.tvFlightNoticeDescribe = finder.castView(view, R.id.tv_flight_notice_describe, "field 'tvFlightNoticeDescribe'");
    view = finder.findRequiredView(source, R.id.rl_notice, "field 'rlNotice'");
    target.rlNotice = finder.castView(view, R.id.rl_notice, "field 'rlNotice'");
    // The phone-call view gets the same debounced listener, which calls the same fragment method
    // as tv_lease.
    view = finder.findRequiredView(source, R.id.tv_phone_call, "field 'tvPhoneCall' and method 'onViewClicked'");
    target.tvPhoneCall = finder.castView(view, R.id.tv_phone_call, "field 'tvPhoneCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView11, "field 'textView11'");
    target.textView11 = finder.castView(view, R.id.textView11, "field 'textView11'");
    // img is the last view bound; onCreateView loads the cover picture into it right after
    // binding.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  /**
   * Clears every field that bind assigned, 35 in all, so the fragment stops holding its destroyed
   * views.
   */
  @Override
  public void unbind(T target) {
    // After this line rollViewPager is null, which is the condition the banner reply checks before
    // it touches the views.
    target.rollViewPager = null;
    target.tvShare = null;
    target.textView8 = null;
    // A null tvFlightName is how the lease detail reply detects that the view was destroyed while
    // its request was in flight.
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
    target.tv44 = null;
    target.tvName = null;
    target.rlName = null;
    target.tv55 = null;
    target.tvPersonPhone = null;
    target.rlPersonPhone = null;
    target.tv66 = null;
    target.tvLocation = null;
    target.rlLocation = null;
    target.tv33 = null;
    target.tvPhone = null;
    target.tvPhoneCustom = null;
    target.rlPhone = null;
    target.tvCollection = null;
    // Only the field references are dropped here; the click listeners stay on the views
    // themselves.
    target.tvLease = null;
    target.tvFlightNoticeTitle = null;
    target.tvFlightNoticeDescribe = null;
    target.rlNotice = null;
    target.tvPhoneCall = null;
    target.textView11 = null;
    target.img = null;
  }
}
