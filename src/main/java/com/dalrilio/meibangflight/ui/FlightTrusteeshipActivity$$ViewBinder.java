/*
 * Connects FlightTrusteeshipActivity's annotated fields and click handlers to the views in its
 * layout. bind looks up each id in source, casts the view to the field's type and assigns it to
 * target, then attaches debounced click listeners that forward to the matching onViewClicked
 * overload. unbind clears every field it assigned.
 */
package com.dalrilio.meibangflight.ui;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jude.rollviewpager.RollPagerView;
import com.dalrilio.meibangflight.R;

/**
 * The type parameter lets this binder also serve subclasses of the activity.
 */
public class FlightTrusteeshipActivity$$ViewBinder<T extends com.dalrilio.meibangflight.ui.FlightTrusteeshipActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached to the view that was just
    // found.
    View view;
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
    // re-enables it, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Passes the clicked view along so the handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    // This id also routes to the switch handler, which has no case for it.
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea' and method 'onViewClicked'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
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
    // The call link forwards to the same handler, whose tv_phone_call case opens the dialer.
    view = finder.findRequiredView(source, R.id.tv_phone_call, "field 'tvPhoneCall' and method 'onViewClicked'");
    target.tvPhoneCall = finder.castView(view, R.id.tv_phone_call, "field 'tvPhoneCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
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
    view = finder.findRequiredView(source, R.id.RecycleCommunity, "field 'RecycleCommunity'");
    target.RecycleCommunity = finder.castView(view, R.id.RecycleCommunity, "field 'RecycleCommunity'");
    view = finder.findRequiredView(source, R.id.RecyclebCommunity, "field 'RecyclebCommunity'");
    target.RecyclebCommunity = finder.castView(view, R.id.RecyclebCommunity, "field 'RecyclebCommunity'");
    view = finder.findRequiredView(source, R.id.RecyclecCommunity, "field 'RecyclecCommunity'");
    target.RecyclecCommunity = finder.castView(view, R.id.RecyclecCommunity, "field 'RecyclecCommunity'");
    view = finder.findRequiredView(source, R.id.ns_view, "field 'nsView'");
    target.nsView = finder.castView(view, R.id.ns_view, "field 'nsView'");
    // The action button uses the no-argument overload, which makes the login and mode checks.
    view = finder.findRequiredView(source, R.id.tv_want_repair, "field 'tvWantRepair' and method 'onViewClicked'");
    target.tvWantRepair = finder.castView(view, R.id.tv_want_repair, "field 'tvWantRepair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Only this listener calls the overload without the view argument.
        target.onViewClicked();
      }
    });
    // From here on the views are bound without listeners; their fields are only read or changed by
    // the activity.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.rr_server, "field 'rrServer'");
    target.rrServer = finder.castView(view, R.id.rr_server, "field 'rrServer'");
    view = finder.findRequiredView(source, R.id.tv_server_shuoming, "field 'tvServerShuoming'");
    target.tvServerShuoming = finder.castView(view, R.id.tv_server_shuoming, "field 'tvServerShuoming'");
  }

  /**
   * Sets every bound field back to null so the activity holds no view references once unbound.
   * Listeners attached in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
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
    target.RecycleCommunity = null;
    target.RecyclebCommunity = null;
    target.RecyclecCommunity = null;
    target.nsView = null;
    target.tvWantRepair = null;
    target.img = null;
    target.rrServer = null;
    target.tvServerShuoming = null;
  }
}
