/*
 * Shows at most three repair-person entries, binding name, title and remarks to text views and
 * loading the icon URL into the image with Glide. The same list goes to the base adapter and is
 * kept here for the count cap, and rr is registered so its clicks reach the base adapter's
 * item-child click listener.
 */
package com.dalrilio.meibangflight.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.RepairBean;

import java.util.ArrayList;
import java.util.List;

public class RepairAdapter extends BaseQuickAdapter<RepairBean.DataBean.PersonBean, BaseViewHolder> {
    List<RepairBean.DataBean.PersonBean> repairList = new ArrayList<>();
    Context context;

    public RepairAdapter(Context context, List<RepairBean.DataBean.PersonBean> repairList) {
        super(R.layout.repair_adapt, repairList);
        this.context = context;
        this.repairList = repairList;
    }

    @Override
    public int getItemCount() {
        // A list of 5 shows 3 rows; a list of 2 shows 2.
        return repairList.size() <= 3 ? repairList.size() : 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairBean.DataBean.PersonBean item) {
        helper.setText(R.id.tv_flight_name, item.getName());
        helper.setText(R.id.tv_flight_mode, item.getTitle());
        helper.setText(R.id.tv_flight_type, item.getRemarks());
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
