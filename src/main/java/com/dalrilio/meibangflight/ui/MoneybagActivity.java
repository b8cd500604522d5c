/*
 * Shows the user's wallet balance and routes taps to related screens. onCreate binds the views,
 * reads the stored user id and calls getIntegralById. That method posts the id as JSON and, when
 * the server answers SUCCESS, writes the balance into tvPoin after a yen sign. A loading dialog is
 * shown before the request and dismissed on every outcome. onViewClicked maps the tapped view's id
 * either to closing the screen or to starting one of four other activities.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.IntegralByIdBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//我的钱包页面
public class MoneybagActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.tv_poin)
    TextView tvPoin;
    @Bind(R.id.tv_pay)
    TextView tvPay;
    @Bind(R.id.activity_poin)
    LinearLayout activityPoin;

    /**
     * Rebuilt on each getIntegralById call; it only carries the request fields until they are
     * serialised.
     */
    HomeIn homeIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moneybag);
        ButterKnife.bind(this);
        // Preferences are initialised before getString here because userId is read from them and
        // used as the request key.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");

        getIntegralById();

    }

    //通过id查询积分
    private void getIntegralById() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setPageNo("0");
        Gson gson = new Gson();
        final String route = gson.toJson(homeIn);

        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON goes out as the raw request body, labelled text/html with UTF-8, not as form
        // fields.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<IntegralByIdBean> call = apiService.getIntegralById(body);
        // enqueue runs the call in the background, and Retrofit on Android delivers the callbacks
        // on the main thread, so the views can be updated inside them.
        call.enqueue(new Callback<IntegralByIdBean>() {
            @Override
            public void onResponse(Call<IntegralByIdBean> call, Response<IntegralByIdBean> response) {
                try {
                    // A null body or result throws here and lands in the catch, which shows the
                    // same network-error toast as onFailure. A non-SUCCESS result only closes the
                    // dialog and leaves the balance text as it was.
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        mLoadingDialog.dismiss();
                        tvPoin.setText("￥" + response.body().getBalance().toString());
                    } else {
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    mLoadingDialog.dismiss();
                    Toast.makeText(MoneybagActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }

            }


            @Override
            public void onFailure(Call<IntegralByIdBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(MoneybagActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });


    }


    @OnClick({R.id.topbar_iv_center, R.id.tv_pay, R.id.topbar_tv_titlea, R.id.rl_fxb, R.id.rl_yhq})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.topbar_tv_titlea:
                startActivity(new Intent(MoneybagActivity.this, MoneyBagDetailActivity.class));
                break;
            case R.id.tv_pay:
                startActivity(new Intent(MoneybagActivity.this, RechargeActivity.class));
                break;
            case R.id.rl_fxb:
                startActivity(new Intent(MoneybagActivity.this, PoinActivity.class));
                break;
            case R.id.rl_yhq:

                // The coupon_state flag is written and committed before CouponActivity starts, so
                // it is already stored when that screen opens.
                PreferencesUtil.putString("coupon_state", "1");
                PreferencesUtil.commit();
                startActivity(new Intent(MoneybagActivity.this, CouponActivity.class));
                break;
        }

    }
}
