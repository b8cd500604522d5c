/*
 * Inflates an item_me_publish row for each favorites list entry; convert sets nothing, so every
 * row shows the layout exactly as inflated.
 */
package com.dalrilio.meibangflight.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.FavoritesByPidBean;

public class MePublishAdapter extends BaseQuickAdapter<FavoritesByPidBean.FavoritesListBean, BaseViewHolder> {
    public MePublishAdapter() {
        super(R.layout.item_me_publish, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoritesByPidBean.FavoritesListBean item) {
    }
}
