/*
 * Binds the close icon, the coupon list and the receive button of a CenterHomeCouponDialog. The
 * close icon and the button, which is bound from id tv_reseive to field tvLingqu, forward taps to
 * onViewClicked. The list is bound only so that the dialog's constructor can give it a layout
 * manager and an adapter.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

public class CenterHomeCouponDialog$$ViewBinder<T extends CenterHomeCouponDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_close_home_coupon, "field 'ivCloseHomeCoupon' and method 'onViewClicked'");
        target.ivCloseHomeCoupon = finder.castView(view, R.id.iv_close_home_coupon, "field 'ivCloseHomeCoupon'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This field must be set before the dialog's constructor continues past binding, because
        // the constructor calls setLayoutManager and setAdapter on it.
        view = finder.findRequiredView(source, R.id.rv_coupons, "field 'rvCoupons'");
        target.rvCoupons = finder.castView(view, R.id.rv_coupons, "field 'rvCoupons'");
        view = finder.findRequiredView(source, R.id.tv_reseive, "field 'tvLingqu' and method 'onViewClicked'");
        target.tvLingqu = finder.castView(view, R.id.tv_reseive, "field 'tvLingqu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the three fields set in bind.
     */
    @Override public void unbind(T target) {
        target.ivCloseHomeCoupon = null;
        target.rvCoupons = null;
        target.tvLingqu = null;
    }
}
