/*
 * Shows partnership contact details fetched from the server and lets the user open the dialer with
 * the returned number. onCreate reads the user id and starts the single request. On a "SUCCESS"
 * response the callback fills the name, summary, address and phone views and keeps the raw number
 * in phone for the call button. The two images always come from local resources.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.CooperationBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class JoinWorkActivity extends BaseActivity {

    @Bind(R.id.iv_company)
    ImageView ivCompany;
    @Bind(R.id.tv_summary)
    TextView tvSummary;
    @Bind(R.id.iv_tel)
    ImageView ivTel;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.bt_call)
    Button btCall;
    @Bind(R.id.activity_join_work)
    LinearLayout activityJoinWork;
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.textView40)
    TextView textView40;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_adrress)
    TextView tvAdrress;
    /**
     * Rebuilt for the request with only the user id set.
     */
    HomeIn homeIn;
    /**
     * Raw contact number from the last successful response. The call button builds its tel URI
     * from it.
     */
    String phone;
    private Call<CooperationBean> cooperationCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_work);
        ButterKnife.bind(this);
        PreferencesUtil.init(this);
        // Read from the same "userid" preference key the other screens use.
        userId = PreferencesUtil.getString("userid");
        getCooperation();
    }

    @Override
    protected void onDestroy() {
        if (cooperationCall != null) {
            cooperationCall.cancel();
        }
        super.onDestroy();
    }

    /**
     * Posts the user id as a JSON body and waits for the response. On a "SUCCESS" result it copies
     * the contact, remarks, address and number into the views. The loading dialog is dismissed
     * on every outcome.
     */
    private void getCooperation() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        Gson gson = new Gson();
        final String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        MediaType mediaType = MediaType.parse("text/html;charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, route);
        final Call<CooperationBean> call = apiService.getCooperation(body);
        cooperationCall = call;
        call.enqueue(new retrofit2.Callback<CooperationBean>() {
            @Override
            public void onResponse(Call<CooperationBean> call, Response<CooperationBean> response) {
                // Any other result leaves the views empty and dismisses the loading dialog.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    tvName.setText(response.body().getData().getContact());
                    tvSummary.setText(response.body().getData().getRemarks());
                    tvAdrress.setText(response.body().getData().getContactAddress());
                    // The label shows the number after a fixed prefix, so the unprefixed value is
                    // stored separately below for dialing.
                    tvPhone.setText("联系方式：" + response.body().getData().getContactNumber());
                    phone = response.body().getData().getContactNumber();
                    // Both images load bundled resources and ignore the response, with
                    // default_error as the placeholder and error image.
                    Glide.with(JoinWorkActivity.this)
                            .load(R.drawable.bg_order)
                            .placeholder(R.mipmap.default_error)
                            .error(R.mipmap.default_error)
                            .centerCrop()
                            .crossFade()
                            .into(ivCompany);
                    Glide.with(JoinWorkActivity.this)
                            .load(R.mipmap.meibang_icon)
                            .placeholder(R.mipmap.default_error)
                            .error(R.mipmap.default_error)
                            .centerCrop()
                            .crossFade()
                            .into(ivTel);
                    // Dismissed only after every view has been filled, so the dialog covers the
                    // whole update.
                    mLoadingDialog.dismiss();
                } else {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CooperationBean> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(JoinWorkActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One handler for two views, told apart by id: the back icon closes the screen, and the call
     * button opens the dialer.
     */
    @OnClick({R.id.topbar_iv_center, R.id.bt_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.bt_call:
                // ACTION_DIAL only opens the dialer with the number filled in and places no call
                // itself. For a number like 12345 the URI is "tel:12345".
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                // Starts the dialer in a new task rather than on this screen's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }
}
