/*
 * Wires PersonSettingActivity's fields and clicks when ButterKnife.bind(this) runs in its
 * onCreate. Each view is found by id in the source, cast into the matching field, and the six
 * clickable ones forward to onViewClicked, which tells them apart by getId. unbind clears every
 * field, so the activity holds no view references after it.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrilio.meibangflight.R;

/**
 * Generic in T so the binder also serves subclasses of the activity; it touches only the fields
 * named here.
 */
public class PersonSettingActivity$$ViewBinder<T extends com.dalrilio.meibangflight.ui.PersonSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field and method if the layout lacks
    // the id. The description text only feeds that message.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // Debouncing drops a second click that arrives before the first has finished being handled. A
    // quick double tap on the avatar therefore opens one chooser, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are only looked up and cast; the cast fails if the layout's
    // view type differs from the field's declared type.
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.textView22, "field 'textView22'");
    target.textView22 = finder.castView(view, R.id.textView22, "field 'textView22'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.textView24, "field 'textView24'");
    target.textView24 = finder.castView(view, R.id.textView24, "field 'textView24'");
    view = finder.findRequiredView(source, R.id.textView25, "field 'textView25'");
    target.textView25 = finder.castView(view, R.id.textView25, "field 'textView25'");
    view = finder.findRequiredView(source, R.id.rl_nick_name, "field 'rlNickName' and method 'onViewClicked'");
    target.rlNickName = finder.castView(view, R.id.rl_nick_name, "field 'rlNickName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView26, "field 'textView26'");
    target.textView26 = finder.castView(view, R.id.textView26, "field 'textView26'");
    view = finder.findRequiredView(source, R.id.textView27, "field 'textView27'");
    target.textView27 = finder.castView(view, R.id.textView27, "field 'textView27'");
    view = finder.findRequiredView(source, R.id.rl_change_password, "field 'rlChangePassword' and method 'onViewClicked'");
    target.rlChangePassword = finder.castView(view, R.id.rl_change_password, "field 'rlChangePassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.rl_change_pay_password, "field 'rlChangePayPassword' and method 'onViewClicked'");
    target.rlChangePayPassword = finder.castView(view, R.id.rl_change_pay_password, "field 'rlChangePayPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView29, "field 'textView29'");
    target.textView29 = finder.castView(view, R.id.textView29, "field 'textView29'");
    view = finder.findRequiredView(source, R.id.textView30, "field 'textView30'");
    target.textView30 = finder.castView(view, R.id.textView30, "field 'textView30'");
    // Last clickable row. The ids wired to onViewClicked here must match the @OnClick list and the
    // cases in its switch.
    view = finder.findRequiredView(source, R.id.rl_unbind_phone, "field 'rlUnbindPhone' and method 'onViewClicked'");
    target.rlUnbindPhone = finder.castView(view, R.id.rl_unbind_phone, "field 'rlUnbindPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.textView22 = null;
    target.ivHead = null;
    target.rlHead = null;
    target.textView24 = null;
    target.textView25 = null;
    target.rlNickName = null;
    target.textView26 = null;
    target.textView27 = null;
    target.rlChangePassword = null;
    target.tv = null;
    target.tv1 = null;
    target.rlChangePayPassword = null;
    target.textView29 = null;
    target.textView30 = null;
    target.rlUnbindPhone = null;
  }
}
