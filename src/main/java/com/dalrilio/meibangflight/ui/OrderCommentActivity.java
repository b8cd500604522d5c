/*
 * Collects a star rating and a text comment for an order and posts them to the server. onCreate
 * binds the views, reads the user id and a stored title from preferences, and presets the rating
 * to 5. A tap on submit runs checked, which copies the edit text into content. getAppraise runs
 * only if that text is non-empty. It builds a HomeIn from the user id, the stored "eid" and
 * "orderid", the rating and the content, turns it into JSON and sends it asynchronously. The
 * callback dismisses the loading dialog on every path and finishes the activity only when the
 * result is "SUCCESS".
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.CustomEditText;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.RatingBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderCommentActivity extends BaseActivity {
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.rr)
    RelativeLayout rr;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.rate)
    RatingBar rate;
    @Bind(R.id.et_zy)
    CustomEditText etZy;
    @Bind(R.id.tv_submmit)
    TextView tvSubmmit;
    @Bind(R.id.activity_poin)
    LinearLayout activityPoin;

    /**
     * Written by checked and read by getAppraise, so checked must run before each send.
     */
    String content;
    HomeIn homeIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_comment);
        // Binding comes before any field access below; tvTitle, tvContent and rate would otherwise
        // be null.
        ButterKnife.bind(this);
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        tvTitle.setText("低空旅游");
        tvContent.setText(PreferencesUtil.getString("experience_title"));
        // The rating starts at five stars, so a user who never touches it submits "5".
        rate.setStar(5);
    }


    @OnClick({R.id.topbar_iv_center, R.id.tv_submmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_submmit:
                // A false result has already shown a toast, so nothing is sent.
                if (checked()) {
                    getAppraise();
                }
                break;
        }
    }

    public boolean checked() {
        boolean valid = false;
        // TextUtils.isEmpty checks only for null or zero length, so text of spaces alone passes as
        // valid.
        content = etZy.getText().toString();
        if (TextUtils.isEmpty(content)) {
            // The field's hint text doubles as the prompt shown when the comment is empty.
            Toast.makeText(this, etZy.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

    public void getAppraise() {
        // Shown before the request; every branch of the callback below dismisses it again.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.seteId(PreferencesUtil.getString("eid"));
        homeIn.setOrderId(PreferencesUtil.getString("orderid"));
        // The cast truncates, so a rating of 4.5 becomes 4 and is sent as the string "4".
        homeIn.setAppraiseLevel((int) rate.getStar() + "");
        homeIn.setAppraiseContent(content);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON is sent as the raw request body under a text/html UTF-8 media type, not as form
        // fields.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getAppraise(body);
        // enqueue returns at once; the result arrives later in onResponse or onFailure.
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // Retrofit gives a null body for a non-success HTTP status or an empty response,
                // and both count as a failed comment.
                if (response.body() == null) {
                    Toast.makeText(OrderCommentActivity.this, "评价失败", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                } else if (response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(OrderCommentActivity.this, "已评价", Toast.LENGTH_SHORT).show();
                    // finish only schedules closing, so the dismiss after it still runs.
                    finish();
                    mLoadingDialog.dismiss();
                } else {
                    // Any result other than "SUCCESS" shows the server's own message and leaves
                    // the screen open for another try.
                    Toast.makeText(OrderCommentActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                // On a network failure the dialog is dismissed and the user sees an error message.
                mLoadingDialog.dismiss();
                Toast.makeText(OrderCommentActivity.this, "网络错误，评价未提交", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
