/*
 * Collects ten text fields from a form, checks them in a fixed order, and posts them as one JSON
 * object to a remote service. ButterKnife fills the view fields right after setContentView, and
 * onCreate then reads a stored user id and an explanation text through PreferencesUtil. Tapping
 * the submit view runs checked(), which copies every EditText into the String fields. Only when
 * all ten are non-empty does getAddTalent() build a TalentgxIn from those same fields, so
 * checked() must run first. The request runs asynchronously, and the screen closes only after a
 * reply whose result equals "SUCCESS".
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
import com.dalrilio.meibangflight.bean.TalentgxIn;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.MyGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FabuSubActivity extends BaseActivity {


    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;

    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.time_flowlayout)
    TagFlowLayout timeFlowlayout;
    @Bind(R.id.et_zpgw)
    EditText etZpgw;
    @Bind(R.id.tv22)
    TextView tv22;
    @Bind(R.id.et_gsmc)
    EditText etGsmc;
    @Bind(R.id.tv66)
    TextView tv66;
    @Bind(R.id.et_lxr)
    EditText etLxr;
    @Bind(R.id.tv44)
    TextView tv44;
    @Bind(R.id.et_lxfs)
    EditText etLxfs;
    @Bind(R.id.tv77)
    TextView tv77;
    @Bind(R.id.et_gsdz)
    EditText etGsdz;
    @Bind(R.id.tv88)
    TextView tv88;
    @Bind(R.id.et_xlyq)
    EditText etXlyq;
    @Bind(R.id.tv99)
    TextView tv99;
    @Bind(R.id.et_gsxz)
    EditText etGsxz;
    @Bind(R.id.tv33)
    TextView tv33;
    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.gridView)
    MyGridView gridView;
    @Bind(R.id.tv_shuoming)
    TextView tvShuoming;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv00)
    TextView tv00;
    @Bind(R.id.et_zwxc)
    EditText etZwxc;
    @Bind(R.id.tv55)
    TextView tv55;
    @Bind(R.id.et_zjyq)
    EditText etZjyq;
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    /**
     * Request object that getAddTalent replaces with a fresh instance on every submit instead of
     * reusing the previous one.
     */
    TalentgxIn homeIn;
    /**
     * Snapshot of the form text. Only checked() writes these fields, and getAddTalent reads them
     * exactly as the last checked() call left them.
     */
    String zpgw,zwxc,gsmc, lxr, lxfs, gsdz,xlxq,zjyq,gsxz,gwzz;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_submit);
        // Binding has to follow setContentView, because the views are looked up in the layout just
        // set; before this line every @Bind field is null.
        ButterKnife.bind(this);
        // The utility is initialised with this context before the two getString reads below use
        // it.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        tvShuoming.setText(PreferencesUtil.getString("explanation"));

    }

    /**
     * Returns true only when all ten fields are non-empty. On the first empty field it shows that
     * EditText's hint as a toast and returns false. For example, if etZpgw has text but etZwxc is
     * empty, only the etZwxc hint appears and the later fields are not inspected.
     */
    public boolean checked() {
        boolean valid = false;
        // All ten values are copied before any check, so the String fields are refreshed even when
        // validation fails.
        zpgw = etZpgw.getText().toString();
        zwxc = etZwxc.getText().toString();
        gsmc = etGsmc.getText().toString();
        lxr =etLxr.getText().toString();
        lxfs = etLxfs.getText().toString();
        gsdz = etGsdz.getText().toString();
        xlxq = etXlyq.getText().toString();
        zjyq = etZjyq.getText().toString();
        gsxz = etGsxz.getText().toString();
        gwzz = etDescription.getText().toString();




        // TextUtils.isEmpty treats null and zero-length text as empty. Text made only of spaces
        // still counts as filled in.
        if (TextUtils.isEmpty(zpgw)) {
            Toast.makeText(this, etZpgw .getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(zwxc)) {
            Toast.makeText(this, etZwxc.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(gsmc)) {
            Toast.makeText(this, etGsmc.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(lxr)) {
            Toast.makeText(this, etLxr.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(lxfs)) {
            Toast.makeText(this, etLxfs.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(gsdz)) {
            Toast.makeText(this, etGsdz.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(xlxq)) {
            Toast.makeText(this, etXlyq.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(zjyq)) {
            Toast.makeText(this, etZjyq.getHint().toString(), Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(gsxz)) {
            Toast.makeText(this, etGsxz.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(gwzz)) {
            Toast.makeText(this, etDescription.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else {
            valid=true;
        }

        return valid;
    }

    /**
     * Only the centre image of the top bar is wired to this overload, and it closes the screen
     * without submitting anything.
     */
    @OnClick(R.id.topbar_iv_center)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
        }
    }
    /**
     * Fills TalentgxIn from the snapshot fields, serialises it with Gson and posts it through
     * ApiService. The type is always the string "2".
     */
    public void getAddTalent() {
        mLoadingDialog.show();
        homeIn = new TalentgxIn();

        homeIn.setType("2");
        homeIn.setTitle(zpgw);
        homeIn.setPay(zwxc);
        homeIn.setCompany(gsmc);
        homeIn.setContact(lxr);
        homeIn.setContactNum(lxfs);
        homeIn.setAddress(gsdz);
        homeIn.setEducation(xlxq);
        // The setter order does not follow the field order: gsxz goes to investment and zjyq goes
        // to skill.
        homeIn.setInvestment(gsxz);
         homeIn.setSkill(zjyq);

        // gwzz, which was read from etDescription, is sent as experience.
        homeIn.setExperience(gwzz);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);


        ApiService apiService = Api.getInstance().create(ApiService.class);

        // The Gson output is sent unchanged as the raw request body, under the declared text/html
        // UTF-8 media type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"),route);

        Call<HomeBean> post = apiService.getAddTalent(body);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so toasts and finish() can be called directly.
        post.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                mLoadingDialog.dismiss();
                try {
                    // If the body or its result is null, the exception is thrown inside this try
                    // and reported by the generic toast in the catch. A null message in the else
                    // branch is handled the same way.
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        Toast.makeText(FabuSubActivity.this, "信息提交成功", Toast.LENGTH_SHORT).show();
                        // The screen closes only when the result equals "SUCCESS". Any other
                        // result keeps the form open and shows the server's message.
                        FabuSubActivity.this.finish();
                        mLoadingDialog.dismiss();
                    } else {
                        Toast.makeText(FabuSubActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    Toast.makeText(FabuSubActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(FabuSubActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Entry point for submit. Validation gates the network call, so an incomplete form never
     * reaches getAddTalent.
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        if (checked() ) {
            getAddTalent();
        }

    }
}
