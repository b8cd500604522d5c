/*
 * Shows the user's saved training courses as a paged list with pull-to-refresh. initView binds the
 * list to an adapter and asks for page 0. Pull-down and load-more both call getMyTrain, which
 * posts a JSON request; its asynchronous callback clears or extends favorlist and ends the
 * matching animation. Taps on a row pass the chosen course to the next screen through shared
 * preferences, not through the Intent.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.adapter.CommunityTrainAdapter;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.TrainBean;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.TrainDetailsActivity;
import com.dalrilio.meibangflight.ui.TrainSubmitActivity;
import com.dalrilio.meibangflight.ui.base.BaseFragment;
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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 培训收藏列表
 */
public class CollectPxFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {
    HomeIn homeIn;
    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Page number sent to the server, starting at 0; onRefresh resets it and onLoadmore raises it
     * before the request is made.
     */
    private int page = 0;
    /**
     * Rows loaded so far across pages; click handlers index it by adapter position, so it must
     * hold the same items, in the same order, as the adapter shows.
     */
    List<TrainBean.DataBean> favorlist = new ArrayList<>();
    @Bind(R.id.rc_collection)
    RecyclerView rcCollection;
    @Bind(R.id.head)
    ClassicsHeader head;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;
    CommunityTrainAdapter trainAdapter;
    String type = "0";

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_all;
    }

    /**
     * Stores the page value in the arguments; initView reads it back and would fail on a fragment
     * built without them.
     */
    public static CollectPxFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        CollectPxFragment pageFragment = new CollectPxFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public void initView(View rootView) {
        // Unboxing the stored value needs the arguments that newInstance sets; without ARG_PAGE
        // this line throws.
        type = String.valueOf((int) getArguments().get(ARG_PAGE));
        Log.e("order",type);
        PreferencesUtil.init(getActivity());
        // Read once for the first request; handlers that need the current login read it again.
        userId = PreferencesUtil.getString("userid");
        rcCollection.setLayoutManager(new LinearLayoutManager(rcCollection.getContext()));
        trainAdapter = new CommunityTrainAdapter(context);
        rcCollection.setAdapter(trainAdapter);
        // The first load starts before the refresh listeners are attached; its result arrives
        // later through the callback.
        getMyTrain(true);
        refreshLayoutHome.setOnRefreshListener(this);
        refreshLayoutHome.setOnLoadmoreListener(this);

        trainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    // On a row tap the course id, title and url go into preferences and are
                    // committed before the details screen opens.
                    case R.id.rr:
                        PreferencesUtil.putString("ARG_C","2");
                        PreferencesUtil.putString("trainId", favorlist.get(i).getTrainId());
                        PreferencesUtil.putString("trainTitle", favorlist.get(i).getTitle());
                        PreferencesUtil.putString("trainurl", favorlist.get(i).getUrl());
                        PreferencesUtil.commit();
                        startActivity(new Intent(getActivity(), TrainDetailsActivity.class));
                        break;
                    case R.id.tv_consult:
                        // Read again so that a login made after initView is noticed; an empty id
                        // counts as logged out, sets islogin to 1 and sends the user to the login
                        // screen with a prompt.
                        userId = PreferencesUtil.getString("userid");
                        if (userId.isEmpty()) {
                            PreferencesUtil.putString("islogin", "1");
                            PreferencesUtil.commit();
                            Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            PreferencesUtil.putString("ARG_C","2");
                            PreferencesUtil.putString("trainId", favorlist.get(i).getTrainId());
                            PreferencesUtil.commit();
                            startActivity(new Intent(getActivity(), TrainSubmitActivity.class));
                        }
                        break;
                }
            }
        });
    }

    /**
     * isRefresh chooses the outcome: true replaces favorlist with the reply and false appends to
     * it; the page sent is whatever page holds when the call is built.
     */
    public void getMyTrain(Boolean isRefresh) {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setPageNo(String.valueOf(page));
        // Type 3 is sent on every call from this fragment, whatever ARG_PAGE held.
        homeIn.setType("3");
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<TrainBean> call = apiService.getMyTrain(body);
        call.enqueue(new Callback<TrainBean>() {
            @Override
            public void onResponse(Call<TrainBean> call, Response<TrainBean> response) {
                try {
                    // A null body or result throws and is caught below, which handles it as a
                    // failed load.
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        mLoadingDialog.dismiss();
                        // The old rows are cleared only when a reply arrives, so they stay on
                        // screen during the request; for example, with pages 0 to 2 shown, a
                        // pull-down sets page to 0, and on success those rows are dropped and page
                        // 0's rows are added.
                        if (isRefresh) {
                            favorlist.clear();
                            trainAdapter.notifyDataSetChanged();
                            refreshLayoutHome.finishRefresh();
                        } else {
                            // After onLoadmore, page is at least 1, so the load-more footer is
                            // closed here.
                            if (page > 0)
                                refreshLayoutHome.finishLoadmore();
                        }
                        if (response.body().getData() != null) {
                            favorlist.addAll(response.body().getData());
                            // Handing favorlist to the adapter keeps the adapter's data in step
                            // with the list the click handlers index.
                            trainAdapter.setNewData(favorlist);
                            trainAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A non-SUCCESS refresh leaves the list empty rather than stale, and the
                        // server's message is then shown.
                        if (isRefresh) {
                            favorlist.clear();
                            trainAdapter.notifyDataSetChanged();
                            refreshLayoutHome.finishRefresh();
                        } else {
                            if (page > 0) {
                                page--;
                                refreshLayoutHome.finishLoadmore();
                            }
                        }
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    // The base class's onLoadFailed gets the layout, the mode and the current
                    // page, and its return value replaces page.
                    page = onLoadFailed(refreshLayoutHome, isRefresh, page);
                }
            }

            @Override
            public void onFailure(Call<TrainBean> call, Throwable t) {
                // Network failures go through the same recovery as a reply that could not be read.
                page = onLoadFailed(refreshLayoutHome, isRefresh, page);
                t.toString();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        getMyTrain(true);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; a failed load-more rolls it back, so that page
        // is asked again next time.
        page++;
        getMyTrain(false);
    }
}
