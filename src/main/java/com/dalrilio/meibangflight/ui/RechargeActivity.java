/*
 * Shows a recharge screen where the user picks a preset amount tile or types a custom amount, then
 * pays it through WeChat Pay, Alipay or UnionPay. The chosen amount is kept as text in money,
 * which the tile clicks, the custom-amount watcher and the three payment methods all share;
 * checked() gates each payment on it being non-empty. Each payment posts a Gson-serialized request
 * through ApiService and, on a success code, hands the server's order data to that provider's SDK.
 * The Alipay result comes back through mHandler on the main thread and the UnionPay result through
 * onActivityResult, while the WeChat branch closes the screen once the request is handed to the
 * SDK.
 */
package com.dalrilio.meibangflight.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.PayWeixinOut;
import com.dalrilio.meibangflight.bean.UnionBean;
import com.dalrilio.meibangflight.bean.UnionIn;
import com.dalrilio.meibangflight.bean.ZfbOut;
import com.dalrilio.meibangflight.bean.Zhifubao;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PayResult;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.dialog.BottomRechargeDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.math.BigDecimal;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 充值
 */

public class RechargeActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.textView67)
    TextView textView67;
    @Bind(R.id.textView70)
    TextView textView70;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.et_money1)
    EditText etMoney1;
    @Bind(R.id.textView72)
    TextView textView72;
    @Bind(R.id.tv0)
    TextView tv0;
    @Bind(R.id.tv00)
    TextView tv00;
    @Bind(R.id.ll0)
    LinearLayout ll0;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv22)
    TextView tv22;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.ll_one)
    LinearLayout llOne;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv33)
    TextView tv33;
    @Bind(R.id.ll3)
    LinearLayout ll3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv44)
    TextView tv44;
    @Bind(R.id.ll4)
    LinearLayout ll4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.ll5)
    LinearLayout ll5;
    @Bind(R.id.ll_two)
    LinearLayout llTwo;
    @Bind(R.id.tv_recharge)
    TextView tvRecharge;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.activity_poin)
    LinearLayout activityPoin;
    @Bind(R.id.wb_help)
    WebView wbHelp;
    /**
     * Rebuilt on each tap of the recharge button; kept in a field so the cancel callback inside
     * the anonymous subclass can dismiss it.
     */
    BottomRechargeDialog dialog;
    //微信支付接口
    private IWXAPI api;
    /**
     * Request beans for the WeChat, Alipay and UnionPay calls; each is rebuilt on every payment
     * attempt just before Gson serializes it.
     */
    HomeIn homeIn;
    Zhifubao zfbIn;
    UnionIn unionIn;
    /**
     * Current amount as text, set either from a tile's text minus its last character or from
     * whatever is typed in etMoney1. It is null until one of those happens, and checked() rejects
     * null and empty alike.
     */
    String money;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        // Binding must happen before wbHelp and etMoney1 are used below, because the bound fields
        // are null until then.
        ButterKnife.bind(this);
        // init runs before getString so the stored user id can be read. userId is inherited
        // through BaseActivity and is sent with every payment request.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");


        WebSettings ws = wbHelp.getSettings();
        //设置支持JavaScript脚本
        ws.setJavaScriptEnabled(true);
        //设置可以访问文件
        ws.setAllowFileAccess(true);
        //设置支持缩放
        ws.setBuiltInZoomControls(true);
        //设置WebViewClient类，页面内的链接一律不跳转
        wbHelp.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        //加载需要显示的网页
        wbHelp.loadUrl(Api.BASEURL + "f/meibang/mbfxExplanation/recharge");

        // Lets a typed amount replace a tile choice; the three beforeTextChanged and onTextChanged
        // hooks are intentionally empty.
        etMoney1.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit copies the field text into money, including the clear() done by a
                // tile click, so an emptied field leaves money empty until something sets it
                // again.
                money = s.toString();
                // Only non-empty text deselects the tiles. Clearing the field leaves the tiles
                // alone, which lets a tile click empty this field without undoing its own
                // selection.
                if (s.toString().length() > 0) {
                    unSelectedTextView();
                }
            }
        });

    }


    /**
     * Resets the selected state of every tile layout and its text views, 17 views in all since
     * tile 5 has no second text view, so no tile shows as chosen once a custom amount is typed.
     */
    private void unSelectedTextView() {
        ll0.setSelected(false);
        ll1.setSelected(false);
        ll2.setSelected(false);
        ll3.setSelected(false);
        ll4.setSelected(false);
        ll5.setSelected(false);

        tv0.setSelected(false);
        tv1.setSelected(false);
        tv2.setSelected(false);
        tv3.setSelected(false);
        tv4.setSelected(false);
        tv5.setSelected(false);

        tv00.setSelected(false);
        tv11.setSelected(false);
        tv22.setSelected(false);
        tv33.setSelected(false);
        tv44.setSelected(false);
    }

    /**
     * Single handler for every view the binder routes clicks from, told apart by id. Each tile
     * branch selects its own layout and text views, deselects the rest, clears the custom field
     * and then derives money from the tile text.
     */
    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea, R.id.ll0, R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5, R.id.tv_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.topbar_tv_titlea:
                // Opens FlightBDetailActivity with a recharge extra, leaving this screen open
                // underneath.
                startActivity(new Intent(RechargeActivity.this, FlightBDetailActivity.class).putExtra("recharge", "recharge"));
                break;
            case R.id.ll0:
                ll0.setSelected(true);
                ll1.setSelected(false);
                ll2.setSelected(false);
                ll3.setSelected(false);
                ll4.setSelected(false);
                ll5.setSelected(false);
                tv0.setSelected(true);
                tv1.setSelected(false);
                tv2.setSelected(false);
                tv3.setSelected(false);
                tv4.setSelected(false);
                tv5.setSelected(false);
                tv00.setSelected(true);
                tv11.setSelected(false);
                tv22.setSelected(false);
                tv33.setSelected(false);
                tv44.setSelected(false);
                // The field is cleared before money is set because clearing fires the watcher,
                // which writes the empty text into money; clearing afterwards would wipe the tile
                // amount.
                etMoney1.getText().clear();
                money = tv0.getText().toString();
                // Drops the tile text's last character and keeps everything before it; a tile
                // showing 50 followed by one unit character gives money "50". An empty tile text
                // would make substring(0, -1) throw.
                money = money.substring(0, money.length() - 1);
                break;
            case R.id.ll1:
                ll0.setSelected(false);
                ll1.setSelected(true);
                ll2.setSelected(false);
                ll3.setSelected(false);
                ll4.setSelected(false);
                ll5.setSelected(false);
                tv0.setSelected(false);
                tv1.setSelected(true);
                tv2.setSelected(false);
                tv3.setSelected(false);
                tv4.setSelected(false);
                tv5.setSelected(false);
                tv00.setSelected(false);
                tv11.setSelected(true);
                tv22.setSelected(false);
                tv33.setSelected(false);
                tv44.setSelected(false);
                etMoney1.getText().clear();
                money = tv1.getText().toString();
                money = money.substring(0, money.length() - 1);
                break;
            case R.id.ll2:
                ll0.setSelected(false);
                ll1.setSelected(false);
                ll2.setSelected(true);
                ll3.setSelected(false);
                ll4.setSelected(false);
                ll5.setSelected(false);
                tv0.setSelected(false);
                tv1.setSelected(false);
                tv2.setSelected(true);
                tv3.setSelected(false);
                tv4.setSelected(false);
                tv5.setSelected(false);
                tv00.setSelected(false);
                tv11.setSelected(false);
                tv22.setSelected(true);
                tv33.setSelected(false);
                tv44.setSelected(false);
                etMoney1.getText().clear();
                money = tv2.getText().toString();
                money = money.substring(0, money.length() - 1);
                break;
            case R.id.ll3:
                ll0.setSelected(false);
                ll1.setSelected(false);
                ll2.setSelected(false);
                ll3.setSelected(true);
                ll4.setSelected(false);
                ll5.setSelected(false);
                tv0.setSelected(false);
                tv1.setSelected(false);
                tv2.setSelected(false);
                tv3.setSelected(true);
                tv4.setSelected(false);
                tv5.setSelected(false);
                tv00.setSelected(false);
                tv11.setSelected(false);
                tv22.setSelected(false);
                tv33.setSelected(true);
                tv44.setSelected(false);
                etMoney1.getText().clear();
                money = tv3.getText().toString();
                money = money.substring(0, money.length() - 1);
                break;
            case R.id.ll4:
                ll0.setSelected(false);
                ll1.setSelected(false);
                ll2.setSelected(false);
                ll3.setSelected(false);
                ll4.setSelected(true);
                ll5.setSelected(false);
                tv0.setSelected(false);
                tv1.setSelected(false);
                tv2.setSelected(false);
                tv3.setSelected(false);
                tv4.setSelected(true);
                tv5.setSelected(false);
                tv00.setSelected(false);
                tv11.setSelected(false);
                tv22.setSelected(false);
                tv33.setSelected(false);
                tv44.setSelected(true);
                etMoney1.getText().clear();
                money = tv4.getText().toString();
                money = money.substring(0, money.length() - 1);
                break;
            // This branch deselects the other five tiles' views but selects nothing and leaves
            // money and etMoney1 as they were, so the amount chosen before stays in effect.
            case R.id.ll5:
                ll0.setSelected(false);
                ll1.setSelected(false);
                ll2.setSelected(false);
                ll3.setSelected(false);
                ll4.setSelected(false);
                tv0.setSelected(false);
                tv1.setSelected(false);
                tv2.setSelected(false);
                tv3.setSelected(false);
                tv4.setSelected(false);
                tv00.setSelected(false);
                tv11.setSelected(false);
                tv22.setSelected(false);
                tv33.setSelected(false);
                tv44.setSelected(false);
                break;
            case R.id.tv_recharge:
                // Each tap builds a new dialog. Every payment option first runs checked(), so with
                // no amount chosen only a toast appears and no request is sent.
                dialog = new BottomRechargeDialog(RechargeActivity.this) {
                    @Override
                    public void onWxClicked() {
                        if (checked())
                            getWxRecharge();
                    }

                    @Override
                    public void onZfbClicked() {
                        if (checked())
                            getZfbRecharge();
                    }

                    @Override
                    public void onYlClicked() {
                        if (checked())
                            getUnionRecharge();

                    }

                    @Override
                    public void onCancleClicked() {
                        dialog.dismiss();
                    }
                };
                dialog.show();
                break;
        }
    }

    /**
     * Returns true only when money is non-empty; for null or empty it shows a prompt toast and
     * returns false. It does not check that money parses as a number.
     */
    public boolean checked() {
        boolean isChecked = false;
        if (TextUtils.isEmpty(money)) {
            Toast.makeText(RechargeActivity.this, "请选择金额", Toast.LENGTH_SHORT).show();
        } else {
            isChecked = true;
        }
        return isChecked;
    }

    /**
     * Converts an amount to a whole count of hundredths: for example, 12.5 × 100 = 1250. Because
     * the multiplication is done in double arithmetic, it can land just off a whole number, and
     * rounding half up at scale 0 brings it back. A result beyond int range makes Integer.parseInt
     * throw NumberFormatException.
     */
    public static int getInt(double num) {
        // 元转换成分，四舍五入
        BigDecimal bd = new BigDecimal(num * 100).setScale(0, BigDecimal.ROUND_HALF_UP);
        // 转换成int
        return Integer.parseInt(bd.toString());
    }

    /**
     * 微信
     */
    public void getWxRecharge() {
        // The WeChat API object is created and registered on each call and kept in api so the
        // response callback can send the pay request through it.
        api = WXAPIFactory.createWXAPI(RechargeActivity.this, null);
        api.registerApp("YOUR_WX_APP_ID");
        //小数相乘
        Double blance = Double.valueOf(money);
        // money is parsed and turned into hundredths, so "50" becomes 5000 and is sent as the
        // total text. Text that Double.valueOf cannot parse throws here, before any request is
        // made.
        int aa = getInt(blance);
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setTotal(String.valueOf(aa));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON body is posted with a text/html media type, as in the other two payment calls.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<PayWeixinOut> call = apiService.getWxRecharge(body);
        // Retrofit on Android delivers this callback on the main thread, so the toasts and
        // finish() inside it can touch the UI.
        call.enqueue(new retrofit2.Callback<PayWeixinOut>() {
            @Override
            public void onResponse(Call<PayWeixinOut> call, Response<PayWeixinOut> response) {
                // A null body or null result code makes the getters throw; the catch turns that
                // into a network-error toast and keeps the screen open.
                try {
                    // Only the string "0" counts as success; any other code shows a failure toast
                    // and closes the screen.
                    if (response.body().getResult_code().toString().equals("0")) {
                        PayReq request = new PayReq();
                        request.appId = response.body().getAppid();
                        request.partnerId = response.body().getPartnerid();
                        request.prepayId = response.body().getPrepayid();
                        request.nonceStr = response.body().getNoncestr();
                        request.timeStamp = response.body().getTimestamp();
                        // Every PayReq field except packageValue is copied from the server
                        // response; packageValue is fixed.
                        request.packageValue = "Sign=WXPay";
                        request.sign = response.body().getSign();
                        Log.e("--state---", response.body().getAppid() + ";" + response.body().getPartnerid() + ";" + response.body().getPrepayid() + ";" + response.body().getNoncestr() + ";" + response.body().getTimestamp()
                                + ";" + response.body().getSign());
                        // sendReq hands the request to the WeChat app and this screen finishes
                        // right away, so this class never receives the WeChat payment outcome.
                        api.sendReq(request);
                        finish();
                    } else {
                        Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (Exception e) {
                    Toast.makeText(RechargeActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PayWeixinOut> call, Throwable t) {
                // A transport failure shows nothing to the user and leaves the screen open.
                t.toString();
            }
        });
    }

    /**
     * 支付宝
     */
    private static final int SDK_PAY_FLAG = 5;

    /**
     * Requests an Alipay order string and, on result code 0, runs the Alipay SDK with it; the
     * payment result returns later through mHandler.
     */
    private void getZfbRecharge() {
        mLoadingDialog.show();
        zfbIn = new Zhifubao();
        Double blance = Double.valueOf(money);
        // Unlike the WeChat and UnionPay paths, the amount is sent as the parsed double itself,
        // not in hundredths, and the user id is sent as an int; a non-numeric userId throws here.
        zfbIn.setUserid(Integer.parseInt(userId));
        zfbIn.setTotal_amount(blance);
        Gson gson = new Gson();
        String route = gson.toJson(zfbIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<ZfbOut> call = apiService.getZfbRecharge(body);
        call.enqueue(new retrofit2.Callback<ZfbOut>() {
            @Override
            public void onResponse(Call<ZfbOut> call, Response<ZfbOut> response) {
                try {
                    if (response.body().getResult_code() == 0) {
                        final String orderInfo = response.body().getOrderStr();
                        Log.i("orderInfo", orderInfo);
                        // payV2 blocks until the user leaves the Alipay flow, so it runs on a new
                        // thread instead of the main thread.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // 构造PayTask 对象
                                PayTask alipay = new PayTask(RechargeActivity.this);
                                // 调用支付接口，获取支付结果
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Log.i("msp", result.toString());

                                // The result map is posted to mHandler, tagged with SDK_PAY_FLAG,
                                // so it is read on the main thread, where the toast and navigation
                                // happen.
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                        // The loading dialog closes as soon as the payment thread starts, not when
                        // payment ends.
                        mLoadingDialog.dismiss();
                    } else {
                        // A non-zero code only closes the loading dialog; no message is shown.
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(RechargeActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ZfbOut> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(RechargeActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Created during field initialisation with no Looper argument, so it binds to the thread
     * constructing the activity, the main thread, and handleMessage runs there. Only SDK_PAY_FLAG
     * messages are acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2; PayResult splits it into result, memo
                    // and status.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String memo = payResult.getMemo();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”则代表支付成功
                    Log.i("resultInfo", resultInfo);
                    Log.i("memo", memo);
                    Log.i("resultStatus", resultStatus);

                    // Success opens MoneybagActivity and closes this screen; any other status
                    // keeps the screen open so the user can pay again.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(RechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(RechargeActivity.this, MoneybagActivity.class));
                        finish();
                    } else {
                        Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };


    /**
     * Transaction number from the latest UnionPay order response, passed to
     * UPPayAssistEx.startPay.
     */
    private String tn;

    /**
     * Posts the amount in hundredths ("12.5" becomes 1250) and, on result code "0", starts the
     * UnionPay SDK with the returned transaction number and mMode; the SDK's outcome arrives later
     * in onActivityResult.
     */
    private void getUnionRecharge() {
        mLoadingDialog.show();
        //小数相乘
        unionIn = new UnionIn();
        Double blance = Double.valueOf(money);
        int aa = getInt(blance);
        unionIn.setUserId(userId);
        unionIn.setTotal(String.valueOf(aa));
        Gson gson = new Gson();
        String route = gson.toJson(unionIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<UnionBean> call = apiService.getUnionRecharge(body);
        call.enqueue(new retrofit2.Callback<UnionBean>() {
            @Override
            public void onResponse(Call<UnionBean> call, Response<UnionBean> response) {
                try {
                    if (response.body().getResult_code().equals("0")) {
                        //获取tn号
                        Log.e("tn---:", response.body().getTn());
                        tn = response.body().getTn();
                        //调用银联支付控件
                        int ret = UPPayAssistEx.startPay(RechargeActivity.this, null, null, tn, mMode);
                        // The literal 2 equals PLUGIN_NEED_UPGRADE; both that and
                        // PLUGIN_NOT_INSTALLED lead to the install prompt.
                        if (ret == 2 || ret == PLUGIN_NOT_INSTALLED) { // 需要重新安装控件或者没有安装
                            Log.e("LOG_TAG", " plugin not found or need upgrade!!!");

                            AlertDialog.Builder builder = new AlertDialog.Builder(RechargeActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage("完成购买需要安装银联支付控件，是否安装？");
                            // The negative button runs installUPPayPlugin; the positive button
                            // only closes the prompt.
                            builder.setNegativeButton("确定",
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            UPPayAssistEx.installUPPayPlugin(RechargeActivity.this);
                                            dialog.dismiss();
                                        }
                                    });
                            builder.setPositiveButton("取消",
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {

                                            dialog.dismiss();
                                        }
                                    });
                            builder.create().show();
                        }
                        Log.e("LOG_TAG", ret + "");
                        mLoadingDialog.dismiss();
                    } else {
                        // A non-zero result code shows a parameter-error toast and keeps the
                        // screen open.
                        Toast.makeText(RechargeActivity.this, "参数有误", Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(RechargeActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<UnionBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(RechargeActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    // 银联支付控件的环境模式
    private String mMode = "00";
    /**
     * Return codes of UPPayAssistEx.startPay; getUnionRecharge compares against
     * PLUGIN_NOT_INSTALLED by name and against 2 as a literal.
     */
    public static final int PLUGIN_NOT_INSTALLED = -1;//未安装
    public static final int PLUGIN_NEED_UPGRADE = 2;//需要升级

    /**
     * Handles the UnionPay result; a call with no data Intent is ignored. pay_result is compared
     * case-insensitively, and a value other than success, fail or cancel leaves the screen open
     * with no message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        String msg = "";
        // 银联支付控件返回结果：pay_result 为 success、fail 或 cancel
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            // With result_data present, its sign and data fields go through verify; true is
            // reported as success and false as failure, and both branches return early.
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString(
                        "result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    boolean ret = verify(dataOrg, sign, mMode);
                    if (ret) {
                        // 验签成功，显示支付结果
                        msg = "支付成功";
                        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(RechargeActivity.this, MoneybagActivity.class));
                        finish();
                        return;
                    } else {
                        // 验签失败
                        msg = "支付失败";
                        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                        finish();
                        return;
                    }
                } catch (JSONException e) {
                }
            }
            // Reached when result_data is absent or its JSON could not be read, for example when
            // the sign or data key is missing; either case is reported as success and opens
            // MoneybagActivity.
            msg = "支付成功";
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(RechargeActivity.this, MoneybagActivity.class));
            finish();
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败";
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            finish();
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    /**
     * 验签，当前不做校验，始终返回 true
     */
    private boolean verify(String msg, String sign64, String mode) {
        return true;
    }

}
