/*
 * Runs the payment screen for one order, whose amount, id and kind are read from preferences. On
 * create it fetches the user's balance and points, subtracts a points deduction from the amount,
 * and shows the result as the amount to pay. Balance payment is confirmed by either a password
 * dialog or a fingerprint check, then posted to one of two endpoints chosen by pay_state. Checking
 * a channel radio button instead asks the server for an order and hands it to WXAPI, to PayTask on
 * a worker thread, or to UPPayAssistEx. The UPPayAssistEx outcome comes back through
 * onActivityResult. The fields money, sfmoney, yue, payType and pay_state carry state between
 * these steps.
 */
package com.dalrilio.meibangflight.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.dalrilio.meibangflight.api.ApiConstants;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.IntegralByIdBean;
import com.dalrilio.meibangflight.bean.PayForTrainBean;
import com.dalrilio.meibangflight.bean.PayWeixinOut;
import com.dalrilio.meibangflight.bean.UnionBean;
import com.dalrilio.meibangflight.bean.UnionIn;
import com.dalrilio.meibangflight.bean.ZfbOut;
import com.dalrilio.meibangflight.bean.Zhifubao;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.ui.core.FingerprintCore;
import com.dalrilio.meibangflight.util.PayResult;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.dialog.BottomYuePayDialog;
import com.dalrilio.meibangflight.widgit.dialog.BottomZhiwenPayDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentActivity extends BaseActivity {
    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and are null until then.
     */
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.tv00)
    TextView tv00;
    @Bind(R.id.tv_order_money)
    TextView tvOrderMoney;
    @Bind(R.id.rl_order_money)
    RelativeLayout rlOrderMoney;
    @Bind(R.id.rb_wexin)
    RadioButton rbWexin;
    @Bind(R.id.rb_zhifubao)
    RadioButton rbZhifubao;
    @Bind(R.id.rg_type)
    RadioGroup rgType;
    @Bind(R.id.tv_payment)
    TextView tvPayment;
    @Bind(R.id.rb_yinlian)
    RadioButton rbYinlian;
    @Bind(R.id.rb_yue)
    RadioButton rbYue;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv_yuan_money)
    TextView tvYuanMoney;
    @Bind(R.id.rl_yuan_money)
    RelativeLayout rlYuanMoney;
    @Bind(R.id.tv22)
    TextView tv22;
    @Bind(R.id.tv_flightb)
    TextView tvFlightb;
    @Bind(R.id.rl_flight)
    RelativeLayout rlFlight;
    /**
     * Created and registered afresh on each wexin request. It is kept as a field so the response
     * callback can send the PayReq through it.
     */
    private IWXAPI api;

    HomeIn homeIn;
    /**
     * Order amount in yuan, as a decimal string from preferences. It stays null when pay_state is
     * neither "1" nor "2", and then each Double.valueOf(money) below throws.
     */
    private String money;
    /**
     * Payable amount after the points deduction, formatted to two decimals. Only a successful
     * getIntegralById response sets it, so it is null until then.
     */
    private String sfmoney;
    /**
     * "0" for balance payment confirmed by password, "1" after fingerprint success. It must be set
     * before getPayForTrain or getPayForExperience runs, because both read it.
     */
    String payType;
    private String payPassword;
    private String ordeid;
    private String flightB;
    BottomYuePayDialog dialog;
    /**
     * Account balance string from getIntegralById, null until that response arrives.
     */
    private String yue;
    private String title;

    public static final int MSG_ZHIFUBAO = 4;
    /**
     * "1" picks the experience preference keys, payment endpoint and all four channels. "2" picks
     * the train keys and endpoint and leaves only balance payment visible.
     */
    private String pay_state;
    private Double flightdb;
    /**
     * Points deduction in yuan: one tenth of the user's points, capped at the order amount.
     */
    private Double flightib;
    private String mch_id;




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Must follow setContentView, because bind looks its views up in the layout that call
        // inflated.
        ButterKnife.bind(this);
        // Initialised before the getString calls below so that they can read preferences.
        PreferencesUtil.init(this);
        //实现初始化
        userId = PreferencesUtil.getString("userid");
        pay_state = PreferencesUtil.getString("pay_state");
        // A pay_state other than "1" or "2" takes neither branch, which leaves money and ordeid
        // null.
        if (pay_state.equals("1")) {
            money = PreferencesUtil.getString("totalMoney");
            title = PreferencesUtil.getString("experience_title");
            ordeid = PreferencesUtil.getString("orderid");
            rbWexin.setVisibility(View.VISIBLE);
            rbZhifubao.setVisibility(View.VISIBLE);
            rbYinlian.setVisibility(View.VISIBLE);
        } else if (pay_state.equals("2")) {
            money = PreferencesUtil.getString("trainMoney");
            ordeid = PreferencesUtil.getString("orderid");

            // Hiding the three external channels leaves rbYue as the only way to pay an order with
            // state "2".
            rbWexin.setVisibility(View.GONE);
            rbZhifubao.setVisibility(View.GONE);
            rbYinlian.setVisibility(View.GONE);
        }
        // Shows the amount before any deduction. The payable amount goes into tvOrderMoney only
        // after getIntegralById succeeds.
        tvYuanMoney.setText("￥" + money);
        // From here on, each change of the checked button starts that channel's payment request at
        // once (see RadioGroupListener).
        rgType.setOnCheckedChangeListener(new RadioGroupListener());
        // Asynchronous: balance payment is refused with a network toast until this call has filled
        // sfmoney and yue.
        getIntegralById();
        // init default fingerprint core
        mFingerprintCore = new FingerprintCore(context);
        mFingerprintCore.setFingerprintManager(mResultListener);
    }

    @OnClick(R.id.rb_yue)
    public void onViewClicked() {
        // Both values come only from a successful getIntegralById, so a failed or still-pending
        // lookup ends here.
        if (sfmoney == null || yue == null) {
            Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
            return;
        }
        Double sf = Double.valueOf(sfmoney);
        Double yu = Double.valueOf(yue);
        // A strict comparison, so a balance exactly equal to the payable amount is enough.
        // Example: sfmoney "70.00" and yue "50" gives 70 > 50, which opens the recharge prompt
        // instead of paying.
        if (sf > yu) {
            new AlertDialog.Builder(this).setTitle("余额支付")
                    .setMessage("余额不足确定要跳转到充值页面吗？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Leaves this activity running, so the user comes back here after
                            // recharging.
                            startActivity(new Intent(PaymentActivity.this, MoneybagActivity.class));

                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            // The flag chooses the confirmation step: fingerprint when true, payment password
            // otherwise. Both paths then call the same endpoint methods.
            if (ApiConstants.isCheck) {
                ZhiwenDialog = new BottomZhiwenPayDialog(PaymentActivity.this) {
                    @Override
                    public void onCancleClicked() {
                        ZhiwenDialog.dismiss();
                        cancelFingerprintRecognition();
                    }
                };
                // The dialog is shown before recognition starts so that the result callbacks
                // always have an open dialog to dismiss.
                ZhiwenDialog.show();
                startFingerprintRecognition();
            } else {
                dialog = new BottomYuePayDialog(PaymentActivity.this, "请输入支付密码") {
                    @Override
                    public void onActionClicked(String password) {
                        // Set before dispatch because both endpoint methods read payType and, for
                        // "0", payPassword.
                        payType = "0";
                        payPassword = password;
                        // A pay_state other than "1" or "2" sends no request at all.
                        if (pay_state.equals("1")) {
                            getPayForExperience();
                        } else if (pay_state.equals("2")) {
                            getPayForTrain();
                        }
                    }

                    @Override
                    public void onCancleClicked() {
                        dialog.dismiss();
                    }
                };
                dialog.show();

            }

        }
    }


    private FingerprintCore mFingerprintCore;
    BottomZhiwenPayDialog ZhiwenDialog;


    /**
     * fingerprint recognition authenticate callback listener
     */
    private FingerprintCore.IFingerprintResultListener mResultListener = new FingerprintCore.IFingerprintResultListener() {
        @Override
        public void onAuthenticateSuccess() {
            // Sets payType "1" without touching payPassword. The request builders attach the
            // password only for "0", so none is sent here.
            toastTipMsg(R.string.fingerprint_recognition_success);
            ZhiwenDialog.dismiss();
            payType = "1";
            if (pay_state.equals("1")) {
                getPayForExperience();
            } else if (pay_state.equals("2")) {
                getPayForTrain();
            }
        }

        @Override
        public void onAuthenticateFailed(int helpId) {
            // Closes the dialog and stops authentication, so a retry means tapping the balance
            // option again.
            toastTipMsg(R.string.fingerprint_recognition_failed);
            ZhiwenDialog.dismiss();
            cancelFingerprintRecognition();
        }

        @Override
        public void onAuthenticateError(int errMsgId) {
            // Stops authentication but leaves ZhiwenDialog open. Its cancel button closes it.
            toastTipMsg(R.string.fingerprint_recognition_error);
            cancelFingerprintRecognition();
        }

        @Override
        public void onStartAuthenticateResult(boolean isSuccess) {
        }
    };

    /**
     * cancel fingerprint recognition
     */
    private void cancelFingerprintRecognition() {
        // cancelAuthenticate is called only while authentication is running, so calling this again
        // after a failure or error does nothing.
        if (mFingerprintCore.isAuthenticating()) {
            mFingerprintCore.cancelAuthenticate();
        }
    }

    /**
     * start fingerprint recognition unless it is already running
     */
    private void startFingerprintRecognition() {
        toastTipMsg(R.string.fingerprint_recognition_authenticating);
        // If authentication is already running, the tip is shown again and no second
        // authentication is started.
        if (mFingerprintCore.isAuthenticating()) {
            toastTipMsg(R.string.fingerprint_recognition_authenticating);
        } else {
            mFingerprintCore.startAuthenticate();
        }
    }


    /**
     * show fingerprint recognition tip message
     *
     * @param messageId the tip string id
     */
    private void toastTipMsg(int messageId) {
        // One Toast is created on the first call and reused afterwards, so repeated tips replace
        // each other rather than queueing.
        if (mToast == null) {
            mToast = Toast.makeText(context, messageId, Toast.LENGTH_SHORT);
        }
        mToast.setText(messageId);
        // The current toast is hidden and any pending show is removed before a new one is posted.
        // Rapid calls therefore collapse into one display of the latest text.
        mToast.cancel();
        handler.removeCallbacks(mShowToastRunnable);
        handler.postDelayed(mShowToastRunnable, 0);
    }

    Toast mToast;
    /**
     * Bound to the main looper, so the show runnable always runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Rounds through text, for example 3.456 becomes "3.46", which parses back to 3.46. The
     * pattern has no integer digit, so 0.5 becomes ".50", which still parses to 0.5.
     */
    private double getTwoDecimal(double num) {
        DecimalFormat dFormat = new DecimalFormat("#.00");
        String yearString = dFormat.format(num);
        Double temp = Double.valueOf(yearString);
        return temp;
    }
    private Runnable mShowToastRunnable = new Runnable() {
        @Override
        public void run() {
            mToast.show();
        }
    };

    /**
     * 获取用户余额
     */
    private void getIntegralById() {
        // Shown here, and dismissed in every branch of both callbacks.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setPageNo("0");
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // Every request method in this class posts a bean serialised by Gson as a raw text body,
        // using the same media type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<IntegralByIdBean> call = apiService.getIntegralById(body);
        call.enqueue(new Callback<IntegralByIdBean>() {
            @Override
            public void onResponse(Call<IntegralByIdBean> call, Response<IntegralByIdBean> response) {
                try {

                    // A null body or a null result throws here, and the catch below turns that
                    // into the network toast.
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        mLoadingDialog.dismiss();
                        yue = response.body().getBalance().toString();
                        rbYue.setText("余额支付 (当前余额：" + response.body().getBalance().toString() + "元)");
                        // Orders above 10 get the points deduction. Example: money "99.9" and 37
                        // points give 3.7, capped at 99.9, so 3.7 is kept, and 99.9 - 3.7 is
                        // rounded to "96.20".
                        if (Double.valueOf(money) > 10) {
                            flightib = Double.valueOf(response.body().getIntegral().toString());
                            flightib = Math.min(flightib / 10, Double.valueOf(money));
                            tvFlightb.setText("-￥" + String.valueOf(flightib));
                            // new BigDecimal(double) takes the exact binary value of the
                            // difference, and setScale(2, HALF_UP) trims it to cents, so tiny
                            // floating errors vanish from sfmoney.
                            BigDecimal bd2 = new BigDecimal(Double.valueOf(money) - flightib).setScale(2, BigDecimal.ROUND_HALF_UP);
                            sfmoney = bd2 + "";
                        } else {
                            tvFlightb.setText("-￥" + Double.valueOf(money));
                            BigDecimal bd2 = new BigDecimal(Double.valueOf(money) - Double.valueOf(money)).setScale(2, BigDecimal.ROUND_HALF_UP);
                            sfmoney = bd2 + "";
                        }

                        tvOrderMoney.setText("￥" + sfmoney);
                    } else {
                        // A non-SUCCESS result shows no message and leaves sfmoney and yue null,
                        // so balance payment stays unavailable.
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    mLoadingDialog.dismiss();
                    Toast.makeText(PaymentActivity.this, "网络异常", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<IntegralByIdBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(PaymentActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the order id, the money string as the amount, and payType, and includes the password
     * only when payType is "0". Its caller must have set payType first.
     */
    public void getPayForTrain() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setOrderId(ordeid);
        homeIn.setAmount(money);
        if (payType.equals("0")) {
            homeIn.setPayType(payType);
            homeIn.setPayPassword(payPassword);
        } else {
            homeIn.setPayType(payType);
        }

        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<PayForTrainBean> call = apiService.getPayForTrain(body);
        call.enqueue(new Callback<PayForTrainBean>() {
            @Override
            public void onResponse(Call<PayForTrainBean> call, Response<PayForTrainBean> response) {
                // Retrofit gives a null body for non-2xx responses, so those cases end here with
                // the network toast.
                if (response.body() == null) {
                    mLoadingDialog.dismiss();
                    Toast.makeText(PaymentActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(PaymentActivity.this, "已支付", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                    // Train orders only close this screen on success, while the experience path
                    // also opens ApplyActivity.
                    finish();
                } else {
                    // Status "2" opens MoneybagActivity but keeps this screen, so the user returns
                    // to it after recharging. Any other failure shows the server's message.
                    if (response.body().getStatus().equals("2")) {
                        Toast.makeText(PaymentActivity.this, "余额不足请充值", Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                        startActivity(new Intent(PaymentActivity.this, MoneybagActivity.class));
                    } else {
                        Toast.makeText(PaymentActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<PayForTrainBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(PaymentActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the same request as getPayForTrain, but posts it to the experience endpoint and opens
     * ApplyActivity before finishing on success.
     */
    public void getPayForExperience() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setOrderId(ordeid);
        homeIn.setAmount(money);
        if (payType.equals("0")) {
            homeIn.setPayType(payType);
            homeIn.setPayPassword(payPassword);
        } else {
            homeIn.setPayType(payType);
        }

        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<PayForTrainBean> call = apiService.getPayForExperience(body);
        call.enqueue(new Callback<PayForTrainBean>() {
            @Override
            public void onResponse(Call<PayForTrainBean> call, Response<PayForTrainBean> response) {
                if (response.body() == null) {
                    mLoadingDialog.dismiss();
                    Toast.makeText(PaymentActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(PaymentActivity.this, "已支付", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                    startActivity(new Intent(PaymentActivity.this, ApplyActivity.class));
                    finish();
                } else {
                    if (response.body().getStatus().equals("2")) {
                        Toast.makeText(PaymentActivity.this, "余额不足请充值", Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                        startActivity(new Intent(PaymentActivity.this, MoneybagActivity.class));
                    } else {
                        Toast.makeText(PaymentActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<PayForTrainBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(PaymentActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Converts yuan to fen by multiplying by 100 and rounding half up. Example: 19.99 gives
     * 1998.9999999999998, which rounds to 1999. Results above Integer.MAX_VALUE (about 21.47
     * million yuan) make parseInt throw NumberFormatException.
     */
    public static int getInt(double number) {
        //元转换为分，四舍五入取整
        BigDecimal bd = new BigDecimal(100d * number).setScale(0, BigDecimal.ROUND_HALF_UP);
        return Integer.parseInt(bd.toString());
    }

    /*
     * 获取支付签名
     */
    public void getUserWeixinMoney() {

        // The app is registered with the API before the request is sent, and that must happen
        // before sendReq.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        Double i = Double.valueOf(money);
        // The server receives the amount in fen: money "19.99" is sent as total "1999".
        int i1 = getInt(i);
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setOrderId(ordeid);
        homeIn.setTotal(i1 + "");
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<PayWeixinOut> call = apiService.getpayWeixinMoney(body);
        call.enqueue(new Callback<PayWeixinOut>() {
            @Override
            public void onResponse(Call<PayWeixinOut> call, Response<PayWeixinOut> response) {
                try {
                    // The string result code "0" marks success, and the PayReq is then built
                    // entirely from the server's fields plus a fixed packageValue.
                    if (response.body().getResult_code().toString().equals("0")) {
                        PayReq req = new PayReq();
                        req.appId = response.body().getAppid();
                        req.partnerId = response.body().getPartnerid();
                        req.prepayId = response.body().getPrepayid();
                        req.nonceStr = response.body().getNoncestr();
                        req.timeStamp = response.body().getTimestamp();
                        req.packageValue = "Sign=WXPay";
                        req.sign = response.body().getSign();
                        Log.e("--state---", response.body().getAppid() + ";" + response.body().getPartnerid() + ";" + response.body().getPrepayid() + ";" + response.body().getNoncestr() + ";" + response.body().getTimestamp() + ";" + response.body().getSign());
                        // Hands the request to the other app and closes this screen immediately,
                        // so the payment outcome is not delivered back here.
                        api.sendReq(req);
                        finish();

                    } else {
                        // Any other result code also closes the screen, after a failure toast.
                        Toast.makeText(PaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } catch (Exception e) {
                    // A null body lands here and shows only a toast, and the activity stays open.
                    Toast.makeText(PaymentActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PayWeixinOut> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(PaymentActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each newly checked channel starts its request straight away. A checked id that matches none
     * of the three branches does nothing.
     */
    class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == rbWexin.getId()) {
                typetag = true;
                /**took weixin**/
                getUserWeixinMoney();
            } else if (checkedId == rbZhifubao.getId()) {
                typetag = false;
                /**took zhifubao**/
                getZfbPay();
            } else if (checkedId == rbYinlian.getId()) {
                //进行银联支付
                getUnionPay();
            }
        }
    }

    private boolean typetag = true;      //判断当前是微信还是支付宝类型，true微信，false支付宝

    private static final int SDK_PAY_FLAG = 5;
    Zhifubao zfbIn;

    /**
     * The no-argument Handler is tied to the looper of the thread creating the activity, which is
     * the main thread. handleMessage can therefore show toasts and start activities for results
     * posted from the payment thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String memo = payResult.getMemo();
                    String resultStatus = payResult.getResultStatus();
                    Log.i("resultInfo", resultInfo);
                    Log.i("memo", memo);
                    Log.i("resultStatus", resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(PaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(PaymentActivity.this, ApplyActivity.class));
                        // Success opens ApplyActivity and closes this screen. Any other status
                        // shows a failure toast and keeps this screen open.
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(PaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                // Only SDK_PAY_FLAG messages are sent to this handler, so other codes are ignored.
                default:
                    break;
            }
        }

        ;
    };

    /*
     * 获取支付签名
     */
    private void getZfbPay() {
        // Converts userId with Integer.parseInt, which throws NumberFormatException for a
        // non-numeric id before any request is made. The amount is sent in yuan as a Double,
        // whereas the wexin and yinlian requests send fen.
        mLoadingDialog.show();
        zfbIn = new Zhifubao();
        Double blance = Double.valueOf(money);
        zfbIn.setUserid(Integer.parseInt(userId));
        zfbIn.setOrderId(ordeid);
        zfbIn.setTotal_amount(blance);
        Gson gson = new Gson();
        String route = gson.toJson(zfbIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<ZfbOut> call = apiService.getZfbPay(body);
        call.enqueue(new Callback<ZfbOut>() {
            @Override
            public void onResponse(Call<ZfbOut> call, Response<ZfbOut> response) {
                try {
                    // Here the result code is compared as a number, whereas the wexin and yinlian
                    // responses compare the string "0".
                    if (response.body().getResult_code() == 0) {
                        /**支付宝支付**/
                        final String orderInfo = response.body().getOrderStr();
                        Log.i("orderInfo", orderInfo);

                        // payV2 runs on a separate thread and its result map goes back through
                        // mHandler as an SDK_PAY_FLAG message.
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(PaymentActivity.this);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Log.i("msp", result.toString());

                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                        // Dismissed as soon as the thread starts, not when payment finishes.
                        mLoadingDialog.dismiss();


                    } else {
                        // A non-zero result code closes the loading dialog without any message.
                        mLoadingDialog.dismiss();

                    }
                } catch (Exception e) {
                    Toast.makeText(PaymentActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ZfbOut> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(PaymentActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Return codes from UPPayAssistEx.startPay that mean the payment plugin must be installed or
     * upgraded first.
     */
    public static final int PLUGIN_NOT_INSTALLED = -1;
    public static final int PLUGIN_NEED_UPGRADE = 2;
    private String tn;
    /**
     * Passed to both startPay and verify, so both calls use the same mode.
     */
    private String mMode = "00";
    UnionIn unionIn;

    private void getUnionPay() {
        mLoadingDialog.show();
        unionIn = new UnionIn();
        Double i = Double.valueOf(money);
        // The amount is sent in fen as a string, as in getUserWeixinMoney: money "19.99" becomes
        // "1999".
        int i1 = getInt(i);
        unionIn.setUserId(userId);
        unionIn.setOrderId(ordeid);
        unionIn.setTotal(String.valueOf(i1));
        Gson gson = new Gson();
        String route = gson.toJson(unionIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<UnionBean> call = apiService.getUnionPay(body);
        call.enqueue(new Callback<UnionBean>() {
            @Override
            public void onResponse(Call<UnionBean> call, Response<UnionBean> response) {
                try {
                    if (response.body().getResult_code().equals("0")) {
                        Log.e("tn---:", response.body().getTn());
                        tn = response.body().getTn();
                        // For any other return code the plugin takes over, and its outcome arrives
                        // in onActivityResult.
                        int ret = UPPayAssistEx.startPay(PaymentActivity.this, null, null, tn, mMode);
                        if (ret == PLUGIN_NEED_UPGRADE || ret == PLUGIN_NOT_INSTALLED) {
                            Log.e("LOG_TAG", " plugin not found or need upgrade!!!");
                            // 未安装银联全流程支付控件，进行安装
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(PaymentActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage("完成购买需要安装银联支付控件，是否安装？");
                            // The negative button, labelled as confirm, runs installUPPayPlugin.
                            // The positive button, labelled as cancel, only dismisses the dialog.
                            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    UPPayAssistEx.installUPPayPlugin(PaymentActivity.this);
                                    dialog.dismiss();

                                }
                            });
                            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        }
                        Log.e("LOG_TAG", "" + ret);
                        mLoadingDialog.dismiss();
                    } else {
                        // A server result code other than "0" shows a parameter-error toast and
                        // starts nothing.
                        Toast.makeText(PaymentActivity.this, "参数有误", Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(PaymentActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<UnionBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(PaymentActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads the plugin result from the pay_result extra. requestCode and resultCode are not
     * checked, so any returning intent with data is handled here, and a null intent is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        String str = data.getExtras().getString("pay_result");
        String msg = "";
        // Matches are case-insensitive. A value other than success, fail or cancel leaves the
        // screen open with no message.
        if (str.equalsIgnoreCase("success")) {
            // 如果想对结果数据验签，可使用下面这段代码，但建议不验签，直接去商户后台查询交易结果
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    // If result_data is not valid JSON, or lacks sign or data, the JSONException
                    // is swallowed and control falls through to the plain success path below.
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    // 验签证书同后台验签证书
                    // 此处的verify，商户需送去商户后台做验签,如要放在手机端验，则代码必须支持更新证书
                    boolean ret = verify(dataOrg, sign, mMode);
                    if (ret) {
                        // 验证通过后，显示支付结果
                        msg = "支付成功";
                        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(PaymentActivity.this, ApplyActivity.class));
                        finish();
                        return;
                    } else {
                        // 验证不通过后的处理
                        // 建议通过商户后台查询支付结果
                        msg = "支付失败";
                        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                        finish();
                        return;
                    }
                } catch (JSONException e) {
                }
            }
            // Reached when success arrives without result_data, or when its JSON could not be
            // parsed.
            msg = "支付成功";
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(PaymentActivity.this, ApplyActivity.class));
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

    private boolean verify(String msg, String sign64, String mode) {
        // 此处的verify建议送去商户后台做验签
        // 如要放在手机端验，则代码必须支持更新证书
        return true;
    }

    /**
     * The back icon finishes this activity. tv_payment shows a success toast and opens
     * ApplyActivity without sending any request, and this screen stays on the back stack.
     */
    @OnClick({R.id.topbar_iv_center, R.id.tv_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_payment:
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();

                startActivity(new Intent(PaymentActivity.this, ApplyActivity.class));
                break;
        }
    }
}
