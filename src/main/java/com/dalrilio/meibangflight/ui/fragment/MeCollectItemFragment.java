/*
 * Shows a fixed set of eight category labels in a two-column grid inside the lazily loaded base
 * fragment. onCreateView lets the base class inflate the layout, binds the RecyclerView, attaches
 * a MeCollectItemAdapter and then fills the shared gridelist through setGird before handing that
 * list to the adapter. The list is rebuilt from scratch each time the view is created, and the
 * view binding is released in onDestroyView.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.adapter.MeCollectItemAdapter;
import com.dalrilio.meibangflight.bean.TestInfo;
import com.dalrilio.meibangflight.ui.base.LanLoadFragment;

import java.util.ArrayList;
import java.util.List;

public class MeCollectItemFragment extends LanLoadFragment {
    /**
     * Bundle key under which newInstance stores its content argument.
     */
    private static final String ARG_C = "content";
    /**
     * Backing list handed to the adapter; setGird refills it in place, so the adapter and this
     * field refer to the same entries.
     */
    List<TestInfo> gridelist = new ArrayList<>();

    MeCollectItemAdapter adapter;


    @Bind(R.id.RecycleCollect)
    RecyclerView RecycleCollect;

    /**
     * Factory that puts the content string into the arguments Bundle before returning the
     * fragment, so the argument is in place before the framework attaches it.
     */
    public static MeCollectItemFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        MeCollectItemFragment fragment = new MeCollectItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the same layout as setContentView; both overrides point at fragment_me_collect.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_me_collect;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_me_collect;
    }

    @Override
    protected void lazyLoad() {

    }


    /**
     * The order matters: super inflates the root view, ButterKnife.bind must run before
     * RecycleCollect is touched, and setGird must fill the list before setNewData hands it to the
     * adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Two spans per row, so the eight labels lay out as four rows of two.
        GridLayoutManager gridLayoutManagera = new GridLayoutManager(getActivity(), 2);
        adapter = new MeCollectItemAdapter();

        RecycleCollect.setLayoutManager(gridLayoutManagera);
        RecycleCollect.setAdapter(adapter);
        setGird();
        adapter.setNewData(gridelist);
        return rootView;

    }

    /**
     * Clears before adding, so a second call (for example when the view is recreated) still leaves
     * exactly eight entries rather than sixteen.
     */
    public void setGird(){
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
        // The last entry is the catch-all label, placed at the end of the grid.
        in7.setName("全部");
        gridelist.add(in7);

    }
    /**
     * Unbinding after super clears RecycleCollect so the destroyed view is no longer referenced.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
