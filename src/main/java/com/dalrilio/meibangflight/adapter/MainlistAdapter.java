/*
 * Binds each favorites list entry to an item_main_list row. Title, coupon info, final price and
 * volume go into text views, and the picture URL is loaded into the row's image with Glide.
 */
package com.dalrilio.meibangflight.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.FavoritesByPidBean;

public class MainlistAdapter extends BaseQuickAdapter<FavoritesByPidBean.FavoritesListBean, BaseViewHolder>{
    public MainlistAdapter() {
        super(R.layout.item_main_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoritesByPidBean.FavoritesListBean item) {
        helper.setText(R.id.tvacommunity, item.getTitle());
        helper.setText(R.id.mTvjuan, item.getCouponInfo());
        helper.setText(R.id.tvccommunity, item.getZkFinalPriceWap());
        helper.setText(R.id.mTvYishou, item.getVolume());
        ImageView mImglist = helper.getView(R.id.mImglist);
        // mContext comes from the base adapter; default_error shows while the image loads and
        // remains if loading fails, and centerCrop fills the view by trimming the edges.
        Glide.with(mContext)
                .load(item.getPictUrl())
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error)
                .centerCrop()
                .crossFade()
                .into(mImglist);

    }
}
