/*
 * Connects PersonnelActivity's annotated fields and click handlers to views in its layout. bind
 * looks up each id through the finder, casts it to the field's declared type and stores it on the
 * target; findRequiredView fails when an id is absent, so every listed view must exist in the
 * inflated layout. Click listeners are attached to the two top-bar views. unbind clears each field
 * so the activity stops holding references to its views. bind must run before any of these fields
 * are used, which is why onCreate binds right after setContentView.
 */
package com.dalrilio.meibangflight.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jude.rollviewpager.RollPagerView;
import com.dalrilio.meibangflight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class PersonnelActivity$$ViewBinder<T extends com.dalrilio.meibangflight.ui.PersonnelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter', method 'onViewClicked', and method 'onViewClicked'");
    target.topbarIvCenter = (ImageView) finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // The top-bar image has two handlers bound to it, so one click runs both, first the
    // no-argument one and then the one taking the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = (TextView) finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    // This title view has only the view-taking handler, which switches on the id to decide between
    // login and the publish screen.
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea' and method 'onViewClicked'");
    target.topbarTvTitlea = (TextView) finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = (RelativeLayout) finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = (ClassicsHeader) finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.ImgCircle, "field 'ImgCircle'");
    target.ImgCircle = (ImageView) finder.castView(view, R.id.ImgCircle, "field 'ImgCircle'");
    view = finder.findRequiredView(source, R.id.TvaCircle, "field 'TvaCircle'");
    target.TvaCircle = (TextView) finder.castView(view, R.id.TvaCircle, "field 'TvaCircle'");
    view = finder.findRequiredView(source, R.id.TvbCircle, "field 'TvbCircle'");
    target.TvbCircle = (TextView) finder.castView(view, R.id.TvbCircle, "field 'TvbCircle'");
    view = finder.findRequiredView(source, R.id.BtaCircle, "field 'BtaCircle'");
    target.BtaCircle = (Button) finder.castView(view, R.id.BtaCircle, "field 'BtaCircle'");
    view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'rollViewPager'");
    target.rollViewPager = (RollPagerView) finder.castView(view, R.id.roll_view_pager, "field 'rollViewPager'");
    view = finder.findRequiredView(source, R.id.RecycleCircle, "field 'RecycleCircle'");
    target.RecycleCircle = (RecyclerView) finder.castView(view, R.id.RecycleCircle, "field 'RecycleCircle'");
    view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
    target.refreshLayoutHome = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
    view = finder.findRequiredView(source, R.id.Imgbtn, "field 'Imgbtn'");
    target.Imgbtn = (ImageView) finder.castView(view, R.id.Imgbtn, "field 'Imgbtn'");
  }

  /**
   * Nulls every bound field, the same set bind assigned; after this call, reading any of them
   * yields null.
   */
  @Override
  public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.head = null;
    target.ImgCircle = null;
    target.TvaCircle = null;
    target.TvbCircle = null;
    target.BtaCircle = null;
    target.rollViewPager = null;
    target.RecycleCircle = null;
    target.refreshLayoutHome = null;
    target.Imgbtn = null;
  }
}
