package com.dalrilio.meibangflight.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.TestInfo;

/**
 * Rows of the information screen's category list; each shows the item's name.
 */
public class CommunityInformationAdapter extends BaseQuickAdapter<TestInfo, BaseViewHolder> {

    public CommunityInformationAdapter() {
        super(R.layout.item_category, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestInfo item) {
        helper.setText(R.id.tv_category, item.getName());
    }
}
