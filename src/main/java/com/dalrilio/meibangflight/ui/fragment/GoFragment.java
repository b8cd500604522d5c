/*
 * Builds a tab page on the fragment_go layout that carries its page number. newInstance stores the
 * number under ARG_PAGE, and onCreate reads it back into mPage. The fragment binds a list, a
 * classic header and a SmartRefreshLayout, and implements the refresh and load-more listener
 * types.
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

public class GoFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {
    /**
     * Page number from the arguments; it stays 0 until onCreate runs.
     */
    private int mPage;
    public static final String ARG_PAGE = "ARG_PAGE";
    @Bind(R.id.rc_collection)
    RecyclerView rcCollection;
    @Bind(R.id.head)
    ClassicsHeader head;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;
    CouponAdapter adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_go;
    }

    /**
     * Use this factory rather than the constructor, because onCreate reads the Bundle set here.
     */
    public static GoFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        GoFragment pageFragment = new GoFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 for a missing key, but getArguments is null for a fragment not created
        // by newInstance.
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
