/*
 * Connects LoginActivity's view fields to the views found in the given source, and sends clicks on
 * seven of those views to the activity's single onViewClicked handler. bind looks up each id with
 * findRequiredView, casts the view to the field's declared type and stores it on the target.
 * unbind clears the same twenty fields. bind has to run before the activity reads any of these
 * fields, and unbind leaves them null again.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrilio.meibangflight.R;

/**
 * T is bounded by LoginActivity, so the binder can assign the activity's package-private view
 * fields directly without reflection.
 */
public class LoginActivity$$ViewBinder<T extends com.dalrilio.meibangflight.ui.LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup names the field, and the handler method where
   * there is one, so a missing or mistyped view is reported by name.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The uncast View is kept in this reused local so that setOnClickListener can be called on it
    // right after the cast field has been assigned.
    View view;
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.rv_user, "field 'rvUser'");
    target.rvUser = finder.castView(view, R.id.rv_user, "field 'rvUser'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    // This is the first of seven views that get both a field and a click listener. The others are
    // tvEye, tvForget, btLogin, tvRegis, tvWeixin and tvQq.
    view = finder.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = finder.castView(view, R.id.tv_close, "field 'tvClose'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // is still being handled. A quick double tap therefore does not run onViewClicked twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The clicked view is passed through unchanged, so onViewClicked can tell the seven
          // sources apart by view id.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rr_username, "field 'rrUsername'");
    target.rrUsername = finder.castView(view, R.id.rr_username, "field 'rrUsername'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.tv_eye, "field 'tvEye' and method 'onViewClicked'");
    target.tvEye = finder.castView(view, R.id.tv_eye, "field 'tvEye'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rr_password, "field 'rrPassword'");
    target.rrPassword = finder.castView(view, R.id.rr_password, "field 'rrPassword'");
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_regis, "field 'tvRegis' and method 'onViewClicked'");
    target.tvRegis = finder.castView(view, R.id.tv_regis, "field 'tvRegis'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The three numbered text views and relativeLayout2 are bound as fields only and get no click
    // listener.
    view = finder.findRequiredView(source, R.id.textView59, "field 'textView59'");
    target.textView59 = finder.castView(view, R.id.textView59, "field 'textView59'");
    view = finder.findRequiredView(source, R.id.textView57, "field 'textView57'");
    target.textView57 = finder.castView(view, R.id.textView57, "field 'textView57'");
    view = finder.findRequiredView(source, R.id.textView56, "field 'textView56'");
    target.textView56 = finder.castView(view, R.id.textView56, "field 'textView56'");
    view = finder.findRequiredView(source, R.id.relativeLayout2, "field 'relativeLayout2'");
    target.relativeLayout2 = finder.castView(view, R.id.relativeLayout2, "field 'relativeLayout2'");
    // The two social-login views are bound last. Clicks on them start the OAuth flows in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onViewClicked'");
    target.tvWeixin = finder.castView(view, R.id.tv_weixin, "field 'tvWeixin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = finder.castView(view, R.id.tv_qq, "field 'tvQq'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * unbind clears every field that bind assigned, but it does not remove the click listeners
   * attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.rvUser = null;
    target.etUsername = null;
    target.tvClose = null;
    target.rrUsername = null;
    target.etPassword = null;
    target.tvEye = null;
    target.rrPassword = null;
    target.tvForget = null;
    target.btLogin = null;
    target.tvRegis = null;
    target.textView59 = null;
    target.textView57 = null;
    target.textView56 = null;
    target.relativeLayout2 = null;
    target.tvWeixin = null;
    target.tvQq = null;
  }
}
