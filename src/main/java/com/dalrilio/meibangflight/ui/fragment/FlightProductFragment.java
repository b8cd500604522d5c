/*
 * Shows one flight experience's details and handles the actions on it. onCreateView binds the
 * views, clears the stored package choice and calls getFlightExprerienceDetail. The asynchronous
 * response fills the text views, package prices, pager images and precautions WebView. Clicks
 * reach onViewClicked: the package row opens a BottomGuigeDialog that writes the chosen package
 * and price into tvGuige and tvMoney, and the navigation link passes the address to a Baidu or
 * Gaode map app. Reserve checks login, certification and a chosen package before opening
 * SelectTimeActivity. Values reach later screens through PreferencesUtil rather than intent
 * extras.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.BannerBean;
import com.dalrilio.meibangflight.bean.BannerIn;
import com.dalrilio.meibangflight.bean.ExperienceIn;
import com.dalrilio.meibangflight.bean.FlightExperienceDetailBean;
import com.dalrilio.meibangflight.ui.CertificationActivity;
import com.dalrilio.meibangflight.ui.LoginActivity;
import com.dalrilio.meibangflight.ui.SelectTimeActivity;
import com.dalrilio.meibangflight.ui.base.LanLoadFragment;
import com.dalrilio.meibangflight.util.MyElideTextView;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.dialog.BottomGuigeDialog;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightProductFragment extends LanLoadFragment {
    private BannerIn bannerIn;
    private ExperienceIn experienceIn;

    @Bind(R.id.img_like)
    ImageView imgLike;
    @Bind(R.id.roll_view_pager)
    RollPagerView rollViewPager;
    @Bind(R.id.tv_title)
    TextView tvTitle;//标题
    @Bind(R.id.et_title)
    TextView etTitle;//备注
    @Bind(R.id.tv_price)
    TextView tvMoney;//价格
    @Bind(R.id.tv_show)
    TextView tvShow;//已售数量

    @Bind(R.id.tv_location)
    TextView tvLocation;//地址
    @Bind(R.id.tv_navigation)
    TextView tvNavigation;//导航
    @Bind(R.id.rl_navigation)
    RelativeLayout rlNavigation;//导航容器
    @Bind(R.id.tv_phone)
    TextView tvPhone;//电话
    @Bind(R.id.tv_phone_more)
    TextView tvPhoneMore;//拨打更多
    @Bind(R.id.rl_phone)
    RelativeLayout rlPhone;//电话容器
    @Bind(R.id.tv_company)
    TextView tvCompany;//服务主体
    @Bind(R.id.rl_company)
    RelativeLayout rlCompany;//服务主体容器
    /**
     * 风景名胜
     */
    @Bind(R.id.text00)
    TextView text00;//风景名胜
    @Bind(R.id.tv_spot)
    TextView tvSpot;//风景名胜
    @Bind(R.id.rl_spot)
    RelativeLayout rlSpot;
    @Bind(R.id.tv_spot_detail)
    TextView tvSpotDetail;
    @Bind(R.id.text11)
    TextView text11;//机型信息
    @Bind(R.id.tv_flight_mode)
    TextView tvFlightMode;
    @Bind(R.id.rl_flight_mode)
    RelativeLayout rlFlightMode;
    @Bind(R.id.tv_flight_mode_detail)
    TextView tvFlightModeDetail;

    @Bind(R.id.text22)
    TextView text22;//注意事项
    @Bind(R.id.tv_help)
    TextView tvHelp;
    @Bind(R.id.rl_help)
    RelativeLayout rlHelp;
    @Bind(R.id.tv_help_detail)
    TextView tvHelpDetail;
    @Bind(R.id.wb_help)
    WebView wbHelp;

    @Bind(R.id.tv_reserve)
    TextView tvReserve;//立即预定

    /**
     * Key under which newInstance stores its content argument.
     */
    private static final String ARG_C = "content";

    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.tv_phone_call)
    TextView tvPhoneCall;
    @Bind(R.id.tv_oldmoney)
    MyElideTextView tvOldmoney;
    @Bind(R.id.textView25)
    TextView textView25;
    @Bind(R.id.tv1111)
    TextView tv1111;
    @Bind(R.id.tv_guige)
    TextView tvGuige;
    @Bind(R.id.tv_guige_more)
    TextView tvGuigeMore;
    @Bind(R.id.rl_taocan)
    RelativeLayout rlTaocan;
    /**
     * Refilled with five entries on every successful detail response, so it holds one load's
     * prices for BottomGuigeDialog.
     */
    List<String> packagePrice = new ArrayList<>();
    /**
     * Replaced by a successful banner response; the pager adapter reads strings, not this list.
     */
    List<BannerBean.DataBean> beanlist = new ArrayList<>();
    /**
     * Image URLs for the pager, refilled with three per detail response. getCount reads its size,
     * so whatever this list holds at adapter time is exactly the set of pages.
     */
    List<String> strings = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        // Returns the same layout as setContentView below.
        return R.layout.fragment_flight_produck;
    }

    @Override
    public void initView(View rootView) {

    }

    /**
     * Requests the banner list with type "1" and, on success, stores it in beanlist and rebuilds
     * the pager. The loading dialog shown first is dismissed on every path: success, any other
     * result, and failure.
     */
    public void getbannerlist() {
        mLoadingDialog.show();
        bannerIn = new BannerIn();
        bannerIn.setType("1");
        Gson gson = new Gson();
        // Gson turns the BannerIn fields into JSON, which is sent as the raw request body under
        // the text/html media type given below.
        String route = gson.toJson(bannerIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<BannerBean> call = apiService.getbanner(body);
        call.enqueue(new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {

                // Any result other than "SUCCESS", or an error response with no body, only
                // dismisses the loading dialog.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {

                    mLoadingDialog.dismiss();
                    beanlist = response.body().getData();


                    // A new adapter makes the pager rebuild its pages; since the adapter reads
                    // strings, they show the images from the last detail response.
                    rollViewPager.setAdapter(new TestNormalAdapter());
                    rollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
                    // The item listener is empty, so tapping a page does nothing.
                    rollViewPager.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                        }
                    });
                } else {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {
                // The failure dismisses the loading dialog shown earlier and tells the user.
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * City from the last successful detail response.
     */
    String city;

    /**
     * Fetches the details of the experience whose id is stored under "experienceId" and fills the
     * page from them. It runs from onCreateView after PreferencesUtil.init and the userId read,
     * both of which it depends on.
     */
    public void getFlightExprerienceDetail() {
        mLoadingDialog.show();
        experienceIn = new ExperienceIn();
        // A user who is not logged in has an empty userId, so the request uses the fixed id "2"
        // instead.
        if (userId.isEmpty()) {
            experienceIn.setUserId("2");
        } else {
            experienceIn.setUserId(userId);
        }

        // The stored id must be a decimal integer string. An empty or non-numeric value makes
        // parseInt throw NumberFormatException before the request is built, while the loading
        // dialog is already showing.
        experienceIn.setExperienceId(Integer.parseInt(PreferencesUtil.getString("experienceId")));

        Gson gson = new Gson();
        String route = gson.toJson(experienceIn);

        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<FlightExperienceDetailBean> call = apiService.getFlightExperienceDetail(body);
        call.enqueue(new Callback<FlightExperienceDetailBean>() {
            @Override
            public void onResponse(Call<FlightExperienceDetailBean> call, Response<FlightExperienceDetailBean> response) {

                // After onDestroyView, unbind has nulled the views, so the callback stops there.
                if (tvTitle == null) {
                    mLoadingDialog.dismiss();
                    return;
                }
                // Only a body whose result is exactly "SUCCESS" fills the page; anything else just
                // dismisses the dialog.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    city = response.body().getCity();
                    tvTitle.setText(response.body().getTitle());
                    // Example: a sold count of 12 shows as "已售12张".
                    tvShow.setText("已售" + response.body().getSold() + "张");
                    tvPhone.setText(response.body().getPhone());
                    // invokingGD and invokingBD strip this "服务地址：" prefix again before passing the
                    // address to a map app, so the strings in all three places must match.
                    tvLocation.setText("服务地址：" + response.body().getAddress());
                    tvSpotDetail.setText(response.body().getAttractions());
                    // tvMoney starts at the base price. Choosing a package in BottomGuigeDialog
                    // overwrites it, and reserve reads whatever it shows at that moment.
                    tvMoney.setText("￥" + response.body().getPrice());
                    // Html.fromHtml needs a non-null string, so missing remarks are shown as empty.
                    etTitle.setText(Html.fromHtml(response.body().getRemarks() == null ? "" : response.body().getRemarks()));
                    tvCompany.setText("服务公司：" + response.body().getCompany());
                    tvOldmoney.setText("￥" + response.body().getOrigPrice());
                    // Clearing first keeps the list at exactly five entries each time a response
                    // arrives.
                    packagePrice.clear();
                    // Concatenating with "" turns each value into its text form, e.g. 299 becomes
                    // "299" and a null becomes "null".
                    packagePrice.add(response.body().getPackagePrice().getPackagePrice2() + "");
                    packagePrice.add(response.body().getPackagePrice().getPackagePrice3() + "");
                    packagePrice.add(response.body().getPackagePrice().getPackagePrice4() + "");
                    packagePrice.add(response.body().getPackagePrice().getPackagePrice5() + "");
                    packagePrice.add(response.body().getPackagePrice().getPackagePrice6() + "");

                    // These are kept for the dialog, which is built only when rl_taocan is tapped.
                    // A tap before this response arrives therefore passes nulls and an empty price
                    // list.
                    teamPrice = response.body().getTeamPrice();
                    price = response.body().getPrice();
                    // Example: model "X", 4 seats and maker "Y" give three lines: "机型名称:X",
                    // "座位数(个):4" and "制造商:Y".
                    tvFlightModeDetail.setText("机型名称:" +
                            response.body().getPlaneModel().getModelName() +
                            "\n" + "座位数(个):" +
                            response.body().getPlaneModel().getSeat() +
                            "\n" + "制造商:" +
                            response.body().getPlaneModel().getManufacturer());

                    // The three image URLs become the pager's three pages; the adapter set below
                    // reads them when it creates each page.
                    strings.clear();
                    strings.add(response.body().getImage());
                    strings.add(response.body().getImage2());
                    strings.add(response.body().getImage3());
                    // Loads the precautions HTML into wbHelp, with its images resized to fit the
                    // width.
                    setWebView(response.body().getPrecautions());
                    rollViewPager.setAdapter(new TestNormalAdapter());
                    rollViewPager.setHintView(new ColorPointHintView(getActivity(), getResources().getColor(R.color.orangered), Color.WHITE));
                    rollViewPager.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                        }
                    });
                    // The collection state is stored for other screens and shown on the host's
                    // favourite button. The dialog is also dismissed on any other result and on
                    // failure.
                    PreferencesUtil.putString("experc", response.body().getCollectionState());
                    PreferencesUtil.commit();
                    // tv_collection belongs to the host activity's layout, not this fragment's, so
                    // it is found through getActivity(). It is selected only when the state is
                    // exactly "1".
                    getActivity().findViewById(R.id.tv_collection).setSelected("1".equals(response.body().getCollectionState()));
                    mLoadingDialog.dismiss();
                } else {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<FlightExperienceDetailBean> call, Throwable t) {
                // Same as the banner call: the loading dialog is dismissed and the user is told.
                t.toString();
                mLoadingDialog.dismiss();
                // getActivity returns null once the fragment is detached, so the toast is skipped
                // in that case.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Pager adapter that builds one image page per URL, reading the fragment's strings list at the
     * moment each page is requested.
     */
    private class TestNormalAdapter extends StaticPagerAdapter {
        @Override
        public View getView(ViewGroup container, int position) {
            // Each page is a new ImageView that fills the pager and is center-cropped.
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A null URL is logged as the text "null".
            Log.e("--img--------", String.valueOf(strings.get(position)));
            // Glide shows default_error while the image loads and again if the load fails.
            Glide.with(getActivity()).load(strings.get(position))
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop()
                    .crossFade()
                    .into(view);
            return view;
        }

        @Override
        public int getCount() {
            // The page count equals the list size: three pages after a detail response, and none
            // before the first one.
            return strings.size();
        }
    }

    public static final String CSS_STYLE = "<style>* {font-size:18px;line-height:20px;}p {color:#333333;}</style>";

    /**
     * Configures wbHelp and loads the given HTML into it. It is called on each successful detail
     * response, so the settings are reapplied every time.
     */
    private void setWebView(String content) {
        wbHelp.getSettings().setJavaScriptEnabled(true);
        wbHelp.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom still works, but the on-screen zoom buttons are hidden.
        wbHelp.getSettings().setDisplayZoomControls(false);
        wbHelp.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        wbHelp.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        wbHelp.setWebViewClient(new WebViewClient());
        wbHelp.getSettings().setDefaultTextEncodingName("UTF-8");
        wbHelp.getSettings().setBlockNetworkImage(false);
        wbHelp.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
        // setMixedContentMode exists only from API 21, so older versions keep their default
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wbHelp.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // With a null base URL the page loads as about:blank, so relative links and image paths in
        // the precautions have nothing to resolve against.
        wbHelp.loadDataWithBaseURL(null, getNewContent(content), "text/html", "UTF-8", null);
    }

    // 让图片宽度适应屏幕
    private String getNewContent(String htmltext) {
        // Jsoup wraps the fragment in a full html/head/body document, and toString returns that
        // whole document.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        // Example: <img src="a.png" width="800"> becomes <img src="a.png" width="100%"
        // height="auto">, so images fit the screen width.
        for (Element element : elements) {
            element
                    .attr("width", "100%")
                    .attr("height", "auto");
        }

        return doc.toString();
    }

    /**
     * Team price from the last successful detail response, handed to BottomGuigeDialog.
     */
    String teamPrice;
    String price;
    /**
     * Held in a field so the dialog's own callbacks can dismiss it through
     * FlightProductFragment.this. Each tap on rl_taocan replaces it with a new dialog.
     */
    BottomGuigeDialog dialog;

    @OnClick({R.id.tv_phone_call, R.id.rl_taocan, R.id.tv_navigation, R.id.tv_reserve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_call:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call starts
                // without the user. The number is whatever tvPhone shows at that moment.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.rl_taocan:
                dialog = new BottomGuigeDialog(getActivity(), packagePrice, teamPrice, price) {
                    @Override
                    public void onActionClicked(String guige, String money) {
                        PreferencesUtil.putString("experience_taopiao", guige);
                        PreferencesUtil.commit();
                        tvGuige.setText(guige);
                        tvMoney.setText(("￥" + money));
                        FlightProductFragment.this.dialog.dismiss();
                    }

                    @Override
                    public void onCancleClicked() {
                        FlightProductFragment.this.dialog.dismiss();
                    }
                };
                dialog.show();
                break;

            case R.id.tv_navigation:
                new AlertDialog.Builder(getActivity()).setItems(new String[]{"百度导航", "高德导航"},
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Position 0 is the first item in the list (Baidu); any other
                                // position goes to Gaode.
                                if (which == 0) {
                                    invokingBD();
                                } else {
                                    invokingGD();
                                }
                            }
                        }).show();
                break;
            case R.id.tv_reserve:
                // userId and auditState are read fresh on each tap, so logging in or certifying on
                // another screen takes effect without reloading this page.
                userId = PreferencesUtil.getString("userid");
                String auditState = PreferencesUtil.getString("auditState");
                if (userId.isEmpty()) {
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(getActivity(), "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent1);

                } else if (!TextUtils.isEmpty(userId) && auditState.equals("0")) {
                    Toast.makeText(getActivity(), "您尚未进行实名认证", Toast.LENGTH_SHORT).show();
                    Intent intent1 = new Intent(getActivity(), CertificationActivity.class);
                    startActivity(intent1);

                } else {

                    // checked() shows a prompt and returns false until a package has been chosen.
                    if (checked()) {
                        PreferencesUtil.putString("order_state", "1");
                        money = tvMoney.getText().toString();
                        // Strips the currency sign, e.g. "￥350" becomes "350", so experience_price
                        // is stored as the bare amount.
                        money = money.replace("￥", "");
                        PreferencesUtil.putString("experience_price", money);
                        PreferencesUtil.commit();
                        Intent intent1 = new Intent(getActivity(), SelectTimeActivity.class);
                        startActivity(intent1);
                    }
                }
                break;
        }
    }

    /**
     * Package text read by the last call to checked().
     */
    String taopiao;

    /**
     * Returns true only when tvGuige has text, which happens after onActionClicked sets a package.
     * Otherwise it shows tvGuige's hint as a toast and returns false.
     */
    public boolean checked() {
        boolean result = false;
        taopiao = tvGuige.getText().toString();
        if (TextUtils.isEmpty(taopiao)) {
            Toast.makeText(getActivity(), tvGuige.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 高德
     */
    public void invokingGD() {
        // The address text carries the "服务地址：" prefix added by the detail response; removing it
        // leaves just the address.
        String gps = tvLocation.getText().toString();
        String regex = "服务地址：";//replace the word before your address
        gps = gps.replace(regex, "");

        // setData below replaces this URI, so only the poi search, with the address as its
        // keyword, reaches the app.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication="
                + "飞行邦" +
                "&lat=" + "&dev=0" + ""));
        // setPackage limits the intent to that package, so it goes only to the Gaode app, whose
        // installation is checked first.
        intent.setPackage("com.autonavi.minimap");

        // The address is URL-encoded, so spaces or special characters stay within the keyword.
        intent.setData(Uri.parse("androidamap://poi?sourceApplication=softname&keywords=" + Uri.encode(gps)));
        if (isInstallByread("com.autonavi.minimap")) {
            startActivity(intent);
            Log.e("GasStation", "高德地图客户端已经安装");
        } else {
            Toast.makeText(getActivity(), "没有安装高德地图客户端", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 百度
     */
    public void invokingBD() {
        //去除地址前的标题
        String regex = "服务地址：";//replace the word before your address

        String location = tvLocation.getText().toString();
        location = location.replace(regex, "");

        Intent baidu = null;
        try {
            // Intent.getIntent parses an intent: URI. The #Intent;...;end part sets the bdapp
            // scheme and the Baidu Maps package, and the destination is the URL-encoded address.
            baidu = Intent.getIntent("intent://map/direction?" +
                    "origin=latlng:0,0|name:我的位置" +   //起点名字,起点坐标为 0,0
                    "&destination=" + Uri.encode(location) +
                    "&mode=driving" +//导航路线方式
                    "ion=city&referer=Autohome|GasStation" +
                    "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        if (isInstallByread("com.baidu.BaiduMap")) { //判断检测 百度客户端
            startActivity(baidu);
            Log.e("GasStation", "百度地图客户端已经安装");
        } else {
            Toast.makeText(getActivity(), "没有安装百度地图客户端", Toast.LENGTH_SHORT).show();
        }
    }

    // 通过PackageManager判断应用是否已安装
    private boolean isInstallByread(String packageName) {
        try {
            getActivity().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_flight_produck;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the root view, and binding must follow it so the lookups have
        // views to find.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // PreferencesUtil is initialised before the first getString below.
        PreferencesUtil.init(getActivity());
        userId = PreferencesUtil.getString("userid");
        Glide.with(getActivity()).load(PreferencesUtil.getString("experience_image")).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).centerCrop().crossFade().into(img);
        // Pages advance every 3000 ms with a 500 ms transition.
        rollViewPager.setPlayDelay(3000);
        rollViewPager.setAnimationDurtion(500);
        // Clears any package chosen on an earlier visit, so that choice does not carry over to
        // this page.
        PreferencesUtil.putString("experience_taopiao","");
        PreferencesUtil.commit();
        getFlightExprerienceDetail();
        return rootView;
    }

    String money;

    public FlightProductFragment() {
    }

    /**
     * Puts content into the arguments under ARG_C. The framework keeps arguments when it recreates
     * the fragment, unlike constructor parameters.
     */
    public static FlightProductFragment newInstance(final String content) {
        Bundle args = new Bundle();
        args.putString(ARG_C, content);
        FlightProductFragment fragment = new FlightProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


}
