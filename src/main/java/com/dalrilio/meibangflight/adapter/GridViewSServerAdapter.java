/*
 * Feeds a grid of home-menu entries from a list of maps. Each cell shows the map's "titles" text
 * and an icon chosen by two integer keys: "state" picks a group of icons and "flag" picks one
 * within it. Cells reuse their inflated views through a ViewHolder stored in the view tag, so
 * every bind must set the title and icon again.
 */
package com.dalrilio.meibangflight.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dalrilio.meibangflight.R;

import java.util.List;
import java.util.Map;

/**
 * 九宫格适配器
 */
public class GridViewSServerAdapter extends BaseAdapter implements ListAdapter {
    private Context mContex;//上下文
    /**
     * Each map must hold a String under "titles" and Integer values under "state" and "flag". A
     * missing or non-Integer number fails when cast to int.
     */
    private List<Map<String, Object>> mList;//数据源

    public GridViewSServerAdapter(Context context, List<Map<String, Object>> mkeys) {
        this.mContex = context;
        this.mList = mkeys;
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
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh cell is inflated and its child views are looked up once; the holder is kept in
        // the tag so recycled cells skip the lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContex, R.layout.item_gridview_s, null);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.img_title);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);

            viewHolder.recommend = (ImageView) convertView.findViewById(R.id.recommend);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Map<String, Object> contents = mList.get(position);
        viewHolder.title.setText((String) contents.get("titles"));
        // State 0 selects a four-icon group. Flag 0, 1 and 2 map to specific icons, and any other
        // flag gets home_train.
        if ((int) contents.get("state") == 0) {
            if ((int) contents.get("flag") == 0) {
                viewHolder.image.setBackgroundResource(R.drawable.home_lease);
            } else if ((int) contents.get("flag") == 1) {
                viewHolder.image.setBackgroundResource(R.drawable.home_repair);
            } else if ((int) contents.get("flag") == 2) {
                viewHolder.image.setBackgroundResource(R.drawable.home_consultation);
            } else {
                viewHolder.image.setBackgroundResource(R.drawable.home_train);
            }
        } else if ((int) contents.get("state") == 1) {
            if ((int) contents.get("flag") == 0) {
                viewHolder.image.setBackgroundResource(R.drawable.home_consultation);
            } else if ((int) contents.get("flag") == 1) {
                viewHolder.image.setBackgroundResource(R.drawable.home_lease);
            } else if ((int) contents.get("flag") == 2) {
                viewHolder.image.setBackgroundResource(R.drawable.home_trusteeship);
            } else if ((int) contents.get("flag") == 3) {
                viewHolder.image.setBackgroundResource(R.drawable.home_repair);
            } else if ((int) contents.get("flag") == 4) {
                viewHolder.image.setBackgroundResource(R.drawable.home_flight);
            } else if ((int) contents.get("flag") == 5) {
                viewHolder.image.setBackgroundResource(R.drawable.home_businessflight);
            } else if ((int) contents.get("flag") == 6) {
                viewHolder.image.setBackgroundResource(R.drawable.home_train);
            } else if ((int) contents.get("flag") == 7) {
                viewHolder.image.setBackgroundResource(R.drawable.home_servicestation);
            } else {
                viewHolder.image.setBackgroundResource(R.drawable.home_talentmarket);
            }
        } else {
            if ((int) contents.get("flag") == 0) {
                viewHolder.image.setBackgroundResource(R.drawable.home_information);
            } else if ((int) contents.get("flag") == 1) {
                viewHolder.image.setBackgroundResource(R.drawable.home_activity);
            } else if ((int) contents.get("flag") == 2) {
                viewHolder.image.setBackgroundResource(R.drawable.home_question);
            } else {
                viewHolder.image.setBackgroundResource(R.drawable.home_fly);
            }
        }

        return convertView;
    }

    /**
     * Holds the cell's child views so they are looked up only when the cell is first inflated.
     */
    class ViewHolder {

        TextView title, content;
        ImageView image, recommend;


    }

}
