/*
 * Binds licence-training orders (TrainOrderBean.DataBean) into item_train_order rows. Each row
 * gets a fixed type label, two detail lines, the amount, and status text plus buttons chosen from
 * a string state. The cancel and pay buttons are child click targets handled by the host screen.
 */
package com.dalrilio.meibangflight.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.TrainOrderBean;

public class BeAllTrainFragmentAdapter extends BaseQuickAdapter<TrainOrderBean.DataBean, BaseViewHolder> {
    Context context;
    String name;

    public BeAllTrainFragmentAdapter(Activity allFragment) {
        super(R.layout.item_train_order, null);
        this.context = allFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainOrderBean.DataBean item) {
        helper.setText(R.id.tv_type, "执照培训");
        // The brand line shows getType() and the model line shows getContact().
        helper.setText(R.id.tv_pr_name, "品牌: " + item.getType());
        helper.setText(R.id.tv_time, "型号: " + item.getContact());
        helper.addOnClickListener(R.id.bt_cancel);
        helper.addOnClickListener(R.id.bt_pay);

        // The state is a String compared with equals, so it must be non-null. Only "1" shows the
        // pay and cancel buttons.
        if (item.getState().equals("1")) {
            helper.setText(R.id.tv_state, "待付款");
            helper.getView(R.id.rr).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_cancel).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_pay).setVisibility(View.VISIBLE);
            helper.setText(R.id.bt_pay, "支付");
            helper.setText(R.id.bt_cancel, "取消订单");
        } else if (item.getState().equals("2")) {
            helper.setText(R.id.tv_state, "付款成功");
            helper.getView(R.id.rr).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_cancel).setVisibility(View.GONE);
            helper.getView(R.id.bt_pay).setVisibility(View.GONE);
        } else if (item.getState().equals("3")) {
            helper.setText(R.id.tv_state, "订单关闭");
            helper.getView(R.id.rr).setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_state, "订单完成");
            helper.getView(R.id.rr).setVisibility(View.GONE);
            helper.getView(R.id.bt_cancel).setVisibility(View.GONE);
        }
        TextView money = helper.getView(R.id.order_money);
        money.setText("￥" + item.getAmount());
        ImageView imge = helper.getView(R.id.img);
        imge.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Loads the fixed default_error drawable rather than an item image.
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
