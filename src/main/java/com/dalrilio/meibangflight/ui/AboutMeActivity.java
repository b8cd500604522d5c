package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiConstants;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.AboutmeBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutMeActivity extends BaseActivity {


    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_appname)
    TextView tvAppname;
    @Bind(R.id.activity_join_work)
    LinearLayout activityJoinWork;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the bound fields in it.
        setContentView(R.layout.activity_aboutme);
        // init runs first so the getString on the next line has a store to read from.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        ButterKnife.bind(this);
        Calendar c = Calendar.getInstance();
        tvTitle.setText("飞行邦APP简介");
        tvContent.setText("        飞行行业中通过积极创新商业模式来推进通航产业和传统产业的跨界融合成了通航企业的市场存活之道。“通航+旅游”、“通航+农林”、“通航+能源”、“通航+急救”、“通航+娱乐”等商业发展模式逐渐兴起，为了满足客户飞行梦和加快飞行企业的发展，飞行邦APP应运而生。");
        tvAppname.setText("Copyright  " + c.get(Calendar.YEAR) + "  V" + ApiConstants.getVersion(this));
        getAboutUs();

    }

    /*关于我们*/

    private void getAboutUs() {
        mLoadingDialog.show();
        // Gson turns null into the text "null", so the request body is that four-letter string.
        String route = new Gson().toJson(null);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/html;charset=utf-8");
        RequestBody body = RequestBody.create(MEDIA_TYPE_MARKDOWN, route);
        Call<AboutmeBean> call = apiService.getAboutUs(body);
        // enqueue returns at once, and Retrofit on Android runs the callbacks later on the main
        // thread, which lets them update the views.
        call.enqueue(new Callback<AboutmeBean>() {
            @Override
            public void onResponse(Call<AboutmeBean> call, Response<AboutmeBean> response) {

                // body() is null on HTTP error responses, so only the dialog is dismissed then.
                if (response.body() == null) {
                    mLoadingDialog.dismiss();
                } else if (response.body().getResult().toString().equals("SUCCESS")) {
                    // Overwrites the default title and introduction set in onCreate.
                    tvTitle.setText(response.body().getData().getTitle());
                    tvContent.setText(response.body().getData().getContent());
                    mLoadingDialog.dismiss();
                } else {
                    Toast.makeText(AboutMeActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }


            }

            @Override
            public void onFailure(Call<AboutmeBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * The view binder also wires this method, calling it through a debounced click listener.
     */
    @OnClick(R.id.topbar_iv_center)
    public void onViewClicked() {
        finish();
    }
}
