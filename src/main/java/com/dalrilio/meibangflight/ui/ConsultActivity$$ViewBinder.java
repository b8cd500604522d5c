/*
 * Looks up each bound view of ConsultActivity by id in the source, casts it and stores it in the
 * matching target field. The top bar icon also gets a debounced click listener that calls
 * onViewClicked. unbind sets the same five fields back to null.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.util.DropDownMenu;

public class ConsultActivity$$ViewBinder<T extends ConsultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required; the text names the field and method that need this view when it
        // cannot be found.
        view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
        target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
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
        view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
        target.dropDownMenu = finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
    }

    @Override
    public void unbind(T target) {
        // Drops the view references set by bind; the click listener stays on the view.
        target.topbarIvCenter = null;
        target.topbarTvTitle = null;
        target.topbarTvTitlea = null;
        target.toplay = null;
        target.dropDownMenu = null;
    }
}
