/*
 * Shows a vertical list of eight fixed category names. onCreate attaches a LinearLayoutManager and
 * a CommunityInformationAdapter to the RecyclerView. setGird() then fills gridelist with TestInfo
 * items, and the list is handed to the adapter with setNewData.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.adapter.CommunityInformationAdapter;
import com.dalrilio.meibangflight.bean.TestInfo;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.wllibrary.view.TopBar;

import java.util.ArrayList;
import java.util.List;

public class InformationAcivity  extends BaseActivity {

    @Bind(R.id.mTopBar)
    TopBar  mTopBar;
    @Bind(R.id.RecycleCommunityin)
    RecyclerView RecycleCommunityin;

    CommunityInformationAdapter adapter;

    /**
     * Backing list passed to the adapter; setGird() rebuilds it in place.
     */
    List<TestInfo> gridelist = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_information);
        ButterKnife.bind(this);

        adapter = new CommunityInformationAdapter();
        RecycleCommunityin.setLayoutManager(new LinearLayoutManager(RecycleCommunityin.getContext()));
        RecycleCommunityin.setAdapter(adapter);

        // Filled after the adapter is attached; setNewData then supplies the items.
        setGird();
        adapter.setNewData(gridelist);



    }

    public void setGird() {
        // Clearing first means repeated calls leave exactly eight items instead of appending
        // duplicates.
        gridelist.clear();
        TestInfo test1 = new TestInfo();
        test1.setName("美妆");
        gridelist.add(test1);

        TestInfo test2 = new TestInfo();
        test2.setName("数码");
        gridelist.add(test2);

        TestInfo test3 = new TestInfo();
        test3.setName("电器");
        gridelist.add(test3);

        TestInfo test4 = new TestInfo();
        test4.setName("男装");
        gridelist.add(test4);

        TestInfo test5 = new TestInfo();
        test5.setName("女装");
        gridelist.add(test5);

        TestInfo test6 = new TestInfo();
        test6.setName("母婴");
        gridelist.add(test6);

        TestInfo test7 = new TestInfo();
        test7.setName("娱乐");
        gridelist.add(test7);

        TestInfo test8 = new TestInfo();
        test8.setName("全部");
        gridelist.add(test8);



    }



}
