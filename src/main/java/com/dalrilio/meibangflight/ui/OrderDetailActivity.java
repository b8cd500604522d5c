/*
 * Loads one order by posting the user id and the saved "orderid" as JSON, then fills the header
 * views, the ticket QR code and the passenger list from the first element of the answer's data.
 * onCreate binds the views and the adapter before getOrderDetail starts the request, because
 * show() writes into them from the callback. show() also saves the order's branch before it hands
 * the passengers to the adapter.
 */
package com.dalrilio.meibangflight.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.adapter.OrderDetailAdapter;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.OrderDetailBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail of one flight experience order, the one stored under "orderid" by the order list. It
 * shows the order's fields and its passengers (OrderDetailAdapter, which reads "ordertitle",
 * "ordertime" and "orderbranch"), and for a paid order (state 2) the ticket QR code holding the
 * order id, which the ticket check scans.
 */
public class OrderDetailActivity extends BaseActivity {

    private TextView tvState;
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvOrderNumber;
    private TextView tvPrice;
    private ImageView imgErweima;
    /**
     * Starts empty and is filled with the order's passenger list by show().
     */
    private OrderDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ((TextView) findViewById(R.id.topbar_tv_title)).setText("订单详情");
        tvState = (TextView) findViewById(R.id.tv_state);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvOrderNumber = (TextView) findViewById(R.id.tv_order_number);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        imgErweima = (ImageView) findViewById(R.id.img_erweima);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rc_passenger);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderDetailAdapter(this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.topbar_iv_center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getOrderDetail();
    }

    //订单详情
    private void getOrderDetail() {
        // Shown here and dismissed in both callbacks, so every outcome closes it.
        mLoadingDialog.show();
        HomeIn homeIn = new HomeIn();
        homeIn.setUserId(userId);
        // The order is chosen by the id another screen stored in preferences, not by an intent
        // extra; userId comes from BaseActivity.
        homeIn.setOrderId(PreferencesUtil.getString("orderid"));
        String route = new Gson().toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON is sent as a raw body with a text/html media type, not as a form or as
        // application/json.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<OrderDetailBean> call = apiService.getOrderDetail(body);
        call.enqueue(new Callback<OrderDetailBean>() {
            @Override
            public void onResponse(Call<OrderDetailBean> call, Response<OrderDetailBean> response) {
                mLoadingDialog.dismiss();
                // A null body, a missing result or an empty data list all throw here and end in
                // the catch, which shows the generic network-error toast.
                try {
                    if (response.body().getResult().equals("SUCCESS")) {
                        // Only the first order of the data list is shown.
                        show(response.body().getData().get(0));
                    } else {
                        toast(response.body().getMessage());
                    }
                } catch (Exception e) {
                    toast("网络异常");
                }
            }

            @Override
            public void onFailure(Call<OrderDetailBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                toast("网络异常");
            }
        });
    }

    private void show(OrderDetailBean.DataBean order) {
        int state = order.getState();
        // Maps the state code to a label: 0, 1 or anything lower means pending payment, 2 paid, 3
        // closed, 4 finished, and 5 or higher reviewed. For example, state 7 shows the reviewed
        // label.
        tvState.setText(state <= 1 ? "待付款" : state == 2 ? "付款成功" : state == 3 ? "订单关闭" : state == 4 ? "订单完成" : "订单已评价");
        tvTitle.setText(order.getTitle());
        tvTime.setText("日期: " + order.getAppointment());
        tvOrderNumber.setText("订单号: " + order.getOrderId());
        tvPrice.setText("￥" + order.getAmount());
        // Only a paid order gets a ticket code. The order id is encoded in a 400-pixel QR image,
        // with the decoded app icon passed along. Any other state sets the image to GONE, so it
        // takes no space.
        if (state == 2) {
            imgErweima.setImageBitmap(OrderTrainDetailActivity.createQRImage(order.getOrderId(), 400,
                    BitmapFactory.decodeResource(getResources(), R.mipmap.meibang_icon)));
            imgErweima.setVisibility(View.VISIBLE);
        } else {
            imgErweima.setVisibility(View.GONE);
        }
        // A null branch leaves the previously saved "orderbranch" in place. Otherwise the new
        // value is committed before setNewData, so rows bound afterwards see this order's branch.
        if (order.getBranch() != null) {
            PreferencesUtil.putString("orderbranch", order.getBranch());
            PreferencesUtil.commit();
        }
        adapter.setNewData(order.getPassenger());
    }
}
