/*
 * Fills ReadDetailActivity's six @Bind fields from the views reachable through source, casting
 * each one to the field's declared type. Only topbar_iv_center gets a debouncing click listener,
 * and it forwards to onViewClicked, matching the single id in the activity's @OnClick. unbind
 * clears every field after the screen is done with its views.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class ReadDetailActivity$$ViewBinder<T extends ReadDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
        target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
        // The listener is attached right after the lookup because the shared local is overwritten
        // by the next lookup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
        target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
        // No listener here; the cast target is ImageView because that is how the activity declares
        // this field.
        view = (View) finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
        target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
        view = (View) finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
        target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
        // wbHelp must be assigned before onCreate reads its settings; the activity calls bind
        // right after setContentView to ensure that.
        view = (View) finder.findRequiredView(source, R.id.wb_help, "field 'wbHelp'");
        target.wbHelp = finder.castView(view, R.id.wb_help, "field 'wbHelp'");
        view = (View) finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'");
        target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    }

    /**
     * Nulling the fields drops the activity's references to the views, including the WebView; the
     * back image keeps its listener.
     */
    @Override
    public void unbind(T target) {
        target.topbarIvCenter = null;
        target.topbarTvTitle = null;
        target.topbarTvTitlea = null;
        target.toplay = null;
        target.wbHelp = null;
        target.tvCollect = null;
    }
}
