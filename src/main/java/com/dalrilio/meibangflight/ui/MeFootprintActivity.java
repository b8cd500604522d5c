/*
 * Shows a list of ten placeholder TestInfo rows and toggles it between a normal mode and an edit
 * mode from the top bar's right button. typea records the mode. Each toggle empties teslist,
 * refills it with ten new items whose type flag equals the new mode, passes it to the adapter
 * again, and shows or hides delectLay to match.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.adapter.MeFootprintAdapter;
import com.dalrilio.meibangflight.bean.TestInfo;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.wllibrary.view.TopBar;

import java.util.ArrayList;
import java.util.List;

public class MeFootprintActivity extends BaseActivity implements TopBar.OnTopBarClickListenner {

    @Bind(R.id.mTopBaraa)
    TopBar         mTopBaraa;
    MeFootprintAdapter adapter;
    /**
     * The same list object is passed to setNewData every time; it is cleared and refilled in place
     * rather than replaced.
     */
    List<TestInfo> teslist = new ArrayList<>();
    @Bind(R.id.mRecycleFoot)
    RecyclerView   mRecycleFoot;
    @Bind(R.id.delectLay)
    RelativeLayout delectLay;

    /**
     * typea is false until the first right click, and true while the rows carry type true and
     * delectLay is shown.
     */
    boolean typea=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_footprint);
        ButterKnife.bind(this);
        mTopBaraa.setOnTopBarClickListenner(this);


        adapter = new MeFootprintAdapter();
        mRecycleFoot.setLayoutManager(new LinearLayoutManager(mRecycleFoot.getContext()));
        mRecycleFoot.setAdapter(adapter);

        for (int i=0;i<10;i++){
            TestInfo in = new TestInfo();
            // Each name is a fixed prefix followed by the loop index, so i = 3 gives the prefix
            // followed by "3".
            in.setName("2017-10-1"+i);
            in.setType(false);
            teslist.add(in);
        }
        adapter.setNewData(teslist);
    }

    @Override
    public void onLeftClicked() {
        onBackPressed();
    }

    @Override
    public void onRightClicked() {


        // Each branch flips typea first and then rebuilds all ten rows, so a rebuilt row never
        // keeps its earlier type flag.
        if (typea){
            typea=false;
            teslist.clear();
            for (int i=0;i<10;i++){
                TestInfo in = new TestInfo();
                in.setName("2017-10-1"+i);
                in.setType(false);
                teslist.add(in);
            }
            adapter.setNewData(teslist);
            adapter.notifyDataSetChanged();
            // Leaving edit mode hides delectLay, and entering it below makes delectLay visible, so
            // the bar tracks typea.
            delectLay.setVisibility(View.GONE);
        }else {
            typea=true;
            teslist.clear();
            for (int i=0;i<10;i++){
                TestInfo in = new TestInfo();
                in.setName("2017-10-1"+i);
                in.setType(true);
                teslist.add(in);
            }
            adapter.setNewData(teslist);
            adapter.notifyDataSetChanged();

            delectLay.setVisibility(View.VISIBLE);
        }




    }

    @Override
    public void onRightImgClicked() {

    }
}
