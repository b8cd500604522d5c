/*
 * Connects CollectHdFragment's list, header and refresh-layout fields to its inflated layout by id
 * in bind, and clears all three in unbind.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class CollectHdFragment$$ViewBinder<T extends CollectHdFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup fails with the quoted field name if the id is missing from source, and
        // castView fails if the view has the wrong type, so a layout without these views cannot
        // bind.
        View rcCollection = finder.findRequiredView(source, R.id.rc_collection, "field 'rcCollection'");
        target.rcCollection = (RecyclerView)finder.castView(rcCollection, R.id.rc_collection, "field 'rcCollection'");
        View head = finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = (ClassicsHeader)finder.castView(head, R.id.head, "field 'head'");
        View refreshLayoutHome = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
        target.refreshLayoutHome = (SmartRefreshLayout)finder.castView(refreshLayoutHome, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the fragment's references to views of a layout that is
        // going away.
        target.rcCollection = null;
        target.head = null;
        target.refreshLayoutHome = null;
    }
}
