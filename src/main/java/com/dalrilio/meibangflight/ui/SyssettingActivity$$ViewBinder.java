/*
 * Binds the settings screen's views to SyssettingActivity. The bind method looks up each required
 * view in source, casts it into the matching field on target and, for clickable views, attaches a
 * debouncing listener that forwards to onViewClicked. The unbind method clears the same fields
 * afterwards. The target's fields are usable only between these two calls, and bind must run
 * before the activity touches any of them.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

/**
 * Declared generically on T so a subclass of SyssettingActivity can reuse it. It keeps no fields
 * of its own, so one instance can serve any number of targets.
 */
public class SyssettingActivity$$ViewBinder<T extends SyssettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup, because each view is only needed long enough to assign it and attach
    // a listener.
    View view;
    // findRequiredView raises an error carrying this description when the id is absent, so a
    // layout missing any of these ids fails at bind time instead of later at first use.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    // castView casts to the field's declared type, so an id that points at a view of another kind
    // fails here with the field named in the message.
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // The debouncing listener ignores further clicks until the main thread runs its next posted
    // task, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the switch in onViewClicked(View) can choose its case
        // by id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    view = finder.findRequiredView(source, R.id.textView37, "field 'textView37'");
    target.textView37 = finder.castView(view, R.id.textView37, "field 'textView37'");
    view = finder.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch'");
    target.tvSwitch = finder.castView(view, R.id.tv_switch, "field 'tvSwitch'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv_name, "field 'tv'");
    // Same pattern as the top bar icon: assign the field, then route clicks through the shared
    // handler.
    view = finder.findRequiredView(source, R.id.rl_me, "field 'rlMe' and method 'onViewClicked'");
    target.rlMe = finder.castView(view, R.id.rl_me, "field 'rlMe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_unbaind, "field 'rlUnbaind' and method 'onViewClicked'");
    target.rlUnbaind = finder.castView(view, R.id.rl_unbaind, "field 'rlUnbaind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView38, "field 'textView38'");
    target.textView38 = finder.castView(view, R.id.textView38, "field 'textView38'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unbaind, "field 'tvUnbaind'");
    target.tvUnbaind = finder.castView(view, R.id.tv_unbaind, "field 'tvUnbaind'");
    view = finder.findRequiredView(source, R.id.tv_check, "field 'tvCheck'");
    target.tvCheck = finder.castView(view, R.id.tv_check, "field 'tvCheck'");
    view = finder.findRequiredView(source, R.id.rl_check, "field 'rlCheck' and method 'onViewClicked'");
    target.rlCheck = finder.castView(view, R.id.rl_check, "field 'rlCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // rl_check forwards to the no-argument overload, so its id never reaches the switch in
        // onViewClicked(View).
        target.onViewClicked();
      }
    });
    // rl_security_center gets a click listener but no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.rl_security_center, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind assigned. Listeners already set on the views are left attached.
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.tvNotice = null;
    target.textView37 = null;
    target.tvSwitch = null;
    target.tv = null;
    target.rlMe = null;
    target.rlUnbaind = null;
    target.tv1 = null;
    target.textView38 = null;
    target.tvBack = null;
    target.tvUnbaind = null;
    target.tvCheck = null;
    target.rlCheck = null;
  }
}
