/*
 * Shows an explanation page in a WebView and lets the user collect or uncollect an item. Both
 * actions post the same JSON request. onCreate reads the stored user id, and both click handlers
 * check it: an empty id sends the user to LoginActivity instead of doing anything else. getCollect
 * and getDelCollection each build a HomeIn with type "4", the user id and the stored "newsid",
 * then send it asynchronously. On a "SUCCESS" result the callback sets tvCollect's selected flag,
 * which decides the next request.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import retrofit2.Response;

public class ChangTicketDetailActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.wb_help)
    WebView wbHelp;
    /**
     * Its selected flag stands for "collected". Only the two request callbacks change it, and
     * onViewClicked() reads it to choose between collecting and uncollecting.
     */
    @Bind(R.id.tv_collect)
    TextView tvCollect;
    //收藏
    HomeIn homeIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chang_ticket_detail);
        ButterKnife.bind(this);
        // PreferencesUtil is initialised with this context before any getString or putString call
        // in this activity.
        PreferencesUtil.init(this);
        // Read once at creation. Both click handlers test this value, so they act on the login
        // state as it was when the screen opened.
        userId = PreferencesUtil.getString("userid");
        WebSettings settings2 = wbHelp.getSettings();
        // JavaScript is enabled so scripts in the loaded page can run; file access and built-in
        // zoom are switched on as well.
        settings2.setJavaScriptEnabled(true);
        settings2.setAllowFileAccess(true);
        settings2.setBuiltInZoomControls(true);
        //设置WebView加载的页面
        wbHelp.loadUrl(Api.BASEURL + "f/meibang/mbfxExplanation/changeExplanation");
    }

    /**
     * Receives the back icon and the title icon. topbar_tv_titlea only performs the login check,
     * so with a non-empty user id a tap on it does nothing.
     */
    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.topbar_tv_titlea:
                if (userId.isEmpty()) {
                    // The "islogin" flag is written and committed before LoginActivity is started.
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    Intent myIntent = new Intent(this, LoginActivity.class);
                    startActivity(myIntent);
                }
                break;

        }
    }

    //收藏
    public void getCollect() {
        mLoadingDialog.show();
        // A fresh HomeIn replaces the field on every call. The collection id comes from the
        // "newsid" preference, not from anything on this screen.
        homeIn = new HomeIn();
        homeIn.setType("4");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("newsid"));
        Gson gson = new Gson();
        String collect = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON string from Gson is sent as the raw request body, labelled with the text/html
        // media type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), collect);
        Call<HomeBean> call = apiService.getCollect(body);
        call.enqueue(new retrofit2.Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // The selected flag changes only when the result's string form equals "SUCCESS";
                // any other reply only closes the dialog.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    tvCollect.setSelected(true);
                    Toast.makeText(ChangTicketDetailActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                } else {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
            }
        });
    }

    //取消收藏
    public void getDelCollection() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("4");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("newsid"));
        Gson gson = new Gson();
        String collect = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), collect);
        Call<HomeBean> call = apiService.getDelCollection(body);
        call.enqueue(new retrofit2.Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // Mirrors getCollect: on "SUCCESS" the flag is cleared, so the next tap on
                // tv_collect calls getCollect again.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(ChangTicketDetailActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
                    tvCollect.setSelected(false);
                    mLoadingDialog.dismiss();
                } else {
                    mLoadingDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Toggles collection. For example, an unselected tvCollect calls getCollect; on SUCCESS it
     * becomes selected, so the next tap calls getDelCollection.
     */
    @OnClick(R.id.tv_collect)
    public void onViewClicked() {
        if (userId.isEmpty()) {
            PreferencesUtil.putString("islogin", "1");
            PreferencesUtil.commit();
            Toast.makeText(this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
            Intent myIntent = new Intent(this, LoginActivity.class);
            startActivity(myIntent);
        } else {
            if (tvCollect.isSelected()) {
                getDelCollection();
            } else {
                getCollect();
            }

        }
    }
}
