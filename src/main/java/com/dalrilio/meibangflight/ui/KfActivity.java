/*
 * Loads and shows customer-service contact details: onCreate reads the stored user id, binds the
 * views and posts a JSON request whose successful response fills the QQ, email and phone text
 * views. Edits in the question box set the send button's selected state, the send button posts the
 * same request again, and the call button opens the dialer with the number kept in phone. The content
 * field is shared: checked() fills it from the input and getCustomerService() copies it into the
 * request.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.net.Uri;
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
import com.dalrilio.meibangflight.bean.CustomerServiceBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 客服界面
 */
public class KfActivity extends BaseActivity {

    /**
     * These views are assigned by ButterKnife.bind in onCreate and stay null until that call, so
     * nothing may touch them earlier.
     */
    @Bind(R.id.et_qs)
    EditText etQs;
    @Bind(R.id.bt_send)
    Button btSend;
    @Bind(R.id.activity_kf)
    LinearLayout activityKf;
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.textView41)
    TextView textView41;
    @Bind(R.id.tv_qq)
    TextView tvQq;
    @Bind(R.id.textView40)
    TextView textView40;
    @Bind(R.id.tv_email)
    TextView tvEmail;
    @Bind(R.id.iv_tel)
    ImageView ivTel;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.bt_call)
    Button btCall;

    /**
     * Question text, written by checked() from etQs and read by getCustomerService() when it
     * builds the request.
     */
    String content;
    /** The service number of the last reply, which the call button dials. */
    String phone;
    /**
     * Rebuilt on every getCustomerService() call, so it only ever holds the last request sent.
     */
    HomeIn homeIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kf);
        // Preferences are initialised with this context before the stored user id is read into
        // userId, a field inherited from BaseActivity.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        // Binding comes before the request and the listener because the listener uses btSend and
        // the response callback writes tvQq, tvEmail and tvPhone.
        ButterKnife.bind(this);
        getCustomerService();
        etQs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every edit and marks the send button selected while the box holds text,
            // so the button's selected-state look follows the input.
            @Override
            public void afterTextChanged(Editable s) {
                String text = String.valueOf(s);
                if (TextUtils.isEmpty(text)) {
                    btSend.setSelected(false);
                } else {
                    btSend.setSelected(true);
                }
            }
        });
    }

    private void getCustomerService() {
        // The loading dialog is dismissed on every reply and in onFailure.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setContent(content);
        Gson gson = new Gson();
        // The request body is the HomeIn serialized to JSON by Gson and sent with a text/html
        // UTF-8 media type.
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<CustomerServiceBean> call = apiService.getCustomerService(body);
        // Retrofit runs the call in the background and delivers the callbacks on the Android main
        // thread, so the views can be updated directly.
        call.enqueue(new Callback<CustomerServiceBean>() {


            @Override
            public void onResponse(Call<CustomerServiceBean> call, Response<CustomerServiceBean> response) {
                // The views are written only when the result string is exactly SUCCESS; any other
                // reply only dismisses the loading dialog.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    tvQq.setText(response.body().getData().getQq());
                    tvEmail.setText(response.body().getData().getEmail());
                    // A fixed caption goes in front of the number; the call button dials the number alone.
                    phone = response.body().getData().getPhone();
                    tvPhone.setText("客服电话：" + phone);
                    mLoadingDialog.dismiss();
                } else {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CustomerServiceBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(KfActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Copies the input into content and returns whether it is non-empty; for "" it shows the
     * input's hint as a toast and returns false, for "hi" it sets content to "hi" and returns
     * true.
     */
    public boolean checked() {

        boolean checkpass = true;


        content = etQs.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(KfActivity.this, etQs.getHint().toString(), Toast.LENGTH_SHORT).show();
            checkpass = false;
        }
        return checkpass;
    }

    /**
     * Handles both back and send, telling them apart by view id; the binder sends clicks from both
     * views here.
     */
    @OnClick({R.id.topbar_iv_center, R.id.bt_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.bt_send:
                if (checked()) getCustomerService();

                break;
        }
    }

    /**
     * Builds an ACTION_DIAL intent, which opens the dialer with the number filled in and does not
     * place the call itself.
     */
    @OnClick(R.id.bt_call)
    public void onViewClicked() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
