/*
 * Connects the comment dialog's layout views to its fields and sends taps on the send view to the
 * dialog's click handler. ButterKnife.bind in the dialog's constructor calls bind, and unbind
 * later drops both view references.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class BottomCommentDialog$$ViewBinder<T extends BottomCommentDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from source, so the layout must contain
        // both views or construction fails.
        view = finder.findRequiredView(source, R.id.pinglun_et, "field 'pinglunEt'");
        target.pinglunEt = finder.castView(view, R.id.pinglun_et, "field 'pinglunEt'");
        view = finder.findRequiredView(source, R.id.pinglun_fasong, "field 'pinglunFasong' and method 'onViewClicked'");
        target.pinglunFasong = finder.castView(view, R.id.pinglun_fasong, "field 'pinglunFasong'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.pinglunEt = null;
        target.pinglunFasong = null;
    }
}
