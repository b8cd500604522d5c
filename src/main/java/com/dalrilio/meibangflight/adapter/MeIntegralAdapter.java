/*
 * Binds each TestInfo item to an item_me_integral row by writing its name into one text view; the
 * constructor supplies the layout and no initial data.
 */
package com.dalrilio.meibangflight.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.TestInfo;

public class MeIntegralAdapter extends BaseQuickAdapter<TestInfo, BaseViewHolder> {

    public MeIntegralAdapter() {
        super(R.layout.item_me_integral, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestInfo item) {
        helper.setText(R.id.mtvaint, item.getName());
    }
}
