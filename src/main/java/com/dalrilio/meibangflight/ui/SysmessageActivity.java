/*
 * Shows a single system-messages entry with an unread marker, backed by a paged message request
 * that refresh and load-more repeat. onCreate initialises PreferencesUtil, enqueues the first page
 * and wires pull-to-refresh and load-more. Those handlers share the page counter with
 * onLoadFailed: refresh resets it, load-more raises it, and a failed load-more lowers it. The
 * adapter renders one fixed row whatever favorlist holds. Its marker follows the messagestate
 * preference, which a tap sets to 0 before opening SysDetailctivity.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.SysMessageBean;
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

/*
 * 系统消息
 * */
public class SysmessageActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.head)
    ClassicsHeader head;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;

    /**
     * Assigned after the first getSystemList call; the enqueued callback that touches it runs only
     * after onCreate has returned.
     */
    SysMessageItemAdapter itemadapter;
    HomeIn homeIn;
    String userId;
    /**
     * Zero-based page number sent as pageNo.
     */
    int page = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sysmessage);
        ButterKnife.bind(this);
        // Runs before anything reads preferences; the adapter's convert reads messagestate each
        // time it binds its row.
        PreferencesUtil.init(this);
        // A span count of 1 gives a single column.
        GridLayoutManager gridLayoutManagera = new GridLayoutManager(this, 1);
        getSystemList(true);
        itemadapter = new SysMessageItemAdapter();
        recyclerview.setLayoutManager(gridLayoutManagera);
        recyclerview.setAdapter(itemadapter);

        itemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Setting messagestate to 0 hides the tv_number marker the next time the row is
                // bound.
                PreferencesUtil.putString("messagestate", "0");
                PreferencesUtil.commit();

                // The Intent carries no extras; SysDetailctivity fetches its own list in its
                // onCreate.
                startActivity(new Intent(SysmessageActivity.this, SysDetailctivity.class));
            }
        });
        refreshLayoutHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 0, and getSystemList(true) clears favorlist before
                // adding the new page.
                page = 0;
                getSystemList(true);
            }
        });

        refreshLayoutHome.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request so the new number is serialized. Example: page 0
                // becomes 1, and if that load fails, onLoadFailed returns it to 0.
                page++;
                getSystemList(false);

            }
        });
    }

    /**
     * Filled by getSystemList; the rows shown do not depend on it, since getItemCount returns 1
     * and convert does not read item.
     */
    List<SysMessageBean.DataBean> favorlist = new ArrayList<>();

    /**
     * isRefresh true clears favorlist and ends the refresh animation; false appends and ends the
     * load-more animation.
     */
    public void getSystemList(final Boolean isRefresh) {
        // Dismissed on every path: in the success branch below, and otherwise in onLoadFailed.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setPageNo(String.valueOf(page));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The Gson JSON of a HomeIn with only pageNo set is posted as a text/html body.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<SysMessageBean> call = apiService.getSysMessage(body);
        call.enqueue(new retrofit2.Callback<SysMessageBean>() {
            @Override
            public void onResponse(Call<SysMessageBean> call, Response<SysMessageBean> response) {
                // A null body, or any result other than SUCCESS, takes the failure path, the same
                // as a network error.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();
                    if (isRefresh) {
                        favorlist.clear();
                        refreshLayoutHome.finishRefresh();
                    } else if (page > 0) {
                        refreshLayoutHome.finishLoadmore();
                    }
                    favorlist.addAll(response.body().getData());
                    itemadapter.setNewData(favorlist);
                    // Rebinding the row also re-reads messagestate, so the marker reflects the
                    // latest preference after each successful load.
                    itemadapter.notifyDataSetChanged();
                } else {
                    onLoadFailed(isRefresh);
                }
            }

            @Override
            public void onFailure(Call<SysMessageBean> call, Throwable t) {
                t.toString();
                onLoadFailed(isRefresh);

            }
        });
    }

    /**
     * For a failed load-more, page steps back so the next attempt requests the same page. A failed
     * refresh keeps the old list.
     */
    private void onLoadFailed(boolean isRefresh) {
        mLoadingDialog.dismiss();
        if (isRefresh) {
            refreshLayoutHome.finishRefresh();
        } else {
            page--;
            refreshLayoutHome.finishLoadmore();
        }
    }

    /**
     * Reached from the ViewBinder's debounced listener on the top bar's center image; closes this
     * screen.
     */
    @OnClick(R.id.topbar_iv_center)
    public void onViewClicked() {
        finish();
    }

    /**
     * Declared as an inner class so convert can pass SysmessageActivity.this to Glide as its
     * context.
     */
    public class SysMessageItemAdapter extends BaseQuickAdapter<SysMessageBean.DataBean, BaseViewHolder> {

        public SysMessageItemAdapter() {
            // Rows inflate item_sysmessage; the data starts as null until setNewData.
            super(R.layout.item_sysmessage, null);
        }


        @Override
        public int getItemCount() {
            // Always one row, however many messages were fetched.
            return 1;

        }

        @Override
        protected void convert(BaseViewHolder helper, SysMessageBean.DataBean item) {
            // Fixed title and empty count text; nothing in this method depends on the fetched
            // data.
            helper.setText(R.id.tv_title, "系统消息");
            helper.setText(R.id.tv_number, "");

            // messagestate is 0 once the row has been tapped, which hides the marker; any other
            // value shows it.
            if (PreferencesUtil.getString("messagestate").equals("0")) {
                helper.getView(R.id.tv_number).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_number).setVisibility(View.VISIBLE);
            }

            // A placeholder resource is set first so the view has an image before Glide delivers
            // its own.
            helper.setImageResource(R.id.rv_system, R.mipmap.ic_zhanwei);
            ImageView imge = helper.getView(R.id.rv_system);

            // FIT_XY is set on the view, while Glide crops the loaded image itself with
            // centerCrop. default_error is shown while loading and on failure, and crossFade fades
            // the result in.
            imge.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(SysmessageActivity.this)
                    .load(R.drawable.button_systemmessage)
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(imge);

        }

    }
}
