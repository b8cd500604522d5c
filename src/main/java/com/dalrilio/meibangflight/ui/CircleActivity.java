/*
 * Shows a paged feed of posts with a rotating banner above it, and lets the user like posts,
 * comment on them, delete their own posts and delete their own comments. Every server action
 * builds a HomeIn or BannerIn object, turns it into JSON with Gson, wraps it in a request body and
 * enqueues a Retrofit call. Most successful actions reset page to 0 and call getShowAllList(true),
 * so the feed reloads from the first page. commentList backs CircleAdapter, and row positions from
 * that adapter are used directly as indexes into it. Each row builds its own nested CommentAdapter
 * and an image grid when it is bound.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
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
import com.dalrilio.meibangflight.bean.CircleBean;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.ShowAllListBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.GlideCircleTransform;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.MyGridView;
import com.dalrilio.meibangflight.widgit.dialog.BottomCommentDialog;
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
import retrofit2.Callback;
import retrofit2.Response;

public class CircleActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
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
    @Bind(R.id.Imgbtn)
    ImageView Imgbtn;
    @Bind(R.id.head)
    ClassicsHeader head;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;
    /**
     * Reassigned every time a row is bound, so it only ever holds the image grid adapter of the
     * most recently bound row.
     */
    GridViewServerAdapter adapter;
    /**
     * Feed rows in display order. A refresh clears it and a load-more appends to it, and
     * CircleAdapter positions index straight into it.
     */
    List<ShowAllListBean.DataBean> commentList = new ArrayList<>();
    /**
     * Scratch list that is refilled for each row in CircleAdapter.convert; rows receive copies of
     * it rather than this list itself.
     */
    List<ShowAllListBean.DataBean.CommentBean> comment = new ArrayList<>();
    CircleAdapter itemadapter;
    CommentAdapter commentAdapter;
    HomeIn homeIn;
    BottomCommentDialog dialog;
    String nickname;
    String name;
    /**
     * Row index in commentList of the post whose comment was last long-pressed; set in the
     * CommentAdapter long-click listener and read when the delete is confirmed.
     */
    int postIndex;
    BannerIn bannerIn;
    /**
     * Replaced as a whole when the banner request succeeds; TestNormalAdapter reads it by
     * position, and its size is the page count.
     */
    List<BannerBean.DataBean> beanlist = new ArrayList<>();
    /**
     * Zero-based page number sent as pageNo. It is reset to 0 on refresh and after most
     * actions, incremented before each load-more and decremented again when that load-more fails.
     */
    int page = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle);
        ButterKnife.bind(this);

        // Must run before the getString calls below.
        PreferencesUtil.init(this);
        // userId is not declared in this class, so it comes from BaseActivity. An empty value is
        // treated as "no user" in getShowAllList.
        userId = PreferencesUtil.getString("userid");
        nickname = PreferencesUtil.getString("nickname");
        // An empty stored nickname is replaced by a default display name. That name is what
        // getReleaseShowComment sends as the commenter's name.
        if (nickname.isEmpty()) {
            nickname = "飞行邦用户";
        } else {
            nickname = PreferencesUtil.getString("nickname");
        }

        // The banner advances every 3000 ms with a 500 ms transition between pages.
        rollViewPager.setPlayDelay(3000);
        rollViewPager.setAnimationDurtion(500);
        // The feed list does not take part in nested scrolling, so its content moves with the
        // enclosing layout and does not scroll on its own.
        RecycleCircle.setNestedScrollingEnabled(false);
        // The banner is fetched once, at creation. The first page of the feed is loaded in
        // onResume, which runs after this method.
        getbannerlist();

        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager gridLayoutManagera = new GridLayoutManager(this, 1);
        itemadapter = new CircleAdapter();
        RecycleCircle.setLayoutManager(gridLayoutManagera);
        RecycleCircle.setAdapter(itemadapter);
        // The position passed here is used as an index into commentList, so the adapter and
        // commentList must stay in the same order.
        itemadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {

                switch (view.getId()) {
                    case R.id.tv_cancle:

                        new AlertDialog.Builder(CircleActivity.this).setTitle("飞行圈").setMessage("确定删除飞行圈吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //删除
                                getDelShow(commentList.get(position).getShowId());
                                // Removes the row locally at once. The delete response then
                                // reloads page 0 so the list matches the server again.
                                itemadapter.remove(position);
                            }
                        }).setNegativeButton("取消", null).show();

                        break;
                    case R.id.img_zan:
                        // The like result is handled in getShowZan, which reloads the list so the
                        // icon shows the new like state.
                        getShowZan(userId, commentList.get(position).getShowId());
                        break;
                    case R.id.img_pinglun:
                        // A new dialog is created for every tap and kept in the field so the
                        // callback in getReleaseShowComment can dismiss it.
                        dialog = new BottomCommentDialog(CircleActivity.this) {
                            @Override
                            public void onActionClicked(String content) {
                                // Empty text only shows a toast; nothing is sent and the dialog
                                // stays open.
                                if (content.isEmpty()) {
                                    Toast.makeText(CircleActivity.this, "请填写评论内容", Toast.LENGTH_SHORT).show();
                                } else {
                                    getReleaseShowComment(commentList.get(position).getShowId(), content, nickname);
                                }

                            }
                        };
                        dialog.show();
                        break;
                }

            }
        });

        refreshLayoutHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0; //刷新列表
                getShowAllList(true);
            }

        });
        //上拉加载
        refreshLayoutHome.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

                // getShowAllList reads this incremented value when it builds the request, so the
                // increment must come before the call.
                page++; //加载下一页
                getShowAllList(false);

            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The feed reloads from page 0 every time the screen comes back, for example after
        // returning from PublishActivity, so new posts appear.
        page = 0;
        getShowAllList(true);
    }

    /**
     * Requests one page of type "0" posts for the current page. With isRefresh true the result
     * replaces commentList; with false it is appended. Example: after two load-mores page is 2,
     * and that page's rows go after the rows of pages 0 and 1.
     */
    public void getShowAllList(final Boolean isRefresh) {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("0");
        // An empty user id is sent as "0".
        if (userId.isEmpty()) {
            homeIn.setUserId("0");
        } else {
            homeIn.setUserId(userId);
        }
        homeIn.setPageNo(String.valueOf(page));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON is sent as the raw body with a text/html media type, the same way as every
        // other request in this class.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<ShowAllListBean> call = apiService.getShowAllList(body);
        call.enqueue(new Callback<ShowAllListBean>() {
            @Override
            public void onResponse(Call<ShowAllListBean> call, Response<ShowAllListBean> response) {
                // Any exception while handling the response, including a missing body, ends in a
                // network-error toast and dismisses the loading dialog.
                try {
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        mLoadingDialog.dismiss();
                        Log.e("commentList", commentList.size() + "");
                        // Clearing before appending on refresh makes the list hold exactly the
                        // returned first page.
                        if (isRefresh) {
                            commentList.clear();
                            refreshLayoutHome.finishRefresh();
                        } else {
                            // finishLoadmore is called only for pages after the first; onLoadmore
                            // always raises page to at least 1 before calling this method.
                            if (page > 0) {
                                refreshLayoutHome.finishLoadmore();
                            }
                        }
                        commentList.addAll(response.body().getData());
                        // Hands commentList to the adapter again and redraws every row.
                        itemadapter.setNewData(commentList);
                        itemadapter.notifyDataSetChanged();
                    } else {
                        // A non-SUCCESS result still empties the list on refresh, so the screen
                        // shows no posts together with the server's message.
                        if (isRefresh) {
                            commentList.clear();
                            refreshLayoutHome.finishRefresh();
                        } else if (page > 0) {
                            page--;
                            refreshLayoutHome.finishLoadmore();
                        }
                        itemadapter.setNewData(commentList);
                        Toast.makeText(CircleActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ShowAllListBean> call, Throwable t) {
                t.toString();
                Toast.makeText(CircleActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
                if (isRefresh) {
                    refreshLayoutHome.finishRefresh();
                } else if (page > 0) {
                    page--;
                    refreshLayoutHome.finishLoadmore();
                }
            }
        });

    }


    /**
     * Fetches type "1" banner entries. On success it replaces beanlist and installs a fresh
     * TestNormalAdapter so the pager's page count matches the new list. Any other result leaves
     * the pager untouched.
     */
    public void getbannerlist() {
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
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();
                    beanlist = response.body().getData();
                    rollViewPager.setAdapter(new CircleActivity.TestNormalAdapter());
                    // Adds the dot indicator under the pager, using one colour for the current
                    // page and another for the rest.
                    rollViewPager.setHintView(new ColorPointHintView(CircleActivity.this, getResources().getColor(R.color.orangered), Color.WHITE));
                    rollViewPager.setOnItemClickListener(new com.jude.rollviewpager.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            //点击图片
                        }
                    });
                } else {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Builds one full-size, center-cropped ImageView for each banner entry. Because getCount
     * follows beanlist, this adapter has to be installed after beanlist is assigned.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {

        @Override
        public View getView(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // MATCH_PARENT makes each image fill the pager in both directions.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Log output of each banner image URL as its page is built.
            Log.e("--img---", beanlist.get(position).getImage());
            Glide.with(CircleActivity.this).load(beanlist.get(position).getImage()).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).centerCrop().crossFade().into(view);
            return view;
        }

        @Override
        public int getCount() {
            return beanlist.size();
        }
    }

    /**
     * Bound to the two top-bar views by CircleActivity$$ViewBinder; the switch on the view id
     * decides between closing the screen and opening PublishActivity.
     */
    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.topbar_tv_titlea:
                //发布状态
                startActivity(new Intent(CircleActivity.this, PublishActivity.class));
                break;
        }
    }

    /**
     * Sends the user id and show id to the like endpoint. On success it resets page and reloads
     * the feed. A coin dialog appears only when IntegralState is exactly "0"; null or any other
     * value shows nothing.
     */
    private void getShowZan(String usrid, String showId) {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(usrid);
        homeIn.setShowId(showId);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<CircleBean> call = apiService.getShowZan(body);
        call.enqueue(new Callback<CircleBean>() {
            @Override
            public void onResponse(Call<CircleBean> call, Response<CircleBean> response) {
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    page = 0;
                    mLoadingDialog.dismiss();
                    if (response.body().getIntegralState() != null) {
                        if (response.body().getIntegralState().equals("0")) {
                            //点赞成功 0
                            new AlertDialog.Builder(CircleActivity.this).setMessage("飞行圈点赞飞行币+1").setPositiveButton("确定", null).show();
                        }
                    }
                    getShowAllList(true);
                } else {
                    mLoadingDialog.dismiss();
                    Toast.makeText(CircleActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CircleBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(CircleActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the comment with the commenter's id and display name. On success it dismisses the
     * comment dialog and reloads from page 0. The coin dialog appears when IntegralState is "0" or
     * absent, and not for any other value. A failure result shows the server message and also
     * closes the dialog.
     */
    private void getReleaseShowComment(String showId, String content, String nickname) {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setShowId(showId);
        homeIn.setUserName(nickname);
        homeIn.setContent(content);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<CircleBean> call = apiService.getReleaseShowComment(body);
        call.enqueue(new Callback<CircleBean>() {
            @Override
            public void onResponse(Call<CircleBean> call, Response<CircleBean> response) {
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(CircleActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                    // dialog is the BottomCommentDialog created for the tapped row; it is always
                    // assigned before this request can be sent.
                    dialog.dismiss();
                    page = 0;
                    mLoadingDialog.dismiss();
                    if(response.body().getIntegralState()!=null){
                        if (response.body().getIntegralState().equals("0")) {
                            //IntegralState 为 0 时增加积分
                            new AlertDialog.Builder(CircleActivity.this).setMessage("发表飞行圈评论飞行币+1").setPositiveButton("确定", null).show();
                        }
                    }else{
                        new AlertDialog.Builder(CircleActivity.this).setMessage("发表飞行圈评论飞行币+1").setPositiveButton("确定", null).show();
                    }

                    getShowAllList(true);
                } else {
                    Toast.makeText(CircleActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<CircleBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(CircleActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 删除飞行圈
     *
     * @param showId
     */
    private void getDelShow(String showId) {
        // Sends the current user id with the post's show id. A successful response reloads page 0,
        // which replaces the row that was already removed locally.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setShowId(showId);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getDelShow(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(CircleActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    page = 0;
                    getShowAllList(true);
                    mLoadingDialog.dismiss();
                } else {
                    Toast.makeText(CircleActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                    page = 0;
                    getShowAllList(true);
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                Toast.makeText(CircleActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                page = 0;
                getShowAllList(true);
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 删除评论
     */
    private void getDelShowComment(final int postIndex, final int position) {
        // postIndex is the post's index in commentList and position is the comment's index inside
        // that post. Example: long-pressing the third comment of the second post gives postIndex = 1
        // and position = 2.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        // The comment's cid is sent in the showId field; that field is how this request identifies
        // the comment.
        homeIn.setShowId(commentList.get(postIndex).getComment().get(position).getCid());
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getDelShowComment(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(CircleActivity.this, "删除评论成功", Toast.LENGTH_SHORT).show();
                    // On success the comment is removed locally instead of reloading the page.
                    // notifyDataSetChanged rebinds the rows, and each row rebuilds its comment
                    // list from item.getComment().
                    commentList.get(postIndex).getComment().remove(position);
                    itemadapter.notifyDataSetChanged();
                    mLoadingDialog.dismiss();
                } else {
                    Toast.makeText(CircleActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(CircleActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }


    //  GridView  的适配器
    public class GridViewServerAdapter extends BaseAdapter implements ListAdapter {
        /**
         * Context used to inflate the cells and to load images into them.
         */
        private Context mContex;
        /**
         * Image URLs for one post. The grid shows at most nine of them, but taps pass the whole
         * list on.
         */
        private List<String> mList;

        public GridViewServerAdapter(Context mContex, List<String> mList) {
            this.mContex = mContex;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            // Caps the grid at nine cells. Example: a post with 12 images shows only its first 9.
            return mList.size() <= 9 ? (mList.size()) : 9;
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

            CircleActivity.GridViewServerAdapter.ViewHolder viewHolder;
            // A recycled cell already carries its ViewHolder as a tag; only new cells are inflated
            // and tagged.
            if (convertView == null) {
                viewHolder = new CircleActivity.GridViewServerAdapter.ViewHolder();
                convertView = View.inflate(mContex, R.layout.item_image, null);
                viewHolder.image = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (CircleActivity.GridViewServerAdapter.ViewHolder) convertView.getTag();
            }
            final String url = mList.get(position);
            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the viewer at the tapped index with the full URL list. The cast works
                    // because the only caller shown always passes an ArrayList.
                    Intent intent = new Intent(getApplication(), PictureDisplayActivity.class);
                    intent.putExtra("position", position);
                    intent.putStringArrayListExtra("enlargeImage", (ArrayList<String>) mList);
                    startActivity(intent);
                }
            });
            Glide.with(CircleActivity.this).load(url).placeholder(R.mipmap.ic_zhanwei).error(R.mipmap.ic_zhanwei).centerCrop().crossFade().into(viewHolder.image);
            return convertView;
        }

        class ViewHolder {
            ImageView image;
        }
    }

    /**
     * Binds one post per row: author, text and time, like names, like state, a nested comment
     * list, an image grid and a round avatar. Child clicks go to the listener registered in
     * onCreate.
     */
    public class CircleAdapter extends BaseQuickAdapter<ShowAllListBean.DataBean, BaseViewHolder> {

        public CircleAdapter() {
            // Starts with no data; rows arrive through setNewData in getShowAllList.
            super(R.layout.item_circle_image, null);
        }

        @Override
        public int getParentPosition(@NonNull ShowAllListBean.DataBean item) {
            return super.getParentPosition(item);
        }

        @Override
        protected void convert(final BaseViewHolder helper, ShowAllListBean.DataBean item) {
            List<String> data = new ArrayList<>();
            helper.setText(R.id.nick, item.getUserName());
            helper.setText(R.id.tvmessage, item.getContent());
            helper.setText(R.id.time, item.getCreateTime());
            TextView tvCancle = helper.getView(R.id.tv_cancle);//删除
            ImageView imgZan = helper.getView(R.id.img_zan);

            RelativeLayout rrZan = helper.getView(R.id.rr_zan);

            // The delete control is shown only on the viewer's own posts.
            if (item.getUserId().equals(userId)) {
                tvCancle.setVisibility(View.VISIBLE);
            } else {
                tvCancle.setVisibility(View.GONE);
            }
            if (!item.getZanPerson().isEmpty()) {
                rrZan.setVisibility(View.VISIBLE);
            } else {
                rrZan.setVisibility(View.GONE);
            }
            // Uses the string form of the like list with its square brackets removed. Example: a
            // list that prints as [A, B] shows as "A, B". This later check decides the final
            // visibility, so a list that prints as only "[]" hides the row.
            name = item.getZanPerson() + "";
            name = name.replace("[", "");
            name = name.replace("]", "");
            if (name.isEmpty()) {
                rrZan.setVisibility(View.GONE);
            } else {
                rrZan.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tv_zan_name, name);
            // Registering these ids routes taps on them to the child-click listener set in
            // onCreate.
            helper.addOnClickListener(R.id.tv_cancle);
            helper.addOnClickListener(R.id.img_zan);
            helper.addOnClickListener(R.id.img_pinglun);
            helper.addOnClickListener(R.id.ll);
            Log.e("getParentPosition", getParentPosition(item) + "");
            // ZanState "0" leaves the like icon unselected; any other value selects it.
            if (item.getZanState().equals("0")) {
//                未点赞
                imgZan.setSelected(false);
            } else {
//                已点赞
                imgZan.setSelected(true);
            }

            RecyclerView recyclerView = helper.getView(R.id.RecycleCircle);//内容区  评论列表
            GridLayoutManager gridLayoutManagera = new GridLayoutManager(CircleActivity.this, 1);
            // A new comment adapter is created on every bind. The field keeps only the latest one.
            commentAdapter = new CommentAdapter();
            recyclerView.setLayoutManager(gridLayoutManagera);
            recyclerView.setAdapter(commentAdapter);
            comment.clear();
            comment.addAll(item.getComment());
            // each row keeps its own copy, the shared list is refilled for every row
            commentAdapter.setNewData(new ArrayList<ShowAllListBean.DataBean.CommentBean>(comment));
            commentAdapter.notifyDataSetChanged();
            commentAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
                @Override
                public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, final int position) {
                    switch (view.getId()) {
                        case R.id.ll_comment:
                            // The parent row's position is read at long-press time, not at bind
                            // time, so it stays correct after rows above it are removed.
                            postIndex = helper.getAdapterPosition();
                            Log.i("ii", postIndex + "");
                            Log.i("iii", position + "");
                            // Only the author of a comment gets the delete dialog; long-presses on
                            // other people's comments do nothing.
                            if (commentList.get(postIndex).getComment().get(position).getCuserId().equals(userId)) {
                                new AlertDialog.Builder(CircleActivity.this).setTitle("飞行圈").setMessage("确定删除该评论？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        //删除
                                        getDelShowComment(postIndex, position);
                                    }
                                }).setNegativeButton("取消", null).show();
                            }
                            break;
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
            // A post with no image list gets an empty grid.
            if (item.getImages() != null) {
                data.addAll(item.getImages());
            }
            adapter = new CircleActivity.GridViewServerAdapter(CircleActivity.this, data);
            MyGridView mgv = helper.getView(R.id.recycleaHome);
            mgv.setAdapter(adapter);
            ImageView imge = helper.getView(R.id.avatar);
            imge.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The avatar is cropped to a circle by GlideCircleTransform, with a default icon while
            // loading and on error.
            Glide.with(CircleActivity.this)
                    .load(item.getUserIcon())
                    .placeholder(R.mipmap.meibang_icon).error(R.mipmap.meibang_icon)
                    .bitmapTransform(new GlideCircleTransform(CircleActivity.this))
                    .centerCrop()
                    .crossFade()
                    .into(imge);
        }
    }

    /**
     * Shows one comment per row as "name:" followed by the text. The overridden members only pass
     * through to the base class.
     */
    public class CommentAdapter extends BaseQuickAdapter<ShowAllListBean.DataBean.CommentBean, BaseViewHolder> {

        public CommentAdapter() {
            super(R.layout.item_comment, null);
        }

        @Override
        protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
            return super.getItemView(layoutResId, parent);
        }

        @Override
        public int getParentPosition(@NonNull ShowAllListBean.DataBean.CommentBean item) {
            return super.getParentPosition(item);
        }

        @Override
        @NonNull
        public List<ShowAllListBean.DataBean.CommentBean> getData() {
            return super.getData();
        }

        @Override
        public void setNewData(@Nullable List<ShowAllListBean.DataBean.CommentBean> data) {
            super.setNewData(data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShowAllListBean.DataBean.CommentBean item) {
            helper.setText(R.id.tv_title, item.getCuserName() + ":");
            helper.setText(R.id.tv_content, item.getCcontent());
            // Long presses on a comment row go to the listener set in CircleAdapter.convert.
            helper.addOnLongClickListener(R.id.ll_comment);
        }
    }
}
