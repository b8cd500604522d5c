package com.dalrilio.meibangflight.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.TestInfo;

/**
 * Category tiles of the collect screen's two-column grid; each shows the item's name.
 */
public class MeCollectItemAdapter extends BaseQuickAdapter<TestInfo, BaseViewHolder> {

    public MeCollectItemAdapter() {
        super(R.layout.item_category, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestInfo item) {
        helper.setText(R.id.tv_category, item.getName());
    }
}
