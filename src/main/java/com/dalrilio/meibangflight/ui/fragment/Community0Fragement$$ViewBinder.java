/*
 * Connects every view of the community fragment's layout to the matching field of the fragment,
 * and attaches click handlers for the message icon and the four "more" links. The fragment calls
 * bind once it has inflated its view, and calls unbind when the view is destroyed. All 24 lookups
 * use the same two steps: find the view by id, then cast it to the field's type. The string passed
 * with each lookup names the field (and the method, where there is one), so a layout without that
 * id, or a view of the wrong type, fails with a message pointing at the field concerned.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jude.rollviewpager.RollPagerView;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.widgit.MyGridView;
import com.dalrilio.wllibrary.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * T is bounded by the fragment type, so the generated code can write its package-private fields
 * and call its onViewClicked overloads directly; the binder must therefore stay in the fragment's
 * package.
 */
public class Community0Fragement$$ViewBinder<T extends Community0Fragement> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch reference reused for every lookup; it holds each view only until the cast result is
    // stored in the target field or a listener is attached to it.
    View view;
    // findRequiredView fails at bind time when the id is absent from source, rather than leaving a
    // null field, and castView fails when the found view is not the field's declared type. The
    // fields are filled in layout-declaration order, and no later lookup depends on an earlier
    // one.
    view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'mRollViewPager'");
    target.mRollViewPager = finder.castView(view, R.id.roll_view_pager, "field 'mRollViewPager'");
    view = finder.findRequiredView(source, R.id.RecycleaHome, "field 'RecycleaHome'");
    target.RecycleaHome = finder.castView(view, R.id.RecycleaHome, "field 'RecycleaHome'");
    view = finder.findRequiredView(source, R.id.ImgMainHome, "field 'ImgMainHome'");
    target.ImgMainHome = finder.castView(view, R.id.ImgMainHome, "field 'ImgMainHome'");
    view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.mTopBaraa, "field 'mTopBaraa'");
    target.mTopBaraa = finder.castView(view, R.id.mTopBaraa, "field 'mTopBaraa'");
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    // Because this id also drives a click method, the description names both the field and
    // onViewClicked; a missing view reports both.
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea' and method 'onViewClicked'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    // This view goes to the no-argument onViewClicked, which needs no id to decide where to go.
    // ButterKnife's DebouncingOnClickListener filters out clicks that arrive in quick succession
    // before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    // The four "more" links share one onViewClicked(View) overload; each listener passes the
    // clicked view on so that the fragment's switch can branch on its id.
    view = finder.findRequiredView(source, R.id.flight_more, "field 'flightMore' and method 'onViewClicked'");
    target.flightMore = finder.castView(view, R.id.flight_more, "field 'flightMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // p0 is the clicked view itself, so view.getId() in the fragment equals R.id.flight_more
        // here.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rh_flight, "field 'rhFlight'");
    target.rhFlight = finder.castView(view, R.id.rh_flight, "field 'rhFlight'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.news_more, "field 'newsMore' and method 'onViewClicked'");
    target.newsMore = finder.castView(view, R.id.news_more, "field 'newsMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rh_news, "field 'rhNews'");
    target.rhNews = finder.castView(view, R.id.rh_news, "field 'rhNews'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
    view = finder.findRequiredView(source, R.id.action_more, "field 'actionMore' and method 'onViewClicked'");
    target.actionMore = finder.castView(view, R.id.action_more, "field 'actionMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rh_action, "field 'rhAction'");
    target.rhAction = finder.castView(view, R.id.rh_action, "field 'rhAction'");
    view = finder.findRequiredView(source, R.id.hangkong_more, "field 'hangkongMore' and method 'onViewClicked'");
    target.hangkongMore = finder.castView(view, R.id.hangkong_more, "field 'hangkongMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rh_hangkong, "field 'rhHangkong'");
    target.rhHangkong = finder.castView(view, R.id.rh_hangkong, "field 'rhHangkong'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.ImgleftHome, "field 'ImgleftHome'");
    target.ImgleftHome = finder.castView(view, R.id.ImgleftHome, "field 'ImgleftHome'");
    view = finder.findRequiredView(source, R.id.ImgRightHome, "field 'ImgRightHome'");
    target.ImgRightHome = finder.castView(view, R.id.ImgRightHome, "field 'ImgRightHome'");
    view = finder.findRequiredView(source, R.id.ImgRightbottomHome, "field 'ImgRightbottomHome'");
    target.ImgRightbottomHome = finder.castView(view, R.id.ImgRightbottomHome, "field 'ImgRightbottomHome'");
  }

  /**
   * Sets the same 24 fields back to null. The fragment's network callbacks test refreshLayout and
   * mRollViewPager for null to tell whether the view was torn down before their reply arrived.
   */
  @Override
  public void unbind(T target) {
    target.mRollViewPager = null;
    target.RecycleaHome = null;
    target.ImgMainHome = null;
    target.refreshLayout = null;
    target.mTopBaraa = null;
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.textView3 = null;
    target.flightMore = null;
    target.rhFlight = null;
    target.textView4 = null;
    target.newsMore = null;
    target.rhNews = null;
    target.textView5 = null;
    target.actionMore = null;
    target.rhAction = null;
    target.hangkongMore = null;
    target.rhHangkong = null;
    target.head = null;
    target.ImgleftHome = null;
    target.ImgRightHome = null;
    target.ImgRightbottomHome = null;
  }
}
