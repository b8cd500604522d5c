/*
 * Binds the form views of a CenterFlightBuyDialog: the name and phone inputs, their labels and
 * containers, and the close and submit buttons. Taps on close and submit are routed to
 * onViewClicked. The dialog reads etName and etPhone later in show, getName and getPhone, so these
 * fields must be set here before the dialog is shown.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class CenterFlightBuyDialog$$ViewBinder<T extends CenterFlightBuyDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Close and submit share onViewClicked, and the dialog picks the action by view id.
        view = finder.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
        target.tvClose = finder.castView(view, R.id.tv_close, "field 'tvClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The labels and containers are bound as fields only and receive no listener.
        view = finder.findRequiredView(source, R.id.textView19, "field 'textView19'");
        target.textView19 = finder.castView(view, R.id.textView19, "field 'textView19'");
        view = finder.findRequiredView(source, R.id.textView20, "field 'textView20'");
        target.textView20 = finder.castView(view, R.id.textView20, "field 'textView20'");
        // etName and etPhone are bound in either mode of the dialog. The mode only decides whether
        // their text is cleared and returned.
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = finder.findRequiredView(source, R.id.textView21, "field 'textView21'");
        target.textView21 = finder.castView(view, R.id.textView21, "field 'textView21'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.relativeLayout1, "field 'relativeLayout1'");
        target.relativeLayout1 = finder.castView(view, R.id.relativeLayout1, "field 'relativeLayout1'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls the nine fields set in bind. The views keep their click listeners.
     */
    @Override public void unbind(T target) {
        target.tvClose = null;
        target.textView19 = null;
        target.textView20 = null;
        target.etName = null;
        target.relativeLayout = null;
        target.textView21 = null;
        target.etPhone = null;
        target.relativeLayout1 = null;
        target.tvSubmit = null;
    }
}
