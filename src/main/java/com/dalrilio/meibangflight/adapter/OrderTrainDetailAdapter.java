/*
 * Binds each passenger of an order to an item_train_order_detail row. Title, time and branch are
 * read from saved preferences and repeat on every row, while name, an adult or child label and a
 * masked card number come from the passenger.
 */
package com.dalrilio.meibangflight.adapter;

import android.app.Activity;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.OrderDetailBean;
import com.dalrilio.meibangflight.util.PreferencesUtil;

public class OrderTrainDetailAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.PassengerBean, BaseViewHolder> {
    Context context;

    public OrderTrainDetailAdapter(Activity allFragment) {
        super(R.layout.item_train_order_detail, null);
        this.context = allFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.PassengerBean item) {
        // The constructor's activity initialises preferences before the three reads that follow.
        PreferencesUtil.init(context);
        helper.setText(R.id.tv_title, PreferencesUtil.getString("ordertitle"));
        helper.setText(R.id.tv_time, PreferencesUtil.getString("ordertime"));
        helper.setText(R.id.tv_pl_type,PreferencesUtil.getString("orderbranch"));
        helper.setText(R.id.tv_use_name, item.getName());
        // Card type "0" gives the adult label and every other value the child label; a null card
        // type throws.
        if (item.getCardType().equals("0")) {
            helper.setText(R.id.tv_user_type, "成人");
        } else {
            helper.setText(R.id.tv_user_type, "儿童");
        }
        String number = item.getCardNum();
        // An 18-character number keeps only characters 0–2 and 14–17, e.g. 123456789012345678
        // becomes "123 **** **** 5678"; other lengths are shown as stored.
        if (number.length() == 18) {
            number = number.substring(0, 3) + " **** **** " + number.substring(14);

        }
        helper.setText(R.id.tv_user_card, number);
    }
}
