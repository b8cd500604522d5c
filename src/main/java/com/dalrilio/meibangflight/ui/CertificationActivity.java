/*
 * Collects a name and an ID-card number, checks them on the device, and sends them with the stored
 * user id for real-name verification. The ID number passes only when RegTool.IDCardValidate
 * returns "有效"; any other returned string is shown as the error. When the server replies
 * "SUCCESS", the audit state is saved as "1" and pay-password setup is opened if payPasswordState
 * is "0". The activity then finishes with RESULT_OK.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.CertificationBean;
import com.dalrilio.meibangflight.bean.IntegralByIdBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.util.RegTool;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 身份认证页面
 */
public class CertificationActivity extends BaseActivity {

    @Bind(R.id.topbar_title)
    TextView mTopbarTitle;
    @Bind(R.id.et_name)
    EditText mEtName;
    @Bind(R.id.et_idCard)
    EditText mEtIdCard;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        ButterKnife.bind(this);
        mTopbarTitle.setText("实名认证");
        PreferencesUtil.init(this);

    }

    @OnClick({R.id.topbar_back, R.id.btn_complete})
    public void onViewClicked(View v) {
        // Handle clicks for this button
        switch (v.getId()) {
            case R.id.topbar_back: //后退
                finish();
                break;
            case R.id.btn_complete:

                String name = mEtName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    break;
                }
                String idcard = mEtIdCard.getText().toString();
                if (TextUtils.isEmpty(idcard)) {
                    Toast.makeText(this, "请输入身份证号码", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The same returned string serves as both the pass flag and the error text shown
                // below.
                String result = RegTool.IDCardValidate(idcard);
                if (result.equals("有效")) {
                    getCertification(name, idcard);
                    break;
                }
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show();

                break;
            default:
                break;
        }
    }

    private void getCertification(String name, String idcard) {
        mLoadingDialog.show();
        CertificationBean certificationBean = new CertificationBean();
        // userId is an inherited field and is overwritten from preferences on every call.
        userId = PreferencesUtil.getString("userid");
        certificationBean.setUserId(userId);
        certificationBean.setName(name);
        certificationBean.setIdNumber(idcard);

        Gson gson = new Gson();
        String params = gson.toJson(certificationBean);
        ApiService api = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), params);
        Call<IntegralByIdBean> call = api.getCertification(body);
        call.enqueue(new Callback<IntegralByIdBean>() {
            @Override
            public void onResponse(Call<IntegralByIdBean> call, Response<IntegralByIdBean> response) {
                try {
                    // The server reply counts as success only when its result equals "SUCCESS";
                    // otherwise the server's message is shown.
                    if (response.body().getResult().equals("SUCCESS")) {
                        Toast.makeText(context, "认证成功", Toast.LENGTH_SHORT).show();
                        // Marks the user as verified locally right away, without fetching the user
                        // record again.
                        PreferencesUtil.putString("auditState", "1");
                        PreferencesUtil.commit();

                        String payPasswordState = PreferencesUtil.getString("payPasswordState");
                        // Written as "0".equals(...), so a missing value simply skips the
                        // pay-password screen.
                        if ("0".equals(payPasswordState)) {
                            Intent intent = new Intent(CertificationActivity.this, PayPasswordActivity.class);
                            startActivity(intent);
                            Toast.makeText(context, "请设置您的支付密码", Toast.LENGTH_SHORT).show();
                        }
                        // Runs in both cases, so when PayPasswordActivity was started it is left
                        // on top of the screen that called this one.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Dismisses the dialog for both the success and the server-error branches.
                    mLoadingDialog.dismiss();
                } catch (Exception e) {
                    // Any exception while reading the reply, such as a missing body, dismisses the
                    // dialog and shows a generic network-error toast.
                    mLoadingDialog.dismiss();
                    Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<IntegralByIdBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
