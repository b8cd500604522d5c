/*
 * Shows an instructions page in a WebView and lets a logged-in user add or remove it as a favorite
 * through a server call. onCreate reads the stored user id and loads the notice page. A tap on
 * tvCollect picks getCollect or getDelCollection from the button's selected state, and each
 * request's success callback flips that state. The selected flag on tvCollect is the only record
 * of whether the item is favorited. It starts unselected, so the first tap always sends an add
 * request.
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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 使用说明
*/
public class InstructionsDetailActivity extends BaseActivity {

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
    @Bind(R.id.tv_collect)
    TextView tvCollect;
    /**
     * Request payload, rebuilt on every add or remove call; the last one sent stays referenced
     * here.
     */
    HomeIn homeIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions_detail);
        ButterKnife.bind(this);
        // Preferences must be initialized before the getString call below reads the stored user
        // id.
        PreferencesUtil.init(InstructionsDetailActivity.this);
        userId = PreferencesUtil.getString("userid");
            WebSettings webSettings = wbHelp.getSettings();
            // JavaScript and file access are set before loadUrl, so the page loads with them
            // already in force.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setBuiltInZoomControls(true);         //设置WebView是否支持多点触摸缩放
            // The address is the API base URL plus a fixed path, so the page comes from whatever
            // server Api.BASEURL names.
            wbHelp.loadUrl(Api.BASEURL+"f/meibang/mbfxExplanation/notice");
    }

    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea})
    public void onViewClicked(View view) {

        // Only the back arrow has a case here, so a tap on topbar_tv_titlea matches nothing and
        // leaves the screen unchanged.
        switch (view.getId()) {

            case R.id.topbar_iv_center:
                finish();
                break;
        }
    }

    public void getCollect() {

        // The dialog is shown before the request starts and is dismissed when the callback
        // runs.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        // Type "4", the user id and the id stored under "newsid" identify the favorite; the remove
        // request sends the same three fields.
        homeIn.setType("4");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("newsid"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The Gson text is sent as the raw request body with a text/html UTF-8 media type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getCollect(body);
        call.enqueue(new Callback<HomeBean>() {

            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {

                // The button becomes selected only when the result reads exactly "SUCCESS"; any
                // other result leaves it unselected, so the next tap sends another add.
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    tvCollect.setSelected(true);
                    Toast.makeText(InstructionsDetailActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(InstructionsDetailActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getDelCollection() {

        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("4");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("newsid"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getDelCollection(body);
        call.enqueue(new Callback<HomeBean>() {

            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {

                // Clearing the flag here makes the next tap on tvCollect call getCollect again.
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(InstructionsDetailActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
                    tvCollect.setSelected(false);
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(InstructionsDetailActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.tv_collect)
    public void onViewClicked() {

            // An empty user id means no login is stored. The "islogin" flag is written and
            // committed before LoginActivity starts, and no favorite request is sent.
            if(userId.isEmpty()){
                PreferencesUtil.putString("islogin", "1");
                PreferencesUtil.commit();
                Toast.makeText(this,"请先登录再进行其他操作",Toast.LENGTH_SHORT).show();
                startActivity(new Intent(InstructionsDetailActivity.this, LoginActivity.class));
            }else{
                // The flag left by the last successful response sets the direction. After "已收藏"
                // (favorited) it is true, so this tap removes the favorite.
                if(tvCollect.isSelected()){
                    getDelCollection();
                }else{
                    getCollect();
                }
            }
    }
}
