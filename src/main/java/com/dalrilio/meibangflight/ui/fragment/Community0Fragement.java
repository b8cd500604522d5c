/*
 * Builds the community home screen: a banner carousel, a four-tile menu, a two-row preview of user
 * posts and three three-row news previews, all inside a pull-to-refresh layout. onCreateView binds
 * the views, sets up the carousel timing, starts the banner request and builds the menu tiles,
 * then attaches one adapter and click handler to each list. onResume and each pull to refresh call
 * getCommunity, whose reply fills four fragment-level lists that the adapters read for both counts
 * and clicks. Clicks hand their data to the next screen through PreferencesUtil keys rather than
 * Intent extras. Some destinations first check userId and open the login screen when it is empty.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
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
import com.dalrilio.meibangflight.bean.CommunityBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.HomeIndexBean;
import com.dalrilio.meibangflight.bean.HomeIndexIn;
import com.dalrilio.meibangflight.ui.BannerDetailActivity;
import com.dalrilio.meibangflight.ui.CircleActivity;
import com.dalrilio.meibangflight.ui.FlightActionActivity;
import com.dalrilio.meibangflight.ui.FlightNewsActivity;
import com.dalrilio.meibangflight.ui.FlightQaActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.NewsDetailActivity;
import com.dalrilio.meibangflight.ui.PictureDisplayActivity;
import com.dalrilio.meibangflight.ui.SysmessageActivity;
import com.dalrilio.meibangflight.ui.base.BaseFragment;
import com.dalrilio.meibangflight.util.GlideCircleTransform;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.MyGridView;
import com.dalrilio.wllibrary.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Community0Fragement extends BaseFragment {


    /**
     * Bundle key under which newInstance stores its content argument.
     */
    private static final String ARG_C = "content";
    /**
     * These fields are set by the generated binder during onCreateView and nulled by
     * ButterKnife.unbind in onDestroyView; asynchronous callbacks must check them before use.
     */
    @Bind(R.id.mTopBaraa)
    TopBar mTopBaraa;
    @Bind(R.id.roll_view_pager)
    RollPagerView mRollViewPager;
    @Bind(R.id.RecycleaHome)
    MyGridView RecycleaHome;
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.ImgMainHome)
    ImageView ImgMainHome;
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
    @Bind(R.id.hangkong_more)
    TextView hangkongMore;
    @Bind(R.id.rh_hangkong)
    RecyclerView rhHangkong;
    @Bind(R.id.head)
    ClassicsHeader head;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.ImgleftHome)
    ImageView ImgleftHome;
    @Bind(R.id.ImgRightHome)
    ImageView ImgRightHome;
    @Bind(R.id.ImgRightbottomHome)
    ImageView ImgRightbottomHome;
    /**
     * Holds the four menu-tile maps; getitemcatlist clears it before refilling, so repeated calls
     * never accumulate tiles.
     */
    private List<Map<String, Object>> mList = new ArrayList<>();
    /**
     * Created in onCreateView. Each adapter counts and renders from one of the lists below rather
     * than from its own data alone.
     */
    MyHomeItemAdapter itemadapter;
    NewsHomeItemAdapter newsItemadapter;
    NewsHome1ItemAdapter news1Itemadapter;
    NewsHome2ItemAdapter news2Itemadapter;
    /**
     * Banner entries from the latest successful banner reply; the carousel adapter's page count
     * and its click handler both index this list, so they must see the same instance.
     */
    List<BannerBean.DataBean> beanlist = new ArrayList<>();
    List<HomeIndexBean.DataBean> beanitemlist = new ArrayList<>();
    List<BannerBean.AdColumnBean> billlist = new ArrayList<>();
    /**
     * Each of these four lists backs one preview adapter: favorlist the post rows, newlist the
     * first news block, newlist1 the second, newlist2 the third. Click handlers index them by
     * adapter position.
     */
    List<CommunityBean.ShowBean> favorlist = new ArrayList<>();
    List<CommunityBean.News1Bean> newlist = new ArrayList<>();
    List<CommunityBean.News2Bean> newlist1 = new ArrayList<>();
    List<CommunityBean.News3Bean> newlist2 = new ArrayList<>();

    /**
     * Reset to 0 before every refresh request; getCommunity compares it against 0 to decide
     * whether a non-refresh reply should end a load-more gesture.
     */
    int page = 0;
    HomeIn homeIn;
    HomeIndexIn homeIndexIn;
    BannerIn bannerIn ;
    /**
     * Both arrays must have at least four entries, because getitemcatlist reads indexes 0 to 3
     * from each; tile position in the grid follows this order.
     */
    String[] title = new String[]{"新闻资讯", "最新活动", "飞行答疑", "轻  晒  飞"};
    String[] content = new String[]{"新闻资讯", "最新活动", "飞行答疑", "轻  晒  飞"};

    /**
     * Factory that stores content in the arguments Bundle under ARG_C, so the value survives the
     * fragment being recreated by the system.
     */
    public static Community0Fragement newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        Community0Fragement fragment = new Community0Fragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_community0;
    }

    /**
     * Left empty; all view setup happens in onCreateView below.
     */
    @Override
    public void initView(View rootView) {

    }

    /**
     * The layout is inflated and bound here directly. ButterKnife.bind must come first, because
     * every following step dereferences injected fields, and PreferencesUtil.init must run before
     * getString reads userId.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_community0, container, false);
        ButterKnife.bind(this, rootView);


        PreferencesUtil.init(getActivity());
        // userId is read here once per view creation; the login gates and getCommunity test it
        // with isEmpty.
        userId = PreferencesUtil.getString("userid");
        // Disabling nested scrolling lets the outer refresh layout handle flinging for these
        // lists.
        rhFlight.setNestedScrollingEnabled(false);
        rhNews.setNestedScrollingEnabled(false);
        rhAction.setNestedScrollingEnabled(false);
        rhHangkong.setNestedScrollingEnabled(false);

        // The carousel advances every 3000 ms, and each page change animates over 500 ms.
        mRollViewPager.setPlayDelay(3000);
        mRollViewPager.setAnimationDurtion(500);
        // getbannerlist only enqueues a request, and its reply touches just the carousel, so its
        // place before the adapter setup does not matter; getitemcatlist builds the menu tiles
        // synchronously.
        getbannerlist();
        getitemcatlist();


        // A span count of 1 makes each GridLayoutManager lay out a single-column vertical list.
        GridLayoutManager gridLayoutManagera = new GridLayoutManager(getActivity(), 1);
        GridLayoutManager newsGridLayoutManagera = new GridLayoutManager(getActivity(), 1);
        GridLayoutManager ActionGridLayoutManagera = new GridLayoutManager(getActivity(), 1);
        GridLayoutManager HangkongGridLayoutManagera = new GridLayoutManager(getActivity(), 1);
        itemadapter = new MyHomeItemAdapter();
        newsItemadapter = new NewsHomeItemAdapter();
        news1Itemadapter = new NewsHome1ItemAdapter();
        news2Itemadapter = new NewsHome2ItemAdapter();
        rhFlight.setLayoutManager(gridLayoutManagera);
        rhNews.setLayoutManager(newsGridLayoutManagera);
        rhAction.setLayoutManager(ActionGridLayoutManagera);
        rhHangkong.setLayoutManager(HangkongGridLayoutManagera);
        rhFlight.setAdapter(itemadapter);
        rhNews.setAdapter(newsItemadapter);
        rhAction.setAdapter(news1Itemadapter);
        rhHangkong.setAdapter(news2Itemadapter);
        // A tap on any post row is gated by login: with an empty userId it writes islogin "1",
        // shows the login prompt and opens LoginActivity; otherwise it opens CircleActivity
        // without writing the circle key.
        itemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (userId.isEmpty()) {
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));

                } else

                {
                    startActivity(new Intent(getActivity(), CircleActivity.class));
                }
            }
        });

        // Copies seven fields of the tapped first-block item into preferences and commits them
        // before starting NewsDetailActivity. The position indexes newlist because the adapter's
        // count is capped from that same list, so the position is always 0 to 2.
        newsItemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                PreferencesUtil.putString("newsid", newlist.get(position).getNewsId());
                PreferencesUtil.putString("newstitle", newlist.get(position).getTitle());
                PreferencesUtil.putString("newscontent", newlist.get(position).getContent());
                PreferencesUtil.putString("newsurl", newlist.get(position).getUrl());
                PreferencesUtil.putString("newstype", newlist.get(position).getType());
                PreferencesUtil.putString("newsimage", newlist.get(position).getPhoto());
                PreferencesUtil.putString("newscollectionstate", newlist.get(position).getCollectionState());
                PreferencesUtil.commit();
                startActivity(new Intent(getActivity(), NewsDetailActivity.class));

            }
        });
        // Same hand-off as above, but indexes newlist1 for the second news block; all three blocks
        // write the same preference keys, so the last tap wins.
        news1Itemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                PreferencesUtil.putString("newsid", newlist1.get(position).getNewsId());
                PreferencesUtil.putString("newstitle", newlist1.get(position).getTitle());
                PreferencesUtil.putString("newscontent", newlist1.get(position).getContent());
                PreferencesUtil.putString("newsurl", newlist1.get(position).getUrl());
                PreferencesUtil.putString("newstype", newlist1.get(position).getType());
                PreferencesUtil.putString("newsimage", newlist1.get(position).getPhoto());
                PreferencesUtil.putString("newscollectionstate", newlist1.get(position).getCollectionState());
                PreferencesUtil.commit();


                startActivity(new Intent(getActivity(), NewsDetailActivity.class));

            }
        });


        news2Itemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                PreferencesUtil.putString("newsid", newlist2.get(position).getNewsId());
                PreferencesUtil.putString("newstitle", newlist2.get(position).getTitle());
                PreferencesUtil.putString("newscontent", newlist2.get(position).getContent());
                PreferencesUtil.putString("newsurl", newlist2.get(position).getUrl());
                PreferencesUtil.putString("newstype", newlist2.get(position).getType());
                PreferencesUtil.putString("newsimage", newlist2.get(position).getPhoto());
                PreferencesUtil.putString("newscollectionstate", newlist2.get(position).getCollectionState());
                PreferencesUtil.commit();
                startActivity(new Intent(getActivity(), NewsDetailActivity.class));

            }
        });


        // A pull gesture resets page and re-requests with isRefresh true, which clears every list
        // before the reply is appended and ends the refresh animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                getCommunity(true);

            }
        });


        return rootView;
    }

    /**
     * Requests banner type "3" and installs the carousel adapter and click handler only when the
     * result is "SUCCESS"; every reply and every failure dismisses the loading dialog.
     */
    public void getbannerlist() {
        // Both this request and getCommunity show the same mLoadingDialog, and each dismisses it
        // when its own reply or failure arrives.
        mLoadingDialog.show();
         bannerIn = new BannerIn();
        // The request is the BannerIn object serialized by Gson with type "3", sent as the raw
        // request body with a text/html content type.
        bannerIn.setType("3");
        Gson gson = new Gson();
        String route = gson.toJson(this.bannerIn);

        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<BannerBean> call = apiService.getbanner(body);

        call.enqueue(new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, retrofit2.Response<BannerBean> response) {
                // The binder nulls mRollViewPager on unbind, so a reply that arrives after
                // onDestroyView only dismisses the dialog and touches no views.
                if (mRollViewPager == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                // An error response has no body; it only dismisses the loading dialog.
                if (response.body() == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                String msg = response.body().getResult().toString();
                // Only the exact result string SUCCESS installs the carousel; any other result
                // just dismisses the dialog and leaves the previous pages in place.
                if (msg.equals("SUCCESS")) {
                    mLoadingDialog.dismiss();

                    // The reply's lists replace the fields by reference; the new adapter and the
                    // click handler read beanlist afterwards, so both see this reply's entries.
                    beanlist = response.body().getData();
                    billlist = response.body().getAdColumn();

                    // A fresh adapter is set on each successful reply, and its page count is
                    // beanlist.size(); the hint dots use the orangered colour for the current page
                    // and white for the rest.
                    mRollViewPager.setAdapter(new TestNormalAdapter());
                    mRollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
                    mRollViewPager.setOnItemClickListener(new com.jude.rollviewpager.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // A banner opens its detail screen only when both target and content
                            // are non-empty; for example, an entry with target "" and content "x"
                            // is ignored. The two values travel through the banner_title and
                            // banner_url keys.
                            if (!beanlist.get(position).getTarget().isEmpty() && !beanlist.get(position).getContent().isEmpty()) {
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


            }

            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                // getActivity() is null once the fragment is detached, so the toast is shown only
                // while an activity is attached.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Builds four tile maps, each with titles, content, its index as flag and state 2, and hands
     * them to the grid along with a position-based click router.
     */
    private void getitemcatlist() {

        mList.clear();

        for (int i = 0; i < 4; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("titles", title[i]);
            map.put("content", content[i]);
            map.put("flag", i);
            map.put("state", 2);

            mList.add(map);
        }

        // This is the GridViewServerAdapter from the adapter package, which takes the list of
        // maps; it is not the same-named inner class below, which takes image URLs.
        RecycleaHome.setAdapter(new com.dalrilio.meibangflight.adapter.GridViewServerAdapter(getContext(), mList));
        RecycleaHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Routing by tile position: 0 opens the news list; 1 and 2 write communitystate
                // "2" and "1" before opening their screens; 3 passes the login gate and then
                // writes circle "2".
                if (position == 0) {
                    startActivity(new Intent(getActivity(), FlightNewsActivity.class));

                } else if (position == 1) {
                    PreferencesUtil.putString("communitystate", "2");
                    PreferencesUtil.commit();
                    startActivity(new Intent(getActivity(), FlightActionActivity.class));

                } else if (position == 2) {
                    PreferencesUtil.putString("communitystate", "1");
                    PreferencesUtil.commit();

                    startActivity(new Intent(getActivity(), FlightQaActivity.class));

                } else {
                    if (userId.isEmpty()) {
                        PreferencesUtil.putString("islogin", "1");
                        PreferencesUtil.commit();
                        Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(getActivity(), LoginActivity.class));

                    } else {
                        PreferencesUtil.putString("circle", "2");
                        PreferencesUtil.commit();
                        startActivity(new Intent(getActivity(), CircleActivity.class));
                    }
                }
            }
        });

    }

    /**
     * Carousel pages, one ImageView per banner entry, each created on demand by the pager and
     * loaded asynchronously by Glide.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // MATCH_PARENT for both width and height, filling the carousel page.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Logs each banner image URL at error level before loading it.
            Log.e("--img---", beanlist.get(position).getImage());
            // Glide shows default_error while loading and also when loading fails, so an empty or
            // bad URL leaves the placeholder visible.
            Glide.with(getActivity()).load(beanlist.get(position).getImage())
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

    /**
     * Image grid for one post row. It takes a list of image URLs and opens the full-screen viewer
     * at the tapped index.
     */
    public class GridViewServerAdapter extends BaseAdapter implements ListAdapter {
        private List<String> mList;
        private Context mContex;

        public GridViewServerAdapter(Context context, List<String> list) {
            this.mContex = context;
            this.mList = list;
        }

        @Override
        public int getCount() {
            // Shows at most nine cells; for example, 12 URLs yield 9 cells, while the viewer still
            // receives the full list of 12.
            return mList.size() <= 9 ? mList.size() : 9;
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Reuses recycled cells through the tag holder, so findViewById and the scale-type
            // setup run only when a cell is first inflated.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(mContex, R.layout.item_image, null);

                viewHolder.image = (ImageView) convertView
                        .findViewById(R.id.imageView);
                viewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            String url = mList.get(position);
            // The listener is replaced on every bind, because a recycled cell may now stand for a
            // different position.
            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity().getApplication(), PictureDisplayActivity.class);
                    intent.putExtra("position", position);
                    // The cast requires an ArrayList; MyHomeItemAdapter always passes a new
                    // ArrayList, so the cast holds for that caller.
                    intent.putStringArrayListExtra("enlargeImage", (ArrayList<String>) mList);
                    startActivity(intent);
                }

            });
            Glide.with(getActivity()).load(url)
                    .placeholder(R.mipmap.ic_zhanwei)
                    .error(R.mipmap.ic_zhanwei)
                    .centerCrop()
                    .crossFade()
                    .into(viewHolder.image);

            return convertView;
        }

        class ViewHolder {
            ImageView image;
        }

    }

    /**
     * Renders the post-preview rows from favorlist, each with its text, author, time, like count,
     * circular avatar and an embedded image grid.
     */
    public class MyHomeItemAdapter extends BaseQuickAdapter<CommunityBean.ShowBean, BaseViewHolder> {
        public MyHomeItemAdapter() {
            super(R.layout.item_circle_image, null);
        }

        @Override
        public int getItemCount() {
            // Caps the rows at two; for example, five posts in favorlist show two rows, and a
            // click position therefore stays below 2.
            return favorlist.size() <= 2 ? favorlist.size() : 2;
        }

        @Override
        protected void convert(BaseViewHolder helper, CommunityBean.ShowBean item) {
            // A new list is built for every bind, so a row's grid never keeps images from the item
            // previously shown in that view.
            List<String> data = new ArrayList<>();
            helper.setText(R.id.tvmessage, item.getContent());
            helper.setText(R.id.nick, item.getUserName());
            helper.setText(R.id.time, item.getCreateTime());
            helper.getView(R.id.tv_cancle).setVisibility(View.GONE);
            helper.getView(R.id.img_pinglun).setVisibility(View.GONE);
            helper.getView(R.id.xinxitv).setVisibility(View.VISIBLE);
            helper.setText(R.id.xinxitv, item.getZanNum());
            // When a post has no image list, the grid gets an empty list and shows no cells.
            if(item.getImage()!=null){
                data.addAll(item.getImage());

            }
            // The adapter field is overwritten on each bind, so after binding it refers to the
            // most recently bound row's grid adapter.
            adapter = new GridViewServerAdapter(getActivity(), data);
            MyGridView gridView = helper.getView(R.id.recycleaHome);
            gridView.setAdapter(adapter);
            ImageView headimge=helper.getView(R.id.avatar);
            ImageView assistimge=helper.getView(R.id.img_zan);
            assistimge.setScaleType(ImageView.ScaleType.CENTER_CROP);
            assistimge.setBackgroundResource(R.drawable.givethethumbs_up);
            // Only the exact string "0" leaves the like icon unselected; any other value selects
            // it, and a null zan state would throw here.
            if (item.getZanState().equals("0")) {
                //没点过赞
                assistimge.setSelected(false);
            } else {

                //点过赞
                assistimge.setSelected(true);
            }
            // The avatar is cropped into a circle and falls back to the app icon when loading
            // fails.
            Glide.with(getActivity()).load(item.getUserIcon()).
                    error(R.mipmap.meibang_icon)
                    .bitmapTransform(new GlideCircleTransform(getContext()))
                    .centerCrop()
                    .crossFade()
                    .into(headimge);
        }
    }

    /**
     * Last grid adapter created by MyHomeItemAdapter.convert.
     */
    GridViewServerAdapter adapter;

    /**
     * Reloads the community data every time the fragment resumes, always as a full refresh from
     * page 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 0;
        getCommunity(true);
    }

    /**
     * Posts the user id and splits the reply into four lists. With isRefresh true each list is
     * cleared first, so the reply replaces what was shown; with false, items are appended, and
     * load-more is ended only when page is above 0.
     */
    private void getCommunity(Boolean isRefresh) {
        mLoadingDialog.show();
         homeIn = new HomeIn();
        // When no user is logged in, the id "0" is sent in place of an empty value.
        if (userId.isEmpty()) {
            homeIn.setUserId("0");
        } else {
            homeIn.setUserId(userId);
        }


        Gson gson = new Gson();
        String route = gson.toJson(this.homeIn);

        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<CommunityBean> call = apiService.getCommunity(body);

        call.enqueue(new Callback<CommunityBean>() {
            @Override
            public void onResponse(Call<CommunityBean> call, retrofit2.Response<CommunityBean> response) {
                // refreshLayout is null once the view is unbound; in that case the reply is
                // dropped after dismissing the dialog.
                if (refreshLayout == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                // An error response has no body and is handled as a failure.
                if (response.body() == null) {
                    // This calls the callback's own onFailure, so an HTTP error response shows the
                    // network toast and ends the refresh exactly as a transport failure would.
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                String msg = response.body().getResult().toString();
                if (msg.equals("SUCCESS")) {

                    mLoadingDialog.dismiss();
                    // Each of the four blocks repeats this clear-then-finish step for its own
                    // list; calling finishRefresh more than once in one reply only re-ends the
                    // same refresh.
                    if (isRefresh) {
                        favorlist.clear();
                        refreshLayout.finishRefresh();

                    } else {
                        if (page > 0)
                            refreshLayout.finishLoadmore();

                    }
                    // The adapter is given the fragment's own list, and its getItemCount reads
                    // that list directly, so the two cannot disagree about size.
                    favorlist.addAll(response.body().getShow());
                    itemadapter.setNewData(favorlist);
                    itemadapter.notifyDataSetChanged();

                    if (isRefresh) {
                        newlist.clear();
                        refreshLayout.finishRefresh();

                    } else {
                        if (page > 0)
                            refreshLayout.finishLoadmore();

                    }
                    newlist.addAll(response.body().getNews1());
                    newsItemadapter.setNewData(newlist);
                    newsItemadapter.notifyDataSetChanged();

                    if (isRefresh) {
                        newlist1.clear();
                        refreshLayout.finishRefresh();

                    } else {
                        if (page > 0)
                            refreshLayout.finishLoadmore();

                    }
                    newlist1.addAll(response.body().getNews2());
                    news1Itemadapter.setNewData(newlist1);
                    news1Itemadapter.notifyDataSetChanged();

                    if (isRefresh) {
                        newlist2.clear();
                        refreshLayout.finishRefresh();

                    } else {
                        if (page > 0)
                            refreshLayout.finishLoadmore();

                    }
                    newlist2.addAll(response.body().getNews3());
                    news2Itemadapter.setNewData(newlist2);
                    news2Itemadapter.notifyDataSetChanged();


                } else {
                    // A non-SUCCESS result keeps all four lists unchanged and only stops the
                    // dialog and the refresh animation.
                    mLoadingDialog.dismiss();
                    refreshLayout.finishRefresh();
                }


            }

            @Override
            public void onFailure(Call<CommunityBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
                // The toast is shown before this check, so it appears even when the view is
                // already gone; only the refresh-layout calls are skipped.
                if (refreshLayout == null)
                    return;
                if (isRefresh)
                    refreshLayout.finishRefresh();
                else if (page > 0)
                    refreshLayout.finishLoadmore();

            }
        });
    }

    /**
     * Unbinding nulls every injected field; the pending request callbacks above depend on that to
     * detect a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * First news block from newlist; shows at most three rows, which matches the index range its
     * click handler reads.
     */
    public class NewsHomeItemAdapter extends BaseQuickAdapter<CommunityBean.News1Bean, BaseViewHolder> {
        public NewsHomeItemAdapter() {
            super(R.layout.item_news, null);
        }

        @Override
        public int getItemCount() {
            return newlist.size() <= 3 ? newlist.size() : 3;
        }

        @Override
        protected void convert(BaseViewHolder helper, CommunityBean.News1Bean item) {
            // Titles may carry HTML markup, which is rendered as styled text instead of being
            // shown as literal tags.
            helper.setText(R.id.tv_content, Html.fromHtml(item.getTitle()));
            ImageView imge = helper.getView(R.id.img_name);
            ImageView imgelike = helper.getView(R.id.img_like);
            imge.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgelike.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgelike.setImageResource(R.drawable.button_collection);


            // The category label is chosen by type: "1" and "2" get their own labels, and every
            // other value, including unexpected ones, gets the third label. A null type throws
            // here.
            if (item.getType().equals("1")) {

                helper.setText(R.id.tv_title, "行业资讯");
            } else if (item.getType().equals("2")) {
                helper.setText(R.id.tv_title, "政策法规");

            } else {
                helper.setText(R.id.tv_title, "航空展会");
            }


            // The collect count is written and then hidden along with the like icon, so neither is
            // visible in this preview.
            helper.setText(R.id.tv_number, item.getCollectNum() + "");
            imgelike.setVisibility(View.GONE);
            helper.getView(R.id.tv_number).setVisibility(View.GONE);
            Glide.with(getActivity()).load(item.getPhoto())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(imge);

        }
    }


    /**
     * Second news block, the same as the first but reading News2Bean items from newlist1 and
     * capped at three rows.
     */
    public class NewsHome1ItemAdapter extends BaseQuickAdapter<CommunityBean.News2Bean, BaseViewHolder> {
        public NewsHome1ItemAdapter() {
            super(R.layout.item_news, null);
        }

        @Override
        public int getItemCount() {
            return newlist1.size() <= 3 ? newlist1.size() : 3;
        }

        @Override
        protected void convert(BaseViewHolder helper, CommunityBean.News2Bean item) {
            helper.setText(R.id.tv_content, Html.fromHtml(item.getTitle()));
            ImageView imge = helper.getView(R.id.img_name);
            ImageView imgelike = helper.getView(R.id.img_like);
            imge.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgelike.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgelike.setImageResource(R.drawable.button_collection);


            if (item.getType().equals("1")) {

                helper.setText(R.id.tv_title, "行业资讯");
            } else if (item.getType().equals("2")) {
                helper.setText(R.id.tv_title, "政策法规");

            } else {
                helper.setText(R.id.tv_title, "航空展会");
            }


            helper.setText(R.id.tv_number, item.getCollectNum() + "");
            imgelike.setVisibility(View.GONE);
            helper.getView(R.id.tv_number).setVisibility(View.GONE);

            Glide.with(getActivity()).load(item.getPhoto())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(imge);
        }
    }

    /**
     * Third news block, reading News3Bean items from newlist2 under the same three-row cap and
     * type-to-label mapping.
     */
    public class NewsHome2ItemAdapter extends BaseQuickAdapter<CommunityBean.News3Bean, BaseViewHolder> {
        public NewsHome2ItemAdapter() {
            super(R.layout.item_news, null);
        }

        @Override
        public int getItemCount() {
            return newlist2.size() <= 3 ? newlist2.size() : 3;
        }

        @Override
        protected void convert(BaseViewHolder helper, CommunityBean.News3Bean item) {
            helper.setText(R.id.tv_content, Html.fromHtml(item.getTitle()));
            ImageView imge = helper.getView(R.id.img_name);
            ImageView imgelike = helper.getView(R.id.img_like);
            imge.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgelike.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgelike.setImageResource(R.drawable.button_collection);


            if (item.getType().equals("1")) {

                helper.setText(R.id.tv_title, "行业资讯");
            } else if (item.getType().equals("2")) {
                helper.setText(R.id.tv_title, "政策法规");

            } else {
                helper.setText(R.id.tv_title, "航空展会");
            }


            helper.setText(R.id.tv_number, item.getCollectNum() + "");
            imgelike.setVisibility(View.GONE);
            helper.getView(R.id.tv_number).setVisibility(View.GONE);
            Glide.with(getActivity()).load(item.getPhoto())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(imge);
        }
    }

    /**
     * Bound to the top-bar icon through the binder's no-argument listener; it always opens the
     * system-message screen.
     */
    @OnClick(R.id.topbar_tv_titlea)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), SysmessageActivity.class));
    }

    /**
     * The binder passes the clicked view, and the switch branches on its id; any id not listed
     * falls through without action.
     */
    @OnClick({R.id.flight_more, R.id.news_more, R.id.action_more, R.id.hangkong_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flight_more:
                // Same login gate as the post rows, but this path writes circle "1", whereas the
                // fourth menu tile writes "2".
                if (userId.isEmpty()) {
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));

                } else {
                    PreferencesUtil.putString("circle", "1");
                    PreferencesUtil.commit();
                    startActivity(new Intent(getActivity(), CircleActivity.class));
                }
                break;
            // The news, action and aviation "more" links all open FlightNewsActivity, and none of
            // them writes a preference first.
            case R.id.news_more:
                startActivity(new Intent(getActivity(), FlightNewsActivity.class));
                break;
            case R.id.action_more:
                startActivity(new Intent(getActivity(), FlightNewsActivity.class));
                break;
            case R.id.hangkong_more:
                startActivity(new Intent(getActivity(), FlightNewsActivity.class));
                break;
        }
    }
}
