/*
 * Binds the two-option dialog's two labels and their two tappable rows. Taps on either row go to
 * the dialog's single onViewClicked(View), which separates them by view id. unbind clears all four
 * fields.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class BottomOptionalDialog$$ViewBinder<T extends BottomOptionalDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mTvOka, "field 'mTvOka'");
        target.mTvOka = finder.castView(view, R.id.mTvOka, "field 'mTvOka'");
        // Only the two row layouts get listeners here. mTvOka and mTvOkb are bound as plain fields
        // with no click handling of their own.
        view = finder.findRequiredView(source, R.id.mTvOkalay, "field 'mTvOkalay' and method 'onViewClicked'");
        target.mTvOkalay = finder.castView(view, R.id.mTvOkalay, "field 'mTvOkalay'");
        // Each row gets its own debounced listener, so a quick second tap right after the first is
        // dropped instead of delivered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mTvOkb, "field 'mTvOkb'");
        target.mTvOkb = finder.castView(view, R.id.mTvOkb, "field 'mTvOkb'");
        view = finder.findRequiredView(source, R.id.mTvOkblay, "field 'mTvOkblay' and method 'onViewClicked'");
        target.mTvOkblay = finder.castView(view, R.id.mTvOkblay, "field 'mTvOkblay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears the fields only; the row listeners stay attached to their views.
        target.mTvOka = null;
        target.mTvOkalay = null;
        target.mTvOkb = null;
        target.mTvOkblay = null;
    }
}
