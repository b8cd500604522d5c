/*
 * Lists bookable experience flights from the server in a pull-to-refresh, load-more list, filtered
 * by the city shown in tvArea. getetList sends a page number and city as JSON, then replaces or
 * extends favorlist, the one list the adapter draws from. Tapping a row or its bt_sure button
 * copies that flight's fields into PreferencesUtil under experience_* keys and opens
 * FlightDetailActivity; the Intent carries no extras, so the values travel only through those
 * keys. onResume clears the stored coupon choice, reloads the saved city into tvArea and requests
 * the list again. The area label opens CitylistActivity and the search box opens SearchActivity.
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
import retrofit2.Callback;
import retrofit2.Response;

public class ExprerienceFlightActivity extends BaseActivity {


    /**
     * Zero-based page number sent as pageNo. Refresh resets it to 0 and each load-more adds 1.
     */
    int page = 0;
    /**
     * Rows shown in the list. getItemCount and both click handlers index into this list, so a
     * click position always refers to an entry here.
     */
    List<ExprerienceFlightBean.DataBean> favorlist = new ArrayList<>();
    ExprerienceFlightItemAdapter itemadapter;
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
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.mEtSearch)
    TextView mEtSearch;
    private PageIn pageIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exprerience_flight);
        ButterKnife.bind(this);
        PreferencesUtil.init(this);

        // 全国 (nationwide) is the label for no city filter; getetList sends a null city when it
        // sees this text.
        tvArea.setText("全国");
        recyclerview.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        // The request is only enqueued here. Its callback, which uses itemadapter, runs after
        // onCreate has assigned it.
        getetList(true);
        itemadapter = new ExprerienceFlightItemAdapter();

        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(itemadapter);

        // Taps on bt_sure, registered in convert through addOnClickListener, do the same as
        // tapping the row: store the flight's fields and open its details.
        itemadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.bt_sure:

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
                        PreferencesUtil.putString("experience_image", favorlist.get(position).getImage());
                        PreferencesUtil.commit();
                        startActivity(new Intent(ExprerienceFlightActivity.this, FlightDetailActivity.class));
                        break;
                    default:

                        break;
                }
            }
        });
        itemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

                // experience_location and experience_city both hold the city, and the price
                // becomes a string through + "". commit follows the last put and comes before the
                // detail screen is started.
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
                PreferencesUtil.putString("experience_image", favorlist.get(position).getImage());
                PreferencesUtil.commit();

                startActivity(new Intent(ExprerienceFlightActivity.this, FlightDetailActivity.class));
            }
        });

        // Pull-to-refresh restarts from page 0 and asks getetList to replace the list.
        refreshLayoutHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                getetList(true);

            }
        });
        // Load-more advances the page before the request is sent, and the page stays advanced
        // whatever the response.
        refreshLayoutHome.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page += 1;
                getetList(false);
            }
        });
    }

    @Override
    protected void onResume() {

        super.onResume();
        PreferencesUtil.init(this);

        // Each time this screen returns to the front, coupon_ip and coupon_money are emptied and
        // postion is set to "-1", clearing any coupon chosen earlier.
        PreferencesUtil.putString("coupon_ip", "");
        PreferencesUtil.putString("postion", "-1");
        PreferencesUtil.putString("coupon_money", "");
        PreferencesUtil.commit();
        // An empty stored city falls back to 全国, so tvArea holds either a city name or the
        // no-filter label.
        if (PreferencesUtil.getString("city").isEmpty()) {
            tvArea.setText("全国");
        } else {
            tvArea.setText(PreferencesUtil.getString("city"));
        }
        // Reloads from the first page; refresh mode clears favorlist before the new rows are
        // added.
        page = 0;
        getetList(true);

    }

    /**
     * Shows the loading dialog, builds a PageIn from page and tvArea, and posts it as a JSON body
     * to getFlightExperience. isRefresh decides whether the new rows replace favorlist or are
     * appended. For example, after two load-mores page is 2, and the third page's rows go below
     * those already shown.
     */
    private void getetList(final Boolean isRefresh) {
        mLoadingDialog.show();

        pageIn = new PageIn();
        pageIn.setPageNo(String.valueOf(page));
        // Gson leaves null fields out by default, so the 全国 case sends no city key at all.
        if (tvArea.getText().toString().equals("全国")) {
            pageIn.setCity(null);
        } else {
            pageIn.setCity(tvArea.getText().toString());
        }

        Gson gson = new Gson();
        String route = gson.toJson(pageIn);

        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON text is sent with a text/html content type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<ExprerienceFlightBean> call = apiService.getFlightExperience(body);
        call.enqueue(new Callback<ExprerienceFlightBean>() {
            @Override
            public void onResponse(Call<ExprerienceFlightBean> call, Response<ExprerienceFlightBean> response) {
                // Only a result of SUCCESS adds rows. On any other result a refresh still empties
                // the list, and the server's message is shown as a toast.
                if (response.body() == null) {
                    onFailure(call, new Exception(response.message()));
                    return;
                }
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();

                    if (isRefresh) {
                        favorlist.clear();
                        refreshLayoutHome.finishRefresh();
                    } else if (page > 0) {
                        refreshLayoutHome.finishLoadmore();
                    }
                    favorlist.addAll(response.body().getData());

                    // getItemCount is overridden to read favorlist, so the row count follows this
                    // list after notifyDataSetChanged.
                    itemadapter.setNewData(favorlist);
                    itemadapter.notifyDataSetChanged();

                } else {
                    if (isRefresh) {
                        favorlist.clear();
                        itemadapter.notifyDataSetChanged();
                        refreshLayoutHome.finishRefresh();
                    } else if (page > 0) {
                        refreshLayoutHome.finishLoadmore();
                    }
                    Toast.makeText(ExprerienceFlightActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();

                }

            }

            @Override
            public void onFailure(Call<ExprerienceFlightBean> call, Throwable t) {
                if (isRefresh) {
                    refreshLayoutHome.finishRefresh();
                } else {
                    page--;
                    refreshLayoutHome.finishLoadmore();
                }
                Toast.makeText(ExprerienceFlightActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();

            }
        });


    }




    /**
     * tv_area opens the city list and mEtSearch opens the search screen. tvArea is read again from
     * the city preference in onResume when this screen returns.
     */
    @OnClick({R.id.topbar_iv_center, R.id.tv_area, R.id.mEtSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                ExprerienceFlightActivity.this.finish();
                break;
            case R.id.tv_area:
                startActivity(new Intent(this, CitylistActivity.class));
                break;
            case R.id.mEtSearch:
                startActivity(new Intent(this, SearchActivity.class));
                break;

        }
    }

    /**
     * Draws each row from a DataBean, but the row count comes from favorlist rather than from the
     * adapter's own data.
     */
    public class ExprerienceFlightItemAdapter extends BaseQuickAdapter<ExprerienceFlightBean.DataBean, BaseViewHolder> {

        public ExprerienceFlightItemAdapter() {
            super(R.layout.item_exprerience_flight, null);
        }

        @Override
        public int getItemCount() {
            return favorlist.size();
        }

        @Override
        protected void convert(BaseViewHolder helper, final ExprerienceFlightBean.DataBean item) {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_location, "【" + item.getCity() + "】");
            helper.setText(R.id.tv_flight_time, item.getTime());
            helper.setText(R.id.tv_flight_mode, item.getModel());
            helper.setText(R.id.tv_yuanjia, "￥" + item.getOrigPrice());
            helper.setText(R.id.tv_name, "￥" + item.getPrice());
            // ic_zhanwei is set first. Both images are then loaded by Glide from the same icon
            // URL, showing default_error while loading and on error.
            helper.setImageResource(R.id.img_name, R.mipmap.ic_zhanwei);
            ImageView imge = helper.getView(R.id.img_name);
            imge.setScaleType(ImageView.ScaleType.FIT_XY);

            ImageView imgelocationnumber = helper.getView(R.id.img_loction_number);
            imgelocationnumber.setScaleType(ImageView.ScaleType.FIT_XY);

            helper.addOnClickListener(R.id.bt_sure);

            Glide.with(ExprerienceFlightActivity.this).load(item.getIcon())

                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade().into(imge);

            Glide.with(ExprerienceFlightActivity.this).load(item.getIcon())
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade().into(imgelocationnumber);

        }


    }
}
