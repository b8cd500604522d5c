/*
 * Shows up to three image URLs, each loaded with Glide into one image view that is registered for
 * the base adapter's item-child clicks.
 */
package com.dalrilio.meibangflight.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrilio.meibangflight.R;

import java.util.ArrayList;
import java.util.List;

public class RepairAptitudeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    List<String> gridelist = new ArrayList<>();
    Context context;
    public RepairAptitudeAdapter(Context context, List<String> gridelist) {
        super(R.layout.repair_aptitude_adapter, gridelist);
        this.context = context;
        this.gridelist = gridelist;
    }
    @Override
    public int getItemCount() {
        // The count is capped at three, so entries past index 2 are never bound; five URLs give
        // three cells.
        return gridelist.size() <= 3 ? gridelist.size() : 3;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(context)
                .load(item)
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error)
                .centerCrop()
                .crossFade()
                .into((ImageView) helper.getView(R.id.imageView3));
        // Registers the image so its clicks reach the base adapter's item-child click listener.
        helper.addOnClickListener(R.id.imageView3);
    }
}
