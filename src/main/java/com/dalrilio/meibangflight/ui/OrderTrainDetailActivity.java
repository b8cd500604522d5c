/*
 * Shows one train order whose ids and state come from stored preferences, lets the user cancel or
 * pay for it, and draws a QR code for its order code. onCreate reads the order id, user id and
 * state, shapes the buttons and QR area by state, then calls getTrainOrderDetail, which posts the
 * ids as JSON and fills the text views and QR image from the reply. The cancel button runs
 * getCancelTrainOrder, which on success hides both buttons and repeats the detail request; the pay
 * button hands off to PaymentActivity. The static date helpers and createQRImage with addLogo
 * serve the handling of the detail reply.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.OrderDetailBean;
import com.dalrilio.meibangflight.bean.OrderTrainDetailBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderTrainDetailActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.textView35)
    TextView textView35;
    @Bind(R.id.textView36)
    TextView textView36;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_buy_time)
    TextView tvBuyTime;
    @Bind(R.id.textView38)
    TextView textView38;
    @Bind(R.id.textView39)
    TextView textView39;
    @Bind(R.id.imageView6)
    ImageView imageView6;
    @Bind(R.id.tv_all_price)
    TextView tvAllPrice;
    @Bind(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @Bind(R.id.bt_cancle)
    Button btCancle;
    @Bind(R.id.bt_buy)
    Button btBuy;
    @Bind(R.id.activity_order_detail)
    LinearLayout activityOrderDetail;
    @Bind(R.id.rr)
    RelativeLayout rr;
    @Bind(R.id.img_erweima)
    ImageView imgErweima;
    @Bind(R.id.iv_type)
    ImageView ivType;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_pl_type)
    TextView tvPlType;

    /**
     * Request object rebuilt by each network call before it is serialized, so it only ever holds
     * the latest request.
     */
    HomeIn homeIn;
    /**
     * Read once in onCreate; the detail request sends userid and orderId, and state picks the
     * layout only at creation, never again.
     */
    String userid;
    String orderId;
    String state;
    List<OrderDetailBean.DataBean> favorlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_train_detail);
        // Binding has to follow setContentView, since the generated binder looks up each annotated
        // view in the inflated layout and throws for a missing one.
        ButterKnife.bind(this);

        // The preferences helper is initialised with this context before the three reads below
        // depend on it.
        PreferencesUtil.init(this);

        orderId = PreferencesUtil.getString("orderid");
        userid = PreferencesUtil.getString("userid");
        state = PreferencesUtil.getString("train_order_state");
        // State "1" shows the bottom bar with pay and cancel and hides the QR image; "2" hides the
        // bar and the cancel button and shows the QR image; "3" hides bar and QR image; any other
        // value hides them too, hides cancel and relabels the buy button.
        if (state.equals("1")) {//未支付
            rr.setVisibility(View.VISIBLE);
            btBuy.setText("支付");
            btCancle.setText("取消订单");
            imgErweima.setVisibility(View.GONE);
        } else if (state.equals("2")) {//已支付
            rr.setVisibility(View.GONE);
            btCancle.setVisibility(View.GONE);
            imgErweima.setVisibility(View.VISIBLE);
        } else if (state.equals("3")) {
            rr.setVisibility(View.GONE);
            imgErweima.setVisibility(View.GONE);
        } else {
            rr.setVisibility(View.GONE);
            imgErweima.setVisibility(View.GONE);
            btBuy.setText("评价");
            btCancle.setVisibility(View.GONE);
        }

        // The request starts only after visibility is set, so the reply fills views that are
        // already shown or hidden for this state.
        getTrainOrderDetail();
    }

    private void getTrainOrderDetail() {

        // Every reply path below dismisses this dialog, including the early return for an empty
        // body and the failure callback.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userid);
        homeIn.setOrderId(orderId);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The body is the JSON text of homeIn, labelled text/html with a UTF-8 charset rather than
        // a JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<OrderTrainDetailBean> call = apiService.getTrainOrderDetail(body);
        // enqueue runs the call off the main thread; Retrofit on Android delivers onResponse and
        // onFailure on the main thread, which lets them update views directly.
        call.enqueue(new Callback<OrderTrainDetailBean>() {
            @Override
            public void onResponse(Call<OrderTrainDetailBean> call, Response<OrderTrainDetailBean> response) {
                // response.body() is null for non-2xx replies, so such replies show an error and
                // stop here.
                if (response.body() == null) {
                    mLoadingDialog.dismiss();
                    Toast.makeText(OrderTrainDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a result of SUCCESS fills the screen; any other result shows the message
                // the server sent.
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    tvPhone.setText(response.body().getData().getContactNumber());
                    // Appending an empty string turns the id into text, so setText displays it
                    // rather than treating a numeric value as a string resource id.
                    tvOrderNumber.setText(response.body().getData().getOrderId() + "");
                    tvTitle.setText("品牌: " + response.body().getData().getType());
                    tvPlType.setText("型号: " + response.body().getData().getContact());
                    try {
                        // The creation time is a millisecond count; if formatting fails, the buy
                        // time keeps its previous text and the remaining fields are still filled.
                        tvBuyTime.setText(longToString(response.body().getData().getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tvAllPrice.setText("￥" + response.body().getData().getAmount());
                    tvBuyPrice.setText("￥" + response.body().getData().getAmount());

                    // The QR image is drawn only for a non-empty order code; otherwise the image
                    // view keeps whatever it showed before.
                    if(!response.body().getData().getOrderCode().isEmpty()){
                        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.meibang_icon);
                        // 200 is the side length in pixels, so the code is encoded at display size
                        // instead of being scaled up afterwards.
                        Bitmap bitmap = createQRImage(response.body().getData().getOrderCode(), 200, logoBitmap);
                        imgErweima.setImageBitmap(bitmap);
                    }
                    mLoadingDialog.dismiss();
                } else {
                    Toast.makeText(OrderTrainDetailActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<OrderTrainDetailBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                // The failure is reported to the user with a short message.
                t.toString();
                Toast.makeText(OrderTrainDetailActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 将时间毫秒数转换为指定类型的时间字符串
     *
     * @param currentTime
     * @param formatType
     * @return
     * @throws ParseException
     */
    public static String longToString(long currentTime, String formatType) throws ParseException {
        // Formatting, parsing and formatting again gives the same text as formatting currentTime
        // once, because the parsed Date is the instant the string already names; for 1500 ms and
        // yyyy-MM-dd HH:mm:ss in a UTC zone the result is 1970-01-01 00:00:01, the 500 ms dropped
        // by the pattern.
        Date date = longToDate(currentTime, formatType); // long类型转成Date类型
        return dateToString(date, formatType); // date类型转成String
    }

    /**
     * 将时间毫秒数转换为指定类型的日期
     *
     * @param currentTime
     * @param formatType
     * @return
     * @throws ParseException
     */
    public static Date longToDate(long currentTime, String formatType)
            throws ParseException {
        // The Date holds full millisecond precision; the string step truncates it to the fields in
        // formatType, so the returned Date is rounded down to that pattern's precision, to the
        // whole second for yyyy-MM-dd HH:mm:ss.
        Date dateOld = new Date(currentTime); // 根据long类型的毫秒数生命一个date类型的时间
        String sDateTime = dateToString(dateOld, formatType); // 把date类型的时间转换为string
        return stringToDate(sDateTime, formatType); // 把String类型转换为Date类型
    }

    /**
     * 将Date类型转换为指定类型的字符串
     *
     * @param data
     * @param formatType
     * @return
     */
    public static String dateToString(Date data, String formatType) {
        // A fresh formatter per call uses the default locale and time zone and keeps callers of
        // these static methods from sharing SimpleDateFormat's mutable state.
        return new SimpleDateFormat(formatType).format(data);
    }

    /**
     * 将字符串时间转换为date
     *
     * @param strTime
     * @param formatType
     * @return
     * @throws ParseException
     */
    public static Date stringToDate(String strTime, String formatType)
            throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        // parse reads from the start of strTime and throws ParseException when that beginning does
        // not match formatType.
        return formatter.parse(strTime);
    }

    public static Bitmap createQRImage(String content, int heightPix,
                                       Bitmap logoBm) {
        try {
            // Level H is the highest QR error-correction level, recovering roughly 30% damaged
            // modules, which leaves room for the logo that addLogo paints over the centre.
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            //字符转码格式设置
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //容错率设置
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, heightPix, heightPix, hints);
            // One int per pixel in row-major order: pixel (x, y) sits at y * heightPix + x, so a
            // side of 200 needs 40000 entries.
            int[] pixels = new int[heightPix * heightPix];
            //循环设置像素黑白
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < heightPix; x++) {
                    // Set modules become opaque black and clear ones opaque white, both with full
                    // alpha in ARGB.
                    if (matrix.get(x, y)) {
                        pixels[y * heightPix + x] = 0xff000000;
                    } else {
                        pixels[y * heightPix + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(heightPix, heightPix,
                    Bitmap.Config.ARGB_8888);
            // The stride equals the width because pixels stores the rows back to back with no
            // padding.
            bitmap.setPixels(pixels, 0, heightPix, 0, 0, heightPix, heightPix);
            // A null logo leaves the plain code; addLogo repeats the same null check itself.
            if (logoBm != null) {
                bitmap = addLogo(bitmap, logoBm);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // An encoding failure is printed and null returned, so callers get no bitmap;
        // setImageBitmap with null leaves the view empty.
        return null;
    }

    /**
     * Returns a new bitmap with the logo centred at one fifth of the code's width; null for a null
     * or zero-sized code or a drawing error, and the code unchanged for a null or zero-sized logo.
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        if (src == null) {
            return null;
        }
        if (logo == null) {
            return src;
        }
        // 获取图片和二维码的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }
        //二维码和图片的缩放比例
        float scale = (float) srcWidth * 1f / 5 / logoWidth;

        //创建一个和原图一样大小的图片
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = null;
        // Scale is srcWidth / 5 / logoWidth; for a 200 px code and a 100 px logo that is 0.4, the
        // logo is placed centred at (50, 50) to (150, 150), and scaling about (100, 100) shrinks
        // it to (80, 80) to (120, 120), 40 px wide; only the width sets the scale, so a non-square
        // logo keeps its proportions.
        try {
            //创建一个空的Canvas
            canvas = new Canvas(bitmap);
            //将原始图片画到Canvas上
            canvas.drawBitmap(src, 0, 0, null);
            //缩放画布
            canvas.scale(scale, scale, srcWidth / 2, srcHeight / 2);
            //将小图画到二维码上
            canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        } catch (Exception e) {
            // Any drawing error drops the partly drawn bitmap and returns null instead.
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

    @OnClick({R.id.topbar_iv_center, R.id.bt_cancle, R.id.bt_buy})
    public void onViewClicked(View view) {
        // One handler serves the three ids in the annotation and the generated binder; any other
        // id falls through with no action.
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                // The top-bar image closes this screen and returns to the previous one.
                finish();
                break;
            case R.id.bt_cancle:
                getCancelTrainOrder();
                break;
            case R.id.bt_buy:
                // The pay state is written before the launch, so it is already in preferences when
                // PaymentActivity is started.
                PreferencesUtil.putString("pay_state", "2");
                PreferencesUtil.commit();
                startActivity(new Intent(this, PaymentActivity.class));
                break;
        }
    }

    /**
     * Asks the server to cancel the stored order and reloads the details on success. A null
     * response body shows an error, as it does in the detail call.
     */
    public void getCancelTrainOrder() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        // The order id is read again from preferences rather than the orderId field, and no user
        // id is sent with the cancel request.
        homeIn.setOrderId(PreferencesUtil.getString("orderid"));
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody
                .create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getCancelTrainOrder(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                if (response.body() == null) {
                    mLoadingDialog.dismiss();
                    Toast.makeText(OrderTrainDetailActivity.this, "取消失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // On success both action buttons are hidden by hand, because the reload refreshes
                // only text and QR image and the state read in onCreate is not read again.
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(OrderTrainDetailActivity.this, "订单已取消", Toast.LENGTH_SHORT).show();
                    btBuy.setVisibility(View.GONE);
                    btCancle.setVisibility(View.GONE);
                    mLoadingDialog.dismiss();
                    // The reload shows its own loading dialog and dismisses it when its reply
                    // arrives.
                    getTrainOrderDetail();
                } else {
                    Toast.makeText(OrderTrainDetailActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {

                // A network failure here only closes the dialog; unlike the detail call, no
                // message is shown.
                mLoadingDialog.dismiss();
                t.toString();
            }
        });
    }
}
