/*
 * Binds each TestInfo item to an item_home_item row, passing no initial data to the base adapter;
 * the item's name fills both the brand and mode text views.
 */
package com.dalrilio.meibangflight.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.TestInfo;

public class HomeItemAdapter extends BaseQuickAdapter<TestInfo, BaseViewHolder> {



    public HomeItemAdapter() {
        super(R.layout.item_home_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestInfo item) {

        helper.setText(R.id.tv_brand,item.getName());
        // Every row gets the same placeholder mipmap, whatever the item.
        helper.setImageResource(R.id.ImgItemHome,R.mipmap.ic_zhanwei);
        helper.setText(R.id.tv_mode,item.getName());
    }
}
