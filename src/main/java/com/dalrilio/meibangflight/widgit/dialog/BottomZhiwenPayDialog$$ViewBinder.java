/*
 * Binds the cancel text, a caption and the fingerprint image of a BottomZhiwenPayDialog. Only the
 * cancel view gets a listener, which forwards the tap to onViewClicked.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class BottomZhiwenPayDialog$$ViewBinder<T extends BottomZhiwenPayDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mTvCancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = finder.castView(view, R.id.mTvCancel, "field 'mTvCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The caption and the fingerprint image are bound without a listener, so they are only
        // there for the dialog to read or update.
        view = finder.findRequiredView(source, R.id.textView64, "field 'textView64'");
        target.textView64 = finder.castView(view, R.id.textView64, "field 'textView64'");
        view = finder.findRequiredView(source, R.id.fingerprint_guide, "field 'fingerprintGuide'");
        target.fingerprintGuide = finder.castView(view, R.id.fingerprint_guide, "field 'fingerprintGuide'");
    }

    /**
     * Nulls the three fields set in bind.
     */
    @Override public void unbind(T target) {
        target.mTvCancel = null;
        target.textView64 = null;
        target.fingerprintGuide = null;
    }
}
