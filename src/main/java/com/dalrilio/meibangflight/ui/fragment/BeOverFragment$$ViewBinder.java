/*
 * Fills BeOverFragment's three bound view fields from its layout and empties them on unbind. Each
 * lookup uses findRequiredView, so an id missing from the layout stops binding with an error that
 * names the field. castView gives the view the declared field type.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class BeOverFragment$$ViewBinder<T extends BeOverFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rc_collection, "field 'rcCollection'");
        target.rcCollection = finder.castView(view, R.id.rc_collection, "field 'rcCollection'");
        view = finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = finder.castView(view, R.id.head, "field 'head'");
        view = finder.findRequiredView(source, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
        target.refreshLayoutHome = finder.castView(view, R.id.refreshLayoutHome, "field 'refreshLayoutHome'");
    }

    /**
     * Setting each field to null leaves the fragment holding none of the bound views.
     */
    @Override
    public void unbind(T target) {
        target.rcCollection = null;
        target.head = null;
        target.refreshLayoutHome = null;
    }
}
