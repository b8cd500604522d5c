/*
 * Collects a lease request for one aircraft. Two tag rows each hold a pair of lease options, and
 * text fields take the contact name and phone. On submit, checked() validates the input, then
 * getAircraftLeaseOrder() posts it as JSON together with the user and lease ids kept in
 * preferences. Tag clicks and checked() write the string fields that the request reads, so the
 * request relies on checked() having run first. A SUCCESS result closes the screen.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.dalrilio.meibangflight.widgit.MyGridView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaseSubmitActivity extends BaseActivity {


    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.textView26)
    TextView textView26;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.textView27)
    TextView textView27;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.textView28)
    TextView textView28;
    @Bind(R.id.et_location)
    EditText etLocation;
    @Bind(R.id.textView29)
    TextView textView29;
    @Bind(R.id.time_flowlayout)
    TagFlowLayout timeFlowlayout;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.gridView)
    MyGridView gridView;
    @Bind(R.id.time_flowlayout1)
    TagFlowLayout timeFlowlayout1;
    @Bind(R.id.tv_shuoming)
    TextView tvShuoming;

    /**
     * Labels for the first tag row. The tag's position, not its text, decides the code that is
     * sent.
     */
    private String[] mVals = new String[]{"干租", "湿租"};
    private String[] mVals1 = new String[]{"长租", "短租"};
    LayoutInflater mInflater;
    HomeIn homeIn;

    /**
     * Lease-type codes written by the tag click listeners. Each stays null until its row is
     * tapped, and checked() rejects that case.
     */
    String typetv;
    String typetv1;
    /**
     * Copied from the text fields by checked() and later sent by getAircraftLeaseOrder().
     */
    String name;
    String phone;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_submit);
        ButterKnife.bind(this);
        // Runs before the two getString reads below and the ones in getAircraftLeaseOrder().
        PreferencesUtil.init(this);
        // userId is not declared in this class, so it is inherited from BaseActivity. It is read
        // again when the request is built.
        userId = PreferencesUtil.getString("userid");
       tvShuoming.setText(PreferencesUtil.getString("explanation"));




        mInflater = LayoutInflater.from(this);
        timeFlowlayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tvwideb,
                        timeFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        timeFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // 1 + position is int addition done before the string concatenation, so position 0
                // gives "1" and position 1 gives "2". A later tap overwrites the earlier choice.
                // Tapping a selected tag again deselects it and clears the code.
                typetv = timeFlowlayout.getSelectedList().contains(position) ? 1 + position + "" : null;

                return true;
            }
        });
        timeFlowlayout1.setAdapter(new TagAdapter<String>(mVals1) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tvwideb,
                        timeFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        timeFlowlayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                timeFlowlayout.setSelected(false);

                // Uses the same encoding as the first row: position 0 gives "1" and position 1
                // gives "2"; a tap that deselects the tag clears the code.
                typetv1 = timeFlowlayout1.getSelectedList().contains(position) ? 1 + position + "" : null;

                return true;
            }
        });


    }

    /**
     * Returns true only when name, phone and both tag codes are non-empty. The checks run in that
     * order, and only the first missing item gets a toast. Whitespace-only text passes, because
     * TextUtils.isEmpty tests only for null or zero length.
     */
    public boolean checked() {
        boolean ischecked = false;
        // Stored in fields rather than locals because getAircraftLeaseOrder() sends these values.
        name = etName.getText().toString();
        phone = etPhone.getText().toString();

        if (TextUtils.isEmpty(name)) {
            Toast.makeText(LeaseSubmitActivity.this, "请请填写联系人", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(phone)) {
            Toast.makeText(LeaseSubmitActivity.this, "请请填写联系方式", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(typetv)) {
            Toast.makeText(LeaseSubmitActivity.this, "请选择干租还是湿租", Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(typetv1)){
            Toast.makeText(LeaseSubmitActivity.this, "请选择长租还是短租", Toast.LENGTH_SHORT).show();
        } else {
            ischecked = true;

        }


        return ischecked;
    }


    /**
     * The submit id sends the request only after checked() passes. The top-bar id just closes the
     * screen.
     */
    @OnClick({R.id.topbar_iv_center, R.id.tv_submit})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_submit:
                if (checked()){
                    getAircraftLeaseOrder();
                }

                break;
        }
    }



    //使用租赁服务
    public void getAircraftLeaseOrder() {
        // The loading dialog comes from the base class and is dismissed on success, in the catch
        // and on failure.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        // The lease id comes from preferences, not from this screen's inputs.
        homeIn.setLeaseId(PreferencesUtil.getString("aircraftLeaseId"));
        homeIn.setContact(name);
        homeIn.setContactNumber(phone);
        homeIn.setLeaseType(typetv);
        homeIn.setLeaseType2(typetv1);
        Gson gson2 = new Gson();
        String route = gson2.toJson(this.homeIn);
        ApiService apiService;
        Call<HomeBean> call;
        apiService = Api.getInstance().create(ApiService.class);
        // The JSON text is sent with the media type given here.
        RequestBody requestBody_json = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        call = apiService.getAircraftLeaseOrder(requestBody_json);

        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                try {
                    // A null body or null result throws inside the try. That lands in the catch,
                    // which also closes the screen.
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        Toast.makeText(LeaseSubmitActivity.this, "信息提交成功", Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                        finish();
                    } else {
                        mLoadingDialog.dismiss();
                        Toast.makeText(LeaseSubmitActivity.this, "信息提交失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    mLoadingDialog.dismiss();
                    Toast.makeText(LeaseSubmitActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    finish();
                }

            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                // Only dismisses the dialog, so the screen stays open and submit can be pressed
                // again.
            }
        });
    }


}
