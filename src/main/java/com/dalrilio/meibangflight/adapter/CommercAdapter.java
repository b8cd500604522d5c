/*
 * Shows repair recommendation entries (RepairBean person records) in repair_adapt rows. Each row
 * gets the entry's name, title and remarks, and its icon is loaded with Glide. Rows are supplied
 * later, because the constructor passes no list.
 */
package com.dalrilio.meibangflight.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.RepairBean;

/**
 * des:维修 为您推荐
 */
public class CommercAdapter extends BaseQuickAdapter<RepairBean.DataBean.PersonBean, BaseViewHolder> {
    /**
     * Used only as the Glide request owner.
     */
    Context context;

    public CommercAdapter(Context context) {
        super(R.layout.repair_adapt, null);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, RepairBean.DataBean.PersonBean item) {

        helper.setText(R.id.tv_flight_name, item.getName());
        helper.setText(R.id.tv_flight_mode, item.getTitle());
        helper.setText(R.id.tv_flight_type, item.getRemarks());
        // Loads whatever getIcon() returns. default_error is shown while loading and if loading
        // fails, center-cropped with a cross-fade.
        Glide.
                with(context)
                .load(item.getIcon())
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error)
                .centerCrop()
                .crossFade()
                .into((ImageView) helper.getView(R.id.img_flight));
    }
}
