/*
 * Shows a talent detail page whose text fields come from values stored in PreferencesUtil, with a
 * banner carousel filled by a network request. onCreate binds the views, reads the user and talent
 * ids, sets the carousel timing, starts the banner request and then fills the text. When the
 * banner response succeeds, the returned list replaces beanlist and a new TestNormalAdapter
 * reading that list is installed. Tapping the lease text stores the talent id again. It then opens
 * login if no user id is saved, or ActivityPersonnelSubmit otherwise.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.BannerBean;
import com.dalrilio.meibangflight.bean.BannerIn;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class RencaiDetailActivity extends BaseActivity {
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
    @Bind(R.id.tv_share)
    TextView tvShare;
    @Bind(R.id.textView8)
    TextView textView8;
    @Bind(R.id.tv_flight_name)
    TextView tvFlightName;
    @Bind(R.id.tv_flight_describe)
    TextView tvFlightDescribe;
    @Bind(R.id.tv33)
    TextView tv33;
    @Bind(R.id.tv_gsmc)
    TextView tvGsmc;
    @Bind(R.id.tv00)
    TextView tv00;
    @Bind(R.id.tv_zjxx)
    TextView tvZjxx;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv_zwxc)
    TextView tvZwxc;
    @Bind(R.id.rl_flight_type)
    RelativeLayout rlFlightType;
    @Bind(R.id.tv22)
    TextView tv22;
    @Bind(R.id.tv_gsxz)
    TextView tvGsxz;
    @Bind(R.id.rl_flight_model)
    RelativeLayout rlFlightModel;
    @Bind(R.id.tv44)
    TextView tv44;
    @Bind(R.id.tv_xlyq)
    TextView tvXlyq;
    @Bind(R.id.rl_name)
    RelativeLayout rlName;
    @Bind(R.id.tv55)
    TextView tv55;
    @Bind(R.id.tv_lxr)
    TextView tvLxr;
    @Bind(R.id.rl_person_phone)
    RelativeLayout rlPersonPhone;
    @Bind(R.id.tv66)
    TextView tv66;
    @Bind(R.id.tv_lxfs)
    TextView tvLxfs;
    @Bind(R.id.tv77)
    TextView tv77;
    @Bind(R.id.tv_gsdz)
    TextView tvGsdz;
    @Bind(R.id.textView11)
    TextView textView11;
    @Bind(R.id.tv_flight_notice_title)
    TextView tvFlightNoticeTitle;
    @Bind(R.id.tv_flight_notice_describe)
    TextView tvFlightNoticeDescribe;
    @Bind(R.id.rl_notice)
    RelativeLayout rlNotice;
    @Bind(R.id.tv_collection)
    TextView tvCollection;
    @Bind(R.id.tv_lease)
    TextView tvLease;
    /**
     * Read once from preferences in onCreate and written back when the lease text is tapped.
     */
    String talentId;
    BannerIn bannerIn;
    /**
     * Holds the banner items that TestNormalAdapter shows; onResponse replaces the whole list
     * rather than adding to it.
     */
    List<BannerBean.DataBean> beanlist=new ArrayList<>();

    HomeIn homeIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rencai_detail);
        ButterKnife.bind(this);
        // init runs before the getString calls that follow it here and in initView.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        talentId = PreferencesUtil.getString("talentId");
        // The carousel advances every 3000 ms, with a 500 ms page transition.
        rollViewPager.setPlayDelay(3000);
        rollViewPager.setAnimationDurtion(500);
        // The request is asynchronous, so initView fills the text fields before any banner data
        // arrives.
        getbannerlist();
        initView();
    }
    private void initView() {

        tvFlightName.setText(PreferencesUtil.getString("talent_title"));
        tvZjxx.setText(PreferencesUtil.getString("talent_skill"));
        // The unit suffix is appended to the stored pay value, so a stored "20" shows as "20万元/年".
        tvZwxc.setText(PreferencesUtil.getString("talent_pay")+"万元/年");
        tvGsxz.setText(PreferencesUtil.getString("talent_investment"));
        tvLxr.setText(PreferencesUtil.getString("talent_contact"));
        tvXlyq.setText(PreferencesUtil.getString("talent_education"));
        tvFlightNoticeDescribe.setText(PreferencesUtil.getString("talent_experience"));

    }

    public void getbannerlist() {
        // The dialog is dismissed when onResponse or onFailure runs.
        mLoadingDialog.show();
        bannerIn = new BannerIn();
        // The request body is this BannerIn serialised to JSON with type "1", sent with a
        // text/html content type.
        bannerIn.setType("1");
        Gson gson = new Gson();
        String route = gson.toJson(bannerIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody formBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<BannerBean> call = apiService.getbanner(formBody);
        call.enqueue(new retrofit2.Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                // Only a result string equal to "SUCCESS" installs the adapter; any other result
                // leaves the carousel without one.
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    beanlist = response.body().getData();
                    // A new adapter is created after beanlist is replaced, so getCount and getView
                    // read the new list.
                    rollViewPager.setAdapter(new TestNormalAdapter());
                    // The hint dots use the two given colours, the first for the current page and
                    // the second for the others.
                    rollViewPager.setHintView(new ColorPointHintView(RencaiDetailActivity.this, getResources().getColor(R.color.orangered), Color.WHITE));
                    rollViewPager.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                        }
                    });

                }
            }
            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(RencaiDetailActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Both the back image and the lease text route here, and the switch picks the action by view
     * id.
     */
    @OnClick({R.id.topbar_iv_center, R.id.tv_lease})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_lease:
                // The talent id read in onCreate is stored back and committed before either screen
                // is opened.
                PreferencesUtil.putString("talentId",talentId);
                PreferencesUtil.commit();
                // An empty user id sets the "islogin" flag to "1", shows a login prompt toast and
                // opens LoginActivity instead of the submit screen.
                if (userId.isEmpty()) {
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(RencaiDetailActivity.this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    Intent intent1 = new Intent(RencaiDetailActivity.this, LoginActivity.class);
                    startActivity(intent1);
                } else {
                    Intent intent = new Intent(RencaiDetailActivity.this, ActivityPersonnelSubmit.class);
                    startActivity(intent);
                }
                break;
        }
    }
    /**
     * Builds one full-size, centre-cropped ImageView per banner item. Glide loads each item's
     * image and shows default_error while loading and on failure.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // position runs from 0 to getCount() minus one, so it always indexes within beanlist.
            Glide.with(RencaiDetailActivity.this).load(beanlist.get(position).getImage())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(view);
            return view;
        }
        @Override
        public int getCount() {
            return beanlist.size();
        }
    }

}
