/*
 * Binds the package-choice dialog's views. bind looks up twelve views by id, casts each into the
 * matching field of the dialog, and attaches click handling to the close area and the confirm
 * button. unbind clears the same twelve fields. Both clicks go to one onViewClicked(View), which
 * tells them apart by the clicked view's id. A new clickable view therefore needs both a listener
 * here and a case in that switch.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BottomGuigeDialog$$ViewBinder<T extends BottomGuigeDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_leave_number, "field 'tvLeaveNumber'");
        target.tvLeaveNumber = finder.castView(view, R.id.tv_leave_number, "field 'tvLeaveNumber'");
        view = finder.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
        target.llClose = finder.castView(view, R.id.ll_close, "field 'llClose'");
        // DebouncingOnClickListener drops a tap that comes right after another before the main
        // thread moves on, so a quick double tap on close reaches the dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.textView73, "field 'textView73'");
        target.textView73 = finder.castView(view, R.id.textView73, "field 'textView73'");
        view = finder.findRequiredView(source, R.id.guige_flowlayout, "field 'guigeFlowlayout'");
        target.guigeFlowlayout = finder.castView(view, R.id.guige_flowlayout, "field 'guigeFlowlayout'");
        // Confirm shares the close area's handler method. The view passed in carries
        // R.id.btn_sure, which the dialog's switch uses to pick the confirm branch.
        view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");

        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.guige1_flowlayout, "field 'guige1Flowlayout'");
        target.guige1Flowlayout = finder.castView(view, R.id.guige1_flowlayout, "field 'guige1Flowlayout'");
        view = finder.findRequiredView(source, R.id.guige2_flowlayout, "field 'guige2Flowlayout'");
        target.guige2Flowlayout = finder.castView(view, R.id.guige2_flowlayout, "field 'guige2Flowlayout'");
        view = finder.findRequiredView(source, R.id.guige3_flowlayout, "field 'guige3Flowlayout'");
        target.guige3Flowlayout = finder.castView(view, R.id.guige3_flowlayout, "field 'guige3Flowlayout'");
    }

    @Override
    public void unbind(T target) {
        target.tvMoney = null;
        target.tvLeaveNumber = null;
        target.llClose = null;
        target.textView73 = null;
        target.guigeFlowlayout = null;
        target.btnSure = null;
        target.ivImage = null;
        target.tvContent = null;
        target.ll = null;
        target.guige1Flowlayout = null;
        target.guige2Flowlayout = null;
        target.guige3Flowlayout = null;
    }
}
