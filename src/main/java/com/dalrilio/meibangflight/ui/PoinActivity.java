/*
 * Shows the user's points and cumulative balance, fetched once when the screen is created, and
 * sends taps on four views either to finish() or to other screens. onCreate binds the views, reads
 * the stored user id and then calls getIntegralById. That method posts a JSON-serialized HomeIn
 * through Retrofit and fills tvPoin and tvLjcz in the asynchronous callback. The loading dialog
 * inherited from the base class is shown before the request, and every callback path dismisses it.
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

public class PoinActivity extends BaseActivity {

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
    @Bind(R.id.activity_poin)
    LinearLayout activityPoin;
    @Bind(R.id.textView41)
    TextView textView41;
    @Bind(R.id.ll_cz)
    RelativeLayout llCz;
    @Bind(R.id.tv_ljcz)
    TextView tvLjcz;
    @Bind(R.id.ll_ljcz)
    RelativeLayout llLjcz;
    @Bind(R.id.textView42)
    TextView textView42;
    @Bind(R.id.ll_fxbsm)
    RelativeLayout llFxbsm;
    /**
     * Request payload that is rebuilt on every fetch; it is kept as a field but only read inside
     * getIntegralById.
     */
    HomeIn homeIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poin);
        // Binding must follow setContentView so the @Bind fields resolve against the inflated
        // layout; the callback later writes to tvPoin and tvLjcz, which would still be null
        // otherwise.
        ButterKnife.bind(this);
        // The preferences helper is initialised with this context before the read; the inherited
        // userId it fills is what the request sends.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        getIntegralById();
    }

    private void getIntegralById() {
        // The dialog stays up until a callback runs; each branch of onResponse and onFailure
        // dismisses it.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setPageNo("0");
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService service = Api.getInstance().create(ApiService.class);
        // The JSON string is sent as the raw request body with this media type and UTF-8, not as
        // form fields.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<IntegralByIdBean>call= service.getIntegralById(body);
        call.enqueue(new Callback<IntegralByIdBean>() {

            @Override
            public void onResponse(Call<IntegralByIdBean> call, Response<IntegralByIdBean> response) {
                // A null body or a null result, integral or balance throws inside this try and
                // lands in the catch, which dismisses the dialog and shows a toast; a result other
                // than "SUCCESS" only dismisses, so the views keep their layout text.
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        mLoadingDialog.dismiss();
                        tvPoin.setText(""+response.body().getIntegral().toString());
                        // Appends the 元 suffix to the balance, so a balance of 120.5 is shown as
                        // "120.5元".
                        tvLjcz.setText(response.body().getCumBalance().toString()+"元");
                    } else {
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    mLoadingDialog.dismiss();
                    Toast.makeText(PoinActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<IntegralByIdBean> call, Throwable t) {
                // A transport failure closes the dialog and shows a toast; the views keep
                // their layout text.
                mLoadingDialog.dismiss();
                Toast.makeText(PoinActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only these four ids reach this handler; tv_ljcz and ll_ljcz are bound but have no click
     * routing.
     */
    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea,R.id.ll_cz,R.id.ll_fxbsm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.topbar_tv_titlea:
                startActivity(new Intent(PoinActivity.this, JifenDetailActivity.class));
                break;
            case R.id.ll_cz:
                startActivity(new Intent(PoinActivity.this, RwxtFlightBActivity.class));
                break;
            case R.id.ll_fxbsm:
                startActivity(new Intent(PoinActivity.this, FlightBDetailActivity.class));
                break;
        }
    }
}
