/*
 * Connects a CommerceDescriptionActivity to its inflated layout: bind looks up each annotated view
 * id in the source, casts it into the matching field of the target, and attaches click handlers to
 * the three clickable views, and unbind later clears those fields. bind must run after the layout
 * is set, because every lookup is required and a missing id stops binding with the description
 * string naming the field. The back icon and submit button go to the View overload of
 * onViewClicked, which switches on the id, while the time field goes to the no-argument overload
 * that opens the time picker.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.widgit.MyGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Generic over T, so one binder serves the activity and any subclass; it writes the fields
 * directly, which is why they are package-visible rather than private.
 */
public class CommerceDescriptionActivity$$ViewBinder<T extends CommerceDescriptionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One View variable is reused for every lookup; the description string, naming both the
        // field and the handler, is what gets reported if the id is absent from the layout.
        view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
        target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double tap on the back icon is delivered as one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
        target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");

        view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
        target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");

        view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
        target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");

        view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
        target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");

        view = finder.findRequiredView(source, R.id.time_flowlayout, "field 'timeFlowlayout'");
        target.timeFlowlayout = finder.castView(view, R.id.time_flowlayout, "field 'timeFlowlayout'");

        view = finder.findRequiredView(source, R.id.tv77, "field 'tv77'");
        target.tv77 = finder.castView(view, R.id.tv77, "field 'tv77'");

        view = finder.findRequiredView(source, R.id.et_fxqy, "field 'etFxqy'");
        target.etFxqy = finder.castView(view, R.id.et_fxqy, "field 'etFxqy'");

        view = finder.findRequiredView(source, R.id.tv22, "field 'tv22'");
        target.tv22 = finder.castView(view, R.id.tv22, "field 'tv22'");

        view = finder.findRequiredView(source, R.id.tv66, "field 'tv66'");
        target.tv66 = finder.castView(view, R.id.tv66, "field 'tv66'");

        view = finder.findRequiredView(source, R.id.et_xm, "field 'etXm'");
        target.etXm = finder.castView(view, R.id.et_xm, "field 'etXm'");

        view = finder.findRequiredView(source, R.id.tv44, "field 'tv44'");
        target.tv44 = finder.castView(view, R.id.tv44, "field 'tv44'");

        view = finder.findRequiredView(source, R.id.et_lxdh, "field 'etLxdh'");
        target.etLxdh = finder.castView(view, R.id.et_lxdh, "field 'etLxdh'");

        view = finder.findRequiredView(source, R.id.et_description, "field 'etDescription'");
        target.etDescription = finder.castView(view, R.id.et_description, "field 'etDescription'");

        view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");

        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        // Submit also goes through the View overload; the debounce helps keep a quick double tap
        // from starting two validation and upload passes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_shuoming, "field 'tvShuoming'");
        target.tvShuoming = finder.castView(view, R.id.tv_shuoming, "field 'tvShuoming'");

        view = finder.findRequiredView(source, R.id.tv_ywsj, "field 'tvYwsj' and method 'onViewClicked'");
        target.tvYwsj = finder.castView(view, R.id.tv_ywsj, "field 'tvYwsj'");
        // The time field calls the no-argument overload, so it never reaches the id switch in
        // onViewClicked(View).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.topbarIvCenter = null;
        target.topbarTvTitle = null;
        target.topbarTvTitlea = null;
        target.toplay = null;
        target.tv11 = null;
        target.timeFlowlayout = null;
        target.tv77 = null;
        target.etFxqy = null;
        target.tv22 = null;
        target.tv66 = null;
        target.etXm = null;
        target.tv44 = null;
        target.etLxdh = null;
        target.etDescription = null;
        target.gridView = null;
        target.tvSubmit = null;
        target.tvShuoming = null;
        target.tvYwsj = null;
    }
}
