/*
 * Connects CollectGjFragment's three view fields to its inflated layout: bind looks each view up
 * by id, casts it to the field's type and assigns it, and unbind clears the fields again.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class CollectGjFragment$$ViewBinder<T extends CollectGjFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is not found in source, and the quoted field name
        // labels that error; castView then fails if the view is not of the declared type.
        View rcCollection = finder.findRequiredView(source, R.id.rc_collection, "field 'rcCollection'");
        target.rcCollection = (RecyclerView)finder.castView(rcCollection, R.id.rc_collection, "field 'rcCollection'");
        View head = finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = (ClassicsHeader)finder.castView(head, R.id.head, "field 'head'");
        View refreshLayoutHome = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
        target.refreshLayoutHome = (SmartRefreshLayout)finder.castView(refreshLayoutHome, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's references to views of a layout that is being
        // torn down.
        target.rcCollection = null;
        target.head = null;
        target.refreshLayoutHome = null;
    }
}
