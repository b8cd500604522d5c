/*
 * Loads a paged news list from the server and shows it in a single-column RecyclerView with
 * pull-to-refresh and load-more. Each request serializes a HomeIn holding the user id, the news
 * type taken from the fragment arguments and the current page into a JSON body and enqueues it
 * through Retrofit. The callback either replaces the list (refresh) or appends to it (load-more),
 * and the field page moves in step with those calls. newlist is the single list both the callback
 * and the inner adapter read. Tapping an item writes its fields into preferences and then opens
 * NewsDetailActivity.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.NewsBean;
import com.dalrilio.meibangflight.ui.NewsDetailActivity;
import com.dalrilio.meibangflight.ui.base.LanLoadFragment;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 动态
 **/
public class NewsItemFragment extends LanLoadFragment {
    /**
     * Key for the content argument, read back in getNewList as the news type sent to the server.
     */
    private static final String ARG_C = "content";
    /**
     * Shared between the network callback, which fills it, and NewsHomeItemAdapter, whose
     * getItemCount reads its size directly.
     */
    List<NewsBean.DataBean> newlist = new ArrayList<>();
    NewsHomeItemAdapter newsItemadapter;
    HomeIn homeIn;
        /**
         * Zero-based page number sent as pageNo. Refresh resets it to 0 and load-more advances it
         * by one.
         */
        int page=0;



    @Bind(R.id.RecycleCommunity)
    RecyclerView RecycleCommunity;
    @Bind(R.id.RecyclecCommunity)
    RecyclerView RecyclecCommunity;
    @Bind(R.id.RecyclebCommunity)
    RecyclerView RecyclebCommunity;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;

    /**
     * The content string becomes the newsType of every request this fragment makes. For example,
     * newInstance("1") sends newsType "1".
     */
    public static NewsItemFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        NewsItemFragment fragment = new NewsItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_community_item;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_community_item;
    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // The preferences helper is initialised before reading the stored user id.
        PreferencesUtil.init(getActivity());

            userId = PreferencesUtil.getString("userid");


        // Turns off nested scrolling for this list, so it does not pass its scroll gestures on to
        // enclosing nested-scrolling parents.
        RecycleCommunity.setNestedScrollingEnabled(false);
        // The first load is issued as a refresh, so a successful response clears newlist and
        // finishes the refresh indicator.
        getNewList(true);
        newsItemadapter = new NewsHomeItemAdapter();
        newsItemadapter.setNewData(newlist);





        // A grid with a span count of 1 lays items out as a plain vertical list.
        GridLayoutManager newsGridLayoutManagera = new GridLayoutManager(getActivity(), 1);

        RecycleCommunity.setLayoutManager(newsGridLayoutManagera);

        RecycleCommunity.setAdapter(newsItemadapter);
        // position indexes newlist directly, which lines up because the adapter's data is that
        // same list. All seven fields are committed before the detail screen starts.
        newsItemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          PreferencesUtil.putString("newsid",newlist.get(position).getNewsId());
                PreferencesUtil.putString("newstitle",newlist.get(position).getTitle());
                PreferencesUtil.putString("newscontent",newlist.get(position).getContent());
                PreferencesUtil.putString("newsurl",newlist.get(position).getUrl());
                PreferencesUtil.putString("newstype",newlist.get(position).getType());
                PreferencesUtil.putString("newsimage",newlist.get(position).getPhoto());
                PreferencesUtil.putString("newscollectionstate",newlist.get(position).getCollectionState());
                PreferencesUtil.commit();
startActivity(new Intent(getActivity(),NewsDetailActivity.class));
            }
        });
        // Resetting page before the request makes a refresh always fetch page 0, then the success
        // path clears the list before appending.
        refreshLayoutHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
             page=0;
                getNewList(true);

            }


        });
        refreshLayoutHome.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is incremented before the request goes out. A failed load-more rolls
                // it back, so the next attempt asks for the same page again.
                page++;


     getNewList(false);



            }
        });
                return rootView;

            }



/**
 * Builds the request from the current field values, so page must already hold the wanted page
 * before the call. For example, with an empty stored user id and page 2, the body carries userId
 * "0" and pageNo "2" along with the argument's news type. isRefresh selects between replacing and
 * appending in the callback.
 */
private void getNewList(Boolean isRefresh){
    // In onResponse the dialog is dismissed on the early-return, success and non-success paths.
    mLoadingDialog.show();
    homeIn = new HomeIn();

// An empty stored id is sent as "0" rather than as an empty string.
if (userId.isEmpty()){
    homeIn.setUserId("0");
}else{
    homeIn.setUserId(userId);

}


    // Requires the fragment to have been made through newInstance, since the arguments must
    // contain the content key.
    homeIn.setNewsType(getArguments().get(ARG_C).toString());

    homeIn.setPageNo(String.valueOf(page));






    Gson gson = new Gson();
    String route = gson.toJson(homeIn);
    ApiService apiService = Api.getInstance().create(ApiService.class);

    // Gson turns the HomeIn into a JSON string, which is sent as the raw request body with the
    // media type given here.
    RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"),route);
    Call<NewsBean> call = apiService.getNewsList(body);

    // enqueue runs the call asynchronously, so the list only changes when one of these callbacks
    // runs.
    call.enqueue(new Callback<NewsBean>() {
        @Override
        public void onResponse(Call<NewsBean> call, Response<NewsBean> response) {
            // After onDestroyView the bound views are null. Returning here keeps a late response
            // from touching a destroyed view, while still closing the dialog.
            if (refreshLayoutHome == null) {
                mLoadingDialog.dismiss();
                return;
            }

            // Only a result of exactly "SUCCESS" appends data. Any other value clears the list on
            // refresh and shows the server's message, or "网络异常" when there is no body.
            if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")){

                mLoadingDialog.dismiss();
                // On refresh the old entries are dropped before the new page is appended, so the
                // list holds just page 0.
                if (isRefresh){
                    newlist.clear();
                    refreshLayoutHome.finishRefresh();
                }else {
                    if (page>0){

                        refreshLayoutHome.finishLoadmore();
                    }
                }




                // On load-more this appends. For example, ten entries already shown plus a
                // ten-entry page gives twenty.
                newlist.addAll(response.body().getData());
                newsItemadapter.setNewData(newlist);
                newsItemadapter.notifyDataSetChanged();
            }else {
                // A refresh that does not succeed empties the list and notifies the adapter, so no
                // stale entries remain on screen.
                if (isRefresh){
                    newlist.clear();
                    newsItemadapter.notifyDataSetChanged();
                    refreshLayoutHome.finishRefresh();
                }else {
                    if (page>0){
                        page--;
                        refreshLayoutHome.finishLoadmore();
                    }
                }
                // Falls back to the fixed network-error text only when there is no body at all.
                // Otherwise it shows the server's own message.
                Toast.makeText(getActivity(),response.body() == null ? "网络异常" : response.body().getMessage(),Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }

        }

        @Override
        public void onFailure(Call<NewsBean> call, Throwable t) {
t.toString();
            // Same guard as in onResponse, for a failure that arrives after the view has been
            // destroyed.
            if (refreshLayoutHome == null) {
                mLoadingDialog.dismiss();
                return;
            }
            // On failure the list is left as it was.
            page = onLoadFailed(refreshLayoutHome, isRefresh, page);
        }
    });
    }

    /**
     * Unbinding nulls the four bound views, which the callbacks' null check on refreshLayoutHome
     * depends on.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * Inner class so that it can read the fragment's newlist and call getActivity for image
     * loading.
     */
    public class NewsHomeItemAdapter extends BaseQuickAdapter<NewsBean.DataBean, BaseViewHolder> {


        public NewsHomeItemAdapter() {

            // Starts with no data. The list arrives later through setNewData.
            super(R.layout.item_news, null);
        }


        /**
         * The item count follows newlist's size directly, so it matches whatever the callback has
         * added or cleared.
         */
        @Override
        public int getItemCount() {
            return (newlist.size());
        }

        /**
         * Renders one entry: the title as HTML, a category label chosen from the type, and the
         * photo loaded through Glide with default_error as both placeholder and error image.
         */
        @Override
        protected void convert(BaseViewHolder helper, NewsBean.DataBean item) {
            helper.setText(R.id.tv_content, Html.fromHtml(item.getTitle()));
            Log.e("item.getPhoto", item.getPhoto());
            ImageView imge = helper.getView(R.id.img_name);
            ImageView imgelike = helper.getView(R.id.img_like);

            imge.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imgelike.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Type "1" and "2" each have their own label. Any other value, such as "3", falls
            // through to the third label.
            if (item.getType().equals("1")){
                helper.setText(R.id.tv_title,"行业资讯");
            }else if(item.getType().equals("2")){
                helper.setText(R.id.tv_title,"政策法规");
            }else {
                helper.setText(R.id.tv_title,"航空展会");
            }

helper.setText(R.id.tv_number,item.getCollectNum());
            // The collect count is filled in but then hidden along with the like icon, so neither
            // is shown on the item.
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
}
