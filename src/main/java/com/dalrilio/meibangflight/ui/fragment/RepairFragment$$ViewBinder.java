/*
 * Wires a RepairFragment's view fields and click handlers to views found in a layout tree, and
 * clears them again. bind looks up each view id in source through finder, casts it to the field's
 * declared type and stores it on target. Three of the views also get a click listener that
 * forwards to one of the fragment's onViewClicked overloads. unbind sets every field back to null,
 * and the fragment's network callbacks test mRollViewPager and tvName for null to tell that this
 * has happened. bind must run before the fragment reads any of these fields.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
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
 * The type parameter lets one binder serve RepairFragment or a subclass, with target typed as that
 * subclass.
 */
public class RepairFragment$$ViewBinder<T extends RepairFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error. castView then casts to the field's type, so a layout whose view has a
    // different class fails here rather than at first use.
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
    // The description also names the method because this view is a click source as well as a
    // field.
    view = finder.findRequiredView(source, R.id.tv_phone_call, "field 'tvPhoneCall' and method 'onViewClicked'");
    target.tvPhoneCall = finder.castView(view, R.id.tv_phone_call, "field 'tvPhoneCall'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, and it shares that state across all such listeners. A fast double tap therefore
    // triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed on so the fragment can switch on its id to choose between the phone
        // and tvZhuanjia actions.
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
    view = finder.findRequiredView(source, R.id.tv_zhuanjia, "field 'tvZhuanjia' and method 'onViewClicked'");
    target.tvZhuanjia = finder.castView(view, R.id.tv_zhuanjia, "field 'tvZhuanjia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.RecycleCommunity, "field 'RecycleCommunity'");
    target.RecycleCommunity = finder.castView(view, R.id.RecycleCommunity, "field 'RecycleCommunity'");
    view = finder.findRequiredView(source, R.id.RecyclebCommunity, "field 'RecyclebCommunity'");
    target.RecyclebCommunity = finder.castView(view, R.id.RecyclebCommunity, "field 'RecyclebCommunity'");
    view = finder.findRequiredView(source, R.id.RecyclecCommunity, "field 'RecyclecCommunity'");
    target.RecyclecCommunity = finder.castView(view, R.id.RecyclecCommunity, "field 'RecyclecCommunity'");
    view = finder.findRequiredView(source, R.id.ns_view, "field 'nsView'");
    target.nsView = finder.castView(view, R.id.ns_view, "field 'nsView'");
    // Unlike the other two click views, this one calls the no-argument overload, which does the
    // login check and opens the repair screen.
    view = finder.findRequiredView(source, R.id.tv_want_repair, "field 'tvWantRepair' and method 'onViewClicked'");
    target.tvWantRepair = finder.castView(view, R.id.tv_want_repair, "field 'tvWantRepair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.web_help, "field 'webHelp'");
    target.webHelp = finder.castView(view, R.id.web_help, "field 'webHelp'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The click listeners set in bind stay attached to the views
    // themselves.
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
    target.tvZhuanjia = null;
    target.RecycleCommunity = null;
    target.RecyclebCommunity = null;
    target.RecyclecCommunity = null;
    target.nsView = null;
    target.tvWantRepair = null;
    target.webHelp = null;
  }
}
