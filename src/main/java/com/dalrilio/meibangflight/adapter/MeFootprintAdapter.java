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
     * One list and one grid adapter are shared by every row, so each call to convert rebuilds the
     * list and all bound grids see the latest contents.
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
            // The list is cleared before it is refilled; without this, rows would pile up on every
            // bind, to 10, then 15 entries.
            mList.clear();
            for (int i = 0; i < 5; i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("titles", "titles");
                // "type" is stored as the text "true" or "false", not as a Boolean.
                map.put("type", "true");
                mList.add(map);

            }
        }else {
            helper.setGone(R.id.timeCheck, false);
            mList.clear();
            for (int i = 0; i < 5; i++) {
                Map<String, Object> map = new HashMap<>();
                map.put("titles", "titles");
                map.put("type", "false");
                mList.add(map);
            }
        }
        // The grid adapter is created once, on the first bind, and reused for all later rows.
        if(adapter== null){
            adapter = new GridViewFootAdapter(mContext, mList);
        }
        girdlay.setAdapter(adapter);
        adapter.setmList(mList);
    }
}
