/*
 * Shows a message page in a WebView, with its title and URL read from preferences, and lets a
 * logged-in user mark or unmark the item whose id is stored under "newsid". onCreate reads the
 * user id and loads the page. The collect button's handler calls getCollect or getDelCollection
 * depending on whether tvCollect is currently selected, and each network callback flips that
 * selected state when the result is SUCCESS. An empty user id sends both the collect button and
 * the top-right button to the login screen instead. The selected flag of tvCollect is the only
 * record of collection state kept here, and it starts unselected every time the screen is created.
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

public class MessageDetailActivity extends BaseActivity {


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
     * Request payload that getCollect and getDelCollection each rebuild from scratch before
     * sending, so nothing carries over between calls.
     */
    HomeIn homeIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_detail);
        ButterKnife.bind(this);
        // Must run before any getString or putString, because the reads below and both click
        // handlers go through PreferencesUtil.
        PreferencesUtil.init(MessageDetailActivity.this);
        // userId is not declared in this class, so it is the inherited field; it is read once here
        // and both click handlers test it for emptiness.
        userId = PreferencesUtil.getString("userid");
        topbarTvTitle.setText(PreferencesUtil.getString("message_title"));
        WebSettings ws = wbHelp.getSettings();
        // JavaScript and file access are switched on so the loaded page's scripts run and file
        // URLs can be opened; built-in zoom adds pinch zoom.
        ws.setJavaScriptEnabled(true);
        ws.setAllowFileAccess(true);
        ws.setBuiltInZoomControls(true);
        wbHelp.loadUrl(PreferencesUtil.getString("message_url"));
    }


    /**
     * Handles the back and top-right buttons; the binder routes those two views here, while
     * tv_collect goes to the no-argument overload below.
     */
    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.topbar_tv_titlea:
                // With no stored user id, "islogin" is set to "1" and committed before
                // LoginActivity starts, and a toast asks the user to log in first; a logged-in tap
                // does nothing.
                if (userId.isEmpty()) {
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(MessageDetailActivity.this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    Intent loginIntent = new Intent(MessageDetailActivity.this, LoginActivity.class);
                    startActivity(loginIntent);
                }

                break;
        }
    }


    /**
     * Sends type "4", the user id and the collection id from "newsid" as JSON; on SUCCESS it
     * selects tvCollect so the next tap takes the remove branch, shows a "collected" toast and
     * dismisses the loading dialog.
     */
    public void getCollect() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("4");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("newsid"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService client = Api.getInstance().create(ApiService.class);
        // The Gson output becomes the raw request body, labelled as text/html in UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = client.getCollect(body);
        // Retrofit runs the call off the main thread and on Android delivers the callbacks on the
        // main thread, so the view and toast updates inside are on the UI thread.
        call.enqueue(new retrofit2.Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // Only a SUCCESS result changes tvCollect; any other result leaves its state as it
                // was.
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    tvCollect.setSelected(true);
                    Toast.makeText(MessageDetailActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(MessageDetailActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the same payload as getCollect but sends it to the getDelCollection endpoint; on
     * SUCCESS it clears the selection so the next tap adds the item again.
     */
    public void getDelCollection() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("4");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("newsid"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService client = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = client.getDelCollection(body);
        call.enqueue(new retrofit2.Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(MessageDetailActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
                    tvCollect.setSelected(false);
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(MessageDetailActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Collect button: with no user id it follows the same login flow as the top-right button.
     * Otherwise the selected state picks the call. For example, when unselected it calls
     * getCollect, success selects the view, and the next tap calls getDelCollection.
     */
    @OnClick(R.id.tv_collect)
    public void onViewClicked() {
        if (userId.isEmpty()) {
            PreferencesUtil.putString("islogin", "1");
            PreferencesUtil.commit();
            Toast.makeText(MessageDetailActivity.this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
            Intent loginIntent = new Intent(MessageDetailActivity.this, LoginActivity.class);
            startActivity(loginIntent);
        } else {
            if (tvCollect.isSelected()) {
                getDelCollection();
            } else {
                getCollect();
            }
        }
    }
}
