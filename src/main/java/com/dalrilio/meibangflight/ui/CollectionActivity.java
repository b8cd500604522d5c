/*
 * Shows a pull-to-refresh, paged list of flight-experience entries fetched from the server.
 * getetList posts the current page number as JSON. On success it either replaces or extends
 * favorlist, which the adapter both counts and renders. The page field is shared between the
 * refresh and load-more listeners and the request: refresh resets it to 0, and load-more
 * increments it before fetching. Each bound row also writes its item's fields into preferences and
 * opens FlightDetailActivity when its layout is tapped.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.dalrilio.meibangflight.bean.ExprerienceFlightBean;
import com.dalrilio.meibangflight.bean.PageIn;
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

/**
 * Description:我的收藏
 */
public class CollectionActivity extends BaseActivity {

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
     * Rebuilt on every request, so it only ever carries the current page number.
     */
    private PageIn pageIn;
    /**
     * Zero-based page index. A refresh sends 0, and each load-more sends one more than the
     * previous request.
     */
    int page = 0;
    /**
     * Owned by the activity. The adapter's getItemCount reads this list directly, so it is the
     * single source of the row count.
     */
    List<ExprerienceFlightBean.DataBean> favorlist = new ArrayList<>();
    ExprerienceFlightItemAdapter itemadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        ButterKnife.bind(this);
        // The first request is issued before the adapter exists. The Retrofit callback runs on the
        // main thread after onCreate returns, so itemadapter is assigned by then.
        getetList(true);
        // A span count of 1 lays the grid out as a single-column list.
        GridLayoutManager gridLayoutManagera = new GridLayoutManager(this, 1);
        rcCollection.setNestedScrollingEnabled(false);
        itemadapter = new ExprerienceFlightItemAdapter();
        rcCollection.setLayoutManager(gridLayoutManagera);
        rcCollection.setAdapter(itemadapter);
        itemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.getData();
            }
        });
        refreshLayoutHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to the first page. Passing true clears the list, so after a refresh only
                // page 0 remains.
                page = 0;
                getetList(true);
            }
        });

        refreshLayoutHome.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request. For example, after the first load, page goes
                // from 0 to 1 and the second page is appended.
                page++;
                getetList(false);
            }
        });

    }

    /**
     * 加载当前页数据，isRefresh 为 true 时清空原有列表
     */
    private void getetList(final Boolean isRefresh) {
        // Every branch of both callbacks dismisses this dialog.
        mLoadingDialog.show();
        pageIn = new PageIn();
        pageIn.setPageNo(String.valueOf(page));
        Gson gson=new Gson();
        String route =gson.toJson(pageIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON text is sent as the raw request body with a text/html media type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<ExprerienceFlightBean> call = apiService.getFlightExperience(body);
        call.enqueue(new retrofit2.Callback<ExprerienceFlightBean>() {
            @Override
            public void onResponse(Call<ExprerienceFlightBean> call, Response<ExprerienceFlightBean> response) {
                // A response without a body is handled like a network failure.
                if (response.body() == null) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                // Only an exact "SUCCESS" result adds data. Any other result shows the server's
                // message instead.
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();
                    // A refresh clears the old rows before the new page is added. A load-more
                    // keeps them and appends.
                    if (isRefresh) {
                        favorlist.clear();
                        refreshLayoutHome.finishRefresh();
                    } else {
                        // Load-more requests always have page of at least 1 here, so this check
                        // holds for them.
                        if (page > 0) {
                            refreshLayoutHome.finishLoadmore();
                        }
                    }
                    favorlist.addAll(response.body().getData());
                    // Hands the adapter the same list object. Row count still comes from favorlist
                    // through getItemCount.
                    itemadapter.setNewData(favorlist);
                    itemadapter.notifyDataSetChanged();
                } else {
                    // A failed refresh also clears the list, so the screen shows no rows until a
                    // later successful request.
                    if (isRefresh) {
                        favorlist.clear();
                        itemadapter.notifyDataSetChanged();
                        refreshLayoutHome.finishRefresh();
                    } else {
                        if (page > 0) {
                            refreshLayoutHome.finishLoadmore();
                        }
                    }

                    Toast.makeText(CollectionActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ExprerienceFlightBean> call, Throwable t) {
                // On a network failure favorlist keeps its rows, the spinner finishes and a
                // failed load-more steps page back so the same page is requested again.
                if (isRefresh) {
                    refreshLayoutHome.finishRefresh();
                } else {
                    page--;
                    refreshLayoutHome.finishLoadmore();
                }
                Toast.makeText(CollectionActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });

    }

    /**
     * Binds ExprerienceFlightBean.DataBean items into item_exprerience_flight rows.
     */
    public class ExprerienceFlightItemAdapter extends BaseQuickAdapter<ExprerienceFlightBean.DataBean, BaseViewHolder> {

        public ExprerienceFlightItemAdapter() {
            // Starts with no data of its own. The rows come from favorlist through setNewData and
            // getItemCount.
            super(R.layout.item_exprerience_flight, null);
        }

        @Override
        public int getItemCount() {
            // Counts favorlist rather than the adapter's internal list.
            return favorlist.size();
        }

        @Override
        protected void convert(BaseViewHolder helper, final ExprerienceFlightBean.DataBean item) {
            RelativeLayout rl = helper.getView(R.id.rl_flight);
            helper.setText(R.id.tv_title, item.getTitle());
            // The location text is fixed and does not come from the item.
            helper.setText(R.id.tv_location, "【青岛.崂山】");
            helper.setText(R.id.tv_flight_time, item.getTime());
            helper.setText(R.id.tv_flight_mode, item.getModel());
            // The price is shown with a leading yuan sign, for example "￥" + 200 gives "￥200".
            helper.setText(R.id.tv_name, "￥" + item.getPrice());
            // Shows a local image until the Glide load below replaces it.
            helper.setImageResource(R.id.img_name, R.mipmap.ic_zhanwei);
            ImageView imge = helper.getView(R.id.img_name);
            imge.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageView imgelocationnumber = helper.getView(R.id.img_loction_number);
            imgelocationnumber.setScaleType(ImageView.ScaleType.FIT_XY);
            // Loads the main image. default_error is shown while loading and if the load fails.
            Glide.with(CollectionActivity.this)
                    .load(item.getImage())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(imge);

            // Loads the item's icon into the smaller image view with the same placeholder and
            // error image.
            Glide.with(CollectionActivity.this)
                    .load(item.getIcon())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(imgelocationnumber);

            // A new listener is set on every bind because row views are recycled. The Intent
            // carries no extras.
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs on tap, so these keys hold the values of the row that was tapped.
                    PreferencesUtil.init(CollectionActivity.this);
                    PreferencesUtil.putString("experienceId", item.getExperienceId());
                    PreferencesUtil.putString("experience_title", item.getTitle());
                    PreferencesUtil.putString("experience_location", "青岛.崂山");
                    PreferencesUtil.putString("experience_time", item.getTime());
                    PreferencesUtil.putString("experience_mode", item.getModel());
                    // The experience_price key stores the item's getRoute value, converted to a string.
                    PreferencesUtil.putString("experience_price", "" + item.getRoute() + "");
                    PreferencesUtil.putString("experience_brand", item.getBrand());
                    PreferencesUtil.putString("experience_remarks", item.getRemarks());
                    PreferencesUtil.commit();
                    startActivity(new Intent(CollectionActivity.this, FlightDetailActivity.class));
                }
            });
        }
    }

    /**
     * Tapping the top-bar centre image closes this screen.
     */
    @OnClick(R.id.topbar_iv_center)
    public void onViewClicked() {
        finish();
    }
}
