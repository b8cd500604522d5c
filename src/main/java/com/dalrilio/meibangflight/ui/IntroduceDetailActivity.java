/*
 * Shows a coupon explanation page in a WebView and lets a logged-in user add or remove it as a
 * favorite. onCreate reads the stored user id and loads the page. The tvCollect handler picks
 * getCollect or getDelCollection from the button's selected state, and each success callback flips
 * that state. The top bar's second icon only sends a logged-out user to the login screen. The
 * selected flag on tvCollect is the only record of favorite status, starts unselected, and is
 * reset whenever the activity is recreated.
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

public class IntroduceDetailActivity extends BaseActivity {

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
     * Payload of the latest add or remove request, replaced on every call.
     */
    HomeIn homeIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce_detail);
        ButterKnife.bind(this);
        // Must run before getString, which reads from the preferences initialized here.
        PreferencesUtil.init(IntroduceDetailActivity.this);
        userId = PreferencesUtil.getString("userid");
            WebSettings webSettings = wbHelp.getSettings();
            // These settings are applied before loadUrl so the page loads with scripts and file
            // access enabled.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setBuiltInZoomControls(true);         //设置WebView是否支持多点触摸缩放
            // The path is appended to Api.BASEURL, so the page and the API calls come from the
            // same server.
            wbHelp.loadUrl(Api.BASEURL+"f/meibang/mbfxExplanation/coupon");
    }

    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.topbar_iv_center:
                finish();
                break;

            // With a user id present this case does nothing. Only a logged-out user is sent to
            // LoginActivity, after "islogin" is written and committed.
            case R.id.topbar_tv_titlea:

                if(userId.isEmpty()){
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(this,"请先登录再进行其他操作",Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(IntroduceDetailActivity.this, LoginActivity.class));
               }
                break;
        }
    }

    public void getCollect() {

        // The dialog is shown before the request starts and is dismissed when the request
        // completes.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        // The same type "4", user id and "newsid" value are sent by both add and remove, so the
        // two requests name the same favorite.
        homeIn.setType("4");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("newsid"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON string from Gson becomes the body directly, sent with a text/html UTF-8 media
        // type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getCollect(body);
        call.enqueue(new Callback<HomeBean>() {

            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {

                // Only an exact "SUCCESS" marks the button selected; any other result keeps it
                // unselected, and the next tap repeats the add.
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    tvCollect.setSelected(true);
                    Toast.makeText(IntroduceDetailActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(IntroduceDetailActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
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

                // On success the toast reads "取消收藏" (favorite removed), and the flag is cleared so
                // the next tap adds again.
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(IntroduceDetailActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
                    tvCollect.setSelected(false);
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(IntroduceDetailActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.tv_collect)
    public void onViewClicked() {
        // Same login gate as the topbar_tv_titlea case: with an empty user id, no request is made
        // and the user is sent to log in first.
        if(userId.isEmpty()){
            PreferencesUtil.putString("islogin", "1");
            PreferencesUtil.commit();
            Toast.makeText(this,"请先登录再进行其他操作",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(IntroduceDetailActivity.this, LoginActivity.class));
        }else{
            // With the flag true after an earlier successful add, this tap sends the remove
            // request; otherwise it sends the add request.
            if(tvCollect.isSelected()){
                getDelCollection();
            }else{
                getCollect();
            }
        }
    }
}
