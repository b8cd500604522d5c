/*
 * Shows a points screen. After binding the views, it attaches a MeIntegralAdapter to RecycleaInt
 * with a vertical layout and fills it with five TestInfo rows. Only each row's name is set, and
 * the top bar, avatar and text views are bound but get no values in this code.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.adapter.MeIntegralAdapter;
import com.dalrilio.meibangflight.bean.TestInfo;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.wllibrary.view.RoundImgView;
import com.dalrilio.wllibrary.view.TopBar;

import java.util.ArrayList;
import java.util.List;

public class MeIntegralActivity extends BaseActivity {

    @Bind(R.id.mTopBaraa)
    TopBar  mTopBaraa;
    @Bind(R.id.roundImgIn)
    RoundImgView roundImgIn;
    @Bind(R.id.mTvNameIn)
    TextView mTvNameIn;
    @Bind(R.id.mTvJifenIn)
    TextView mTvJifenIn;
    @Bind(R.id.RecycleaInt)
    RecyclerView RecycleaInt;
    MeIntegralAdapter adapter;
    List<TestInfo> list = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_integral);
        ButterKnife.bind(this);


        adapter = new MeIntegralAdapter();
        RecycleaInt.setLayoutManager(new LinearLayoutManager(RecycleaInt.getContext()));
        RecycleaInt.setAdapter(adapter);
        // Each name is "+10" followed by the index, so i running from 0 to 4 gives "+100" through
        // "+104".
        for (int i=0;i<5;i++){
            TestInfo in = new TestInfo();
            in.setName("+10"+i);
            list.add(in);
        }
        // The list is handed over only after the loop, so the adapter receives all five rows in
        // one call.
        adapter.setNewData(list);
    }
}
