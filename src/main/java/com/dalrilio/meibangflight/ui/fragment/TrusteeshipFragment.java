/*
 * Builds a page of contact details and images. onCreateView binds the layout, reads the stored
 * user id, starts two asynchronous Retrofit requests, and sets up the image pager and three lists.
 * getHostedIndex fills the contact texts, stores three image URLs in strings and caches two values
 * in preferences. getbannerlist stores banner data in beanlist. Both replies install a
 * TestNormalAdapter, which draws its pages from strings. The two requests share mLoadingDialog,
 * and both callbacks return early once onDestroyView has unbound the views. The want-repair and
 * phone views lead to login, fault description or the dialer.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.dalrilio.meibangflight.adapter.CommunityCAdapter;
import com.dalrilio.meibangflight.adapter.RepairAdapter;
import com.dalrilio.meibangflight.adapter.RepairAptitudeAdapter;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.BannerBean;
import com.dalrilio.meibangflight.bean.BannerIn;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.HostedIndexBean;
import com.dalrilio.meibangflight.ui.FaultDescriptionActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.base.LanLoadFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrusteeshipFragment extends LanLoadFragment {
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.roll_view_pager)
    RollPagerView mRollViewPager;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv00)
    TextView tv00;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.rl_name)
    RelativeLayout rlName;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_phone_call)
    TextView tvPhoneCall;
    @Bind(R.id.rl_phone)
    RelativeLayout rlPhone;
    @Bind(R.id.tv22)
    TextView tv22;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.rl_location)
    RelativeLayout rlLocation;
    @Bind(R.id.rr_server)
    RelativeLayout rrServer;
    @Bind(R.id.tv_server_shuoming)
    TextView tvServerShuoming;
    @Bind(R.id.RecycleCommunity)
    RecyclerView RecycleCommunity;
    @Bind(R.id.RecyclebCommunity)
    RecyclerView RecyclebCommunity;
    @Bind(R.id.RecyclecCommunity)
    RecyclerView RecyclecCommunity;
    RepairAdapter girdeadapter;
    RepairAptitudeAdapter adaptera;
    CommunityCAdapter adapterc;
    @Bind(R.id.ns_view)
    NestedScrollView nsView;

    /**
     * Argument key under which newInstance stores its content string.
     */
    private static final String ARG_C = "content";

    HomeIn homeIn;

    @Bind(R.id.tv_want_repair)
    TextView tvWantRepair;
    BannerIn bannerIn;
    /**
     * Each successful banner reply replaces this list as a whole rather than appending to it.
     */
    List<BannerBean.DataBean> beanlist = new ArrayList<>();
    List<String> gridelist = new ArrayList<>();
    /**
     * Holds the image URLs the pager pages come from. getHostedIndex clears it and adds three
     * entries, so after a success the pager has exactly three pages, even when some of the URLs
     * are null.
     */
    List<String> strings = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_trusteeship;
    }

    @Override
    public void initView(View rootView) {

    }

    /**
     * Both layout hooks name the same layout, so whichever one the base class inflates holds the
     * ids the binder requires.
     */
    @Override
    protected int setContentView() {
        return R.layout.fragment_trusteeship;
    }

    @Override
    protected void lazyLoad() {

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and binding must come right after it, since every
        // line below reads bound fields.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // PreferencesUtil must be initialised before the user id is read. That same id later
        // decides whether want-repair opens login.
        PreferencesUtil.init(getActivity());
        userId = PreferencesUtil.getString("userid");
        // Retrofit delivers callbacks on the main thread, which is busy running this method, so
        // none of the setup below can be overtaken by the reply.
        getHostedIndex();
        tvWantRepair.setText("我要托管");
        // The service section and its explanation stay hidden, even though getHostedIndex still
        // writes text into tvServerShuoming.
        rrServer.setVisibility(View.GONE);
        tvServerShuoming.setVisibility(View.GONE);

        nsView.smoothScrollTo(0, 20);

        // Slides advance every 3000 ms, with a 500 ms transition between them.
        mRollViewPager.setPlayDelay(3000);
        mRollViewPager.setAnimationDurtion(500);
        getbannerlist();
        // With nested scrolling off, the outer NestedScrollView scrolls the three lists as part of
        // the page, instead of each list flinging on its own.
        RecycleCommunity.setNestedScrollingEnabled(false);
        RecyclebCommunity.setNestedScrollingEnabled(false);
        RecyclecCommunity.setNestedScrollingEnabled(false);
        RecycleCommunity.setLayoutManager(new LinearLayoutManager(RecycleCommunity.getContext()));
        RecycleCommunity.setAdapter(girdeadapter);

        // Three columns: for example, seven items take three rows, with one item in the last.
        GridLayoutManager gridLayoutManagera = new GridLayoutManager(getActivity(), 3);
        RecyclebCommunity.setLayoutManager(gridLayoutManagera);
        RecyclebCommunity.setAdapter(adaptera);

        adapterc = new CommunityCAdapter();
        RecyclecCommunity.setLayoutManager(new LinearLayoutManager(RecyclecCommunity.getContext()));
        RecyclecCommunity.setAdapter(adapterc);
        return rootView;
    }


    /**
     * Asks for banners of type "1" and shows the loading dialog. The dialog is dismissed on every
     * reply and on failure.
     */
    public void getbannerlist() {
        mLoadingDialog.show();
        // Gson serialises this object into the JSON request body, which is sent with a text/html
        // UTF-8 media type.
        bannerIn = new BannerIn();
        bannerIn.setType("1");
        Gson gson = new Gson();
        String route = gson.toJson(bannerIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<BannerBean> call = apiService.getbanner(body);
        call.enqueue(new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                // The views are null after onDestroyView unbinds them, so a reply that arrives
                // late only closes the dialog.
                if (mRollViewPager == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                // A null body, such as on an HTTP error, only dismisses the dialog.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();
                    // Each success also installs a fresh adapter, which rebuilds the pages from
                    // whatever strings holds at that moment.
                    beanlist = response.body().getData();

                    mRollViewPager.setAdapter(new TestNormalAdapter());
                    // The hint dots use orangered for the current page and white for the others.
                    mRollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
                    mRollViewPager.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    });
                } else {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                // getActivity() returns null once the fragment is detached, so the toast is
                // skipped in that case.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads the page's contact details and images behind the loading dialog. Because getbannerlist
     * shows the same dialog, the first reply to arrive closes it for both. A reply whose handling
     * throws, for example on a null body, is caught: it shows the network-error toast and closes
     * the dialog.
     */
    public void getHostedIndex() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        Gson gson = new Gson();
        String route = gson.toJson(null);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        retrofit2.Call<HostedIndexBean> call = apiService.getHostedIndex(body);
        call.enqueue(new Callback<HostedIndexBean>() {
            @Override
            public void onResponse(retrofit2.Call<HostedIndexBean> call, Response<HostedIndexBean> response) {
                // Same guard as in the banner reply: if the views are already unbound, only the
                // dialog is closed.
                if (tvContent == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        // Eight leading spaces indent the first line of the remarks paragraph.
                        tvContent.setText("        " + response.body().getData().getRemarks());
                        tvName.setText(response.body().getData().getContact());
                        tvPhone.setText(response.body().getData().getContactNumber());
                        tvLocation.setText(response.body().getData().getContactAddress());
                        tvServerShuoming.setText(response.body().getData().getExplanation());
                        // Clearing first keeps the list at three entries across repeated replies:
                        // two successes still give three pages, not six.
                        strings.clear();
                        strings.add(response.body().getData().getImage());
                        strings.add(response.body().getData().getImage2());
                        strings.add(response.body().getData().getImage3());
                        // A null getUrl() is logged as the text "null".
                        Log.e("--getUrl---",String.valueOf(response.body().getData().getUrl()));
                        // Both values are stored together by the single commit that follows.
                        PreferencesUtil.putString("trusteeshipimage",response.body().getData().getImage());
                        PreferencesUtil.putString("trusteeshipurl",response.body().getData().getUrl());
                        PreferencesUtil.commit();

                        // The adapter built here reads the three URLs that were just added.
                        mRollViewPager.setAdapter(new TestNormalAdapter());
                        mRollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
                        mRollViewPager.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {

                            }
                        });
                        // The header image uses the first image URL, with default_error shown
                        // while loading and when loading fails.
                        Glide.with(getActivity()) //定义上下文
                                .load(response.body().getData().getImage()) //加载地址
                                .placeholder(R.mipmap.default_error) //占位图
                                .error(R.mipmap.default_error) //错误图片
                                .centerCrop() //centerCrop
                                .crossFade()
                                .into(img);
                        mLoadingDialog.dismiss();
                    } else {
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<HostedIndexBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @OnClick(R.id.tv_want_repair)
    public void onViewClicked() {
        // An empty stored user id means nobody is logged in. In that case islogin is saved as "1"
        // before LoginActivity opens; otherwise FaultDescriptionActivity opens.
        if (userId.isEmpty()) {
            PreferencesUtil.putString("islogin","1");
            PreferencesUtil.commit();
            Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), FaultDescriptionActivity.class));
        }
    }

    @OnClick({R.id.tv_phone_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_call:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call is
                // placed. The number is whatever tvPhone shows, which is empty before
                // getHostedIndex has filled it.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * Puts content into the arguments under ARG_C. Fragment arguments survive the system
     * recreating the fragment, unlike constructor parameters.
     */
    public static TrusteeshipFragment newInstance(String content) {

        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        TrusteeshipFragment fragment = new TrusteeshipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown nulls every bound field, which is the state the
        // pending request callbacks check before touching views.
        ButterKnife.unbind(this);
    }

    /**
     * Builds one full-size, centre-cropped ImageView per page from strings. The page count is the
     * list size, so an empty list shows no pages.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());

            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            // A missing image URL is logged as the text "null".
            Log.e("--img---", String.valueOf(strings.get(position)));
            // Glide loads the URL for this position into the page, showing default_error while
            // loading and when loading fails.
            Glide.with(TrusteeshipFragment.this.getActivity()) //定义上下文
                    .load(strings.get(position) ) //加载地址
                    .placeholder(R.mipmap.default_error) //占位图
                    .error(R.mipmap.default_error) //错误图片
                    .centerCrop() //centerCrop
                    .crossFade()
                    .into(view);
            return view;
        }

        @Override
        public int getCount() {
            return strings.size();
        }
    }

}
