/*
 * Shows a commerce page made of a banner, contact details, a header image and a two-column grid of
 * types. onCreateView binds the views, reads the stored user id and configures the banner and
 * three lists. It then fires two requests. getBusiness fills the text fields and the banner URL
 * list strings, saves the image and link to preferences, and refills the grid. The banner adapter
 * reads strings on every page. Clicks either open the dialer or, depending on whether a user id is
 * stored, open the login or the description screen.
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
import com.dalrilio.meibangflight.adapter.CommercAdapter;
import com.dalrilio.meibangflight.adapter.CommerceAdapter;
import com.dalrilio.meibangflight.adapter.CommunityCAdapter;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.BannerBean;
import com.dalrilio.meibangflight.bean.BannerIn;
import com.dalrilio.meibangflight.bean.BusinessBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.TestInfo;
import com.dalrilio.meibangflight.ui.CommerceDescriptionActivity;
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

public class CommerceFragment extends LanLoadFragment {
    /**
     * Key under which newInstance stores the content argument.
     */
    private static final String ARG_C = "content";
    /**
     * Replaced by the banner reply's data. TestNormalAdapter does not read it.
     */
    List<BannerBean.DataBean> beanlist = new ArrayList<>();
    BannerIn bannerIn;
    /**
     * This same list instance is handed to adaptera. getBusiness clears and refills it in place.
     */
    List<BusinessBean.DataBean.TypeBean> commerceList = new ArrayList<>();
    CommerceAdapter adaptera;
    CommercAdapter girdeadapter;
    CommunityCAdapter adapterc;
    HomeIn homeIn;
    @Bind(R.id.RecycleCommunity)
    RecyclerView RecycleCommunity;
    @Bind(R.id.RecyclebCommunity)
    RecyclerView RecyclebCommunity;
    @Bind(R.id.RecyclecCommunity)
    RecyclerView RecyclecCommunity;
    List<TestInfo> gridelist = new ArrayList<>();
    @Bind(R.id.roll_view_pager)
    RollPagerView mRollViewPager;
    @Bind(R.id.ns_view)
    NestedScrollView nsView;
    @Bind(R.id.img)
    ImageView img;


    /**
     * Image URLs for the banner pages. getBusiness clears the list and adds three entries per
     * successful response.
     */
    List<String> strings = new ArrayList<>();
    /**
     * This method and setContentView return the same layout.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_commerce;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_commerce;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view comes from LanLoadFragment. Binding must follow it and come before any use
        // of the @Bind fields below.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        PreferencesUtil.init(getContext());
        // userId must be read before getBusiness, which sends it in the request, and it is checked
        // again by the repair click.
        userId= PreferencesUtil.getString("userid");
        // Scrolls the page 20 pixels down from the top.
        nsView.smoothScrollTo(0, 20);
        // Banner auto-play interval and page-switch animation, in milliseconds
        mRollViewPager.setPlayDelay(3000);
        mRollViewPager.setAnimationDurtion(500);
        // Both requests run at the same time and share one loading dialog. Whichever answers
        // first may dismiss it while the other is still in flight.
        getbannerlist();
        getBusiness();
        // The lists scroll together with the enclosing NestedScrollView
        RecycleCommunity.setNestedScrollingEnabled(false);
        RecyclebCommunity.setNestedScrollingEnabled(false);
        RecyclecCommunity.setNestedScrollingEnabled(false);
        // This adapter is given no data in this method.
        girdeadapter =new CommercAdapter(context);
        RecycleCommunity.setLayoutManager(new LinearLayoutManager(RecycleCommunity.getContext()));
        RecycleCommunity.setAdapter(girdeadapter);
        // Two-column grid for the commerce types
        GridLayoutManager gridLayoutManagera = new GridLayoutManager(getActivity(), 2);
        adaptera   = new CommerceAdapter(getActivity());
        RecyclebCommunity.setLayoutManager(gridLayoutManagera);
        RecyclebCommunity.setAdapter(adaptera);

        adapterc   = new CommunityCAdapter();
        RecyclecCommunity.setLayoutManager(new LinearLayoutManager(RecyclecCommunity.getContext()));
        RecyclecCommunity.setAdapter(adapterc);
        // The list is still empty at this point. Because adaptera holds the same instance, the
        // later refill reaches it.
        adaptera.setNewData(commerceList);

        return rootView;
    }

    /**
     * Loads the banner list.
     */
    public void getbannerlist() {
        // The dialog is dismissed on every reply and on a failure.
        mLoadingDialog.show();
        // The request body is this object as Gson JSON, for example {"type":"1"}, sent with a
        // text/html media type.
        bannerIn = new BannerIn();
        bannerIn.setType("1");
        Gson gson = new Gson();
        String route = gson.toJson(bannerIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("text/html;charset=utf-8"), route);
        Call<BannerBean> call = apiService.getbanner(requestBody);
        call.enqueue(new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                // mRollViewPager is null once onDestroyView has unbound the views, so a late reply
                // only dismisses the dialog.
                if (mRollViewPager == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                // An HTTP error response has no body; it only dismisses the dialog.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")){
                    mLoadingDialog.dismiss();
                    // The pages are built from strings, so this adapter shows the URLs getBusiness
                    // has stored, which is none if that reply has not arrived yet.
                    beanlist = response.body().getData();
                    mRollViewPager.setAdapter(new TestNormalAdapter());
                    // The position dots are drawn in orangered and white.
                    mRollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
                    // Tapping a banner page does nothing.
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
                // The failure dismisses the dialog and tells the user.
                mLoadingDialog.dismiss();
                // getActivity is null once the fragment is detached, and the toast is skipped in
                // that case.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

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
    @Bind(R.id.tv_want_repair)
    TextView tvWantRepair;
    /**
     * Loads the commerce details for userId and fills the page from them. The request body is
     * built the same way as in getbannerlist.
     */
    public void getBusiness(){
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("text/html;charset=utf-8"), route);
        Call<BusinessBean> call = apiService.getBusiness(requestBody);
        call.enqueue(new Callback<BusinessBean>() {
            @Override
            public void onResponse(Call<BusinessBean> call, Response<BusinessBean> response) {
                // tvContent stands for all the bound views: it is null after unbind, so a late
                // reply touches none of them.
                if (tvContent == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")){
                    // The remarks get four leading spaces as an indent, so "abc" is shown as "
                    // abc".
                    tvContent.setText("    "+response.body().getData().getRemarks());
                    tvName.setText(response.body().getData().getContact());
                    tvPhone.setText(response.body().getData().getContactNumber());
                    tvLocation.setText(response.body().getData().getContactAddress());
                    // After a successful reply, strings holds exactly three entries, nulls
                    // included, so the banner has three pages.
                    strings.clear();
                    strings.add(response.body().getData().getImage());
                    strings.add(response.body().getData().getImage2());
                    strings.add(response.body().getData().getImage3());
                    // A null getUrl() is logged as the text "null".
                    Log.e("--getUrl---",String.valueOf(response.body().getData().getUrl()));

                    // Persist the commerce image and link
                    PreferencesUtil.putString("commerce_image",response.body().getData().getImage());
                    PreferencesUtil.putString("commerce_url",response.body().getData().getUrl());
                    // The two values are only saved by this commit.
                    PreferencesUtil.commit() ;

                    // A new adapter is set so the pager rebuilds its pages from the refilled
                    // strings.
                    mRollViewPager.setAdapter(new TestNormalAdapter());
                    mRollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
                    // The listener does nothing. After it, the first image is also loaded into
                    // img, centre-cropped, with default_error as both placeholder and error image.
                    mRollViewPager.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                        }
                    });       Glide.with(getActivity()).load(response.body().getData().getImage())
                            .placeholder(R.mipmap.default_error).error(R.mipmap.default_error)
                            .centerCrop().crossFade().into(img);


                    // The types replace the previous ones, so a repeated load does not duplicate
                    // the grid.
                    commerceList.clear();
                    commerceList.addAll(response.body().getData().getType());
                    // The same list instance is passed again, and notifyDataSetChanged redraws the
                    // grid with it.
                    adaptera.setNewData(commerceList);
                    adaptera.notifyDataSetChanged();
                    // The dialog closes only after every view has been updated.
                    mLoadingDialog.dismiss();
                } else {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<BusinessBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Only tv_phone_call is handled. Other ids fall through the switch without effect.
     */
    @OnClick(R.id.tv_phone_call)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_call:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. The number is tvPhone's current text, for example "tel:12345", and only
                // "tel:" before getBusiness has succeeded.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the fragment with content stored in its arguments under ARG_C.
     */
    public static CommerceFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        CommerceFragment fragment = new CommerceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is what the null checks in both network callbacks
        // rely on.
        ButterKnife.unbind(this);
    }
    @OnClick(R.id.tv_want_repair)
    public void onViewClicked() {
        // An empty user id counts as not logged in. The "islogin" flag is set and committed before
        // the login screen opens.
        if (userId.isEmpty()==true){
            PreferencesUtil.putString("islogin","1");
            PreferencesUtil.commit();
            Toast.makeText(getActivity(),"\u8bf7\u5148\u767b\u5f55\u518d\u8fdb\u884c\u5176\u4ed6\u64cd\u4f5c",Toast.LENGTH_SHORT).show();
            Intent intent =new Intent(getActivity(),LoginActivity.class);
            startActivity(intent);
        }else {
            Intent intent = new Intent(getActivity(), CommerceDescriptionActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Banner pages showing the loaded commerce images.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {

        /**
         * A new ImageView is built for each page and filled from strings at that position. The
         * pager asks only for positions below getCount.
         */
        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            Log.e("--img---",String.valueOf(strings.get(position)));
            Glide.with(getActivity()).load(strings.get(position))
                            .placeholder(R.mipmap.default_error).error(R.mipmap.default_error)
                            .centerCrop().crossFade().into(view);
            return view;
        }

        /**
         * The count is 0 until getBusiness succeeds and 3 after, so the banner is empty until that
         * reply arrives.
         */
        @Override
        public int getCount() {
            return strings.size();
        }
    }
}
