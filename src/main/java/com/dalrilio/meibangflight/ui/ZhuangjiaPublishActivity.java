/*
 * Requests the repair expert list with the user id and page "0" and shows it in a RecyclerView.
 * personList is the single store: the response refills it, the adapter is handed it, and row
 * clicks index into it, so a click's position matches the list the rows were built from. A click
 * saves the chosen person to preferences and then opens the detail screen.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.adapter.RepairBapter;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.ZhuanjiaBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All repair experts, opened from the repair page (which itself shows only three): the
 * getRepairPerson list in RepairBapter rows. A row stores the person under the keys
 * RepairPersonActivity reads and opens it, as the repair page does.
 */
public class ZhuangjiaPublishActivity extends BaseActivity {

    /**
     * Shared with the adapter through setNewData and read by the click listener. Clear-then-addAll
     * keeps the same list object for both.
     */
    private List<ZhuanjiaBean.DataBean.PersonBean> personList = new ArrayList<>();
    private RepairBapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuangjia_publish);
        ((TextView) findViewById(R.id.topbar_tv_title)).setText("维修专家");
        findViewById(R.id.topbar_iv_center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rc_person);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RepairBapter(this);
        recyclerView.setAdapter(adapter);
        // Fires for the row child views that the adapter registers for clicks. The position it
        // gives indexes personList directly.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                PreferencesUtil.putString("repair_name", personList.get(position).getName());
                PreferencesUtil.putString("repair_zhiwei", personList.get(position).getTitle());
                PreferencesUtil.putString("repair_jingli", personList.get(position).getRemarks());
                PreferencesUtil.putString("repair_detail", personList.get(position).getDetail());
                // Committed before startActivity, so the detail screen finds all four values when
                // it reads them.
                PreferencesUtil.commit();
                startActivity(new Intent(ZhuangjiaPublishActivity.this, RepairPersonActivity.class));
            }
        });
        getRepairPerson();
    }

    //维修专家
    private void getRepairPerson() {
        mLoadingDialog.show();
        HomeIn homeIn = new HomeIn();
        homeIn.setUserId(userId);
        // Only page "0" is ever requested and nothing asks for more, so this one answer is the
        // whole list shown.
        homeIn.setPageNo("0");
        String route = new Gson().toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<ZhuanjiaBean> call = apiService.getRepairPerson(body);
        call.enqueue(new Callback<ZhuanjiaBean>() {
            @Override
            public void onResponse(Call<ZhuanjiaBean> call, Response<ZhuanjiaBean> response) {
                mLoadingDialog.dismiss();
                // A null body, result or data ends in the catch and the network-error toast, and
                // the list keeps whatever it held.
                try {
                    if (response.body().getResult().equals("SUCCESS")) {
                        personList.clear();
                        personList.addAll(response.body().getData().getPerson());
                        adapter.setNewData(personList);
                    } else {
                        toast(response.body().getMessage());
                    }
                } catch (Exception e) {
                    toast("网络异常");
                }
            }

            @Override
            public void onFailure(Call<ZhuanjiaBean> call, Throwable t) {
                // A transport failure leaves the list as it was and only shows the network-error
                // toast.
                mLoadingDialog.dismiss();
                toast("网络异常");
            }
        });
    }
}
