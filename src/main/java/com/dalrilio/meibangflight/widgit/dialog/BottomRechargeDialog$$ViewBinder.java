/*
 * Binds the views of a BottomRechargeDialog to its fields and wires up click handling. bind looks
 * up each view by id in the source, casts it to the field's type and stores it on the target. Four
 * of the views, tv_weixin, tv_zhifubao, tv_yinlian and tv_no, also get a listener that forwards
 * the clicked view to onViewClicked, where the dialog dispatches by id. unbind clears every field
 * that bind set, so the fields are null before bind runs and again after unbind.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class BottomRechargeDialog$$ViewBinder<T extends BottomRechargeDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, with the description string in its message, when the layout has
        // no view with this id. Every id below must therefore exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.textView62, "field 'textView62'");
        target.textView62 = finder.castView(view, R.id.textView62, "field 'textView62'");
        view = finder.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onViewClicked'");
        target.tvWeixin = finder.castView(view, R.id.tv_weixin, "field 'tvWeixin'");
        // The listener is debounced, so a repeat tap that arrives before the previous one has been
        // processed is dropped and one tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_zhifubao, "field 'tvZhifubao' and method 'onViewClicked'");
        target.tvZhifubao = finder.castView(view, R.id.tv_zhifubao, "field 'tvZhifubao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_yinlian, "field 'tvYinlian' and method 'onViewClicked'");
        target.tvYinlian = finder.castView(view, R.id.tv_yinlian, "field 'tvYinlian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The share views and textView62 are bound as fields only, so taps on them reach no
        // handler here.
        view = finder.findRequiredView(source, R.id.tv_friendquan_share, "field 'tvFriendquanShare'");
        target.tvFriendquanShare = finder.castView(view, R.id.tv_friendquan_share, "field 'tvFriendquanShare'");
        view = finder.findRequiredView(source, R.id.tv_xinlang_share, "field 'tvXinlangShare'");
        target.tvXinlangShare = finder.castView(view, R.id.tv_xinlang_share, "field 'tvXinlangShare'");
        view = finder.findRequiredView(source, R.id.tv_1_share, "field 'tv1Share'");
        target.tv1Share = finder.castView(view, R.id.tv_1_share, "field 'tv1Share'");
        view = finder.findRequiredView(source, R.id.tv_2_share, "field 'tv2Share'");
        target.tv2Share = finder.castView(view, R.id.tv_2_share, "field 'tv2Share'");
        view = finder.findRequiredView(source, R.id.tv_3_share, "field 'tv3Share'");
        target.tv3Share = finder.castView(view, R.id.tv_3_share, "field 'tv3Share'");
        view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
        target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls the same ten fields that bind set, which drops the dialog's references to those views.
     * The click listeners set on the views are not removed.
     */
    @Override public void unbind(T target) {
        target.textView62 = null;
        target.tvWeixin = null;
        target.tvZhifubao = null;
        target.tvYinlian = null;
        target.tvFriendquanShare = null;
        target.tvXinlangShare = null;
        target.tv1Share = null;
        target.tv2Share = null;
        target.tv3Share = null;
        target.tvNo = null;
    }
}
