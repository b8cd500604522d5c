/*
 * Shows one news article in a WebView and lets the user share it, or add it to or remove it from
 * their collection. Everything about the article is read from PreferencesUtil keys rather than
 * from the Intent, so those keys must be written before this screen starts. This includes its id,
 * title, URL, image, category and collection state. The share and collect taps both need a
 * non-empty userId; without one they send the user to LoginActivity. Adding and removing post the
 * same JSON request to two endpoints. Only a SUCCESS reply changes both the stored
 * newscollectionstate and the button's selected state, which keeps the two in step.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.dialog.ShareDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetailActivity extends BaseActivity {


    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.wb_help)
    WebView wbHelp;
    @Bind(R.id.tv_collect)
    TextView tvCollect;
    /**
     * Title, page URL and image are kept for the share dialog; the title goes through
     * Html.fromHtml before it is passed on.
     */
    String title;
    String url;
    String image;
    /**
     * Category label chosen in onCreate, used both as the top bar title and as the share dialog's
     * text argument.
     */
    String content;
    HomeIn homeIn;
    ShareDialog shareDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        // init must run before any getString or putString call below, because every piece of this
        // screen's state comes from stored keys.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        title = PreferencesUtil.getString("newstitle");
        url = PreferencesUtil.getString("newsurl");
        image = PreferencesUtil.getString("newsimage");
        // The category comes from newstype: "1" gives industry news and "2" gives policies and
        // regulations. Any other value falls through to aviation exhibitions.
        if (PreferencesUtil.getString("newstype").equals("1"))
        {
            topbarTvTitle.setText("行业资讯");
            content="行业资讯";
        }else if (PreferencesUtil.getString("newstype").equals("2"))
        {
            topbarTvTitle.setText("政策法规");
            content="政策法规";
        }else
        {
            topbarTvTitle.setText("航空展会");
            content="航空展会";
        }
        // Only an exact "0" shows the article as not collected; onViewClicked() later reads this
        // selected state to choose between removing and adding.
        if (PreferencesUtil.getString("newscollectionstate").equals("0")) {
            tvCollect.setSelected(false);
        } else {
            tvCollect.setSelected(true);
        }
        // JavaScript and file access are turned on before the page is loaded so that they apply to
        // that load.
        WebSettings webSettings = wbHelp.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);//设置显示缩放按钮
        wbHelp.loadUrl(PreferencesUtil.getString("newsurl"));
    }

    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.topbar_tv_titlea:

                // Logged-out path: store islogin as "1" and commit, tell the user to log in first,
                // and open LoginActivity without finishing this screen.
                if (userId.isEmpty()) {
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(NewsDetailActivity.this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(NewsDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Html.fromHtml turns the title's markup into styled text, and the
                    // empty-string concatenation converts that back to a plain String for the
                    // dialog.
                    shareDialog = new ShareDialog(NewsDetailActivity.this, "6", Html.fromHtml(title)+"", content, url, image);
                    // The dialog's window is widened to the full display width and pinned to the
                    // bottom before show(), so it opens as a full-width bottom panel using the
                    // mystyle animation.
                    Window window = shareDialog.getWindow();
                    //首先获取系统的分辨率，不同大小的手机有不同的分辨率
                    WindowManager windowManager = getWindowManager();
                    Display display = windowManager.getDefaultDisplay();
                    WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
                    //宽度设置为屏幕宽度
                    lp.width = display.getWidth();
                    //给window设置属性值
                    window.setAttributes(lp);
                    //设置Dialog的位置
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.mystyle);
                    shareDialog.show();
                }
                break;
        }
    }

    /**
     * Adds the article to the user's collection. It builds a HomeIn with type "4", the userId and
     * the stored newsid, serialises it with Gson and posts it as the raw body of getCollect, with
     * the loading dialog shown first.
     */
    public void getCollect() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("4");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("newsid"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getCollect(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // Only a result equal to "SUCCESS" marks the article as collected, by storing "1"
                // and selecting the button; any other result leaves both unchanged.
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult() != null
                        && response.body().getResult().toString().equals("SUCCESS")) {
                    PreferencesUtil.putString("newscollectionstate", "1");
                    PreferencesUtil.commit();
                    tvCollect.setSelected(true);
                    Toast.makeText(NewsDetailActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(NewsDetailActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Mirror of getCollect(): the identical request body goes to getDelCollection, and SUCCESS
     * stores "0" and deselects the button.
     */
    public void getDelCollection() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setType("4");
        homeIn.setUserId(userId);
        homeIn.setCollectionId(PreferencesUtil.getString("newsid"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getDelCollection(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                mLoadingDialog.dismiss();
                if (response.body() != null && response.body().getResult() != null
                        && response.body().getResult().toString().equals("SUCCESS")) {
                    PreferencesUtil.putString("newscollectionstate", "0");
                    PreferencesUtil.commit();
                    Toast.makeText(NewsDetailActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
                    tvCollect.setSelected(false);
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(NewsDetailActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Collect toggle: after the same login check as sharing, the button's current selected state
     * decides the call. A selected button removes the article and an unselected one adds it.
     */
    @OnClick(R.id.tv_collect)
    public void onViewClicked() {
        if (userId.isEmpty()) {
            PreferencesUtil.putString("islogin", "1");
            PreferencesUtil.commit();
            Toast.makeText(NewsDetailActivity.this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(NewsDetailActivity.this, LoginActivity.class);
            startActivity(intent);
        } else {
            if (tvCollect.isSelected()) {
                getDelCollection();
            } else {
                getCollect();
            }
        }
    }
}
