/*
 * Binds the cancel and OK views, the password field and the title of a BottomYuePayDialog, and
 * routes taps on cancel and OK to onViewClicked. The dialog's constructor sets the title text
 * right after binding, which depends on tvTitle being filled in here.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class BottomYuePayDialog$$ViewBinder<T extends BottomYuePayDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both clickable views share one handler, and the dialog tells them apart by view id.
        view = finder.findRequiredView(source, R.id.mTvCancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = finder.castView(view, R.id.mTvCancel, "field 'mTvCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mTvOk, "field 'mTvOk' and method 'onViewClicked'");
        target.mTvOk = finder.castView(view, R.id.mTvOk, "field 'mTvOk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The password field and the title get no listener, and the password text is read only
        // when OK is tapped.
        view = finder.findRequiredView(source, R.id.mEtPassword, "field 'mEtPassword'");
        target.mEtPassword = finder.castView(view, R.id.mEtPassword, "field 'mEtPassword'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    }

    /**
     * Clears all four fields, so reading them after unbind gives null.
     */
    @Override public void unbind(T target) {
        target.mTvCancel = null;
        target.mTvOk = null;
        target.mEtPassword = null;
        target.tvTitle = null;
    }
}
