/*
 * Collects a training-enrolment form and sends it to the server as an order. onCreate reads the
 * user id, explanation text and train id from PreferencesUtil, fills a tag list of licence types
 * and loads a help page into the WebView. Tapping a tag stores a numeric code in typetv. The
 * submit button runs checked(), which validates the inputs and caches them in fields, and only
 * then getTrainOrder(), which serialises those fields to JSON and posts them. A SUCCESS result
 * stores the order id and moves on to PaymentActivity.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

public class TrainSubmitActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea; 
    @Bind(R.id.tv00)
    TextView tv00;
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
    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.gridView)
    MyGridView gridView;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_shuoming)
    TextView tvShuoming;
    @Bind(R.id.time_flowlayout)
    TagFlowLayout timeFlowlayout; 
    @Bind(R.id.time_flowlayout1)
    TagFlowLayout timeFlowlayout1;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv66)
    TextView tv66;
    @Bind(R.id.wb_help)
    WebView wbHelp;
    @Bind(R.id.rl_jieshao)
    RelativeLayout rlJieshao;
    @Bind(R.id.toplay)
    RelativeLayout toplay;

    LayoutInflater mInflater;
    HomeIn homeIn;

    private String trainId;
    /**
     * Labels for the licence-type tags; their order defines the codes, since the tag at index i
     * sets typetv to i+1 and checked() copies mVals[i] into zzlx.
     */
    private String[] mVals = new String[]{"直升机私照", "直升机商照", "固定翼私照", "固定翼商照"};
    /**
     * Snapshots of the inputs, written by checked() and read by getTrainOrder(); typetv holds the
     * tapped tag's code and zzlx the matching label.
     */
    String name;
    String phone;
    String dz;
    String typetv;
    String sfz;
    String zzlx;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_submit);
        ButterKnife.bind(this);
        PreferencesUtil.init(this);
        // userId is inherited from BaseActivity; it and trainId come from preferences rather than
        // from the launching Intent.
        userId =PreferencesUtil.getString("userid");
        tvShuoming.setText(PreferencesUtil.getString("explanation"));
        trainId = PreferencesUtil.getString("trainId");
         mInflater = LayoutInflater.from(this);
        timeFlowlayout1.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The view is returned unattached because the flow layout adds each view the
                // adapter returns.
                TextView tv = (TextView) mInflater.inflate(R.layout.tvwidec,
                        timeFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        timeFlowlayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
               // Stores the 1-based position as a string, e.g. the third tag (position 2) gives
               // "3", which checked() maps back to mVals[2]; a tap that deselects the tag clears it.
               typetv=timeFlowlayout1.getSelectedList().contains(position) ? position+1+"" : null;
                return true;
            }
        });
        WebSettings webSettings = wbHelp.getSettings();
        //让webview支持javascript
        webSettings.setJavaScriptEnabled(true);
        //webView设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        //支持缩放
        webSettings.setBuiltInZoomControls(true);
        // Links followed inside the help page stay in this WebView instead of leaving the
        // activity.
        wbHelp.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
                view.loadUrl(url);
                return true;
            }
        });
        wbHelp.loadUrl(Api.BASEURL+"f/meibang/mbfxExplanation/trainNotice");
    }
    /**
     * Reads every input into the fields, then validates in a fixed order: licence type, name,
     * phone, location, ID code. The first failure shows a toast and returns false; empty text
     * fields use their own hint as the message. The description is never checked and may be empty.
     */
    public boolean checked() {
        name = etName.getText().toString();
        phone = etPhone.getText().toString();
        dz = etLocation.getText().toString();
        sfz= etCode.getText().toString();
        // typetv stays null until a tag is tapped; TextUtils.isEmpty covers that null, so the type
        // check runs before any other.
        if (TextUtils.isEmpty(typetv)||typetv.equals("0")){
            Toast.makeText(this, "请选择执照类型", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, etName.getHint().toString(), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, etPhone.getHint().toString(), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(dz)) {
            Toast.makeText(this, etLocation.getHint().toString(), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(sfz)) {
            Toast.makeText(this, etCode.getHint().toString(), Toast.LENGTH_SHORT).show();
            return false;
        }
        // Turns the code into the label sent to the server, e.g. "2" gives mVals[1]; tag clicks
        // only produce "1" to "4", so one branch always matches.
        if (typetv.equals("1")) {
            zzlx=mVals[0];
        } else if (typetv.equals("2")) {
            zzlx=mVals[1];
        } else if (typetv.equals("3")) {
            zzlx=mVals[2];
        } else if (typetv.equals("4")) {
            zzlx=mVals[3];
        } 
        return true;
    }
 
    @OnClick({R.id.topbar_iv_center, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_submit:
                // checked() must run first because getTrainOrder() reads the fields it fills.
                if (checked()) {
                    getTrainOrder();
                }
                break;
        }
    }

    /**
     * Builds a HomeIn from the fields checked() filled plus the current description, serialises it
     * with Gson and enqueues the call; Retrofit delivers the callback on the main thread, so it
     * can show toasts and start activities.
     */
    private void getTrainOrder() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setTrainId(trainId);
        homeIn.setType(zzlx);
        homeIn.setContact(name);
        homeIn.setContactAddress(dz);
        homeIn.setContactNumber(phone);
        homeIn.setContactIdCard(sfz);
        homeIn.setRemarks(etDescription.getText().toString());
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getTrainOrder(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // Only a result of exactly "SUCCESS" counts as success.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(TrainSubmitActivity.this, "信息提交成功", Toast.LENGTH_SHORT).show();
                    // The payment state and order id are committed before PaymentActivity is
                    // started.
                    PreferencesUtil.putString("pay_state","2");
                    PreferencesUtil.putString("orderid",response.body().getOrderId());
                    PreferencesUtil.commit();
                    startActivity(new Intent(TrainSubmitActivity.this,PaymentActivity.class));
                    mLoadingDialog.dismiss();
                    finish();
                } else {
                    mLoadingDialog.dismiss();
                    Toast.makeText(TrainSubmitActivity.this, "信息提交失败", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(TrainSubmitActivity.this, "信息提交失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
