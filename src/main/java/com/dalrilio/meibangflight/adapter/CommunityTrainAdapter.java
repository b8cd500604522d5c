/*
 * Lists training offers (TrainBean.DataBean) in the shared consult_adapt rows. Each row shows the
 * title, brand, model and icon, and the action button is labelled for training. The button and the
 * rr row are separate child click targets, so the host tells them apart by view id.
 */
package com.dalrilio.meibangflight.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.TrainBean;

public class CommunityTrainAdapter extends BaseQuickAdapter<TrainBean.DataBean, BaseViewHolder> {
    Context context;

    public CommunityTrainAdapter(Context context) {
        super(R.layout.consult_adapt, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainBean.DataBean item) {
        helper.setText(R.id.tv_flight_name, item.getTitle());
        helper.setText(R.id.tv_flight_mode, "品牌:" + item.getBrand());
        helper.setText(R.id.tv_flight_type, "型号:" + item.getModel());
        helper.setText(R.id.tv_consult, "我要培训");
        // Uses the same shape_consult background as the sales rows; only the label differs.
        helper.getView(R.id.tv_consult).setBackgroundResource(R.drawable.shape_consult);
        helper.addOnClickListener(R.id.tv_consult);
        helper.addOnClickListener(R.id.rr);
        // Loads the item's icon, with default_error as the placeholder and the failure image.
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
