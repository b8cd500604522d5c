/*
 * Shows each string as a text row and colours the row at checkItemPosition. setCheckItem moves
 * that highlight and redraws the visible rows; the strings themselves are never changed here.
 */
package com.dalrilio.meibangflight.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrilio.meibangflight.R;

import java.util.List;

/**
 * Text rows of a DropDownMenu popup list; the checked row is shown in the highlight colour. The
 * list is kept by reference, so the caller's changes show after notifyDataSetChanged.
 */
public class ListDropDownAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * Starts at 0, so the first row is highlighted until setCheckItem is called.
     */
    private int checkItemPosition = 0;

    public ListDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The range is not checked: a negative or too-large position simply matches no row, so nothing
     * is highlighted.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against parent with attachToRoot false, so the row layout's params apply
            // and the list view adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(R.id.tv_text);
        text.setText(list.get(position));
        // The colour is set on every bind so a recycled row drops an old highlight; for example,
        // after setCheckItem(2) only position 2 gets the highlight and positions 0 and 1 go back
        // to the dark colour.
        text.setTextColor(Color.parseColor(position == checkItemPosition ? "#FF4500" : "#333333"));
        return convertView;
    }
}
