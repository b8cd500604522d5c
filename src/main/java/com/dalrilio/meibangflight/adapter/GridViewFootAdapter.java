/*
 * Supplies one view per map in the list, reading the cell text from "titles" and showing the check
 * box only when "type" is "true". The list is held by reference, and setmList swaps in a new one
 * and redraws. A caller that changes the old list in place must call notifyDataSetChanged itself.
 */
package com.dalrilio.meibangflight.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrilio.meibangflight.R;

import java.util.List;
import java.util.Map;

/**
 * Cells of one day's grid on the footprint screen. Each map holds "titles" (the text) and "type"
 * ("true" in edit mode, which shows the cell's check box).
 */
public class GridViewFootAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Not copied and never null-checked, so getCount and getView fail if it is null; each map must
     * hold a String under "titles" or the cast fails.
     */
    private List<Map<String, Object>> mList;

    public GridViewFootAdapter(Context context, List<Map<String, Object>> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setmList(List<Map<String, Object>> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order and change when rows move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its old contents, so both the text and the box visibility are set
        // again on every call.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_foot_grid, null);
        }
        Map<String, Object> map = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_foot_title)).setText((String) map.get("titles"));
        // equals is called on the literal, so a missing or null "type" hides the box; a Boolean
        // true also hides it, since only the String "true" matches.
        convertView.findViewById(R.id.cb_foot).setVisibility("true".equals(map.get("type")) ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
