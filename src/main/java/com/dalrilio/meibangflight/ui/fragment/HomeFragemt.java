/*
 * Builds the app's home screen: a banner carousel with an ad image, a fixed four-tile service
 * grid, and three short lists (experience flights, training items, activities) filled from one
 * home request. onCreateView binds the views, reads the stored user id, starts the banner, coupon
 * and version requests, and registers the push alias. onResume and pull-to-refresh reload the
 * three lists through getHome. Each request posts a Gson-serialized HomeIn or BannerIn through
 * Retrofit and handles the reply on the main thread, showing and dismissing one shared loading
 * dialog. A tap hands the chosen item to a detail screen by writing its fields into
 * PreferencesUtil before starting that activity.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.adapter.GridViewServerAdapter;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiConstants;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.AppOutBean;
import com.dalrilio.meibangflight.bean.BannerBean;
import com.dalrilio.meibangflight.bean.BannerIn;
import com.dalrilio.meibangflight.bean.CouponListBean;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.HomeIndexIn;
import com.dalrilio.meibangflight.bean.HomeOutBean;
import com.dalrilio.meibangflight.ui.ActionActivity;
import com.dalrilio.meibangflight.ui.BannerDetailActivity;
import com.dalrilio.meibangflight.ui.ConsultActivity;
import com.dalrilio.meibangflight.ui.ExprerienceFlightActivity;
import com.dalrilio.meibangflight.ui.FlightActionActivity;
import com.dalrilio.meibangflight.ui.FlightDetailActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.PersonnelActivity;
import com.dalrilio.meibangflight.ui.RepairActivity;
import com.dalrilio.meibangflight.ui.SysmessageActivity;
import com.dalrilio.meibangflight.ui.TrainDetailsActivity;
import com.dalrilio.meibangflight.ui.TrainListActivity;
import com.dalrilio.meibangflight.ui.base.BaseFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.MyGridView;
import com.dalrilio.meibangflight.widgit.dialog.CenterHomeCouponDialog;
import com.dalrilio.wllibrary.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.UpdateAppUtils;

/**
 * @//首页
 */
public class HomeFragemt extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the content string.
     */
    private static final String ARG_C = "content";
    /**
     * Message.what code that mHandler turns into a push alias call. mAliasCallback reuses it when
     * it reschedules a timed-out attempt.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Request object shared by getCouponList, getReceiveCoupons, getAppInfo and getHome. Each of
     * them replaces it with a fresh instance before serializing, so no request carries fields set
     * by another.
     */
    HomeIn homeIn;
    @Bind(R.id.roll_view_pager)
    RollPagerView mRollViewPager;
    @Bind(R.id.RecycleaHome)
    MyGridView RecycleaHome;
    @Bind(R.id.ImgMainHome)
    ImageView ImgMainHome;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.mTopBaraa)
    TopBar mTopBaraa;
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.flight_more)
    TextView flightMore;
    @Bind(R.id.rh_flight)
    RecyclerView rhFlight;
    @Bind(R.id.textView4)
    TextView textView4;
    @Bind(R.id.news_more)
    TextView newsMore;
    @Bind(R.id.rh_news)
    RecyclerView rhNews;
    @Bind(R.id.textView5)
    TextView textView5;
    @Bind(R.id.action_more)
    TextView actionMore;
    @Bind(R.id.rh_action)
    RecyclerView rhAction;
    @Bind(R.id.head)
    ClassicsHeader head;
    @Bind(R.id.ImgleftHome)
    ImageView ImgleftHome;
    @Bind(R.id.ImgRightHome)
    ImageView ImgRightHome;
    @Bind(R.id.ImgRightbottomHome)
    ImageView ImgRightbottomHome;
    @Bind(R.id.imageView4)
    ImageView imageView4;
    @Bind(R.id.ll_ty)
    LinearLayout llTy;
    /**
     * Descriptors for the four RecycleaHome tiles, rebuilt by getitemcatlist. Each map holds a
     * title, its index under "flag" and a "state" of 0.
     */
    private List<Map<String, Object>> mList = new ArrayList<>();
    /**
     * Replaced as a whole by each successful banner reply. TestNormalAdapter reads it for both the
     * page count and the page images.
     */
    List<BannerBean.DataBean> beanlist = new ArrayList<>();//轮播图数据
    /**
     * Created in onCreateView. Their getItemCount overrides read the fragment's lists below, not
     * the adapter's own data.
     */
    MyHomeItemAdapter itemadapter;
    TrainItemAdapter trainItemAdapter;
    ActionHomeItemAdapter actionItemadapter;
    /**
     * Kept in a field so getReceiveCoupons can close it after a successful claim. Each showCoupons
     * call replaces it.
     */
    CenterHomeCouponDialog couponDialog;
    private BannerIn bannerIn;
    /**
     * Tile labels, one per pass of getitemcatlist's four-step loop. Their order must match the
     * position branches in that method's click listener.
     */
    String[] title = {"执照培训", "维修保养", "人才市场", "购机咨询"};
    /**
     * Ad-column entries from the banner reply. Only the first entry is displayed, in ImgMainHome,
     * and only it is opened on a tap.
     */
    List<BannerBean.AdColumnBean> billlist = new ArrayList<>();
    @Bind(R.id.textView34)
    TextView textView34;
    @Bind(R.id.textView36)
    TextView textView36;
    @Bind(R.id.textView32)
    TextView textView32;
    @Bind(R.id.tv_sys_num)
    TextView tvSysNum;
    /**
     * Backing lists for the three home lists. getHome clears and refills them in place and hands
     * each adapter the same list object, so click positions index straight into these lists.
     */
    List<HomeOutBean.ExperienceBean> favorlist = new ArrayList<>();
    List<HomeOutBean.TrainBean> trainlist = new ArrayList<>();
    List<HomeOutBean.ActivityBean> actionlist = new ArrayList<>();
    /**
     * Coupon ids from the last coupon reply. getReceiveCoupons sends all of them back to claim
     * them in one request.
     */
    List<String> couponList = new ArrayList<>();
    /**
     * Reset to 0 on pull-to-refresh. getHome ends a load-more only when page is above 0.
     */
    int page = 0;
    private HomeIndexIn homeIndexIn;

    /**
     * Factory that puts content under ARG_C in the arguments bundle before the fragment is
     * returned.
     */
    public static HomeFragemt newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        HomeFragemt fragment = new HomeFragemt();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_homepage;
    }

    /**
     * Left empty because all view setup happens in the onCreateView override below, which inflates
     * the same layout that provideContentViewId names.
     */
    @Override
    public void initView(View rootView) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_homepage directly and binds the annotated fields. From here until
        // onDestroyView every @Bind field refers to a live view.
        View rootView = inflater.inflate(R.layout.fragment_homepage, container, false);
        ButterKnife.bind(this, rootView);
        // Preferences must be initialised before the user id is read. An empty id means no one is
        // logged in, which onViewClicked, getHome and the coupon check below all test.
        PreferencesUtil.init(getActivity());
        userId = PreferencesUtil.getString("userid");
        // Turning off nested scrolling stops these three lists from claiming scroll gestures for
        // themselves, so they move with the enclosing page.
        rhFlight.setNestedScrollingEnabled(false);
        rhNews.setNestedScrollingEnabled(false);
        rhAction.setNestedScrollingEnabled(false);

        // The carousel advances every 3000 ms with a 500 ms page animation. Its adapter is
        // attached only when the banner reply arrives.
        mRollViewPager.setPlayDelay(3000);
        mRollViewPager.setAnimationDurtion(500);
        // Only the banner request and the fixed grid start here. The three lists are first filled
        // by getHome from onResume, which runs after this method returns.
        getbannerlist();
        getitemcatlist();
        // Two columns for experience and training items and one column for activities. Combined
        // with the item caps, this gives at most 2, 2 and 3 rows (4 items over 2 columns, 3 items
        // over 1 column).
        GridLayoutManager gridLayoutManagera = new GridLayoutManager(getActivity(), 2);
        GridLayoutManager newsGridLayoutManagera = new GridLayoutManager(getActivity(), 2);
        GridLayoutManager ActionGridLayoutManagera = new GridLayoutManager(getActivity(), 1);
        itemadapter = new MyHomeItemAdapter();
        trainItemAdapter = new TrainItemAdapter();
        actionItemadapter = new ActionHomeItemAdapter();
        rhFlight.setLayoutManager(gridLayoutManagera);
        rhNews.setLayoutManager(newsGridLayoutManagera);
        rhAction.setLayoutManager(ActionGridLayoutManagera);
        rhFlight.setAdapter(itemadapter);
        rhNews.setAdapter(trainItemAdapter);
        rhAction.setAdapter(actionItemadapter);

        // Passes the tapped experience to FlightDetailActivity through preference keys rather than
        // intent extras. position indexes favorlist directly, which is valid because the adapter
        // holds that same list and shows at most its first four entries. The price becomes a
        // string by appending "", and the city is written under two keys.
        itemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PreferencesUtil.putString("experienceId", favorlist.get(position).getExperienceId());
                PreferencesUtil.putString("experience_title", favorlist.get(position).getTitle());
                PreferencesUtil.putString("experience_location", favorlist.get(position).getCity());
                PreferencesUtil.putString("experience_time", favorlist.get(position).getTime());
                PreferencesUtil.putString("experience_mode", favorlist.get(position).getModel());
                PreferencesUtil.putString("experience_price", favorlist.get(position).getPrice() + "");
                PreferencesUtil.putString("experience_brand", favorlist.get(position).getBrand());
                PreferencesUtil.putString("experience_remarks", favorlist.get(position).getRemarks());
                PreferencesUtil.putString("experience_city", favorlist.get(position).getCity());
                PreferencesUtil.putString("experience_url", favorlist.get(position).getUrl());
                PreferencesUtil.putString("experience_image",favorlist.get(position).getImage());
                PreferencesUtil.commit();
                startActivity(new Intent(getActivity(), FlightDetailActivity.class));
            }
        });
        // Same preference hand-off for training items. The title is written under both trainTitle
        // and traincontent before TrainDetailsActivity starts.
        trainItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.getData();
                PreferencesUtil.putString("trainId", trainlist.get(position).getTrainId());
                PreferencesUtil.putString("trainTitle", trainlist.get(position).getTitle());
                PreferencesUtil.putString("traincontent", trainlist.get(position).getTitle());
                PreferencesUtil.putString("trainurl", trainlist.get(position).getUrl());
                PreferencesUtil.putString("train_image", trainlist.get(position).getIcon());
                PreferencesUtil.commit();
                startActivity(new Intent(getActivity(), TrainDetailsActivity.class));
            }
        });
        // Activity hand-off to ActionActivity. The title is stored under both activity_title and
        // activity_content, and commit runs before the screen starts so the values are written
        // first.
        actionItemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.getData();
                PreferencesUtil.putString("activity_id", actionlist.get(position).getActivityId());
                PreferencesUtil.putString("activity_title", actionlist.get(position).getTitle());
                PreferencesUtil.putString("activity_content", actionlist.get(position).getTitle());
                PreferencesUtil.putString("activity_url", actionlist.get(position).getUrl());
                PreferencesUtil.putString("activity_image", actionlist.get(position).getIcon());
                Log.e("activity----",""+PreferencesUtil.getString("activityc"));
                PreferencesUtil.commit();
                startActivity(new Intent(getActivity(), ActionActivity.class));
            }
        });



        // Pull-to-refresh resets page and reloads the whole home reply. getHome(true) clears the
        // three lists and ends the refresh animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                getHome(true);
            }
        });

        // Alias registration goes through mHandler, so a timeout retry from mAliasCallback can be
        // posted the same way. An empty id is passed on as it is.
        setAlias(userId); //注册别名


        // Coupons are fetched only for a logged-in user. getCouponList sends userId as it is,
        // without the "0" fallback that getHome uses.
        if (!userId.isEmpty()) {
            getCouponList();
        }
        // The version check runs every time the view is created, whether or not a user is logged
        // in.
        getAppInfo();
        return rootView;
    }
    //------------------------获取优惠券---------------------//

    public void getCouponList() {
        // Shows the shared loading dialog. Every branch below dismisses it, including the catch
        // for a thrown exception.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The Gson JSON is sent as a raw body labelled text/html;charset=utf-8, the same way in
        // every request method of this class.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<CouponListBean> call = apiService.getCouponList(body);
        call.enqueue(new Callback<CouponListBean>() {
            @Override
            public void onResponse(Call<CouponListBean> call, Response<CouponListBean> response) {
                try {
                    // Success is decided by the result string "SUCCESS"; any other value shows the
                    // server message. A null body or missing field throws inside the try, and that
                    // path only dismisses the dialog.
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        Log.e("-1111", response.body().getResult().toString());
                        mLoadingDialog.dismiss();
                        // Cleared before refilling, so a repeated fetch never sends old ids when
                        // the coupons are claimed.
                        couponList.clear();
                        if (response.body().getData().size() > 0) {
                            // The dialog is shown before the ids are collected, but both steps run
                            // in this callback on the main thread. couponList is therefore
                            // complete before the dialog button can call getReceiveCoupons.
                            // Example: three coupons put three entries in the dialog and three ids
                            // in couponList.
                            showCoupons(response.body().getData());
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                couponList.add(response.body().getData().get(i).getCouponId());
                            }
                        }
                    } else {
                        mLoadingDialog.dismiss();
                        Toast.makeText(getActivity(), "" + response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    mLoadingDialog.dismiss();
                }
            }


            @Override
            public void onFailure(Call<CouponListBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                // The toast is shown only while the fragment is attached, because getActivity
                // returns null after detach.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    //------------------------领取优惠券---------------------//

    public void getReceiveCoupons() {
        // Claims every id in couponList for userId in a single request.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setCouponIds(couponList);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getReceiveCoupons(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        Log.e("-1111", response.body().getResult().toString());
                        Toast.makeText(getActivity(), "领取成功", Toast.LENGTH_SHORT).show();
                        // Closes the coupon dialog that showCoupons created. The loading dialog is
                        // dismissed right after.
                        couponDialog.dismiss();
                        mLoadingDialog.dismiss();
                    } else {
                        mLoadingDialog.dismiss();
                        Toast.makeText(getActivity(), "" + response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    mLoadingDialog.dismiss();
                    // Unlike getCouponList, an exception here also shows the network-error toast.
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Builds a CenterHomeCouponDialog over the returned coupons. Its action button claims them
     * through getReceiveCoupons.
     */
    private void showCoupons(List<CouponListBean.DataBean> data) {
        couponDialog = new CenterHomeCouponDialog(context, data) {
            @Override
            public void onActionClicked() {
                getReceiveCoupons();
            }
        };
        couponDialog.show();

    }

    /**
     * Posts the alias to mHandler as msg.obj. handleMessage later passes it to JPush on the
     * handler's looper, not inside this call.
     */
    private void setAlias(String alias) {
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    /**
     * Reloads the home lists every time the fragment resumes. That includes the first display and
     * each return from a detail screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getHome(true);
    }

    /**
     * 轮播图
     */
    public void getbannerlist() {
        // The banner reply carries both the carousel entries (data) and the ad column (adColumn).
        // Both are used below.
        mLoadingDialog.show();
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
                // ButterKnife.unbind in onDestroyView nulls the bound fields. A null carousel here
                // means the view is gone, so nothing else is touched.
                if (mRollViewPager == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        mLoadingDialog.dismiss();
                        // Both lists are replaced by the reply's objects. The listeners below read
                        // these fields when tapped, so they always follow the latest reply.
                        beanlist = response.body().getData();
                        billlist = response.body().getAdColumn();
                        ImgMainHome.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // With an empty ad column the image keeps its current content, and the
                        // click listener below returns early.
                        if (billlist.size() != 0) {
                            Glide.with(getActivity())
                                    .load(billlist.get(0).getImage())
                                    .placeholder(R.mipmap.default_error)
                                    .error(R.mipmap.default_error)
                                    .centerCrop()
                                    .crossFade()
                                    .into(ImgMainHome);
                        }
                        ImgMainHome.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (billlist.size() == 0) {
                                    return;
                                }
                                PreferencesUtil.putString("banner_title", billlist.get(0).getContent());
                                PreferencesUtil.putString("banner_url", billlist.get(0).getTarget());
                                PreferencesUtil.commit();
                                startActivity(new Intent(getActivity(), BannerDetailActivity.class));
                            }
                        });
                        Log.e("ImgMainHome", "" + ImgMainHome.getWidth());
                        // A new adapter is set on each reply, so getCount reflects the current
                        // size of beanlist.
                        mRollViewPager.setAdapter(new TestNormalAdapter());
                        mRollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
                        mRollViewPager.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // A banner opens BannerDetailActivity only when both its target
                                // and its content are non-empty; otherwise the tap does nothing.
                                if (!beanlist.get(position).getTarget().isEmpty()&& !beanlist.get(position).getContent().isEmpty()) {
                                    PreferencesUtil.putString("banner_title", beanlist.get(position).getContent());
                                    PreferencesUtil.putString("banner_url", beanlist.get(position).getTarget());
                                    PreferencesUtil.commit();
                                    startActivity(new Intent(getActivity(), BannerDetailActivity.class));
                                }
                            }
                        });
                    } else {
                        mLoadingDialog.dismiss();
                    }

                } catch (Exception e) {
                    // This catch covers a null body or null lists in the reply and reports them as
                    // a network error.
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }


            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Builds the four fixed service tiles without any network call. Example: i = 2 gives a map
     * with title[2] and flag 2, and tapping that tile opens PersonnelActivity.
     */
    private void getitemcatlist() {
        mList.clear();
        for (int i = 0; i < 4; i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("titles", title[i]);
            map.put("flag", i);
            map.put("state", 0);
            mList.add(map);
        }
        RecycleaHome.setAdapter(new GridViewServerAdapter(getContext(), mList));
        RecycleaHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any position from 3 up falls through to ConsultActivity. With four tiles, only
                // the last one does.
                if (position == 0) {
                    startActivity(new Intent(getActivity(), TrainListActivity.class));
                } else if (position == 1) {
                    startActivity(new Intent(getActivity(), RepairActivity.class));
                } else if (position == 2) {
                    startActivity(new Intent(getActivity(), PersonnelActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ConsultActivity.class));
                }

            }
        });
    }

    /**
     * One page per banner: each page is a new full-size ImageView filled by Glide from beanlist at
     * that position.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Log.e("--img---", beanlist.get(position).getImage());
            Glide.with(getActivity())
                    .load(beanlist.get(position).getImage())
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

    //-------------------首页体验列表----------------------//
    public class MyHomeItemAdapter extends BaseQuickAdapter<HomeOutBean.ExperienceBean, BaseViewHolder> {
        /**
         * Passing null data leaves the adapter empty until getHome calls setNewData.
         */
        public MyHomeItemAdapter() {
            super(R.layout.item_home_exprerience_flight, null);
        }

        /**
         * 首页最多显示4条
         */
        @Override
        public int getItemCount() {
            // The count comes from favorlist rather than the adapter's data and is capped at four.
            // For example, 7 experiences show 4, 2 show 2, and an empty list shows none.
            return favorlist.size() <= 4 ? favorlist.size() : 4;
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeOutBean.ExperienceBean item) {
            RelativeLayout view = helper.getView(R.id.rl_flight);
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_location, "【" + item.getCity() + "】");
            helper.setText(R.id.tv_flight_time, item.getTime());
            helper.setText(R.id.tv_flight_mode, item.getModel());
            // Both the original and the current price get the yuan sign. The placeholder resource
            // is set first, so a recycled row does not show the previous item's picture before
            // Glide loads.
            helper.setText(R.id.tv_yuanjia, "￥" + item.getOrigPrice());
            helper.setText(R.id.tv_name, "￥" + item.getPrice());
            helper.setImageResource(R.id.img_name, R.mipmap.ic_zhanwei);
            ImageView imge = helper.getView(R.id.img_name);
            imge.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageView imgelocationnumber = helper.getView(R.id.img_loction_number);
            imgelocationnumber.setScaleType(ImageView.ScaleType.FIT_XY);
            // The same icon URL is loaded into both image views of the row.
            Glide.with(getActivity())
                    .load(item.getIcon())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(imge);
            Glide.with(getActivity())
                    .load(item.getIcon())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(imgelocationnumber);
        }
    }

    //-------------------首页行业新闻列表----------------------//
    public class TrainItemAdapter extends BaseQuickAdapter<HomeOutBean.TrainBean, BaseViewHolder> {
        public TrainItemAdapter() {
            super(R.layout.item_home_item_train, null);
        }

        /**
         * 首页最多显示4条
         */
        @Override
        public int getItemCount() {
            // Same cap of four as the experience list, counted on trainlist: 6 training items show
            // 4.
            return trainlist.size() <= 4 ? trainlist.size() : 4;
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeOutBean.TrainBean item) {
            helper.setText(R.id.tv_brand, item.getTitle());
            helper.setImageResource(R.id.ImgItemHome, R.mipmap.ic_zhanwei);
            ImageView imge = helper.getView(R.id.ImgItemHome);
            imge.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getActivity())
                    .load(item.getIcon())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(imge);
        }
    }

    //-------------------首页行业活动列表----------------------//
    public class ActionHomeItemAdapter extends BaseQuickAdapter<HomeOutBean.ActivityBean, BaseViewHolder> {
        public ActionHomeItemAdapter() {
            super(R.layout.item_news, null);
        }

        /**
         * 首页最多显示3条
         */
        @Override
        public int getItemCount() {
            // Capped at three and counted on actionlist: 5 activities show 3, 1 shows 1.
            return actionlist.size() <= 3 ? actionlist.size() : 3;
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeOutBean.ActivityBean item) {
            helper.setText(R.id.tv_content, item.getTitle());
            helper.setImageResource(R.id.img_name, R.mipmap.ic_zhanwei);
            helper.setImageResource(R.id.img_like, R.mipmap.ic_zhanwei);
            ImageView imge = helper.getView(R.id.img_name);
            ImageView imgelike = helper.getView(R.id.img_like);
            imge.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgelike.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgelike.setImageResource(R.drawable.button_collection);
            // The title, collect count and like icon are filled in and then hidden with GONE. Each
            // row therefore shows only the content text and the picture.
            helper.setText(R.id.tv_title, "美邦活动");
            helper.getView(R.id.tv_title).setVisibility(View.GONE);
            helper.setText(R.id.tv_number, item.getCollectNum() + "");
            helper.getView(R.id.tv_number).setVisibility(View.GONE);
            imgelike.setVisibility(View.GONE);
            Glide.with(getActivity())
                    .load(item.getIcon())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(imge);
        }
    }

    /**
     * Receives JPush's result for setAliasAndTags. Code 0 is logged as success. 6002 reposts the
     * same alias to mHandler after 1000 * 60 = 60000 ms, and does so again on each further 6002.
     * Every other code is only logged.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    String logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }
    };

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment. Any what code other than MSG_SET_ALIAS is only logged.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    // Uses the application context rather than the activity, passes the alias from
                    // msg.obj, and passes null for the tags.
                    JPushInterface.setAliasAndTags(context.getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * Unbinding nulls all bound fields. The banner and home callbacks rely on that null to ignore
     * replies that arrive later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

    }

    /**
     * Top-bar icon handler. Without a stored user id it sets "islogin" to "1", asks the user to
     * log in and opens LoginActivity; otherwise it opens SysmessageActivity.
     */
    @OnClick(R.id.topbar_tv_titlea)
    public void onViewClicked() {
        if (userId.isEmpty()) {
            PreferencesUtil.putString("islogin", "1");
            PreferencesUtil.commit();
            Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), SysmessageActivity.class));
        }
    }

    /**
     * Shared handler for the three "more" links and ll_ty. flight_more and ll_ty open the same
     * screen, and action_more stores communitystate "2" before opening FlightActionActivity.
     */
    @OnClick({R.id.action_more,R.id.flight_more, R.id.news_more, R.id.ll_ty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flight_more:
                startActivity(new Intent(getActivity(), ExprerienceFlightActivity.class));
                break;
            case R.id.news_more:
                startActivity(new Intent(getActivity(), TrainListActivity.class));
                break;
            case R.id.action_more:
                PreferencesUtil.putString("communitystate", "2");
                PreferencesUtil.commit();
                startActivity(new Intent(getActivity(), FlightActionActivity.class));
                break;
            case R.id.ll_ty:
                startActivity(new Intent(getActivity(), ExprerienceFlightActivity.class));
                break;
        }
    }

    /**
     * Asks the server about a newer build. It sends a fixed app number and the installed version
     * code, converted to a string.
     */
    private void getAppInfo() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setAppNo("101100");
        homeIn.setCurVerNo(ApiConstants.getVersionCode(getActivity()) + "");
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<AppOutBean> call = apiService.getAppInfo(body);
        call.enqueue(new Callback<AppOutBean>() {
            @Override
            public void onResponse(Call<AppOutBean> call, Response<AppOutBean> response) {
                // A null body or a result other than SUCCESS shows the server message, or the
                // network toast when there is no body.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    // With status "1" only the dialog is closed; any other status starts an
                    // update.
                    if (response.body().getStatus().equals("1")) {
                        mLoadingDialog.dismiss();
                    } else {
                        //升级APK
                        mLoadingDialog.dismiss();
                        // isForce "0" gives an optional update. Any other value adds isForce(true)
                        // and uses the shorter "V" prefix. In both cases curVerNo is parsed as an
                        // integer, so "25" becomes server version code 25.
                        if (response.body().getIsForce().equals("0")) {
                            UpdateAppUtils
                                    .from(getActivity())
                                    .serverVersionCode(Integer.parseInt(response.body().getCurVerNo()))
                                    .serverVersionName("飞行邦V" + response.body().getCurVerName())
                                    .apkPath(response.body().getDownloadUrl())
                                    .updateInfo(response.body().getCurVerDesc())
                                    .downloadBy(1004)
                                    .showNotification(false)
                                    .update();

                        } else {
                            UpdateAppUtils
                                    .from(getActivity())
                                    .serverVersionCode(Integer.parseInt(response.body().getCurVerNo()))
                                    .serverVersionName("V" + response.body().getCurVerName())
                                    .apkPath(response.body().getDownloadUrl())
                                    .updateInfo(response.body().getCurVerDesc())
                                    .downloadBy(1004)
                                    .showNotification(false)
                                    .isForce(true)
                                    .update();
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), response.body() == null ? "网络异常" : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<AppOutBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * isRefresh chooses between replacing and appending; both callers in this class pass true. A
     * logged-out user is sent as user id "0".
     */
    private void getHome(Boolean isRefresh) {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        if (userId.isEmpty()) {
            homeIn.setUserId("0");
        } else {
            homeIn.setUserId(userId);
        }
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeOutBean> call = apiService.getHome(body);
        call.enqueue(new Callback<HomeOutBean>() {
            @Override
            public void onResponse(Call<HomeOutBean> call, Response<HomeOutBean> response) {
                // Same guard as the banner reply: a null refreshLayout means the view was unbound
                // and no field may be touched.
                if (refreshLayout == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    Log.e("--home---", response.body().getResult().toString());
                    // Stores the sign-in state, unread count and explanation for other screens.
                    // messageState is turned into text with "" and compared to "0" to hide or show
                    // the tvSysNum badge.
                    PreferencesUtil.putString("signstate", response.body().getSignState());//签到状态
                    PreferencesUtil.putString("messagestate", response.body().getMessageState() + "");//消息未读数量
                    PreferencesUtil.putString("explanation", response.body().getExplanation());
                    PreferencesUtil.commit();
                    if ((response.body().getMessageState() + "").equals("0")) {
                        tvSysNum.setVisibility(View.GONE);
                    } else {
                        tvSysNum.setVisibility(View.VISIBLE);
                    }
                    // This step repeats for each of the three lists. On refresh the list is
                    // cleared and the refresh ended, so finishRefresh runs up to three times per
                    // reply. Otherwise load-more is ended only when page is above 0. The reply's
                    // items are then appended and the adapter redrawn.
                    if (isRefresh) {
                        favorlist.clear();
                        refreshLayout.finishRefresh();
                    } else {
                        if (page > 0) {
                            refreshLayout.finishLoadmore();
                        }
                    }
                    favorlist.addAll(response.body().getExperience());
                    // setNewData gets the same list object each time, so the adapter's data and
                    // favorlist remain one list and click positions stay aligned.
                    itemadapter.setNewData(favorlist);
                    itemadapter.notifyDataSetChanged();

                    if (isRefresh) {
                        trainlist.clear();
                        refreshLayout.finishRefresh();
                    } else {
                        if (page > 0) {
                            refreshLayout.finishLoadmore();
                        }
                    }
                    trainlist.addAll(response.body().getTrain());
                    trainItemAdapter.setNewData(trainlist);
                    trainItemAdapter.notifyDataSetChanged();

                    if (isRefresh) {
                        actionlist.clear();
                        refreshLayout.finishRefresh();
                    } else {
                        if (page > 0) {
                            refreshLayout.finishLoadmore();
                        }
                    }
                    actionlist.addAll(response.body().getActivity());
                    actionItemadapter.setNewData(actionlist);
                    actionItemadapter.notifyDataSetChanged();

                    mLoadingDialog.dismiss();

                } else {
                    // On a non-success reply the lists keep their old content, but the refresh or
                    // load-more state is still ended so the header stops spinning.
                    mLoadingDialog.dismiss();
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else if (page > 0) {
                        refreshLayout.finishLoadmore();
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeOutBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
                // After the toast, which is guarded by getActivity, the refresh state is ended
                // only if the view still exists.
                if (refreshLayout == null) {
                    return;
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                } else if (page > 0) {
                    refreshLayout.finishLoadmore();
                }

            }
        });
    }

}
