/*
 * Runs a title search against the flight-experience endpoint and shows the results in a paged
 * list. Every trigger first passes checked(), which reads the search box and rejects empty text,
 * and then calls getetList. The triggers are typing, the soft-keyboard search key, a tap on the
 * title text, pull-to-refresh and load-more. getetList posts the page number and title as JSON; on
 * a SUCCESS result it either replaces or extends favorlist, which the adapter counts and shows.
 * The field page is shared state: refresh sets it to 0 and load-more increments it before the
 * request reads it.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.dalrilio.wllibrary.view.CustomSearchEditText;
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

//搜索页面
public class SearchActivity extends BaseActivity implements TextWatcher {
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.mEtSearch)
    CustomSearchEditText mEtSearch;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    /**
     * Rebuilt on every request, so it only holds the page and title of the latest call.
     */
    PageIn pageIn;
    ExprerienceFlightItemAdapter itemadapter;
    @Bind(R.id.head)
    ClassicsHeader head;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;
    /**
     * Zero-based page number sent as pageNo. Every search that replaces the list (refresh, text
     * changes, the search key and the title tap) starts it again at 0.
     */
    int page = 0;
    /**
     * Set by checked(); getetList reads the box again instead of using this field.
     */
    String ss;
    /**
     * Backing list for the results. getItemCount returns its size, so it alone decides how many
     * rows the list shows.
     */
    List<ExprerienceFlightBean.DataBean> favorlist = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);


        // A one-column grid lays the rows out as a plain vertical list.
        GridLayoutManager gridLayoutManagera = new GridLayoutManager(this, 1);
        itemadapter = new ExprerienceFlightItemAdapter();
        recyclerview.setLayoutManager(gridLayoutManagera);
        recyclerview.setAdapter(itemadapter);
        itemadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        refreshLayoutHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the check runs, so a refresh always asks for page 0.
                page = 0;
                if (checked()) {
                    getetList(true);
                } else {
                    refreshlayout.finishRefresh();
                }

            }
        });
        refreshLayoutHome.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the check. For example, from page 0 the next request sends
                // pageNo "1".
                page++;
                if (checked()) {
                    getetList(false);
                } else {
                    page--;
                    refreshLayout.finishLoadmore();
                }
            }
        });
        mEtSearch.addTextChangedListener(this);
        mEtSearch.setOnKeyListener(new View.OnKeyListener() {//软键盘监听
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only KEYCODE_SEARCH starts a search; every key returns false, so the event also
                // reaches the view's normal handling.
                if (keyCode == KeyEvent.KEYCODE_SEARCH && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager inputMethodManager = (InputMethodManager) SearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.HIDE_NOT_ALWAYS);
                    if (checked()) {
                        getetList(true);
                    }
                }
                // Not consumed, so the text box still receives the key.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * The centre icon closes the screen, and the title text runs a search as a refresh.
     */
    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.topbar_tv_titlea:
                if (checked()) {
                    getetList(true);
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit searches. Typing "abc" sends three refresh requests, and deleting back to
        // empty shows the toast instead.
        if (checked()) {
            getetList(true);

        }
    }

    //效验
    public boolean checked() {
        // TextUtils.isEmpty rejects both null and zero-length text; whitespace-only text passes.
        boolean flags = true;

        ss = mEtSearch.getText().toString();
        if (TextUtils.isEmpty(ss)) {
            Toast.makeText(this, "请请填写搜索标题", Toast.LENGTH_SHORT).show();
            flags = false;
        }
        return flags;
    }

    private void getetList(final Boolean isRefresh) {
        // Shows the dialog, serialises PageIn {pageNo, title} with Gson and enqueues the POST.
        // isRefresh decides whether the reply replaces or extends the list.
        mLoadingDialog.show();
        if (isRefresh) {
            page = 0;
        }
        pageIn = new PageIn();
        pageIn.setPageNo(String.valueOf(page));
        final String title = mEtSearch.getText().toString();
        pageIn.setTitle(title);
        Gson gson = new Gson();
        String route = gson.toJson(pageIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The body is the JSON string itself, sent with a text/html media type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<ExprerienceFlightBean> call = apiService.getFlightExperience(body);
        call.enqueue(new retrofit2.Callback<ExprerienceFlightBean>() {

            @Override
            public void onResponse(Call<ExprerienceFlightBean> call, Response<ExprerienceFlightBean> response) {
                // Only a result equal to "SUCCESS" takes this branch. A refresh clears the old
                // rows and stops the refresh animation; load-more stops its animation when page >
                // 0.
                // A reply for a text that has changed since it was sent is dropped.
                if (!title.equals(mEtSearch.getText().toString())) {
                    mLoadingDialog.dismiss();
                    if (isRefresh) {
                        refreshLayoutHome.finishRefresh();
                    } else {
                        refreshLayoutHome.finishLoadmore();
                    }
                    return;
                }
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    mLoadingDialog.dismiss();
                    if (isRefresh) {
                        favorlist.clear();
                        refreshLayoutHome.finishRefresh();
                    } else {
                        if (page > 0) {
                            refreshLayoutHome.finishLoadmore();
                        }
                    }
                    // Because the list is cleared first, a refresh shows only the new page.
                    // Load-more appends instead: 10 rows plus 10 returned make 20.
                    favorlist.addAll(response.body().getData());
                    // The adapter is given favorlist itself, which keeps its data and getItemCount
                    // pointing at the same list.
                    itemadapter.setNewData(favorlist);
                    itemadapter.notifyDataSetChanged();
                } else {
                    // Any other result still stops the refresh or load-more animation, and a
                    // refresh still clears favorlist, before the server message is toasted.
                    if (isRefresh) {
                        favorlist.clear();
                        itemadapter.notifyDataSetChanged();
                        refreshLayoutHome.finishRefresh();
                    } else {
                        if (page > 0) {
                            refreshLayoutHome.finishLoadmore();
                        }
                    }
                    Toast.makeText(SearchActivity.this, response.body() != null ? response.body().getMessage() : response.message(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ExprerienceFlightBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                if (isRefresh) {
                    refreshLayoutHome.finishRefresh();
                } else {
                    refreshLayoutHome.finishLoadmore();
                }
                Toast.makeText(SearchActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Binds one result row per item. It is built with no data and is then fed favorlist through
     * setNewData.
     */
    public class ExprerienceFlightItemAdapter extends BaseQuickAdapter<ExprerienceFlightBean.DataBean, BaseViewHolder> {
        public ExprerienceFlightItemAdapter() {
            super(R.layout.item_exprerience_flight, null);
        }

        @Override
        public int getItemCount() {
            // Counts the outer favorlist rather than the adapter's own data, so both must be the
            // same list object.
            return favorlist.size();
        }

        @Override
        protected void convert(BaseViewHolder helper, ExprerienceFlightBean.DataBean item) {

            RelativeLayout rl = helper.getView(R.id.rl_flight);

            helper.setText(R.id.tv_title, item.getTitle());
            // The city is wrapped in corner brackets, e.g. a city "X" shows as "【X】".
            helper.setText(R.id.tv_location,"【"+item.getCity()+"】");
            helper.setText(R.id.tv_flight_time, item.getTime());
            helper.setText(R.id.tv_flight_mode, item.getModel());
            // The price is shown after a yen sign.
            helper.setText(R.id.tv_name, "￥"+item.getPrice());
            // The local placeholder shows until Glide replaces it below.
            helper.setImageResource(R.id.img_name, R.mipmap.ic_zhanwei);
            ImageView imge = helper.getView(R.id.img_name);
            imge.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageView imgelocationnumber = helper.getView(R.id.img_loction_number);
            imgelocationnumber.setScaleType(ImageView.ScaleType.FIT_XY);

            // The image and the icon both use default_error as placeholder and on error, and are
            // centre-cropped with a cross-fade.
            Glide.with(SearchActivity.this).load(item.getImage())
                    .placeholder(R.mipmap.default_error).error(R.mipmap.default_error).centerCrop().crossFade()
                    .into(imge);
            Glide.with(SearchActivity.this).load(item.getIcon())
                    .placeholder(R.mipmap.default_error).error(R.mipmap.default_error).centerCrop().crossFade()
                    .into(imgelocationnumber);

            Button btn = helper.getView(R.id.bt_sure);
            // The row opens the detail screen and the button opens the time-selection screen.
            // Neither Intent carries extras, so those screens only get data through the
            // preferences that keep writes.
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    keep(item);
//                    跳转到详情页面
                    startActivity(new Intent(SearchActivity.this, FlightDetailActivity.class));
                }
            });
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PreferencesUtil.putString("order_state", "1");
                    keep(item);
//                    跳转到选择时间页面
                    startActivity(new Intent(SearchActivity.this, SelectTimeActivity.class));

                }
            });


        }

        /**
         * Writes the tapped row's fields to preferences and commits them. The location key is
         * always written with the same fixed string.
         */
        private void keep(ExprerienceFlightBean.DataBean item) {
            PreferencesUtil.init(SearchActivity.this);
            PreferencesUtil.putString("experienceId", item.getExperienceId());
            PreferencesUtil.putString("experience_title", item.getTitle());
            PreferencesUtil.putString("experience_location", "青岛.崂山");
            PreferencesUtil.putString("experience_time", item.getTime());
            PreferencesUtil.putString("experience_mode", item.getModel());
            PreferencesUtil.putString("experience_price", item.getPrice() + "");
            PreferencesUtil.putString("experience_brand", item.getBrand());
            PreferencesUtil.putString("experience_remarks", item.getRemarks());
            PreferencesUtil.putString("experience_city",item.getCity());

            PreferencesUtil.putString("experience_url", item.getUrl());
            PreferencesUtil.commit();
        }
    }

}
