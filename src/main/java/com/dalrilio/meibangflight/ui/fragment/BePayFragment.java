/*
 * Fragment that inflates fragment_pay and gets its list, header and refresh views from
 * BePayFragment$$ViewBinder. When it is created, it reads the page number that newInstance put in
 * its arguments into mPage.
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

public class BePayFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {


    public static final String ARG_PAGE = "ARG_PAGE";
    private int mPage;


    /**
     * Stores the page under ARG_PAGE in the arguments bundle, which survives the framework
     * recreating the fragment.
     */
    public static BePayFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        BePayFragment pageFragment = new BePayFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }
    /**
     * The returned layout needs rc_collection, head and refreshLayoutHome, or the view binder
     * fails on the missing id.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_pay;
    }
    @Bind(R.id.rc_collection)
    RecyclerView rcCollection;
    @Bind(R.id.head)
    ClassicsHeader head;
    CouponAdapter adapter;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as Android requires of every override of this method.
        super.onCreate(savedInstanceState);
        // Expects the arguments set by newInstance; getInt gives 0 if ARG_PAGE is absent from the
        // bundle.
        mPage = getArguments().getInt(ARG_PAGE);
    }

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
