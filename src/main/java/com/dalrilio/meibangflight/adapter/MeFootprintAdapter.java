package com.dalrilio.meibangflight.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.TestInfo;
import com.dalrilio.meibangflight.widgit.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each row holds its own grid; the "type" flag of the item controls whether the time check view is
 * shown.
 */
public class MeFootprintAdapter extends BaseQuickAdapter<TestInfo, BaseViewHolder> {
    GridViewFootAdapter adapter;
    /**
     * Each call to convert builds a new list and grid adapter, so every bound grid keeps its own
     * row's contents.
     */
    private List<Map<String, Object>> mList = new ArrayList<>();
    public MeFootprintAdapter() {
        super(R.layout.item_me_footprint, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestInfo item) {
        helper.setText(R.id.mtvfootprint, item.getName());
        MyGridView girdlay = helper.getView(R.id.Girdlay);
        if (item.isType()){
            helper.setGone(R.id.timeCheck, true);
            // A fresh list is filled on every bind, so entries never pile up across binds.
            mList = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("titles", "titles");
                // "type" is stored as the text "true" or "false", not as a Boolean.
                map.put("type", "true");
                mList.add(map);

            }
        }else {
            helper.setGone(R.id.timeCheck, false);
            mList = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("titles", "titles");
                map.put("type", "false");
                mList.add(map);
            }
        }
        // A new grid adapter is created on every bind, so each row's grid shows its own data.
        adapter = new GridViewFootAdapter(mContext, mList);
        girdlay.setAdapter(adapter);
        adapter.setmList(mList);
    }
}
