/*
 * Lists passengers in a slide-to-reveal RecyclerView whose rows can be checked. Checked state is
 * kept per position in a SparseBooleanArray: setItemChecked writes it, and each bind reads it to
 * set the checkbox and its background. A tap on the checkbox or on the row toggles that position,
 * swaps the background and calls notifyItemChanged so the row is rebound from the stored state.
 * The delete button's id is handed to the base adapter through getBindOnClickViewsIds.
 */
package com.dalrilio.meibangflight.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.bean.PassengerBean;
import com.solo.library.SlideRecyclerViewBaseAdapter;

import java.util.List;

public class RcyBdapter extends SlideRecyclerViewBaseAdapter {
    List<PassengerBean.DataBean> list ;
    public RcyBdapter( List<PassengerBean.DataBean> list) {
        this.list=list;
    }
    @Override
    public int[] getBindOnClickViewsIds() {
        return new int[]{R.id.btn_del};
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the row's root view are not applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_list_item_yes, null);
        return new MyViewHolder(v);
    }
    /**
     * Keyed by adapter position rather than by passenger, so checks stay with positions if the
     * list changes; positions that were never set read as unchecked.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }
    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for a key that was never put.
        return mSelectedPositions.get(position);
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.ck.setChecked(isItemChecked(position));
        viewHolder.ck.setBackgroundResource(isItemChecked(position) ? R.drawable.unselected_b : R.drawable.unselected);
        String type = null;
        // getCardType must not return null here; only card type "0" gets the ID-card label.
        if (list.get(position).getCardType().equals("0")) {
            type = "身份证";
        }
        viewHolder.tvName.setText(list.get(position).getName()+" ("+type+")");
        viewHolder.tv.setText(list.get(position).getCardNum());
        // The click listeners are replaced on every bind and capture that bind's position.
        viewHolder.ck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    viewHolder.ck.setBackgroundResource(R.drawable.unselected);
                } else {
                    setItemChecked(position, true);
                    viewHolder.ck.setBackgroundResource(R.drawable.unselected_b);
                }
                // Rebinding the row resets the box and its background to the stored state.
                notifyItemChanged(position);
            }
        });

        // A tap anywhere on the row toggles the state exactly as a tap on the checkbox does.
        viewHolder.rr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    viewHolder.ck.setBackgroundResource(R.drawable.unselected);
                } else {
                    setItemChecked(position, true);
                    viewHolder.ck.setBackgroundResource(R.drawable.unselected_b);
                }
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return list != null ? list.size() : 0 ;
    }

    /**
     * Looks up the row's child views once, when the holder is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv, tvName;
        TextView tvPersonType;
        CheckBox ck;
        RelativeLayout rr ;
        Button del;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_name);
            tvName = (TextView) itemView.findViewById(R.id.tv_number);
            tvPersonType = (TextView) itemView.findViewById(R.id.tv_person_type);
            ck = (CheckBox) itemView.findViewById(R.id.select_checkbox);
            rr = (RelativeLayout) itemView.findViewById(R.id.rr);
            del = (Button) itemView.findViewById(R.id.btn_del);
        }
    }
}
