/*
 * Fetches the user's invitation data with a JSON body holding the user id. It then shows the code,
 * renders the invite link as a QR image, and keeps the link in inviteUrl. The share button opens a
 * full-width bottom dialog only once that field is set, so the request must succeed before sharing
 * works.
 */
package com.dalrilio.meibangflight.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.PopularizeBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.widgit.dialog.ShareDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's invite: asks the server for the invitation code and invite page, draws the invite
 * link (page url with the code) as a QR code, and shares the link through ShareDialog type "10".
 */
public class ShareEwmActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imgErweima;
    /**
     * Shows the invitation code once the server answers.
     */
    private TextView tvCode;
    /**
     * The invite link; null until the server has answered, so sharing waits for it.
     */
    private String inviteUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_ewm);
        ((TextView) findViewById(R.id.topbar_tv_title)).setText("邀请好友");
        imgErweima = (ImageView) findViewById(R.id.img_erweima);
        tvCode = (TextView) findViewById(R.id.tv_code);
        findViewById(R.id.topbar_iv_center).setOnClickListener(this);
        findViewById(R.id.tv_share).setOnClickListener(this);
        getPopularize();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_share:
                // A tap before a successful answer, or after a failed one, does nothing.
                if (inviteUrl != null) {
                    ShareDialog dialog = new ShareDialog(this, "10", "飞行邦邀请", "全民参与的一站式飞行服务平台", inviteUrl, "");
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams lp = window.getAttributes();
                    // Stretches the dialog to the whole display width and pins it to the bottom,
                    // with the mystyle animations for showing and hiding.
                    lp.width = getWindowManager().getDefaultDisplay().getWidth();
                    window.setAttributes(lp);
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.mystyle);
                    dialog.show();
                }
                break;
        }
    }

    //推广
    private void getPopularize() {
        // Dismissed in both callbacks, so every outcome closes it.
        mLoadingDialog.show();
        HomeIn homeIn = new HomeIn();
        homeIn.setUserId(userId);
        String route = new Gson().toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // Same request shape as the other screens: HomeIn as JSON in a raw text/html body.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<PopularizeBean> call = apiService.getPopularize(body);
        call.enqueue(new Callback<PopularizeBean>() {
            @Override
            public void onResponse(Call<PopularizeBean> call, Response<PopularizeBean> response) {
                mLoadingDialog.dismiss();
                // If the body or its data is null, the exception lands in the catch before
                // inviteUrl is set, so sharing stays disabled.
                try {
                    if (response.body().getResult().equals("SUCCESS")) {
                        PopularizeBean.DataBean data = response.body().getData();
                        // Built by plain concatenation: a url U with code 123 gives
                        // U?invitationCode=123.
                        inviteUrl = data.getUrl() + "?invitationCode=" + data.getInvitationCode();
                        tvCode.setText("我的邀请码: " + data.getInvitationCode());
                        // The 400-pixel QR image, with the app icon passed along, encodes the full
                        // link rather than just the code.
                        imgErweima.setImageBitmap(OrderTrainDetailActivity.createQRImage(inviteUrl, 400,
                                BitmapFactory.decodeResource(getResources(), R.mipmap.meibang_icon)));
                    } else {
                        toast(response.body().getMessage());
                    }
                } catch (Exception e) {
                    toast("网络异常");
                }
            }

            @Override
            public void onFailure(Call<PopularizeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                toast("网络异常");
            }
        });
    }
}
