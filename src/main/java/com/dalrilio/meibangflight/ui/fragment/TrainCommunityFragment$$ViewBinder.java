/*
 * Binds the training-detail fragment's layout views to its fields and clears them again. bind
 * looks up each id in source with findRequiredView and casts the result to the field's type. For
 * tv_share, tv_phone_custom, tv_collection and tv_train it also attaches a debouncing click
 * listener that forwards to the fragment's onViewClicked. unbind nulls the same 25 fields, and the
 * fragment's response callbacks test those fields for null to detect a destroyed view.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jude.rollviewpager.RollPagerView;
import com.dalrilio.meibangflight.R;

/**
 * T is bounded by the fragment type so bind can assign its package-private fields directly, which
 * also requires this class to stay in the fragment's package.
 */
public class TrainCommunityFragment$$ViewBinder<T extends com.dalrilio.meibangflight.ui.fragment.TrainCommunityFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each castView must directly follow its own
    // findRequiredView before the next lookup overwrites view.
    View view;
    // findRequiredView fails with an error that includes the quoted description if the id is
    // absent from source, so every id below must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'rollViewPager'");
    target.rollViewPager = finder.castView(view, R.id.roll_view_pager, "field 'rollViewPager'");
    // The description names both the field and the method because this view receives a click
    // binding as well as a field assignment.
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    // The debouncing listener filters rapid repeat taps before calling doClick, so a double tap
    // does not run the click action twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The clicked view is passed on so onViewClicked can branch on its id.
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
    // The dial button gets the same field-plus-click binding as tv_share.
    view = finder.findRequiredView(source, R.id.tv_phone_custom, "field 'tvPhoneCustom' and method 'onViewClicked'");
    target.tvPhoneCustom = finder.castView(view, R.id.tv_phone_custom, "field 'tvPhoneCustom'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone'");
    target.rlPhone = finder.castView(view, R.id.rl_phone, "field 'rlPhone'");
    // tv_collection and tv_train below are bound like tv_share, and all four share one handler
    // method.
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_train, "field 'tvTrain' and method 'onViewClicked'");
    target.tvTrain = finder.castView(view, R.id.tv_train, "field 'tvTrain'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_xueshi, "field 'tvXueshi'");
    target.tvXueshi = finder.castView(view, R.id.tv_xueshi, "field 'tvXueshi'");
    view = finder.findRequiredView(source, R.id.tv_xuefei, "field 'tvXuefei'");
    target.tvXuefei = finder.castView(view, R.id.tv_xuefei, "field 'tvXuefei'");
    // castView also fails if the view at this id is not a WebView, so the layout element's type
    // must match the field.
    view = finder.findRequiredView(source, R.id.wb_help, "field 'wbHelp'");
    target.wbHelp = finder.castView(view, R.id.wb_help, "field 'wbHelp'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_dingjin, "field 'tvDingjin'");
    target.tvDingjin = finder.castView(view, R.id.tv_dingjin, "field 'tvDingjin'");
  }

  /**
   * Run by ButterKnife.unbind from the fragment's onDestroyView. Clearing the fields drops
   * references to the destroyed views.
   */
  @Override
  public void unbind(T target) {
    // Each field set in bind is cleared here, and a field added to bind needs a matching line in
    // this method.
    target.rollViewPager = null;
    target.tvShare = null;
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
    target.tvPhoneCustom = null;
    target.rlPhone = null;
    target.tvCollection = null;
    target.tvTrain = null;
    target.tvXueshi = null;
    target.tvXuefei = null;
    target.wbHelp = null;
    target.img = null;
    target.tvDingjin = null;
  }
}
