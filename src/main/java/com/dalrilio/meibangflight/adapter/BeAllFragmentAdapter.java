/*
 * Binds low-altitude tour orders (OrderByBean.DataBean) into item_be_all rows of a
 * BaseQuickAdapter list. convert fills a fixed type label, the title, the appointment date, the
 * passenger names and the amount. It then picks the status text and the action buttons from the
 * integer state. The cancel and pay buttons are registered as child click targets, so the host's
 * child-click listener gets those taps and has to read them by the labels set here.
 */
package com.dalrilio.meibangflight.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.OrderByBean;

public class BeAllFragmentAdapter extends BaseQuickAdapter<OrderByBean.DataBean, BaseViewHolder> {
    /**
     * Used only as the owner of the Glide request; the constructor stores the Activity it
     * receives.
     */
    Context context;
    /**
     * Scratch value rewritten on every convert call, so it only ever holds the text for the row
     * being bound.
     */
    String name;

    public BeAllFragmentAdapter(Activity allFragment) {
        // No initial list is passed; rows come later through the base adapter's data methods.
        super(R.layout.item_be_all, null);
        this.context = allFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderByBean.DataBean item) {
        helper.setText(R.id.tv_type, "低空旅游");
        helper.setText(R.id.tv_pr_name, item.getTitle());
        helper.setText(R.id.tv_time, "日期: " + item.getAppointment());
        helper.addOnClickListener(R.id.bt_cancel);
        helper.addOnClickListener(R.id.bt_pay);
        // The passenger value is turned into text by concatenation and a trailing space is added.
        // For example, text "[A, B]" ends up as "A, B " after the bracket removal below.
        name = item.getPassenger() + " ";
        Log.e("name...", name);
        // States 0 and 1 produce the same pending-payment row, with both the cancel and pay
        // buttons shown.
        if (item.getState() == 0) {
            helper.setText(R.id.tv_state, "待付款");
            helper.getView(R.id.rr).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_cancel).setVisibility(View.VISIBLE);
            helper.setText(R.id.bt_cancel, "取消订单");
            helper.setText(R.id.bt_pay, "去支付");
        } else if (item.getState() == 1) {
            helper.setText(R.id.tv_state, "待付款");
            helper.getView(R.id.rr).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_cancel).setVisibility(View.VISIBLE);
            helper.setText(R.id.bt_cancel, "取消订单");
            helper.setText(R.id.bt_pay, "去支付");
        } else if (item.getState() == 2) {
            helper.setText(R.id.tv_state, "付款成功");
            helper.getView(R.id.rr).setVisibility(View.VISIBLE);
            // Rows are recycled, so each branch must reset visibility and labels itself; state 3
            // leaves the buttons as a previous row set them.
            helper.getView(R.id.bt_cancel).setVisibility(View.VISIBLE);
            helper.setText(R.id.bt_cancel, "退款");
            helper.setText(R.id.bt_pay, "改签");
        } else if (item.getState() == 3) {
            helper.setText(R.id.tv_state, "订单关闭");
            helper.getView(R.id.rr).setVisibility(View.GONE);
        } else if (item.getState() == 4) {
            helper.setText(R.id.tv_state, "订单完成");
            helper.getView(R.id.rr).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_cancel).setVisibility(View.GONE);
            helper.setText(R.id.bt_pay, "评价");
        } else {
            helper.setText(R.id.tv_state, "订单已评价");
            helper.getView(R.id.rr).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_cancel).setVisibility(View.GONE);
            helper.getView(R.id.bt_pay).setVisibility(View.VISIBLE);
            helper.setText(R.id.bt_pay, "查看评价");
        }
        name = name.replace("[", "");
        name = name.replace("]", "");
        helper.setText(R.id.tv_person_name, "乘客: " + name);
        TextView money = helper.getView(R.id.order_money);
        money.setText("￥"+item.getAmount());
        ImageView imge = helper.getView(R.id.img);
        imge.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Always loads the bundled default_error drawable, never an image from the item, so every
        // row shows the same picture.
        Glide.
                with(context)
                .load(R.mipmap.default_error)
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error)
                .centerCrop()
                .crossFade()
                .into(imge);
    }
}
