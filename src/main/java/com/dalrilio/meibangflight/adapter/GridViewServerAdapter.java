/*
 * Fills a grid with one cell per map in the constructor's list, writing each map's "titles" string
 * into the cell and choosing a background icon from its integer "state" and "flag" entries.
 * getCount and getItem read that list directly, and getItemId returns the position itself. getView
 * inflates item_gridview only when no recycled view is passed in. It keeps the child views in a
 * holder stored as the view's tag and reuses that holder on later binds.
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

public class GridViewServerAdapter extends BaseAdapter implements ListAdapter {
    /**
     * Kept as the reference passed in, so the grid shows whatever the caller's list holds when a
     * count or view is next requested.
     */
    private List<Map<String, Object>> mList;
    private Context mContex;


    public GridViewServerAdapter(Context mContex, List<Map<String, Object>> mList) {
        this.mContex = mContex;
        this.mList = mList;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContex, R.layout.item_gridview, null);
            holder.image = (ImageView) convertView.findViewById(R.id.img_title);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.recommend = (ImageView) convertView.findViewById(R.id.recommend);
            // Storing the holder as the tag lets a recycled cell skip the findViewById lookups in
            // the else branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Map<String, Object> map = mList.get(position);
        // The "titles" value is cast to String, so it must be a String or null.
        holder.title.setText((String) map.get("titles"));
        // Each (int) cast unboxes an Integer: a missing key throws NullPointerException and any
        // other type throws ClassCastException. State 0 picks from four icons, for flag 0, 1, 2
        // and every other flag, so state 0 with flag 5 shows the consultation icon.
        if ((int) map.get("state") == 0) {
            if ((int) map.get("flag") == 0) {
                holder.image.setBackgroundResource(R.drawable.home_train);
            } else if ((int) map.get("flag") == 1) {
                holder.image.setBackgroundResource(R.drawable.home_repair);
            } else if ((int) map.get("flag") == 2) {
                holder.image.setBackgroundResource(R.drawable.home_talentmarket);
            } else {
                holder.image.setBackgroundResource(R.drawable.home_consultation);
            }
        } else if ((int) map.get("state") == 1) {
            // State 1 maps flags 0 to 7 to eight icons, and any other flag, such as 9, falls to
            // the talent-market icon.
            if ((int) map.get("flag") == 0) {
                holder.image.setBackgroundResource(R.drawable.home_consultation);
            } else if ((int) map.get("flag") == 1) {
                holder.image.setBackgroundResource(R.drawable.home_lease);
            } else if ((int) map.get("flag") == 2) {
                holder.image.setBackgroundResource(R.drawable.home_trusteeship);
            } else if ((int) map.get("flag") == 3) {
                holder.image.setBackgroundResource(R.drawable.home_repair);
            } else if ((int) map.get("flag") == 4) {
                holder.image.setBackgroundResource(R.drawable.home_flight);
            } else if ((int) map.get("flag") == 5) {
                holder.image.setBackgroundResource(R.drawable.home_businessflight);
            } else if ((int) map.get("flag") == 6) {
                holder.image.setBackgroundResource(R.drawable.home_train);
            } else if ((int) map.get("flag") == 7) {
                holder.image.setBackgroundResource(R.drawable.home_servicestation);
            } else {
                holder.image.setBackgroundResource(R.drawable.home_talentmarket);
            }
        } else {
            // Any state other than 0 or 1, for example 2, lands here, with four icons for flag 0,
            // 1, 2 and every other flag.
            if ((int) map.get("flag") == 0) {
                holder.image.setBackgroundResource(R.drawable.home_information);
            } else if ((int) map.get("flag") == 1) {
                holder.image.setBackgroundResource(R.drawable.home_activity);
            } else if ((int) map.get("flag") == 2) {
                holder.image.setBackgroundResource(R.drawable.home_question);
            } else {
                holder.image.setBackgroundResource(R.drawable.home_fly);
            }
        }

        return convertView;
    }

    /**
     * Holds the child views of one inflated cell; getView looks up image, title and recommend.
     */
    class ViewHolder {
        ImageView image;
        ImageView recommend;
        TextView title;
        TextView content;
    }
}
