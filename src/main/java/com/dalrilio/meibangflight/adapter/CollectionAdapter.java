/*
 * Declares a favourites adapter over FavoritesByPidBean.FavoritesListBean items using
 * item_collection_list rows. Its convert writes nothing, so each row shows the inflated layout
 * unchanged.
 */
package com.dalrilio.meibangflight.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.FavoritesByPidBean;

public class CollectionAdapter extends BaseQuickAdapter<FavoritesByPidBean.FavoritesListBean, BaseViewHolder> {
    public CollectionAdapter() {
        super(R.layout.item_collection_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoritesByPidBean.FavoritesListBean item) {
    }
}
