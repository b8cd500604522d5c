package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Aircraft purchase enquiry form. The aircraft comes from the "aircraftSalesId" preference that
 * the callers store; contact and phone are required, the remarks are optional. A SUCCESS reply
 * closes the screen, any other reply shows its message. HdbmSubmitActivity is this form for an
 * event, with its own layout, item, path and message.
 */
public class GjzxSubmitActivity extends BaseActivity implements View.OnClickListener {

    private EditText etName;
    private EditText etPhone;
    private EditText etDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showForm();
        etName = (EditText) findViewById(R.id.et_name);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etDescription = (EditText) findViewById(R.id.et_description);
        findViewById(R.id.topbar_iv_center).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    /** Sets the form's layout, its title and the text above the fields. */
    protected void showForm() {
        setContentView(R.layout.activity_gjzx_submit);
        ((TextView) findViewById(R.id.topbar_tv_title)).setText("购机咨询");
        ((TextView) findViewById(R.id.tv_shuoming)).setText(PreferencesUtil.getString("explanation"));
    }

    /** Names the item that the order is for. */
    protected void setItem(HomeIn homeIn) {
        homeIn.setAircraftSalesId(PreferencesUtil.getString("aircraftSalesId"));
    }

    /** The call that sends the order. */
    protected Call<HomeBean> send(ApiService apiService, RequestBody body) {
        return apiService.getAircraftSalesOrder(body);
    }

    /** What a SUCCESS reply shows. */
    protected String sentMessage() {
        return "信息提交成功";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_submit:
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    toast("请填写联系人");
                } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    toast("请填写联系方式");
                } else {
                    getOrder();
                }
                break;
        }
    }

    //下单
    private void getOrder() {
        mLoadingDialog.show();
        HomeIn homeIn = new HomeIn();
        homeIn.setUserId(userId);
        setItem(homeIn);
        homeIn.setContact(etName.getText().toString());
        homeIn.setContactNumber(etPhone.getText().toString());
        homeIn.setRemarks(etDescription.getText().toString());
        String route = new Gson().toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = send(apiService, body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                mLoadingDialog.dismiss();
                try {
                    if (response.body().getResult().equals("SUCCESS")) {
                        toast(sentMessage());
                        finish();
                    } else {
                        toast(response.body().getMessage());
                    }
                } catch (Exception e) {
                    toast("网络异常");
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                toast("网络异常");
            }
        });
    }
}
