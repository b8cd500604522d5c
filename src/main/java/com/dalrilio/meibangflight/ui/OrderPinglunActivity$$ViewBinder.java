/*
 * Connects an OrderPinglunActivity to its laid-out views. bind looks up each ID under the given
 * source, casts the view to the field's type and stores it; unbind clears the same fields. Every
 * lookup is required, so a layout lacking any of these IDs fails during binding with a message
 * naming the field, not later on first use. The top bar back button and the rr row also get
 * debounced click listeners that forward to onViewClicked, which switches on the view ID to tell
 * them apart.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.widgit.RatingBar;

/**
 * Typed on T so the same binder works for any subclass of OrderPinglunActivity, writing into the
 * fields declared there.
 */
public class OrderPinglunActivity$$ViewBinder<T extends OrderPinglunActivity> implements ButterKnife.ViewBinder<T> {
    public OrderPinglunActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The description names both the field and the method, so a failed lookup points at every
        // user of this ID.
        View view = (View)finder.findRequiredView(source, R.id.topbar_iv_center, "field \'topbarIvCenter\' and method \'onViewClicked\'");
        target.topbarIvCenter = (ImageView)finder.castView(view, R.id.topbar_iv_center, "field \'topbarIvCenter\'");
        // The debouncing listener ignores clicks that arrive before it re-enables itself on the
        // next main-thread pass. A quick double tap on the back button therefore reaches
        // onViewClicked, and finish, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click method are only found, cast and stored; the same view variable is
        // reused for each lookup.
        view = (View)finder.findRequiredView(source, R.id.topbar_tv_title, "field \'topbarTvTitle\'");
        target.topbarTvTitle = (TextView)finder.castView(view, R.id.topbar_tv_title, "field \'topbarTvTitle\'");
        view = (View)finder.findRequiredView(source, R.id.topbar_tv_titlea, "field \'topbarTvTitlea\'");
        target.topbarTvTitlea = (ImageView)finder.castView(view, R.id.topbar_tv_titlea, "field \'topbarTvTitlea\'");
        view = (View)finder.findRequiredView(source, R.id.toplay, "field \'toplay\'");
        target.toplay = (RelativeLayout)finder.castView(view, R.id.toplay, "field \'toplay\'");
        view = (View)finder.findRequiredView(source, R.id.avatar, "field \'avatar\'");
        target.avatar = (RoundedImageView)finder.castView(view, R.id.avatar, "field \'avatar\'");
        view = (View)finder.findRequiredView(source, R.id.tv_name, "field \'tvName\'");
        target.tvName = (TextView)finder.castView(view, R.id.tv_name, "field \'tvName\'");
        view = (View)finder.findRequiredView(source, R.id.tv_content, "field \'tvContent\'");
        target.tvContent = (TextView)finder.castView(view, R.id.tv_content, "field \'tvContent\'");
        view = (View)finder.findRequiredView(source, R.id.tv_time, "field \'tvTime\'");
        target.tvTime = (TextView)finder.castView(view, R.id.tv_time, "field \'tvTime\'");
        // rate is cast to the app's own RatingBar from the widgit package, not the platform
        // widget, so the layout must declare that class.
        view = (View)finder.findRequiredView(source, R.id.rate, "field \'rate\'");
        target.rate = (RatingBar)finder.castView(view, R.id.rate, "field \'rate\'");
        view = (View)finder.findRequiredView(source, R.id.img, "field \'img\'");
        target.img = (ImageView)finder.castView(view, R.id.img, "field \'img\'");
        view = (View)finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'");
        target.tvTitle = (TextView)finder.castView(view, R.id.tv_title, "field \'tvTitle\'");
        view = (View)finder.findRequiredView(source, R.id.tv_order_content, "field \'tvOrderContent\'");
        target.tvOrderContent = (TextView)finder.castView(view, R.id.tv_order_content, "field \'tvOrderContent\'");
        // rr shares onViewClicked with the back button, and the activity's switch sends this ID to
        // the detail screen.
        view = (View)finder.findRequiredView(source, R.id.rr, "field \'rr\' and method \'onViewClicked\'");
        target.rr = (RelativeLayout)finder.castView(view, R.id.rr, "field \'rr\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rr0 and rr1 are bound as fields but receive no listener here.
        view = (View)finder.findRequiredView(source, R.id.rr0, "field \'rr0\'");
        target.rr0 = (RelativeLayout)finder.castView(view, R.id.rr0, "field \'rr0\'");
        view = (View)finder.findRequiredView(source, R.id.rr1, "field \'rr1\'");
        target.rr1 = (RelativeLayout)finder.castView(view, R.id.rr1, "field \'rr1\'");
    }

    @Override
    public void unbind(T target) {
        // Setting every bound field back to null leaves the activity with no view references after
        // unbind. The click listeners set on the views themselves stay in place.
        target.topbarIvCenter = null;
        target.topbarTvTitle = null;
        target.topbarTvTitlea = null;
        target.toplay = null;
        target.avatar = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvTime = null;
        target.rate = null;
        target.img = null;
        target.tvTitle = null;
        target.tvOrderContent = null;
        target.rr = null;
        target.rr0 = null;
        target.rr1 = null;
    }
}
