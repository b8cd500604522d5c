/*
 * Connects RoutFragment's view fields to views in its layout and attaches its two click handlers.
 * bind looks up each id with findRequiredView, which fails when the id is absent, so every field
 * listed here must exist in the layout. castView then casts each view to the field's declared
 * type. unbind clears the same twenty fields, which is why the fragment's network callbacks test a
 * bound field for null before touching views.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class RoutFragment$$ViewBinder<T extends RoutFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up views under source, the fragment's root view, and stores each in target. The third
   * argument only names the field or method in the error raised when a view is missing.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'mRollViewPager'");
    target.mRollViewPager = finder.castView(view, R.id.roll_view_pager, "field 'mRollViewPager'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv00, "field 'tv00'");
    target.tv00 = finder.castView(view, R.id.tv00, "field 'tv00'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.rl_name, "field 'rlName'");
    target.rlName = finder.castView(view, R.id.rl_name, "field 'rlName'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    // This view both fills a field and receives a listener, so its description names the handler
    // as well, and that text appears if the id is missing.
    view = finder.findRequiredView(source, R.id.tv_phone_call, "field 'tvPhoneCall' and method 'onViewClicked'");
    target.tvPhoneCall = finder.castView(view, R.id.tv_phone_call, "field 'tvPhoneCall'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap opens the dialer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, which routes to the one-argument onViewClicked, where the
        // handler switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'rlPhone'");
    target.rlPhone = finder.castView(view, R.id.rl_phone, "field 'rlPhone'");
    view = finder.findRequiredView(source, R.id.tv22, "field 'tv22'");
    target.tv22 = finder.castView(view, R.id.tv22, "field 'tv22'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.rl_location, "field 'rlLocation'");
    target.rlLocation = finder.castView(view, R.id.rl_location, "field 'rlLocation'");
    view = finder.findRequiredView(source, R.id.rr_server, "field 'rrServer'");
    target.rrServer = finder.castView(view, R.id.rr_server, "field 'rrServer'");
    view = finder.findRequiredView(source, R.id.tv_server_shuoming, "field 'tvServerShuoming'");
    target.tvServerShuoming = finder.castView(view, R.id.tv_server_shuoming, "field 'tvServerShuoming'");
    view = finder.findRequiredView(source, R.id.RecycleCommunity, "field 'RecycleCommunity'");
    target.RecycleCommunity = finder.castView(view, R.id.RecycleCommunity, "field 'RecycleCommunity'");
    view = finder.findRequiredView(source, R.id.RecyclebCommunity, "field 'RecyclebCommunity'");
    target.RecyclebCommunity = finder.castView(view, R.id.RecyclebCommunity, "field 'RecyclebCommunity'");
    view = finder.findRequiredView(source, R.id.RecyclecCommunity, "field 'RecyclecCommunity'");
    target.RecyclecCommunity = finder.castView(view, R.id.RecyclecCommunity, "field 'RecyclecCommunity'");
    view = finder.findRequiredView(source, R.id.ns_view, "field 'nsView'");
    target.nsView = finder.castView(view, R.id.ns_view, "field 'nsView'");
    view = finder.findRequiredView(source, R.id.tv_want_repair, "field 'tvWantRepair' and method 'onViewClicked'");
    target.tvWantRepair = finder.castView(view, R.id.tv_want_repair, "field 'tvWantRepair'");
    // The apply button routes to the no-argument onViewClicked, which chooses between the login
    // screen and the route screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears each bound field but leaves the click listeners set in bind on their views.
   */
  @Override
  public void unbind(T target) {
    target.img = null;
    target.mRollViewPager = null;
    target.tvContent = null;
    target.tv00 = null;
    target.tvName = null;
    target.rlName = null;
    target.tv11 = null;
    target.tvPhone = null;
    target.tvPhoneCall = null;
    target.rlPhone = null;
    target.tv22 = null;
    target.tvLocation = null;
    target.rlLocation = null;
    target.rrServer = null;
    target.tvServerShuoming = null;
    target.RecycleCommunity = null;
    target.RecyclebCommunity = null;
    target.RecyclecCommunity = null;
    target.nsView = null;
    target.tvWantRepair = null;
  }
}
