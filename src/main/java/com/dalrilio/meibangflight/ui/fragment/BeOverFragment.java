/*
 * Fragment that inflates fragment_over and receives its list, header and refresh layout views
 * through BeOverFragment$$ViewBinder. newInstance creates it with a page number in its arguments.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.adapter.CouponAdapter;
import com.dalrilio.meibangflight.ui.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class BeOverFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {


    public static final String ARG_PAGE = "ARG_PAGE";
    private int mPage;


    /**
     * Puts the page under ARG_PAGE in the arguments bundle, which the framework restores if it
     * recreates the fragment.
     */
    public static BeOverFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        BeOverFragment pageFragment = new BeOverFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }
    /**
     * The layout returned here must contain rc_collection, head and refreshLayoutHome, since the
     * view binder requires all three.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_over;
    }
    @Bind(R.id.rc_collection)
    RecyclerView rcCollection;
    @Bind(R.id.head)
    ClassicsHeader head;
    CouponAdapter adapter;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;
    @Override
    public void initView(View rootView) {

    }



    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }
}
