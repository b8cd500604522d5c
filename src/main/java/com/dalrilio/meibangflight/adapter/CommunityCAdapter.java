/*
 * Shows a plain list of strings, one per item_liucheng row, by writing each string into
 * tv_liucheng.
 */
package com.dalrilio.meibangflight.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;

public class CommunityCAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommunityCAdapter() {
        super(R.layout.item_liucheng, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_liucheng, item);
    }
}
