/*
 * Binds ZhuanjiaBean person entries to the repair_adapt row layout: name, title and remarks go
 * into text views, the icon URL is loaded with Glide, and rr is registered for child clicks.
 */
package com.dalrilio.meibangflight.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.ZhuanjiaBean;

public class RepairBapter extends BaseQuickAdapter<ZhuanjiaBean.DataBean.PersonBean, BaseViewHolder> {
    Context context;
    public RepairBapter(Context context) {
        // Unlike RepairAdapter, no initial data is passed in and the row count has no cap.
        super(R.layout.repair_adapt, null);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, ZhuanjiaBean.DataBean.PersonBean item) {
        helper.setText(R.id.tv_flight_name, item.getName());
        helper.setText(R.id.tv_flight_mode, item.getTitle());
        helper.setText(R.id.tv_flight_type, item.getRemarks());
        // Registers rr so its clicks reach the base adapter's item-child click listener.
        helper.addOnClickListener(R.id.rr);
        Glide.with(context)
                .load(item.getIcon())
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error)
                .centerCrop()
                .crossFade()
                .into((ImageView) helper.getView(R.id.img_flight));
    }
}
