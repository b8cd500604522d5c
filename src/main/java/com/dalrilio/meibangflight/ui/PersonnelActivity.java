/*
 * Lists talent postings in a pull-to-refresh, paged list under an auto-playing banner, and routes
 * taps to a detail, submit or publish screen. onCreate binds views, starts the banner request and
 * the first talent request, then attaches PersonnelAdapter and the refresh and load-more
 * listeners. getTalent posts a JSON body with type "2" and the current page, and appends or
 * replaces results in commentList, which the adapter shows. getbannerlist posts type "1", keeps
 * the result in beanlist and gives the pager a fresh TestNormalAdapter that reads that list. Taps
 * copy the chosen item's fields into PreferencesUtil before starting the next activity.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.BannerBean;
import com.dalrilio.meibangflight.bean.BannerIn;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.TalentBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class PersonnelActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.head)
    ClassicsHeader head;
    @Bind(R.id.ImgCircle)
    ImageView ImgCircle;
    @Bind(R.id.TvaCircle)
    TextView TvaCircle;
    @Bind(R.id.TvbCircle)
    TextView TvbCircle;
    @Bind(R.id.BtaCircle)
    Button BtaCircle;
    @Bind(R.id.roll_view_pager)
    RollPagerView rollViewPager;
    @Bind(R.id.RecycleCircle)
    RecyclerView RecycleCircle;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;


    @Bind(R.id.Imgbtn)
    ImageView Imgbtn;
    /**
     * Banner entries shown by TestNormalAdapter; replaced wholesale by each successful banner
     * response, so getCount always reflects the latest reply.
     */
    List<BannerBean.DataBean> beanlist = new ArrayList<BannerBean.DataBean>();

    /**
     * Zero-based page sent as pageNo; pull-to-refresh resets it to 0 and load-more increments it
     * before requesting, so the first load-more asks for page 1.
     */
    int      page        = 0;
    HomeIn   homeIn;
    BannerIn bannerIn;

    /**
     * Shared backing list for the adapter: setNewData receives this same list, so item click
     * positions index straight into it.
     */
    List<TalentBean.DataBean> commentList = new ArrayList<>();
    PersonnelAdapter          itemadapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personnel);
        ButterKnife.bind(this);
        // PreferencesUtil is initialised before the read below and before any click handler writes
        // to it.
        PreferencesUtil.init(this);
        // Read once at creation, so both login checks use the value as it was when this screen
        // opened.
        userId = PreferencesUtil.getString("userid");
        // Banner pages advance every 3000 ms and each slide animates for 500 ms.
        rollViewPager.setPlayDelay(3000);
        rollViewPager.setAnimationDurtion(500);
        // Stops the list scrolling on its own so it moves with its enclosing layout.
        RecycleCircle.setNestedScrollingEnabled(false);
        getbannerlist();
        // Both requests are enqueued before itemadapter exists; their callbacks run after onCreate
        // returns, by which time the adapter has been set.
        getTalent(true);
        // A span count of 1 gives a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);

        itemadapter = new PersonnelAdapter();
        RecycleCircle.setLayoutManager(gridLayoutManager);
        RecycleCircle.setAdapter(itemadapter);
        itemadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rr:
                        // All fields of the tapped item are saved and committed before the detail
                        // screen starts, so that screen can read them back from preferences.
                        PreferencesUtil.putString("talentId", commentList.get(position).getTalentId());
                        PreferencesUtil.putString("talent_title", commentList.get(position).getTitle());
                        PreferencesUtil.putString("talent_skill", commentList.get(position).getSkill());
                        PreferencesUtil.putString("talent_pay", commentList.get(position).getPay());
                        PreferencesUtil.putString("talent_remarks", commentList.get(position).getRemarks());
                        PreferencesUtil.putString("talent_experience", commentList.get(position).getExperience());
                        PreferencesUtil.putString("talent_education", commentList.get(position).getEducation());
                        PreferencesUtil.putString("talent_contact", commentList.get(position).getContact());
                        PreferencesUtil.putString("talent_investment", commentList.get(position).getInvestment());
                        PreferencesUtil.commit();
                        startActivity(new Intent(PersonnelActivity.this, RencaiDetailActivity.class));
                        break;
                    case R.id.tv_send:

                        // The talent id is stored whether or not the user is logged in, so it is
                        // still available after logging in.
                        PreferencesUtil.putString("talentId", commentList.get(position).getTalentId());
                        PreferencesUtil.commit();
                        // An empty userId means not logged in: set the islogin flag, show a prompt
                        // and open the login screen instead of the submit screen.
                        if (userId.isEmpty()) {
                            PreferencesUtil.putString("islogin", "1");
                            PreferencesUtil.commit();

                            Toast.makeText(PersonnelActivity.this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(PersonnelActivity.this, LoginActivity.class));
                        } else {
                            startActivity(new Intent(PersonnelActivity.this, ActivityPersonnelSubmit.class));
                        }
                        break;


                }
            }
        });
        refreshLayoutHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                getTalent(true);
            }
        });

        refreshLayoutHome.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getTalent(false);
            }
        });

    }

    /**
     * Posts a page request and merges the reply into commentList. With isRefresh true the list is
     * cleared and the refresh spinner stopped; with false the results are appended and the
     * load-more spinner stopped when page > 0. Any exception while reading the reply, including a
     * missing body, lands in the catch block, which shows a network-error toast and hides the
     * loading dialog.
     */
    public void getTalent(final Boolean isRefresh) {

        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("2");
        // pageNo travels as a string, so page 2 is sent as "2".
        homeIn.setPageNo(String.valueOf(page));
        Gson gson1 = new Gson();
        String route = gson1.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON is sent with a text/html content type rather than a JSON type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        retrofit2.Call<TalentBean> call = apiService.getTalent(body);
        call.enqueue(new retrofit2.Callback<TalentBean>() {
            @Override
            public void onResponse(retrofit2.Call<TalentBean> call, Response<TalentBean> response) {
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        mLoadingDialog.dismiss();

                        Log.e("commentList", commentList.size() + "");
                        if (isRefresh) {
                            // Clearing happens only after a reply arrives, so old rows stay
                            // visible while a refresh is pending.
                            commentList.clear();
                            refreshLayoutHome.finishRefresh();
                        } else {
                            if (page > 0) {
                                refreshLayoutHome.finishLoadmore();
                            }
                        }
                        // Appends even on refresh, since the list was just cleared; for load-more,
                        // page 2's rows follow pages 0 and 1.
                        commentList.addAll(response.body().getData());
                        itemadapter.setNewData(commentList);
                        itemadapter.notifyDataSetChanged();
                    } else {

                        // A non-SUCCESS reply still clears the list on refresh, so a failed
                        // refresh leaves the list empty and shows the server's message.
                        if (isRefresh) {
                            commentList.clear();
                            itemadapter.notifyDataSetChanged();
                            refreshLayoutHome.finishRefresh();
                        } else {
                            if (page > 0) {
                                refreshLayoutHome.finishLoadmore();
                                page--;
                            }
                        }
                        Toast.makeText(PersonnelActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception ee) {
                    Toast.makeText(PersonnelActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    finishTalentRequest(isRefresh);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<TalentBean> call, Throwable t) {
                Toast.makeText(PersonnelActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                finishTalentRequest(isRefresh);
            }
        });

    }


    private void finishTalentRequest(boolean isRefresh) {
        mLoadingDialog.dismiss();
        if (isRefresh) {
            refreshLayoutHome.finishRefresh();
        } else if (page > 0) {
            page--;
            refreshLayoutHome.finishLoadmore();
        }
    }

    /**
     * Fetches banner entries and, only on a SUCCESS result, installs them in the pager with a
     * point indicator; other results leave the pager unchanged.
     */
    public void getbannerlist() {


        mLoadingDialog.show();
        bannerIn = new BannerIn();
        bannerIn.setType("1");
        Gson gson1 = new Gson();
        String route = gson1.toJson(bannerIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        retrofit2.Call<BannerBean> call = apiService.getbanner(body);
        call.enqueue(new retrofit2.Callback<BannerBean>() {
            @Override
            public void onResponse(retrofit2.Call<BannerBean> call, Response<BannerBean> response) {
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();

                    beanlist = response.body().getData();
                    // A new adapter is created instead of notifying the old one, so the pager
                    // picks up the replaced beanlist.
                    rollViewPager.setAdapter(new TestNormalAdapter());
                    rollViewPager.setHintView(new ColorPointHintView(PersonnelActivity.this, getResources().getColor(R.color.orangered), Color.WHITE));
                    rollViewPager.setOnItemClickListener(new com.jude.rollviewpager.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                        }
                    });
                } else {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BannerBean> call, Throwable t) {
                mLoadingDialog.dismiss();


            }
        });

    }

    /**
     * Builds one centre-cropped ImageView per banner page and loads its image with Glide, showing
     * default_error while loading and on failure.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {


        @Override
        public View getView(ViewGroup container, final int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            Glide.with(PersonnelActivity.this).load(beanlist.get(position).getImage())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(view);
            return view;
        }

        @Override
        public int getCount() {
            // Counts the current beanlist, so a page index never exceeds the latest list.
            return beanlist.size();
        }
    }


    @OnClick(R.id.topbar_iv_center)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.topbar_tv_titlea:
                if (userId.isEmpty()) {
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(PersonnelActivity.this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(PersonnelActivity.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(PersonnelActivity.this, FabuSubActivity.class));
                }
                break;
        }
    }

    /**
     * Binds TalentBean.DataBean rows to item_personnel; it starts with no data and is filled
     * through setNewData in getTalent.
     */
    public class PersonnelAdapter extends BaseQuickAdapter<TalentBean.DataBean, BaseViewHolder> {

        public PersonnelAdapter() {
            super(R.layout.item_personnel, null);
        }

        @Override
        public int getParentPosition(@NonNull TalentBean.DataBean item) {
            return super.getParentPosition(item);
        }



        @Override
        protected void convert(BaseViewHolder helper, final TalentBean.DataBean item) {


            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_content, item.getSkill());
            // The pay value is shown with a fixed unit suffix appended.
            helper.setText(R.id.tv_price, item.getPay() + "万元/年");
            helper.setText(R.id.tv_type, item.getInvestment());
            helper.setText(R.id.tv_xueli, item.getEducation());
            // Registering these two child views routes their taps to the onItemChildClick listener
            // set in onCreate, keyed by view id.
            helper.addOnClickListener(R.id.rr);
            helper.addOnClickListener(R.id.tv_send);
        }
    }
}
