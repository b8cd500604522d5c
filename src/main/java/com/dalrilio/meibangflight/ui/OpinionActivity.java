/*
 * Feedback screen: the user types a message, and the send button posts it with the userId as JSON
 * to getFeedback. checked() must run before getFeedback() because it copies the text into content
 * and blocks an empty message, showing the field's hint as a toast. A SUCCESS reply confirms with
 * a toast and closes the screen; other replies leave it open. A text watcher only changes the send
 * button's selected look and does not control sending.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.dalrilio.meibangflight.util.PreferencesUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OpinionActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.et_qs)
    EditText etQs;
    @Bind(R.id.bt_send)
    Button btSend;
    HomeIn homeIn;
    /**
     * Message text, filled in by checked() and sent by getFeedback().
     */
    String content;
    @Bind(R.id.activity_kf)
    LinearLayout activityKf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        ButterKnife.bind(this);
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        // Only the after-edit callback does anything; the other two watcher callbacks are left
        // empty.
        etQs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // After each edit the send button is marked selected while there is text. This
                // affects only its look; checked() decides whether a send happens.
                String text = String.valueOf(editable);
                if (TextUtils.isEmpty(text)) {
                    btSend.setSelected(false);
                } else {
                    btSend.setSelected(true);
                }
            }
        });
    }

    /**
     * Only back and send are handled here; topbar_tv_titlea has no click handler on this screen.
     */
    @OnClick({R.id.topbar_iv_center, R.id.bt_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.bt_send:
                if (checked()) {
                    getFeedback();
                }
        }
    }

    /**
     * Builds a HomeIn holding only userId and content, serialises it with Gson and posts the JSON
     * as the raw body of getFeedback, with the loading dialog shown while the call runs.
     */
    private void getFeedback() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setContent(content);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getFeedback(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // The toast is shown before finish() and stays visible after the screen closes.
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(OpinionActivity.this, "问题已反馈", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(OpinionActivity.this, "反馈失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns false only for an empty string; text made only of spaces counts as content.
     */
    public boolean checked() {
        content = etQs.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, etQs.getHint().toString(), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

}
