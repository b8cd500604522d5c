/*
 * Shows a page with an image carousel, contact details and three lists (persons, qualification
 * images and process steps), all filled from two server requests. onCreateView binds the views,
 * reads the stored user id, sets up adapters over the fragment's own lists and starts
 * getbannerlist and getRepair. Their callbacks refill those lists in place and hand them back to
 * the adapters. One loading dialog is shown before each request and dismissed on each callback
 * path. Click handlers store a chosen person in preferences or open the login, dial, picture or
 * publish screens, and onDestroyView unbinds the views that the callbacks check before use.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.dalrilio.meibangflight.bean.RepairBean;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.PictureDisplayActivity;
import com.dalrilio.meibangflight.ui.RepairDescriptionActivity;
import com.dalrilio.meibangflight.ui.RepairPersonActivity;
import com.dalrilio.meibangflight.ui.ZhuangjiaPublishActivity;
import com.dalrilio.meibangflight.ui.base.LanLoadFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairFragment extends LanLoadFragment {
    /**
     * Argument key under which newInstance stores its content string.
     */
    private static final String ARG_C = "content";
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.rl_location)
    RelativeLayout rlLocation;
    @Bind(R.id.tv_zhuanjia)
    TextView tvZhuanjia;
    @Bind(R.id.roll_view_pager)
    RollPagerView mRollViewPager;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.ns_view)
    NestedScrollView nsView;
    @Bind(R.id.tv_want_repair)
    TextView tvWantRepair;
    @Bind(R.id.web_help)
    WebView webHelp;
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
    @Bind(R.id.RecycleCommunity)
    RecyclerView RecycleCommunity;
    @Bind(R.id.RecyclebCommunity)
    RecyclerView RecyclebCommunity;
    @Bind(R.id.RecyclecCommunity)
    RecyclerView RecyclecCommunity;
    private HomeIn homeIn;
    private BannerIn bannerIn;
    /**
     * Replaced by each successful banner response. TestNormalAdapter does not read it.
     */
    List<BannerBean.DataBean> beanlist = new ArrayList<>();
    /**
     * These three lists are the same objects the adapters hold, so getRepair refills them with
     * clear and addAll instead of assigning new lists. The image click handler casts gridelist to
     * ArrayList, which holds because gridelist is never reassigned.
     */
    List<String> gridelist = new ArrayList<>();
    List<String> liuchenglist = new ArrayList<>();
    List<RepairBean.DataBean.PersonBean> repairList = new ArrayList<>();
    /**
     * Filled with three image URLs on each successful getRepair response.
     */
    List<String> strings = new ArrayList<>();
    RepairAptitudeAdapter adaptera;
    RepairAdapter girdeadapter;
    CommunityCAdapter adapterc;

    /**
     * Returns the same layout as setContentView.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_repair;
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_repair;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come first, because every view field used below is null until the
        // generated binder runs.
        ButterKnife.bind(this, rootView);
        // init must precede getString. The userId read here is what onViewClicked() tests for
        // emptiness.
        PreferencesUtil.init(getActivity());
        userId = PreferencesUtil.getString("userid");
        nsView.smoothScrollTo(0, 20);
        mRollViewPager.setPlayDelay(3000);//设置播放时间间隔
        mRollViewPager.setAnimationDurtion(500);//设置动画时长
        // Both requests are enqueued before the adapters exist. Retrofit on Android delivers
        // callbacks on the main thread, so they run only after this method returns and the
        // adapters below are set.
        getbannerlist();
        getRepair();
        // Loads the process description page from the server base URL into the web view.
        webHelp.loadUrl(Api.BASEURL + "f/meibang/mbfxExplanation/repairProcess");
        RecycleCommunity.setNestedScrollingEnabled(false);//禁用嵌套滑动，使滑动更流畅
        RecyclebCommunity.setNestedScrollingEnabled(false);
        RecyclecCommunity.setNestedScrollingEnabled(false);

        // RepairAdapter shows repairList in a vertical list. The click handler below indexes that
        // same list by adapter position.
        girdeadapter = new RepairAdapter(context, repairList);
        RecycleCommunity.setLayoutManager(new LinearLayoutManager(RecycleCommunity.getContext()));
        RecycleCommunity.setAdapter(girdeadapter);

        GridLayoutManager gridLayoutManagera = new GridLayoutManager(getActivity(), 3);
        // ms is set on RecyclebCommunity and then replaced by gridLayoutManagera, so the
        // qualification images end up in a three-column grid.
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        RecyclebCommunity.setItemAnimator(new DefaultItemAnimator());//设置动画部分
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);//设置滚动方向是水平
        RecyclebCommunity.setLayoutManager(ms);//设置管理器
        adaptera = new RepairAptitudeAdapter(context, gridelist);
        RecyclebCommunity.setLayoutManager(gridLayoutManagera);
        RecyclebCommunity.setAdapter(adaptera);

        adapterc = new CommunityCAdapter();
        RecyclecCommunity.setLayoutManager(new LinearLayoutManager(RecyclecCommunity.getContext()));
        RecyclecCommunity.setAdapter(adapterc);
        // gridelist is still empty at this point. Its data arrives through getRepair.
        adaptera.setNewData(gridelist);
        girdeadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.rr:
                        PreferencesUtil.putString("repair_name", repairList.get(i).getName());
                        PreferencesUtil.putString("repair_zhiwei", repairList.get(i).getTitle());
	                      PreferencesUtil.putString("repair_jingli", repairList.get(i).getRemarks());
	                      PreferencesUtil.putString("repair_detail", repairList.get(i).getDetail());
	                      // The four values are committed before the person screen starts.
	                      PreferencesUtil.commit();
                        Intent intent = new Intent(getActivity(), RepairPersonActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        adaptera.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.imageView3:
                        Intent intent = new Intent(getActivity(), PictureDisplayActivity.class);
                        // Passing the position and the whole image list lets the picture screen
                        // open at the tapped image.
                        intent.putExtra("position", i);
                        intent.putStringArrayListExtra("enlargeImage", (ArrayList<String>) gridelist);
                        startActivity(intent);
                        break;
                }

            }
        });
        return rootView;
    }

    public void getbannerlist() {
        // getRepair shows this same dialog, so whichever response arrives first dismisses it for
        // both requests.
        mLoadingDialog.show();
        bannerIn = new BannerIn();
        // The request body is the JSON of bannerIn with type set to "1", sent with a text/html
        // content type.
        bannerIn.setType("1");
        Gson gson = new Gson();
        String route = gson.toJson(bannerIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<BannerBean> call = apiService.getbanner(body);
        call.enqueue(new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                // mRollViewPager is null after onDestroyView unbinds the views, so a late response
                // only closes the dialog.
                if (mRollViewPager == null) {
                    mLoadingDialog.dismiss();
                    return;
                }

                // A response with a null body, such as an HTTP error, only dismisses the dialog.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    beanlist = response.body().getData();
                    // TestNormalAdapter builds its pages from strings, which only getRepair fills.
                    // This adapter therefore shows whatever images that request has stored so far,
                    // possibly none.
                    mRollViewPager.setAdapter(new TestNormalAdapter());
                    mRollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
                    mRollViewPager.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                        }
                    });

                    // The dialog is dismissed on every result and on a failed call.
                    mLoadingDialog.dismiss();
                } else {
                    mLoadingDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                // getActivity returns null once the fragment is detached, so no toast is shown
                // then.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getRepair() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        Gson gson = new Gson();
        String route = gson.toJson(null);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<RepairBean> call = apiService.getRepair(body);
        call.enqueue(new Callback<RepairBean>() {
            @Override
            public void onResponse(Call<RepairBean> call, Response<RepairBean> response) {
                // tvName serves as the unbind check here, as mRollViewPager does in getbannerlist.
                if (tvName == null) {
                    mLoadingDialog.dismiss();
                    return;
                }

                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    tvName.setText(response.body().getData().getContact());
                    tvPhone.setText(response.body().getData().getContactNumber());
                    tvLocation.setText(response.body().getData().getContactAddress());
                    // The remarks text is prefixed with four spaces as an indent.
                    tvContent.setText("    " + response.body().getData().getRemarks());

                    // The carousel adapter reads these three entries. strings is cleared first, so a
                    // second successful response replaces the pages rather than adding more.
                    strings.clear();
                    strings.add(response.body().getData().getImage());
	                  strings.add(response.body().getData().getImage2());
	                  strings.add(response.body().getData().getImage3());
                    Log.e("--getUrl---", String.valueOf(response.body().getData().getUrl()));
                    // The main image and URL are saved under repair_image and repair_url and
                    // committed together.
                    PreferencesUtil.putString("repair_image", response.body().getData().getImage());
                    PreferencesUtil.putString("repair_url", response.body().getData().getUrl());
                    PreferencesUtil.commit();

                    // A new adapter is set instead of notifying the old one, so the pager rebuilds
                    // its pages from the refilled strings.
                    mRollViewPager.setAdapter(new TestNormalAdapter());
                    mRollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
                    mRollViewPager.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                        }
                    });
                    // The first image also fills the header ImageView, with default_error shown
                    // while loading and on failure.
                    Glide.with(getActivity()).load(response.body().getData().getImage()).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).centerCrop().crossFade().into(img);
                    gridelist.clear();
                    gridelist.addAll(response.body().getData().getQualifications());
                    repairList.clear();
                    repairList.addAll(response.body().getData().getPerson());
                    liuchenglist.clear();
                    liuchenglist.addAll(response.body().getData().getProcess());
                    // Each adapter is handed the list just refilled, which is the same object it
                    // already holds.
                    adaptera.setNewData(gridelist);
                    girdeadapter.setNewData(repairList);
                    adapterc.setNewData(liuchenglist);
                    mLoadingDialog.dismiss();
                } else {
                    mLoadingDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<RepairBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The binder calls this overload for tv_want_repair.
     */
    @OnClick(R.id.tv_want_repair)
    public void onViewClicked() {
        // An empty userId means no stored login. The islogin flag is saved and committed before
        // the login screen opens.
        if (userId.isEmpty()) {
            PreferencesUtil.putString("islogin", "1");
            PreferencesUtil.commit();
            Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), RepairDescriptionActivity.class));
        }
    }

    @OnClick({R.id.tv_phone_call, R.id.tv_zhuanjia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_call:
                // ACTION_DIAL opens the dialer with the shown number filled in but does not place
                // the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString()));
                //跳转到系统拨号界面
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.tv_zhuanjia:
                startActivity(new Intent(getActivity(), ZhuangjiaPublishActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Stores content under ARG_C in the arguments bundle, which Android keeps when it recreates
     * the fragment.
     */
    public static RepairFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        RepairFragment fragment = new RepairFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Carousel pages are built from strings, one centre-cropped image per entry. With three images
     * per response, getCount gives 3 after each success.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, int position) {
            // A new ImageView is created for each page and sized to fill the pager.
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Log.e("--img---", String.valueOf(strings.get(position)));
            // The pager asks only for positions below getCount, so position always indexes an
            // entry of strings.
            Glide.with(getActivity()).load(strings.get(position)).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).centerCrop().crossFade().into(view);
            return view;
        }

        @Override
        public int getCount() {
            // Zero until getRepair succeeds, which leaves the carousel without pages.
            return strings.size();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and that is what the null checks in both response
        // callbacks test for.
        ButterKnife.unbind(this);
    }
}
