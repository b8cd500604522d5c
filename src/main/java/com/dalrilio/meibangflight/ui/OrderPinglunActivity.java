/*
 * Shows the review left on one order. On creation it reads the stored userid, eid and orderid
 * values and posts them as JSON to the appraise-detail endpoint. It then fills the bound views
 * from the first record of the reply. Views must be bound before the request starts, because the
 * asynchronous callback writes straight into them. Tapping the rr row passes the eid value, and
 * the URL saved from the reply, to FlightDetailActivity through preferences, so that tap depends
 * on the request having completed.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.AppraiseBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.RatingBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class OrderPinglunActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.avatar)
    RoundedImageView avatar;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rate)
    RatingBar rate;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_order_content)
    TextView tvOrderContent;
    @Bind(R.id.rr)
    RelativeLayout rr;
    @Bind(R.id.rr0)
    RelativeLayout rr0;
    @Bind(R.id.rr1)
    RelativeLayout rr1;
    /**
     * Read once in onCreate from the userid preference and copied into the request.
     */
    String userId;
    /**
     * Set from the reply's first record and read only by the rr click; it stays null until a
     * SUCCESS reply has been handled.
     */
    String url;
    HomeIn homeIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pinglun);
        ButterKnife.bind(this);
        // The preferences helper is initialised before the first getString, both here and for the
        // eid and orderid reads in getAppraiseDetail.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        getAppraiseDetail();
    }

    public void getAppraiseDetail() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        // Page 0 is fixed, so one page is requested and only its first entry is displayed.
        homeIn.setPageNo("0");
        homeIn.seteId(PreferencesUtil.getString("eid"));
        homeIn.setOrderId(PreferencesUtil.getString("orderid"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The body carries the Gson output of homeIn but is labelled text/html with UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<AppraiseBean> call = apiService.getAppraiseDetail(body);
        // enqueue returns at once, and Retrofit on Android delivers onResponse and onFailure on
        // the main thread, which is why the callbacks can touch views directly.
        call.enqueue(new retrofit2.Callback<AppraiseBean>() {
            @Override
            public void onResponse(Call<AppraiseBean> call, Response<AppraiseBean> response) {
                // Any exception inside this block falls to the catch, which shows a fixed toast
                // and still dismisses the dialog. Examples are a missing body, an empty data list
                // at get(0), or a non-numeric level in parseInt.
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        tvName.setText(response.body().getData().get(0).getUserName());
                        tvContent.setText(response.body().getData().get(0).getAppraiseContent());
                        tvTime.setText(response.body().getData().get(0).getAppraiseDate());
                        // Remarks are parsed as HTML so their markup renders as styled text rather
                        // than raw tags.
                        tvOrderContent.setText(Html.fromHtml(response.body().getData().get(0).getERemarks()));
                        tvTitle.setText(response.body().getData().get(0).getETitle());
                        // The level arrives as a string; "4", for example, is parsed and passed to
                        // setStar as 4.
                        rate.setStar(Integer.parseInt(response.body().getData().get(0).getAppraiseLevel()));
                        url = response.body().getData().get(0).getUrl();
                        Glide.with(OrderPinglunActivity.this)
                                .load(response.body().getData().get(0).getUserIcon())
                                .placeholder(R.mipmap.default_error)
                                .error(R.mipmap.default_error)
                                .centerCrop()
                                .crossFade()
                                .into(avatar);

                        Glide.with(OrderPinglunActivity.this)
                                .load(response.body().getData().get(0).getEIcon())
                                .placeholder(R.mipmap.default_error)
                                .error(R.mipmap.default_error)
                                .centerCrop()
                                .crossFade()
                                .into(img);

                        // The dialog is dismissed on every exit path: success, a non-SUCCESS
                        // result, an exception, and onFailure.
                        mLoadingDialog.dismiss();
                    } else {
                        // A non-SUCCESS result shows the server's message and leaves the views as
                        // laid out.
                        Toast.makeText(OrderPinglunActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(OrderPinglunActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<AppraiseBean> call, Throwable t) {
                Toast.makeText(OrderPinglunActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.topbar_iv_center, R.id.rr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.rr:
                // The next screen receives its inputs through preferences, not Intent extras, so
                // both keys are written and committed before startActivity.
                PreferencesUtil.putString("experienceId", PreferencesUtil.getString("eid"));
                PreferencesUtil.putString("experience_url", url);
                PreferencesUtil.commit();
                startActivity(new Intent(this, FlightDetailActivity.class));
                break;
        }
    }
}
