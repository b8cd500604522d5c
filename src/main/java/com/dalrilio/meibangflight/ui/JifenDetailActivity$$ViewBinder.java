/*
 * Connects JifenDetailActivity's annotated fields to the views in its layout and wires the back
 * icon's click to onViewClicked. bind looks up each id in the given source, casts the view to the
 * field's type and stores it. unbind clears every field again.
 */
package com.dalrilio.meibangflight.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class JifenDetailActivity$$ViewBinder<T extends JifenDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description when the layout has no view with this id,
        // so a renamed id shows up as an error naming the field.
        view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
        target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
        // The debouncing listener drops a rapid second tap, so one tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
        target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
        view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
        target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
        view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
        target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
        view = finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = finder.castView(view, R.id.head, "field 'head'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
        target.refreshLayoutHome = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
    }

    /**
     * Clears every bound field so the activity no longer holds its views. Any use of these fields
     * after this sees null.
     */
    @Override
    public void unbind(T target) {
        target.topbarIvCenter = null;
        target.topbarTvTitle = null;
        target.topbarTvTitlea = null;
        target.toplay = null;
        target.head = null;
        target.recyclerview = null;
        target.refreshLayoutHome = null;
    }
}
