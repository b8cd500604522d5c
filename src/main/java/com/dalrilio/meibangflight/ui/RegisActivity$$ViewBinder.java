/*
 * Binds every annotated view of RegisActivity by id and connects the clickable ones to
 * onViewClicked. bind looks up each required view in the source, casts it to the field's type and
 * stores it on the target. The description string names the field, and the method where there is
 * one, for the error raised when a view is missing or has the wrong type. Each clickable view gets
 * a DebouncingOnClickListener that passes the clicked view on, so the switch in onViewClicked can
 * tell the views apart by id. unbind clears, in the same order, every field that bind set.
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

import com.dalrilio.meibangflight.R;

/**
 * Generic over RegisActivity and its subclasses; ButterKnife.bind(this) in onCreate runs bind with
 * the activity as both target and source.
 */
public class RegisActivity$$ViewBinder<T extends RegisActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is looked up once and then used for both the field cast and the click
        // listener.
        view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
        target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
        // DebouncingOnClickListener ignores further clicks on any bound view until a reset posted
        // to the main thread has run, which filters rapid double taps such as a second press on
        // bt_regis.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click method are only stored, and their description names only the
        // field.
        view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
        target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
        view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
        target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
        view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
        target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
        view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
        target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
        view = finder.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
        target.tvClose = finder.castView(view, R.id.tv_close, "field 'tvClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rr_username, "field 'rrUsername'");
        target.rrUsername = finder.castView(view, R.id.rr_username, "field 'rrUsername'");
        view = finder.findRequiredView(source, R.id.et_phonecode, "field 'etPhonecode'");
        target.etPhonecode = finder.castView(view, R.id.et_phonecode, "field 'etPhonecode'");
        // tv_code is both stored, so the countdown can relabel it, and wired, so its clicks reach
        // the code-request branch.
        view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rr_phonecode, "field 'rrPhonecode'");
        target.rrPhonecode = finder.castView(view, R.id.rr_phonecode, "field 'rrPhonecode'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
        view = finder.findRequiredView(source, R.id.tv_eye, "field 'tvEye' and method 'onViewClicked'");
        target.tvEye = finder.castView(view, R.id.tv_eye, "field 'tvEye'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rr_password, "field 'rrPassword'");
        target.rrPassword = finder.castView(view, R.id.rr_password, "field 'rrPassword'");
        view = finder.findRequiredView(source, R.id.et_password_again, "field 'etPasswordAgain'");
        target.etPasswordAgain = finder.castView(view, R.id.et_password_again, "field 'etPasswordAgain'");
        view = finder.findRequiredView(source, R.id.tv_eye_again, "field 'tvEyeAgain' and method 'onViewClicked'");
        target.tvEyeAgain = finder.castView(view, R.id.tv_eye_again, "field 'tvEyeAgain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rr_password_again, "field 'rrPasswordAgain'");
        target.rrPasswordAgain = finder.castView(view, R.id.rr_password_again, "field 'rrPasswordAgain'");
        // tv_select's selected state is the agreement tick that checked reads.
        view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
        target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.textView47, "field 'textView47'");
        target.textView47 = finder.castView(view, R.id.textView47, "field 'textView47'");
        view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
        target.tvXieyi = finder.castView(view, R.id.tv_xieyi, "field 'tvXieyi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rr_xieyi, "field 'rrXieyi'");
        target.rrXieyi = finder.castView(view, R.id.rr_xieyi, "field 'rrXieyi'");
        // bt_regis is the last clickable view; its clicks reach checked and then getData through
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.bt_regis, "field 'btRegis' and method 'onViewClicked'");
        target.btRegis = finder.castView(view, R.id.bt_regis, "field 'btRegis'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls every field that bind assigned, so the target no longer references the views; the
     * click listeners set in bind are left in place.
     */
    @Override
    public void unbind(T target) {
        target.topbarIvCenter = null;
        target.topbarTvTitle = null;
        target.topbarTvTitlea = null;
        target.toplay = null;
        target.etUsername = null;
        target.tvClose = null;
        target.rrUsername = null;
        target.etPhonecode = null;
        target.tvCode = null;
        target.rrPhonecode = null;
        target.etPassword = null;
        target.tvEye = null;
        target.rrPassword = null;
        target.etPasswordAgain = null;
        target.tvEyeAgain = null;
        target.rrPasswordAgain = null;
        target.tvSelect = null;
        target.textView47 = null;
        target.tvXieyi = null;
        target.rrXieyi = null;
        target.btRegis = null;
    }
}
