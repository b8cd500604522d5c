/*
 * Shows a two-column grid of category tiles under a collapsing toolbar with a search field.
 * onCreateView binds the views, creates the HomeItemAdapter once, fills gridelist with eight fixed
 * category names when the list is empty and hands that list to the adapter. The adapter and the
 * list belong to the fragment, so they are reused rather than rebuilt when the view is destroyed
 * and created again.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.adapter.HomeItemAdapter;
import com.dalrilio.meibangflight.bean.TestInfo;
import com.dalrilio.meibangflight.ui.base.LanLoadFragment;
import com.dalrilio.wllibrary.view.CustomSearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchFragemt extends LanLoadFragment {

    /**
     * Key for the content argument written by newInstance.
     */
    private static final String ARG_C = "content";



    @Bind(R.id.mEtSearch)
    CustomSearchEditText mEtSearch;
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.RecycleSearch)
    RecyclerView RecycleSearch;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;
    HomeItemAdapter itemadapter;
    List<TestInfo> gridelist = new ArrayList<>();

    /**
     * Stores content under ARG_C in the arguments before returning the new fragment.
     */
    public static SearchFragemt newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        SearchFragemt fragment = new SearchFragemt();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the same layout as setContentView, so whichever hook the base class reads,
     * fragment_search is used.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_search;
    }

    @Override
    public void initView(View rootView) {
    }
    /**
     * Replaces gridelist with eight TestInfo entries that hold only a name, in display order,
     * ending with the catch-all entry.
     */
    public void setGird() {
        gridelist.clear();
        TestInfo in = new TestInfo();
        in.setName("美妆");
        gridelist.add(in);

        TestInfo in1 = new TestInfo();
        in1.setName("数码");
        gridelist.add(in1);

        TestInfo in2 = new TestInfo();
        in2.setName("电器");
        gridelist.add(in2);

        TestInfo in3 = new TestInfo();
        in3.setName("男装");
        gridelist.add(in3);

        TestInfo in4 = new TestInfo();
        in4.setName("女装");
        gridelist.add(in4);

        TestInfo in5 = new TestInfo();
        in5.setName("母婴");
        gridelist.add(in5);

        TestInfo in6 = new TestInfo();
        in6.setName("娱乐");
        gridelist.add(in6);

        TestInfo in7 = new TestInfo();
        in7.setName("全部");
        gridelist.add(in7);

    }
    @Override
    protected int setContentView() {
        return R.layout.fragment_search;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);

        GridLayoutManager gridLayoutManagera= new GridLayoutManager(getActivity(),2);
        // The adapter is kept across view recreation, so a new one is made only on the first
        // onCreateView.
        if (itemadapter == null) {
            itemadapter = new HomeItemAdapter();
        }
        RecycleSearch.setLayoutManager(gridLayoutManagera);
        RecycleSearch.setAdapter(itemadapter);

        // Filling only when the list is empty stops the eight entries from being added again on a
        // later view creation. setGird also clears the list before adding.
        if (gridelist.size()<=0){
            setGird();
        }

        // Hands the fragment's own gridelist to the adapter.
        itemadapter.setNewData(gridelist);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the superclass has torn down the view.
        ButterKnife.unbind(this);
    }


}
