package com.dalrilio.meibangflight.ui;

import android.widget.TextView;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Event sign-up form for the activity stored under "activity_id" (its title under
 * "activity_title"). Contact and phone are required, the remarks are optional. A SUCCESS reply
 * closes the screen, any other reply shows its message.
 */
public class HdbmSubmitActivity extends GjzxSubmitActivity {

    @Override
    protected void showForm() {
        setContentView(R.layout.activity_hdbm_submit);
        ((TextView) findViewById(R.id.topbar_tv_title)).setText("活动报名");
        ((TextView) findViewById(R.id.tv_title)).setText(PreferencesUtil.getString("activity_title"));
    }

    @Override
    protected void setItem(HomeIn homeIn) {
        homeIn.setActivityId(PreferencesUtil.getString("activity_id"));
    }

    //活动报名
    @Override
    protected Call<HomeBean> send(ApiService apiService, RequestBody body) {
        return apiService.getActivityOrder(body);
    }

    @Override
    protected String sentMessage() {
        return "报名成功";
    }
}
