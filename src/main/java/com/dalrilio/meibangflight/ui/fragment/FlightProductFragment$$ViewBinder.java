/*
 * Connects FlightProductFragment's view fields to its inflated layout, and later undoes that link.
 * bind looks up each view by id in the source, casts it to the field's declared type and assigns
 * it to the target. Four clickable views (tv_navigation, tv_reserve, tv_phone_call, rl_taocan)
 * also get a debounced listener. Each listener forwards to the target's single onViewClicked
 * method, which branches on the view id. unbind sets every field that bind filled back to null.
 * The fragment calls these through ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView, so the fields are non-null only between those two calls.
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
import com.dalrilio.meibangflight.util.MyElideTextView;

public class FlightProductFragment$$ViewBinder<T extends FlightProductFragment>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if the source has no view with one of these ids, findRequiredView
   * throws and names the field from its description string. bind then stops at that view and
   * leaves the later fields unassigned. The single view local is reused for each lookup, so a
   * listener must be attached right after its own lookup and before the next lookup overwrites
   * view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_like, "field 'imgLike'");
    // castView casts to the type of the field being assigned, so a layout view of another class
    // fails here with the description in the message rather than at first use.
    target.imgLike = finder.castView(view, R.id.img_like, "field 'imgLike'");
    view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'rollViewPager'");
    target.rollViewPager = finder.castView(view, R.id.roll_view_pager, "field 'rollViewPager'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_price, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_show, "field 'tvShow'");
    target.tvShow = finder.castView(view, R.id.tv_show, "field 'tvShow'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    // The description names both the field and the click method because this one view serves both;
    // the text only shows up in a failure message.
    view = finder.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation' and method 'onViewClicked'");
    target.tvNavigation = finder.castView(view, R.id.tv_navigation, "field 'tvNavigation'");
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // the previous one, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Passes the clicked view so onViewClicked can branch on its id; all four listeners call
          // this same method.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_navigation, "field 'rlNavigation'");
    target.rlNavigation = finder.castView(view, R.id.rl_navigation, "field 'rlNavigation'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_phone_more, "field 'tvPhoneMore'");
    target.tvPhoneMore = finder.castView(view, R.id.tv_phone_more, "field 'tvPhoneMore'");
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone'");
    target.rlPhone = finder.castView(view, R.id.rl_phone, "field 'rlPhone'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.rl_company, "field 'rlCompany'");
    target.rlCompany = finder.castView(view, R.id.rl_company, "field 'rlCompany'");
    view = finder.findRequiredView(source, R.id.text00, "field 'text00'");
    target.text00 = finder.castView(view, R.id.text00, "field 'text00'");
    view = finder.findRequiredView(source, R.id.tv_spot, "field 'tvSpot'");
    target.tvSpot = finder.castView(view, R.id.tv_spot, "field 'tvSpot'");
    view = finder.findRequiredView(source, R.id.rl_spot, "field 'rlSpot'");
    target.rlSpot = finder.castView(view, R.id.rl_spot, "field 'rlSpot'");
    view = finder.findRequiredView(source, R.id.tv_spot_detail, "field 'tvSpotDetail'");
    target.tvSpotDetail = finder.castView(view, R.id.tv_spot_detail, "field 'tvSpotDetail'");
    view = finder.findRequiredView(source, R.id.text11, "field 'text11'");
    target.text11 = finder.castView(view, R.id.text11, "field 'text11'");
    view = finder.findRequiredView(source, R.id.tv_flight_mode, "field 'tvFlightMode'");
    target.tvFlightMode = finder.castView(view, R.id.tv_flight_mode, "field 'tvFlightMode'");
    view = finder.findRequiredView(source, R.id.rl_flight_mode, "field 'rlFlightMode'");
    target.rlFlightMode = finder.castView(view, R.id.rl_flight_mode, "field 'rlFlightMode'");
    view = finder.findRequiredView(source, R.id.tv_flight_mode_detail, "field 'tvFlightModeDetail'");
    target.tvFlightModeDetail = finder.castView(view, R.id.tv_flight_mode_detail, "field 'tvFlightModeDetail'");
    view = finder.findRequiredView(source, R.id.text22, "field 'text22'");
    target.text22 = finder.castView(view, R.id.text22, "field 'text22'");
    view = finder.findRequiredView(source, R.id.tv_help, "field 'tvHelp'");
    target.tvHelp = finder.castView(view, R.id.tv_help, "field 'tvHelp'");
    view = finder.findRequiredView(source, R.id.rl_help, "field 'rlHelp'");
    target.rlHelp = finder.castView(view, R.id.rl_help, "field 'rlHelp'");
    view = finder.findRequiredView(source, R.id.tv_help_detail, "field 'tvHelpDetail'");
    target.tvHelpDetail = finder.castView(view, R.id.tv_help_detail, "field 'tvHelpDetail'");
    view = finder.findRequiredView(source, R.id.wb_help, "field 'wbHelp'");
    // wb_help must be a WebView in the layout; the fragment configures it and loads the
    // precautions HTML into it through this field.
    target.wbHelp = finder.castView(view, R.id.wb_help, "field 'wbHelp'");
    view = finder.findRequiredView(source, R.id.tv_reserve, "field 'tvReserve' and method 'onViewClicked'");
    target.tvReserve = finder.castView(view, R.id.tv_reserve, "field 'tvReserve'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_phone_call, "field 'tvPhoneCall' and method 'onViewClicked'");
    target.tvPhoneCall = finder.castView(view, R.id.tv_phone_call, "field 'tvPhoneCall'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_oldmoney, "field 'tvOldmoney'");
    // tv_oldmoney is cast to the app's MyElideTextView, so the layout must use that class for this
    // id.
    target.tvOldmoney = finder.castView(view, R.id.tv_oldmoney, "field 'tvOldmoney'");
    view = finder.findRequiredView(source, R.id.textView25, "field 'textView25'");
    target.textView25 = finder.castView(view, R.id.textView25, "field 'textView25'");
    view = finder.findRequiredView(source, R.id.tv1111, "field 'tv1111'");
    target.tv1111 = finder.castView(view, R.id.tv1111, "field 'tv1111'");
    view = finder.findRequiredView(source, R.id.tv_guige, "field 'tvGuige'");
    target.tvGuige = finder.castView(view, R.id.tv_guige, "field 'tvGuige'");
    view = finder.findRequiredView(source, R.id.tv_guige_more, "field 'tvGuigeMore'");
    target.tvGuigeMore = finder.castView(view, R.id.tv_guige_more, "field 'tvGuigeMore'");
    view = finder.findRequiredView(source, R.id.rl_taocan, "field 'rlTaocan' and method 'onViewClicked'");
    // rl_taocan is a layout rather than a text view, but it gets the same click routing, so a tap
    // anywhere in that row opens the fragment's BottomGuigeDialog.
    target.rlTaocan = finder.castView(view, R.id.rl_taocan, "field 'rlTaocan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears the same fields that bind assigned, so the fragment can test a field such as tvTitle
   * for null to tell that its view is gone. Any field added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.imgLike = null;
    target.rollViewPager = null;
    target.tvTitle = null;
    target.etTitle = null;
    target.tvMoney = null;
    target.tvShow = null;
    target.tvLocation = null;
    target.tvNavigation = null;
    target.rlNavigation = null;
    target.tvPhone = null;
    target.tvPhoneMore = null;
    target.rlPhone = null;
    target.tvCompany = null;
    target.rlCompany = null;
    target.text00 = null;
    target.tvSpot = null;
    target.rlSpot = null;
    target.tvSpotDetail = null;
    target.text11 = null;
    target.tvFlightMode = null;
    target.rlFlightMode = null;
    target.tvFlightModeDetail = null;
    target.text22 = null;
    target.tvHelp = null;
    target.rlHelp = null;
    target.tvHelpDetail = null;
    target.wbHelp = null;
    target.tvReserve = null;
    target.img = null;
    target.tvPhoneCall = null;
    target.tvOldmoney = null;
    target.textView25 = null;
    target.tv1111 = null;
    target.tvGuige = null;
    target.tvGuigeMore = null;
    target.rlTaocan = null;
  }
}
