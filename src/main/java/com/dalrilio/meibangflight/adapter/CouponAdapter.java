/*
 * Shows coupons in item_coupon_list rows. Each row gets a background chosen by the adapter-wide
 * type and a marker image shown only on the row whose position matches a value stored under
 * "postion". The use button is a child click target handled by the host.
 */
package com.dalrilio.meibangflight.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.CouponBean;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.DataBean, BaseViewHolder> {
    /**
     * Refreshed from preferences on every bind, so a newly stored selection shows once the rows
     * are rebound.
     */
    String postion;
    /**
     * Fixed at construction and must be non-null, because it is compared with equals.
     */
    String type;

    /**
     * The count comes from date, which the constructor sets to the same list it hands to the base
     * adapter.
     */
    @Override
    public int getItemCount() {
        return date.size();
    }

    List<CouponBean.DataBean> date = new ArrayList<>();

    public CouponAdapter(List<CouponBean.DataBean> dataBeen, String type) {
        super(R.layout.item_coupon_list, dataBeen);
        this.date = dataBeen;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.DataBean item) {
        postion = PreferencesUtil.getString("postion");

        // Types "1" and "2" give every row the grey background; any other type gives youhui_bg.
        if (type.equals("1") || type.equals("2")) {
            helper.getView(R.id.rr).setBackgroundResource(R.drawable.huisebeijing);
        } else {
            helper.getView(R.id.rr).setBackgroundResource(R.drawable.youhui_bg);
        }
        // The stored text is compared with the row position as a string. For example, a stored "2"
        // shows the marker only on the third row.
        if (postion.equals("" + helper.getAdapterPosition())){
            helper.getView(R.id.img).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.img).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_use, "立即使用");
        helper.setText(R.id.tv_title,item.getDescription());
        // Builds the minimum-spend text around getFillMoney(); getMoney() is shown alone as the
        // price.
        helper.setText(R.id.tv_name,"满"+item.getFillMoney()+"元可用");
        helper.setText(R.id.tv_price,""+item.getMoney());
        helper.setText(R.id.tv_time,"使用期限:"+item.getEndTime());
        helper.addOnClickListener(R.id.tv_use);
    }
}
