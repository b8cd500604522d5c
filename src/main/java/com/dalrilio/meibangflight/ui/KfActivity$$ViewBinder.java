/*
 * Connects KfActivity's annotated fields and click handlers to the views of its layout. bind looks
 * up each id in source through the finder, casts the view into the matching field of target, and
 * adds listeners to the send, back and call views that forward to onViewClicked(View) or
 * onViewClicked(). unbind clears the same fields again. The fields therefore hold views only
 * between bind and unbind, and bind needs the layout to be in place already.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;

public class KfActivity$$ViewBinder<T extends com.dalrilio.meibangflight.ui.KfActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup's quoted description names the field, and the method if there is one, so the
     * error raised for an id missing from the layout says which binding failed.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, so each listener is attached right after its
        // own lookup, before view is reassigned.
        View view;
        view = finder.findRequiredView(source, R.id.et_qs, "field 'etQs'");
        target.etQs = finder.castView(view, R.id.et_qs, "field 'etQs'");
        view = finder.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onViewClicked'");
        target.btSend = finder.castView(view, R.id.bt_send, "field 'btSend'");
        // The debouncing listener drops rapid repeat clicks, so a double tap on send does not post
        // two requests.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                final android.view.View p0
            ) {
                // Send and back both go to the View overload, which switches on the id to tell
                // them apart.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_kf, "field 'activityKf'");
        target.activityKf = finder.castView(view, R.id.activity_kf, "field 'activityKf'");
        view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
        target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                final android.view.View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
        target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
        view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
        target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
        view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
        target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
        view = finder.findRequiredView(source, R.id.textView41, "field 'textView41'");
        target.textView41 = finder.castView(view, R.id.textView41, "field 'textView41'");
        view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQq'");
        target.tvQq = finder.castView(view, R.id.tv_qq, "field 'tvQq'");
        view = finder.findRequiredView(source, R.id.textView40, "field 'textView40'");
        target.textView40 = finder.castView(view, R.id.textView40, "field 'textView40'");
        view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
        target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
        view = finder.findRequiredView(source, R.id.iv_tel, "field 'ivTel'");
        target.ivTel = finder.castView(view, R.id.iv_tel, "field 'ivTel'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.bt_call, "field 'btCall' and method 'onViewClicked'");
        target.btCall = finder.castView(view, R.id.bt_call, "field 'btCall'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                final android.view.View p0
            ) {
                // The call button goes to the no-argument overload, so its view is not passed on.
                target.onViewClicked();
            }
        });
    }

    /**
     * Sets every bound field back to null so the activity no longer holds its views, and any later
     * access sees null.
     */
    @Override
    public void unbind(T target) {
        target.etQs = null;
        target.btSend = null;
        target.activityKf = null;
        target.topbarIvCenter = null;
        target.topbarTvTitle = null;
        target.topbarTvTitlea = null;
        target.toplay = null;
        target.textView41 = null;
        target.tvQq = null;
        target.textView40 = null;
        target.tvEmail = null;
        target.ivTel = null;
        target.tvPhone = null;
        target.btCall = null;
    }
}
