/*
 * Binds each passenger of an order to an item_order row. Title, time and branch come from saved
 * preferences and are the same on every row; name, an adult or child label and a masked card
 * number come from the passenger.
 */
package com.dalrilio.meibangflight.adapter;

import android.app.Activity;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.OrderDetailBean;
import com.dalrilio.meibangflight.util.PreferencesUtil;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.PassengerBean, BaseViewHolder> {
    Context context;

    public OrderDetailAdapter(Activity allFragment) {
        super(R.layout.item_order, null);
        this.context = allFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.PassengerBean item) {
        // Preferences are initialised with the constructor's activity before any read in this
        // bind.
        PreferencesUtil.init(context);
        helper.setText(R.id.tv_title, PreferencesUtil.getString("ordertitle"));
        helper.setText(R.id.tv_time, PreferencesUtil.getString("ordertime"));
        helper.setText(R.id.tv_pl_type,PreferencesUtil.getString("orderbranch"));
        helper.setText(R.id.tv_use_name, item.getName());
        // Card type "0" shows the adult label and any other value shows the child label; a null
        // card type throws.
        if (item.getCardType().equals("0")) {
            helper.setText(R.id.tv_user_type, "成人");
        } else {
            helper.setText(R.id.tv_user_type, "儿童");
        }
        String number = item.getCardNum();
        // Only 18-character numbers are masked, keeping characters 0–2 and 14–17, so
        // 123456789012345678 becomes "123 **** **** 5678"; other lengths show unchanged.
        if (number.length() == 18) {
          number = number.substring(0, 3) + " **** **** " + number.substring(14);

        }
        helper.setText(R.id.tv_user_card, number);
    }
}
