/*
 * Edits the user's nickname. The save view in the top bar validates the text field, then posts the
 * new nickname with the userId as JSON to getNickname. A SUCCESS reply stores the nickname under
 * the nickname key and closes the screen. Any other reply shows the server's message and keeps the
 * screen open for another try. The clear view only empties the text field.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

public class NicknameActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.et_nickname)
    EditText etNickname;
    @Bind(R.id.tv_cancle)
    TextView tvCancle;
    HomeIn homeIn;
    /**
     * Set by checked() and read by getNickname() and its callback, so checked() must run first.
     */
    String nickname;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nickname);
        ButterKnife.bind(this);
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
    }

    /**
     * Copies the text into nickname and returns false on an empty string, showing the field's hint
     * as the message. Surrounding spaces are kept, so " " passes.
     */
    public boolean checked() {
        nickname = etNickname.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            Toast.makeText(this, etNickname.getHint().toString(), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.topbar_tv_titlea:
                if (checked()) {
                    getNickname();
                }
                break;
            case R.id.tv_cancle:
                // Only clears the field; nothing is sent and the stored nickname is untouched.
                etNickname.setText("");
                break;
        }
    }

    public void getNickname() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setNickname(nickname);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The Gson JSON of the HomeIn is sent as the raw request body, labelled with the text/html
        // utf-8 media type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getNickname(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // The nickname is stored locally only after the server reports SUCCESS, so the
                // stored value matches what the server accepted.
                if (response.body() == null) {
                    Toast.makeText(NicknameActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                    return;
                }
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    PreferencesUtil.putString("nickname", nickname);
                    PreferencesUtil.commit();
                    Toast.makeText(NicknameActivity.this, "已修改", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                    finish();
                } else {
                    Toast.makeText(NicknameActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                Toast.makeText(NicknameActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }
}
