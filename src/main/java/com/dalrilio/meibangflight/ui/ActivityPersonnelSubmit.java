/*
 * Collects a talent application form (name, phone, two CustomEditText fields and a sex choice),
 * validates it, and posts it as JSON through ApiService.getTalentOrder. onCreate binds the views,
 * reads the user id, talent id and explanation text from PreferencesUtil, and attaches
 * RadioGroupListener, which keeps the type field in step with the chosen radio button. Tapping
 * tv_submit runs checked(), which copies the field text into xm, dh, zy and cy. Only if that check
 * passes does it call getTalentOrder(), which reads those same fields, so the two must run in that
 * order. The loading dialog shown before the request is dismissed on every response and failure
 * path.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jude.rollviewpager.RollPagerView;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.TalentIn;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.CustomEditText;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.MyGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityPersonnelSubmit extends BaseActivity {


    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.roll_view_pager)
    RollPagerView rollViewPager;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.time_flowlayout)
    TagFlowLayout timeFlowlayout;
    @Bind(R.id.tv77)
    TextView tv77;
    @Bind(R.id.et_fxqy)
    EditText etFxqy;
    @Bind(R.id.tv22)
    TextView tv22;
    @Bind(R.id.et_xm)
    EditText etXm;
    @Bind(R.id.tv66)
    TextView tv66;
    @Bind(R.id.male)
    RadioButton male;
    @Bind(R.id.femle)
    RadioButton femle;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.tv44)
    TextView tv44;
    @Bind(R.id.et_lxdh)
    EditText etLxdh;
    @Bind(R.id.tv55)
    TextView tv55;
    @Bind(R.id.et_zy)
    CustomEditText etZy;
    @Bind(R.id.tv88)
    TextView tv88;
    @Bind(R.id.et_cy)
    CustomEditText etCy;
    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.gridView)
    MyGridView gridView;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_shuoming)
    TextView tvShuoming;
    /**
     * Rebuilt on every submit; holds the payload that Gson turns into the request body.
     */
    TalentIn talentIn;
    /**
     * Sex code sent as sex: "0" when male is checked, "1" when femle is checked; it stays null
     * until a selection change occurs, and is then passed to setSex as is.
     */
    String type;
    /**
     * talentId comes from preferences in onCreate; xm, dh, zy and cy are written by checked() and
     * read afterwards by getTalentOrder().
     */
    String talentId, xm, dh, zy, cy;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personnel_submit);
        ButterKnife.bind(this);
        // PreferencesUtil is initialised with this context before the getString calls that follow.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        talentId = PreferencesUtil.getString("talentId");
        tvShuoming.setText(PreferencesUtil.getString("explanation"));
        // The listener reacts only to selection changes made after this line, so type is set only
        // by a later tap.
        rg.setOnCheckedChangeListener(new RadioGroupListener());

    }


    @OnClick({R.id.topbar_iv_center, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_submit:
                // When the check fails nothing is sent; checked() has already shown the toast.
                if (checked()) {
                    getTalentOrder();
                }
                break;
        }
    }

    /*判断各个条件是否符合*/
    public boolean checked() {
        // Tests name, phone, zy and cy in that order and stops at the first empty one, toasting
        // that field's hint; for example name "Li" with an empty phone toasts the phone hint and
        // returns false. Whitespace-only text counts as filled, since TextUtils.isEmpty only tests
        // for null or zero length.
        boolean flag = false;
        xm = etXm.getText().toString();
        dh = etLxdh.getText().toString();
        zy = etZy.getText().toString();
        cy = etCy.getText().toString();

        if (TextUtils.isEmpty(xm)) {
            Toast.makeText(ActivityPersonnelSubmit.this, etXm.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(dh)) {
            Toast.makeText(ActivityPersonnelSubmit.this, etLxdh.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(zy)) {
            Toast.makeText(ActivityPersonnelSubmit.this, etZy.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(cy)) {
            Toast.makeText(ActivityPersonnelSubmit.this, etCy.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }

        return flag;
    }


    /**
     * Builds a TalentIn from the fields set by checked(), with type fixed at "1" and address a
     * single space. It serializes the object with Gson and posts it; enqueue runs the call
     * asynchronously, so this method returns before any result arrives.
     */
    public void getTalentOrder() {
        mLoadingDialog.show();
        talentIn = new TalentIn();
        talentIn.setTalentId(talentId);
        talentIn.setType("1");
        talentIn.setAddress(" ");
        talentIn.setContact(xm);
        talentIn.setContactNum(dh);
        talentIn.setSex(type);
        talentIn.setSkill(zy);
        talentIn.setExperience(cy);
        Gson gson = new Gson();
        String route = gson.toJson(talentIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON string is sent as a raw body with this media type rather than through a
        // Retrofit converter.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getTalentOrder(requestBody);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                try {
                    // A null body or null result throws inside the try and lands in the catch,
                    // which shows the network-error toast instead.
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        Toast.makeText(ActivityPersonnelSubmit.this, "申请成功", Toast.LENGTH_SHORT).show();
                        finish();
                        mLoadingDialog.dismiss();
                    } else {
                        // Any result other than SUCCESS shows the server's message text and keeps
                        // the screen open.
                        Toast.makeText(ActivityPersonnelSubmit.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(ActivityPersonnelSubmit.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                // A transport failure shows no toast; only the loading dialog is closed.
                mLoadingDialog.dismiss();
            }
        });
    }

    /*
    监听性别的选择
     */
    class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // Compares the checked id with each button's id; any other id leaves type unchanged.
            if (checkedId == male.getId()) {
                type = "0";
            } else if (checkedId == femle.getId()) {
                type = "1";
            }
        }
    }
}
