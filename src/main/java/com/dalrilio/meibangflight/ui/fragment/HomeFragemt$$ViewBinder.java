/*
 * Connects a HomeFragemt instance to the views of its inflated layout. bind looks up each view by
 * id in source, casts it to the declared field type and stores it in the matching target field.
 * For five of those views it also installs a click listener that calls back into the fragment.
 * unbind clears the same 28 fields so the fragment stops pointing at the view tree. bind must
 * therefore run before any bound field is read, and unbind only once the views are no longer
 * shown.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Generic over T so the same binder works for HomeFragemt and any subclass. It writes straight
 * into the fragment's package-visible fields, which is why it sits in the same package.
 */
public class HomeFragemt$$ViewBinder<T extends HomeFragemt> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root of the inflated layout, and finder resolves each id against it. The single
   * local view is reused for every lookup, so each listener below must be attached before view is
   * reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the layout, and
    // the quoted text names the field in that error. A layout without roll_view_pager therefore
    // fails here, at bind time, rather than later through a null field.
    view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'mRollViewPager'");
    // castView checks the found view against the field's declared type, here RollPagerView, and
    // throws with the same description if the types do not match.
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
    // The description names both a field and a method because this view is used twice. It is
    // stored in topbarTvTitlea and also wired to the no-argument onViewClicked.
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea' and method 'onViewClicked'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // starts only one screen. doClick ignores its view argument here because the target method
    // takes none.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    // flight_more, news_more, action_more and ll_ty all forward the clicked view to
    // onViewClicked(View), which switches on the view's id to choose the screen.
    view = finder.findRequiredView(source, R.id.flight_more, "field 'flightMore' and method 'onViewClicked'");
    target.flightMore = finder.castView(view, R.id.flight_more, "field 'flightMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
      public void doClick(View p0) {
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rh_action, "field 'rhAction'");
    target.rhAction = finder.castView(view, R.id.rh_action, "field 'rhAction'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.ImgleftHome, "field 'ImgleftHome'");
    target.ImgleftHome = finder.castView(view, R.id.ImgleftHome, "field 'ImgleftHome'");
    view = finder.findRequiredView(source, R.id.ImgRightHome, "field 'ImgRightHome'");
    target.ImgRightHome = finder.castView(view, R.id.ImgRightHome, "field 'ImgRightHome'");
    view = finder.findRequiredView(source, R.id.ImgRightbottomHome, "field 'ImgRightbottomHome'");
    target.ImgRightbottomHome = finder.castView(view, R.id.ImgRightbottomHome, "field 'ImgRightbottomHome'");
    view = finder.findRequiredView(source, R.id.imageView4, "field 'imageView4'");
    target.imageView4 = finder.castView(view, R.id.imageView4, "field 'imageView4'");
    view = finder.findRequiredView(source, R.id.ll_ty, "field 'llTy' and method 'onViewClicked'");
    target.llTy = finder.castView(view, R.id.ll_ty, "field 'llTy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSysNum is the unread badge that getHome shows or hides from the reply's messageState.
    view = finder.findRequiredView(source, R.id.tv_sys_num, "field 'tvSysNum'");
    target.tvSysNum = finder.castView(view, R.id.tv_sys_num, "field 'tvSysNum'");
    view = finder.findRequiredView(source, R.id.textView34, "field 'textView34'");
    target.textView34 = finder.castView(view, R.id.textView34, "field 'textView34'");
    view = finder.findRequiredView(source, R.id.textView36, "field 'textView36'");
    target.textView36 = finder.castView(view, R.id.textView36, "field 'textView36'");
    view = finder.findRequiredView(source, R.id.textView32, "field 'textView32'");
    target.textView32 = finder.castView(view, R.id.textView32, "field 'textView32'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the fragment no longer references the
   * views after its view is destroyed. The click listeners stay on the views and keep a reference
   * to target. The fragment's async callbacks detect this state by checking mRollViewPager or
   * refreshLayout for null.
   */
  @Override public void unbind(T target) {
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
    target.head = null;
    target.ImgleftHome = null;
    target.ImgRightHome = null;
    target.ImgRightbottomHome = null;
    target.imageView4 = null;
    target.llTy = null;
    target.tvSysNum = null;
    target.textView34 = null;
    target.textView36 = null;
    target.textView32 = null;
  }
}
