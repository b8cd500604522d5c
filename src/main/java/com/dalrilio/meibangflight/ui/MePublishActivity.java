/*
 * Shows a paged list of the current user's own posts with pull-to-refresh, load-more and deletion.
 * onCreate binds the views, reads the stored user id, starts the first load and wires the list,
 * refresh and row-click listeners. getShowAllList posts a JSON HomeIn and, in its callback,
 * replaces or extends commentList, which CircleAdapter displays. Each row nests a CommentAdapter
 * for its comments and a GridViewServerAdapter for up to nine images that open
 * PictureDisplayActivity. A delete removes the row at once, then getDelShow reloads from page 0
 * whatever the server answers. page, commentList, homeIn and the loading dialog are shared by all
 * these paths.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.ShowAllListBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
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

import razerdp.github.com.widget.PhotoContents;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MePublishActivity extends BaseActivity implements PhotoContents.OnItemClickListener {

    CircleAdapter itemadapter;
    @Bind(R.id.rc_collection)
    RecyclerView rcCollection;
    @Bind(R.id.head)
    ClassicsHeader head;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    /**
     * Reassigned for every row bound, so it only ever holds the grid adapter of the row bound
     * last.
     */
    GridViewServerAdapter adapter;
    List<ShowAllListBean.DataBean> commentList = new ArrayList<>();
    /**
     * Scratch buffer reused by every row bind; rows never keep a reference to it.
     */
    List<ShowAllListBean.DataBean.CommentBean> comment = new ArrayList<>();
    BottomCommentDialog dialog;
    /**
     * Like adapter, overwritten on each row bind and holds the latest row's comment adapter.
     */
    CommentAdapter commentAdapter;
    /**
     * Replaced with a fresh object on each list or delete request.
     */
    HomeIn homeIn;
    /**
     * Page number sent as pageNo; it starts at 0, refresh and delete reset it to 0, and load-more
     * raises it.
     */
    int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_publish);
        ButterKnife.bind(this);
        PreferencesUtil.init(this);
        // PreferencesUtil.init must run before this read; the id is sent with every list and
        // delete request.
        userId = PreferencesUtil.getString("userid");
        rcCollection.setNestedScrollingEnabled(false);
        // The response is delivered on the main thread after onCreate returns, so itemadapter is
        // set up by the time the callback uses it.
        getShowAllList(true);
        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager gridLayoutManagera = new GridLayoutManager(this, 1);
        itemadapter = new CircleAdapter();
        rcCollection.setLayoutManager(gridLayoutManagera);
        rcCollection.setAdapter(itemadapter);
        refreshLayoutHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 0 so the reload fetches the first page, and isRefresh=true makes it
                // replace the list.
                page = 0;
                getShowAllList(true);
            }
        });
        refreshLayoutHome.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is incremented before the request is sent, and a failed load rolls it
                // back, so that page is fetched again next time.
                page++;
                getShowAllList(false);
            }
        });
        itemadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only the delete text is handled; the like and comment icons registered in
                // convert fall to default and do nothing here.
                switch (view.getId()) {
                    case R.id.tv_cancle:
                        // the adapter shares commentList, so read the id before the item is removed
                        String showId = commentList.get(position).getShowId();
                        itemadapter.remove(position);
                        getDelShow(showId);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * isRefresh true clears the list before adding the result; false appends the result to what is
     * already shown.
     */
    public void getShowAllList(Boolean isRefresh) {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        // Every list request carries type "1", the stored user id and the current page as a
        // string.
        homeIn.setType("1");
        homeIn.setUserId(userId);
        homeIn.setPageNo(String.valueOf(page));
        Gson gson = new Gson();
        final String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("text/html;charset=utf-8");
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, route);
        Call<ShowAllListBean> call = apiService.getShowAllList(body);
        call.enqueue(new Callback<ShowAllListBean>() {

            @Override
            public void onResponse(Call<ShowAllListBean> call, Response<ShowAllListBean> response) {
                try {
                    // A null body or null result throws here, and the catch below shows a toast and
                    // closes the loading dialog and the refresh indicators.
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        mLoadingDialog.dismiss();
                        Log.e("commentList",commentList.size()+"");
                        // Clearing only on refresh means a refresh replaces the rows while a
                        // load-more appends to them.
                        if (isRefresh) {
                            commentList.clear();
                            refreshLayoutHome.finishRefresh();
                        } else {
                            if (page > 0) {
                                refreshLayoutHome.finishLoadmore();
                            }
                        }
                        commentList.addAll(response.body().getData());
                        // setNewData is given the same commentList, and notifyDataSetChanged
                        // redraws every row rather than just the new ones.
                        itemadapter.setNewData(commentList);
                        itemadapter.notifyDataSetChanged();
                    } else {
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
                        // On a non-SUCCESS result a refresh leaves the list cleared in memory, and
                        // the adapter is notified of it.
                        Toast.makeText(MePublishActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(MePublishActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    onListLoadFailed(isRefresh);
                }
            }

            @Override
            public void onFailure(Call<ShowAllListBean> call, Throwable t) {
                // Network failure shows a toast and closes the loading dialog and the refresh
                // indicators.
                Toast.makeText(MePublishActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                onListLoadFailed(isRefresh);
            }
        });
    }

    /**
     * Shared by the catch block and onFailure: it closes the dialog and the matching indicator,
     * and undoes a load-more's page step. Example: load-more moves page from 2 to 3, the request
     * fails, page returns to 2, so the next load-more asks for page 3 again. A refresh failure
     * leaves page at 0 and the list as it was.
     */
    private void onListLoadFailed(boolean isRefresh) {
        mLoadingDialog.dismiss();
        if (isRefresh) {
            refreshLayoutHome.finishRefresh();
        } else if (page > 0) {
            refreshLayoutHome.finishLoadmore();
            page--;
        }
    }


    /**
     * Row adapter for one post; it starts with no data and is filled only through setNewData from
     * the list callback.
     */
    public class CircleAdapter extends BaseQuickAdapter<ShowAllListBean.DataBean, BaseViewHolder> {
        public CircleAdapter() {
            super(R.layout.item_circle_image, null);
        }

        /**
         * Only delegates to the base class; it exists here so convert can log a row's parent
         * position.
         */
        @Override
        public int getParentPosition(@NonNull ShowAllListBean.DataBean dataBean) {
            return super.getParentPosition(dataBean);
        }


        @Override
        protected void convert(BaseViewHolder helper, ShowAllListBean.DataBean item) {
            List<String> data = new ArrayList<>();
            helper.setText(R.id.nick, item.getUserName());
            helper.setText(R.id.tvmessage, item.getContent());
            helper.setText(R.id.time, item.getCreateTime());
            TextView tv_cancle = helper.getView(R.id.tv_cancle);
            ImageView imgaZan = helper.getView(R.id.img_zan);
            ImageView imgaPinglun = helper.getView(R.id.img_pinglun);
            helper.setText(R.id.xinxitv, item.getZanNum());
            // These registrations route taps on the three children to the onItemChildClick
            // listener set in onCreate, along with the row position.
            helper.addOnClickListener(R.id.tv_cancle);
            helper.addOnClickListener(R.id.img_zan);
            helper.addOnClickListener(R.id.img_pinglun);
            Log.e("getParentPosition",getParentPosition(item)+"");
            helper.getView(R.id.xinxitv).setVisibility(View.VISIBLE);
            // The comment icon is always hidden on this screen, while the like count is always
            // shown.
            imgaPinglun.setVisibility(View.GONE);
            // Only "0" shows the like icon as unselected; any other value shows it selected.
            if (item.getZanState().equals("0")) {
                imgaZan.setSelected(false);
            } else {
                imgaZan.setSelected(true);
            }
            RecyclerView RecycleCircle = helper.getView(R.id.RecycleCircle);
            GridLayoutManager gridLayoutManagera = new GridLayoutManager(MePublishActivity.this, 1);
            // A new comment adapter and layout manager are made on every bind, so a recycled row
            // view never keeps an earlier post's comments.
            commentAdapter = new CommentAdapter();
            RecycleCircle.setLayoutManager(gridLayoutManagera);
            RecycleCircle.setAdapter(commentAdapter);
            comment.clear();
            // Comments are copied into the shared buffer; each row's adapter gets its own copy of
            // it, as the buffer is refilled for every row.
            comment.addAll(item.getComment());
            commentAdapter.setNewData(new ArrayList<ShowAllListBean.DataBean.CommentBean>(comment));
            commentAdapter.notifyDataSetChanged();
            // With no images the grid gets an empty list and shows no cells.
            if (item.getImages() != null) {
                data.addAll(item.getImages());
            }
            adapter = new GridViewServerAdapter(MePublishActivity.this, data);
            MyGridView recycleaHome = helper.getView(R.id.recycleaHome);
            recycleaHome.setAdapter(adapter);
            ImageView imge = helper.getView(R.id.avatar);
            imge.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(MePublishActivity.this)
                    .load(item.getUserIcon())
                    .placeholder(R.mipmap.meibang_icon)
                    .error(R.mipmap.meibang_icon)
                    .centerCrop()
                    .crossFade()
                    .into(imge);
        }
    }


    /**
     * Image grid for one post; it shows at most nine images and opens the full list in
     * PictureDisplayActivity on a tap.
     */
    public class GridViewServerAdapter extends BaseAdapter implements ListAdapter {

        private List<String> mList;
        private Context mContex;

        public GridViewServerAdapter(Context context, List<String> list) {
            super();
            mContex = context;
            mList = list;
        }

        @Override
        public int getCount() {
            // Caps the cell count at nine: 12 URLs give 9 cells, 4 URLs give 4.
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

        class ViewHolder {
            ImageView image;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new cell inflates item_image and stores its ImageView in a holder tag; a recycled
            // cell reuses that holder.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(mContex, R.layout.item_image, null);
                holder.image = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final String url = mList.get(position);
            // The listener is set again on every getView, so a recycled cell opens the position it
            // now shows, not the one it was made for.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplication(), PictureDisplayActivity.class);
                    intent.putExtra("position", position);
                    // The whole list is passed, including any images past the ninth, with the
                    // tapped position as the starting index; mList is the ArrayList built in
                    // convert, so the cast holds.
                    intent.putStringArrayListExtra("enlargeImage", (ArrayList) mList);
                    startActivity(intent);
                }
            });
            Glide.with(MePublishActivity.this)
                    .load(url)
                    .placeholder(R.mipmap.ic_zhanwei)
                    .error(R.mipmap.ic_zhanwei)
                    .centerCrop()
                    .crossFade()
                    .into(holder.image);
            return convertView;

        }

    }


    /**
     * Bound to the back icon through the view binder; it closes this screen.
     */
    @OnClick(R.id.topbar_iv_center)
    public void onViewClicked() {
        finish();
    }

    /**
     * Required by PhotoContents.OnItemClickListener; image taps are handled by the grid adapter
     * instead.
     */
    @Override
    public void onItemClick(ImageView imageView, int index) {

    }

    /**
     * Shows each comment as the commenter's name followed by a colon, then the comment text.
     */
    public class CommentAdapter extends BaseQuickAdapter<ShowAllListBean.DataBean.CommentBean, BaseViewHolder> {
        public CommentAdapter() {
            super(R.layout.item_comment, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShowAllListBean.DataBean.CommentBean item) {
            helper.setText(R.id.tv_title, item.getCuserName() + ":");
            helper.setText(R.id.tv_content, item.getCcontent());
        }
    }

    /**
     * Sends the user id and the removed post's showId; the row has already left the screen when
     * this runs.
     */
    private void getDelShow(String showId) {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setShowId(showId);
        Gson gson = new Gson();
        final String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("text/html;charset=utf-8");
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, route);
        // The request is built the same way as the list request: Gson JSON in a body sent with the
        // same media type.
        Call<HomeBean> call = apiService.getDelShow(body);
        call.enqueue(new Callback<HomeBean>() {

            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // Success resets page to 0 before the reload; on failure the dialog is closed and
                // the list is reloaded so the removed item comes back.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(MePublishActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    page = 0;
                    getShowAllList(true);
                    mLoadingDialog.dismiss();
                } else {
                    onDelShowFailed();
                }

            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                onDelShowFailed();
            }
        });
    }

    /**
     * Used both for a null or non-SUCCESS body and for a network failure, so every delete outcome
     * ends with a reload from page 0.
     */
    private void onDelShowFailed() {
        mLoadingDialog.dismiss();
        Toast.makeText(MePublishActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
        page = 0;
        getShowAllList(true);
    }
}
