/*
 * Connects JoinWorkActivity's annotated fields to the views in its layout. It also routes clicks
 * on the call button and the back icon to the one onViewClicked(View) handler. bind looks up each
 * id in the source, casts the view to the field's declared type and stores it on the target. The
 * order of lookups has no effect because each field is independent. unbind sets every field back
 * to null.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class JoinWorkActivity$$ViewBinder<T extends JoinWorkActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout, so each field must have a matching view.
        view = finder.findRequiredView(source, R.id.iv_company, "field 'ivCompany'");
        target.ivCompany = finder.castView(view, R.id.iv_company, "field 'ivCompany'");
        view = finder.findRequiredView(source, R.id.tv_summary, "field 'tvSummary'");
        target.tvSummary = finder.castView(view, R.id.tv_summary, "field 'tvSummary'");
        view = finder.findRequiredView(source, R.id.iv_tel, "field 'ivTel'");
        target.ivTel = finder.castView(view, R.id.iv_tel, "field 'ivTel'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        // This description names both the field and the method because this view is stored and
        // also given a click listener.
        view = finder.findRequiredView(source, R.id.bt_call, "field 'btCall' and method 'onViewClicked'");
        target.btCall = finder.castView(view, R.id.bt_call, "field 'btCall'");
        // Passes the clicked view on as p0 so onViewClicked can switch on its id. The debouncing
        // listener ignores a quick repeat tap, which keeps a double tap from opening the dialer
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_join_work, "field 'activityJoinWork'");
        target.activityJoinWork = finder.castView(view, R.id.activity_join_work, "field 'activityJoinWork'");
        // The back icon gets its own listener but calls the same handler, where the id chooses
        // finish.
        view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
        target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
        target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
        // The field is typed TextView here, and castView casts to that type, so the view with this
        // id must be a TextView in this layout.
        view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
        target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
        view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
        target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
        view = finder.findRequiredView(source, R.id.textView40, "field 'textView40'");
        target.textView40 = finder.castView(view, R.id.textView40, "field 'textView40'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_adrress, "field 'tvAdrress'");
        target.tvAdrress = finder.castView(view, R.id.tv_adrress, "field 'tvAdrress'");
    }

    /**
     * Sets every field bound above to null, including the views without click listeners, so the
     * activity no longer refers to its layout after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.ivCompany = null;
        target.tvSummary = null;
        target.ivTel = null;
        target.tvPhone = null;
        target.btCall = null;
        target.activityJoinWork = null;
        target.topbarIvCenter = null;
        target.topbarTvTitle = null;
        target.topbarTvTitlea = null;
        target.toplay = null;
        target.textView40 = null;
        target.tvName = null;
        target.tvAdrress = null;
    }
}
