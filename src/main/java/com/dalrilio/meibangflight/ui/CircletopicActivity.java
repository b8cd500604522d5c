/*
 * Topic screen made of five clickable layouts that share one click handler. Only circlealay leads
 * anywhere: it opens CircleActivity. The other four layouts reach the switch but match no case, so
 * tapping them does nothing.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.wllibrary.view.TopBar;

/**
 * 主题
 */
public class CircletopicActivity extends BaseActivity {

    @Bind(R.id.mTopBar)
    TopBar mTopBar;
    @Bind(R.id.circlealay)
    LinearLayout circlealay;
    @Bind(R.id.circleflay)
    LinearLayout circleflay;
    @Bind(R.id.circleblay)
    LinearLayout circleblay;
    @Bind(R.id.circleclay)
    LinearLayout circleclay;
    @Bind(R.id.circledlay)
    LinearLayout circledlay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circletopic);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
    }

    /**
     * All five layouts are routed here. Only the circlealay case has code, so taps on circleflay,
     * circleblay, circleclay or circledlay fall through the switch with no effect.
     */
    @OnClick({R.id.circlealay, R.id.circleflay, R.id.circleblay, R.id.circleclay, R.id.circledlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.circlealay:
                Intent intent= new Intent(this, CircleActivity.class);
                startActivity(intent);
                break;
        }
    }
}
