/*
 * Fills commerce_adapter tiles from BusinessBean type entries. Each tile gets the entry's text and
 * a photo loaded through Glide, with default_error as the placeholder and the failure image. The
 * list is supplied after construction.
 */
package com.dalrilio.meibangflight.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.BusinessBean;

/**
 * des:经营管理
 */
public class CommerceAdapter extends BaseQuickAdapter<BusinessBean.DataBean.TypeBean, BaseViewHolder> {
    /**
     * Held only so Glide can tie the request to it.
     */
    Context mContext;

    public CommerceAdapter(Context context) {
        super(R.layout.commerce_adapter, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessBean.DataBean.TypeBean item) {

        ImageView collectionImg = helper.getView(R.id.imageView3);
        helper.setText(R.id.tv_name, item.getText());
        // The photo is cropped to fill imageView3, and default_error covers both the loading and
        // the failed states.
        Glide.
                with(mContext)
                .load(item.getPhoto())
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error)
                .centerCrop()
                .crossFade()
                .into(collectionImg);

    }
}
