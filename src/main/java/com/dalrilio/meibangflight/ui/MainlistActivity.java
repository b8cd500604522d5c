/*
 * Shows a list screen whose RecyclerView is driven by a MainlistAdapter, and keeps a three-way
 * sort choice that the tab rows switch between. onCreate inflates the layout, binds the views
 * through ButterKnife, reads the "pid" intent extra and attaches the adapter with a vertical
 * linear layout. onViewClicked then sets exactly one of priceOrder, volumeOrder and countOrder to
 * "1" and clears the other two. It also paints the matching tab label red and the other two
 * text_black.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.adapter.MainlistAdapter;
import com.dalrilio.meibangflight.bean.FavoritesByPidBean;
import com.dalrilio.meibangflight.bean.TestInfo;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.wllibrary.view.CustomSearchEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MainlistActivity extends BaseActivity {

    MainlistAdapter adapter;
    @Bind(R.id.topbar_iv_left)
    ImageView topbarIvLeft;
    @Bind(R.id.mEtSearch)
    CustomSearchEditText mEtSearch;
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @Bind(R.id.app_bar)
    AppBarLayout appBar;
    @Bind(R.id.Recyclelist)
    RecyclerView Recyclelist;
    @Bind(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.tvzhonghe)
    TextView tvzhonghe;
    @Bind(R.id.layzhonghe)
    LinearLayout layzhonghe;
    @Bind(R.id.tvxiaoshou)
    TextView tvxiaoshou;
    @Bind(R.id.layxiaoshou)
    LinearLayout layxiaoshou;
    @Bind(R.id.tvjiage)
    TextView tvjiage;
    @Bind(R.id.layjiage)
    LinearLayout layjiage;

    List<TestInfo> gridelist = new ArrayList<>();
    private int         page      = 0;
    private List<FavoritesByPidBean.FavoritesListBean> favorlist = new ArrayList<>();
    private String      pid = "";
    /**
     * The starting values of the three order strings match what a click on layzhonghe sets, so
     * before any tab click the state is the same as the first case.
     */
    private String priceOrder = "1";
    private String volumeOrder = "";
    private String countOrder = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_list);
        // Binding must come after setContentView so the @Bind ids can be found in the inflated
        // layout; any view field read before this line is still null.
        ButterKnife.bind(this);
        // This replaces the "" default, so pid becomes null when the launching intent carries no
        // "pid" extra.
        pid = getIntent().getStringExtra("pid");
        adapter = new MainlistAdapter();
        // The layout manager is set before the adapter, so the list is laid out vertically from
        // its first pass.
        Recyclelist.setLayoutManager(new LinearLayoutManager(Recyclelist.getContext()));
        Recyclelist.setAdapter(adapter);
    }

    @OnClick({R.id.layzhonghe, R.id.layxiaoshou, R.id.layjiage})
    public void onViewClicked(View view) {
        // The code pairs the tabs this way: layzhonghe sets priceOrder, layxiaoshou sets
        // volumeOrder and layjiage sets countOrder. Any other id matches no case and changes
        // nothing.
        switch (view.getId()) {
            case R.id.layzhonghe:
                priceOrder = "1";
                volumeOrder = "";
                countOrder = "";
                tvzhonghe.setTextColor(getResources().getColor(R.color.red));
                tvxiaoshou.setTextColor(getResources().getColor(R.color.text_black));
                tvjiage.setTextColor(getResources().getColor(R.color.text_black));
                break;
            case R.id.layxiaoshou:
                priceOrder = "";
                volumeOrder = "1";
                countOrder = "";
                tvzhonghe.setTextColor(getResources().getColor(R.color.text_black));
                tvxiaoshou.setTextColor(getResources().getColor(R.color.red));
                tvjiage.setTextColor(getResources().getColor(R.color.text_black));
                break;
            case R.id.layjiage:
                priceOrder = "";
                volumeOrder = "";
                countOrder = "1";
                tvzhonghe.setTextColor(getResources().getColor(R.color.text_black));
                tvxiaoshou.setTextColor(getResources().getColor(R.color.text_black));
                tvjiage.setTextColor(getResources().getColor(R.color.red));
                break;
        }
    }
}
