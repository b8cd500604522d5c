/*
 * Shows the order form for one booking and submits it. onCreate loads the passenger list from the
 * launching Intent and the package details from PreferencesUtil. onResume reads
 * experiencePackageType and recomputes the displayed total from the rounded unit price in bd, the
 * passenger count and any stored coupon amount. The order button posts the booking as JSON through
 * Retrofit and then opens PaymentActivity. The passenger list is a single instance shared with the
 * nested adapter, so deleting a row there also changes the total and what is later submitted. The
 * click and delete handlers read experiencePackageType, so they rely on onResume having run first.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalrilio.meibangflight.bean.ExperienceReserveIn;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.PassengerBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.solo.library.SlideRecyclerViewBaseAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class WriteorderActivity extends BaseActivity{
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.tv_tour_flight)
    TextView tvTourFlight;
    @Bind(R.id.tv_tour_time)
    TextView tvTourTime;
    @Bind(R.id.ll_flight)
    LinearLayout llFlight;                               //飞行参数
    @Bind(R.id.tv_tour_name)
    TextView tvTourName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.textView10)
    TextView textView10;
    @Bind(R.id.tv00)
    TextView tv00;
    @Bind(R.id.tv_add_person)
    TextView tvAddPerson;
    @Bind(R.id.rl_flight_person)
    RelativeLayout rlFlightPerson;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv_phone)
    EditText tvPhone;
    @Bind(R.id.rl_phone)
    RelativeLayout rlPhone;
    @Bind(R.id.tv22)
    TextView tv22;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.rl_coupon)
    RelativeLayout rlCoupon;                   //优惠券
    @Bind(R.id.tv44)
    TextView tv44;
    @Bind(R.id.tv_instructions)
    TextView tvInstructions;
    @Bind(R.id.rl_instructions)
    RelativeLayout rlInstructions;      //免责声明
    @Bind(R.id.tv33)
    TextView tv33;
    @Bind(R.id.tv_read)
    TextView tvRead;
    @Bind(R.id.tv_change_ticket)
    TextView tvChangeTicket;
    @Bind(R.id.rl_read)
    RelativeLayout rlRead;                               // 退改
    @Bind(R.id.tv55)
    TextView tv55;
    @Bind(R.id.tv_price)
    TextView tvMoney;  //总金额
    @Bind(R.id.tv_order_sure)
    TextView tvOrderSure;           //确定订单
    @Bind(R.id.rl)
    RelativeLayout rl;                        //确认订单
    @Bind(R.id.rh_flight)
    RecyclerView rhFlight;
    @Bind(R.id.tv_select)
    TextView tvSelect;
    @Bind(R.id.tv_select1)
    TextView tvSelect1;

    /**
     * Kept as a field because the delete listener inside the adapter calls setItemChecked and
     * notifyDataSetChanged through this reference.
     */
    RcyBdapter adapter;
    /**
     * Raw price parsed from the "experience_price" preference; it is used only to build bd.
     */
    double money;
    /**
     * Unit price rounded to two decimals, half-up; for example 199.5 becomes 199.50. Every total
     * in this class multiplies it by the passenger count or by 1.
     */
    BigDecimal bd;
    /**
     * Reused buffer: it is cleared at the start of each submit and refilled with the current
     * passengers' ids.
     */
    List<String>pids=new ArrayList<String>();
    /**
     * Comma-separated passenger ids taken from List.toString with the brackets stripped; for
     * example [12, 34] gives "12, 34", keeping the space after each comma.
     */
    String pid;
    /**
     * "1" or "9" makes the price scale with the passenger count; any other value charges one unit
     * price regardless of passengers.
     */
    String experiencePackageType;
    ExperienceReserveIn experienceIn;
    /**
     * The same object is handed to RcyBdapter, so removals made in the adapter shrink this list
     * too.
     */
    List<PassengerBean.DataBean> list=new ArrayList<PassengerBean.DataBean>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writeorder);
        ButterKnife.bind(this);
        // Must run before any PreferencesUtil read below.
        PreferencesUtil.init(this);
        userId=PreferencesUtil.getString("userid");
        tvSelect.setSelected(false);
        tvSelect1.setSelected(false);
        Intent intent=getIntent();
        list.clear();
        // getSerializableExtra returns null when the Intent has no "favorlist" extra. onResume and
        // getItemCount both handle a null list.
        list= (List<PassengerBean.DataBean>) intent.getSerializableExtra("favorlist");
        adapter = new RcyBdapter(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rhFlight.setLayoutManager(linearLayoutManager);
        rhFlight.setAdapter(adapter);
        adapter.setupRecyclerView(rhFlight);

        // Each ':' becomes '-'; getFlightExperienceTickets applies the same conversion, so the
        // shown date and the submitted date match.
        String time = PreferencesUtil.getString("end_time").replace(":","-");

        tvPhone.setText(PreferencesUtil.getString("username"));
        tvTourName.setText(PreferencesUtil.getString("experience_title"));
        tvTourFlight.setText(PreferencesUtil.getString("experience_mode"));
        tvTourTime.setText(PreferencesUtil.getString("experience_time"));
        // parseDouble throws NumberFormatException if the stored price is empty or not numeric,
        // and this happens before the screen finishes setting up.
        money= Double.parseDouble(PreferencesUtil.getString("experience_price"));
        bd=new BigDecimal(money);
        bd=bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        tvTime.setText(time+" "+PreferencesUtil.getString("time"));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once, so a value changed while another screen was in
        // front is picked up on return.
        experiencePackageType = PreferencesUtil.getString("experience_packageType");
        if (list == null){
            tvMoney.setText("￥0.0");
        }else {
            // An empty "coupon_money" is treated as a zero discount. The four branches below cover
            // coupon or none, crossed with per-passenger or flat pricing.
            if (PreferencesUtil.getString("coupon_money").isEmpty()){

                BigDecimal abc = new BigDecimal("0");
                abc = abc.setScale(2, BigDecimal.ROUND_HALF_UP);

                // Per-passenger case: with bd 100.00, three passengers and no coupon, the total is
                // 100.00 × 3.00 − 0.00 = 300.00.
                if (experiencePackageType.equals("1") || experiencePackageType.equals("9")){
                    BigDecimal bc = new BigDecimal(list.size());
                    bc=bc.setScale(2, BigDecimal.ROUND_HALF_UP);
                    // Multiplying two scale-2 values gives scale 4 (300.0000). The setScale(2) on
                    // the next line brings it back to 300.00 before it is shown.
                    BigDecimal mount = new BigDecimal("" + bd.multiply(bc).subtract(abc));
                    mount = mount.setScale(2, BigDecimal.ROUND_HALF_UP);


                    // compareTo ignores scale, so 0.00 and 0.0000 both count as zero.
                    int p = mount.compareTo(BigDecimal.ZERO);
                    //比较两个BigDecimal的大小；a在小于的情况下，返回（-1）.
                    if (p==-1 || p==0){
                        tvMoney.setText("￥0.0");
                    }else if (p==1){
                        tvMoney.setText("￥"+mount);
                    }
                }else {
                    // Flat package: the multiplier is fixed at 1, so adding passengers does not
                    // change the total.
                    BigDecimal bc = new BigDecimal(1);
                    bc=bc.setScale(2, BigDecimal.ROUND_HALF_UP);
                    BigDecimal mount = new BigDecimal("" + bd.multiply(bc).subtract(abc));
                    mount = mount.setScale(2, BigDecimal.ROUND_HALF_UP);


                    int p = mount.compareTo(BigDecimal.ZERO);
                    //比较两个BigDecimal的大小；a在小于的情况下，返回（-1）.
                    if (p==-1 || p==0){
                        tvMoney.setText("￥0.0");
                    }else if (p==1){
                        tvMoney.setText("￥"+mount);
                    }
                }
            }else {
                // The stored coupon amount must be numeric; the BigDecimal(String) constructor
                // throws NumberFormatException otherwise.
                BigDecimal abc = new BigDecimal(PreferencesUtil.getString("coupon_money"));
                abc = abc.setScale(2, BigDecimal.ROUND_HALF_UP);
                // Example: bd 100.00, two passengers and a coupon of 50 give 200.0000 − 50.00 =
                // 150.0000, which is shown as "￥150.00".
                if (experiencePackageType.equals("1") || experiencePackageType.equals("9")){

                    BigDecimal bc = new BigDecimal(list.size());
                    bc=bc.setScale(2, BigDecimal.ROUND_HALF_UP);
                    BigDecimal mount = new BigDecimal("" + bd.multiply(bc).subtract(abc));
                    mount = mount.setScale(2, BigDecimal.ROUND_HALF_UP);

                    int p = mount.compareTo(BigDecimal.ZERO);
                    //比较两个BigDecimal的大小；a在小于的情况下，返回（-1）.
                    if (p==-1 || p==0){
                        tvMoney.setText("￥0.0");
                    }else if (p==1){
                        tvMoney.setText("￥"+mount);
                    }
                }else {
                    BigDecimal bc = new BigDecimal(1);
                    bc=bc.setScale(2, BigDecimal.ROUND_HALF_UP);
                    BigDecimal mount = new BigDecimal("" + bd.multiply(bc).subtract(abc));
                    mount = mount.setScale(2, BigDecimal.ROUND_HALF_UP);

                    int p = mount.compareTo(BigDecimal.ZERO);
                    //比较两个BigDecimal的大小；a在小于的情况下，返回（-1）.
                    if (p==-1 || p==0){
                        tvMoney.setText("￥0.0");
                    }else if (p==1){
                        tvMoney.setText("￥"+mount);
                    }
                }
            }
        }
        // The label is keyed on "coupon_ip", while the total above is keyed on "coupon_money".
        // Both are cleared together after a successful order.
        if (PreferencesUtil.getString("coupon_ip").isEmpty()){
            tvCoupon.setText("点击选择");
        }else {
            tvCoupon.setText("—"+PreferencesUtil.getString("coupon_money")+"元");

        }
    }

    /**
     * Only reached from the order button, after the list has been checked non-empty and tvSelect
     * is selected. It builds an ExperienceReserveIn from preferences and screen state, posts it,
     * and on success stores the order and opens PaymentActivity.
     */
    public void getFlightExperienceTickets() {
        // Every callback path below dismisses this dialog: success, server error and network
        // failure.
        mLoadingDialog.show();
        pids.clear();
        for (int i=0;i<list.size();i++){
            pids.add(list.get(i).getPassengerId());
        }
        pid=pids.toString();
        pid=pid.replace("[","");
        pid=pid.replace("]","");
        String s;
        // The amount sent is the pre-coupon price, for example "300.00" for three passengers at
        // 100.00. The coupon travels separately as the coupon user id.
        if (experiencePackageType.equals("1") || experiencePackageType.equals("9")){
            BigDecimal bc = new BigDecimal(list.size()).setScale(2, BigDecimal.ROUND_HALF_UP);
            s = new BigDecimal("" + bd.multiply(bc)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();

        }else {
            BigDecimal bc = new BigDecimal(1).setScale(2, BigDecimal.ROUND_HALF_UP);
            s = new BigDecimal("" + bd.multiply(bc)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }
        String time = PreferencesUtil.getString("end_time").replace(":","-");

        experienceIn = new ExperienceReserveIn();
        experienceIn.setUserId(userId);
        // An empty package type is sent as "1".
        if (PreferencesUtil.getString("experience_packageType").isEmpty()){
            experienceIn.setPackageType("1");
        }else {
            experienceIn.setPackageType(PreferencesUtil.getString("experience_packageType"));
        }
        experienceIn.seteId(PreferencesUtil.getString("experienceId"));
        experienceIn.setAmount(s);
        if (PreferencesUtil.getString("coupon_ip").isEmpty()){
            // "0" is sent when no coupon is selected.
            experienceIn.setCouponUserId("0");
        }else {
            experienceIn.setCouponUserId(PreferencesUtil.getString("coupon_ip"));
        }
        experienceIn.setAppointment(time);
        experienceIn.setAppointment2(PreferencesUtil.getString("time"));
        experienceIn.setTickets(""+list.size());
        experienceIn.setTitle(PreferencesUtil.getString("experience_title"));
        experienceIn.setBrand(PreferencesUtil.getString("experience_brand"));
        // Joins the converted date with the first two characters of "time", then removes every
        // '-'; for example Y:M:D with a time starting hh becomes "YMDhh". substring throws if
        // "time" has fewer than two characters.
        String time1=time+PreferencesUtil.getString("time").substring(0,2);
        time1=time1.replace("-","");
        experienceIn.setTime(time1);
        experienceIn.setContactNumber(tvPhone.getText().toString());
        experienceIn.setpIds(pid);
        Gson gson = new Gson();
        final String route = gson.toJson(experienceIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON string is the whole request body; the declared media type is text/html with
        // UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getFlightExperienceReserve(body);
        call.enqueue(new retrofit2.Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                if (response.body() == null) {
                    Toast.makeText(WriteorderActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                    return;
                }
                // Only the exact result string "SUCCESS" counts as accepted; any other result
                // shows the server's message in a toast.
                if (response.body().getResult().toString().equals("SUCCESS")) {

                    String mount = tvMoney.getText().toString().replace("￥", "");
                    PreferencesUtil.putString("totalMoney", response.body().getAmount());
                    PreferencesUtil.putString("experience_price", response.body().getAmount());
                    PreferencesUtil.putString("orderid", response.body().getOrderId());
                    // Clearing both coupon keys makes the next onResume show no discount and the
                    // selection prompt.
                    PreferencesUtil.putString("coupon_ip", "");
                    PreferencesUtil.putString("coupon_money", "");
                    PreferencesUtil.putString("pay_state", "1");
                    // Written together in one commit after the puts, before the next screen
                    // starts.
                    PreferencesUtil.commit();
                    startActivity(new Intent(WriteorderActivity.this, PaymentActivity.class));
                    mLoadingDialog.dismiss();
                } else {
                    Toast.makeText(WriteorderActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                Toast.makeText(WriteorderActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * One handler serves all nine clickable ids wired in the ViewBinder and dispatches on the id
     * of the tapped view.
     */
    @OnClick({R.id.topbar_iv_center, R.id.tv_select, R.id.tv_add_person, R.id.rl_coupon, R.id.rl_instructions, R.id.tv_read, R.id.tv_select1, R.id.tv_change_ticket, R.id.tv_order_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_select:
                // Toggles the selected state; the order button submits only while tvSelect is
                // selected.
                if (tvSelect.isSelected()) {
                    tvSelect.setSelected(false);
                } else {
                    tvSelect.setSelected(true);
                }
                break;
            case R.id.tv_add_person:   //乘机人
                startActivity(new Intent(WriteorderActivity.this,NewPersonActivity.class));
                break;
            case R.id.rl_coupon:     //优惠券
                // A coupon can only be chosen once passengers exist, because the amount handed
                // over depends on their count.
                if (list==null || list.size()==0){
                    Toast.makeText(WriteorderActivity.this,"请添加乘机人",Toast.LENGTH_SHORT).show();
                }else {
                    String outmoney;
                    if (experiencePackageType.equals("1") || experiencePackageType.equals("9")){
                        BigDecimal bc = new BigDecimal(list.size());
                        bc=bc.setScale(2, BigDecimal.ROUND_HALF_UP);
                        // The pre-coupon amount, for example 100.00 × 3.00 = 300.0000, is stored
                        // as "300.00" under "coupon_bjmoney" for CouponActivity.
                        BigDecimal mount = new BigDecimal("" + bd.multiply(bc));
                        outmoney = mount.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                    }else {
                        BigDecimal bc = new BigDecimal(1);
                        bc=bc.setScale(2, BigDecimal.ROUND_HALF_UP);
                        BigDecimal mount = new BigDecimal("" + bd.multiply(bc));
                        outmoney = mount.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                    }
                    // These values are written through preferences rather than Intent extras, and
                    // commit runs before CouponActivity starts.
                    PreferencesUtil.putString("coupon_state", "2");
                    PreferencesUtil.putString("postion", PreferencesUtil.getString("postion"));
                    PreferencesUtil.putString("coupon_bjmoney", outmoney);
                    PreferencesUtil.commit();
                    startActivity(new Intent(WriteorderActivity.this, CouponActivity.class));
                }
                break;
            case R.id.rl_instructions: //免责声明
                startActivity(new Intent(WriteorderActivity.this, InstructionsDetailActivity.class));
                break;
            case R.id.tv_read:         //退改签说明
                startActivity(new Intent(WriteorderActivity.this, ReadDetailActivity.class));
                break;
            case R.id.tv_select1:
                if (tvSelect1.isSelected()) {
                    tvSelect1.setSelected(false);
                } else {
                    tvSelect1.setSelected(true);
                }
                break;
            case R.id.tv_change_ticket:
                startActivity(new Intent(WriteorderActivity.this,ChangTicketDetailActivity.class));
                break;
            case R.id.tv_order_sure:
                if (list==null || list.size()==0){
                    Toast.makeText(WriteorderActivity.this,"请添加乘机人",Toast.LENGTH_SHORT).show();
                }else {
                    // Only tvSelect gates submission; without it a toast asks the user to tick and
                    // read the terms.
                    if (tvSelect.isSelected()) {
                        getFlightExperienceTickets();
                    } else {
                        Toast.makeText(WriteorderActivity.this, "请先勾选并阅读免责声明和退改签说明", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }


    /**
     * Shows the activity's passenger list, keeps a tick state per row position, and exposes a
     * delete button whose listener removes the passenger and recomputes the total in the
     * activity's views.
     */
    public class RcyBdapter extends SlideRecyclerViewBaseAdapter {
        List<PassengerBean.DataBean> list;
        /**
         * Keyed by row position, not by passenger; get returns false for positions never set, so
         * rows start unticked.
         */
        private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

        public RcyBdapter(List<PassengerBean.DataBean> list) {
            this.list = list;
        }
        @Override
        public int[] getBindOnClickViewsIds() {
            // The delete button is the only view id this adapter reports to the base adapter.
            return new int[]{R.id.btn_del};
        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_list_item_yes, null);
            return new MyViewHolder(v);
        }
        public void setItemChecked( int position,boolean isChecked){
            mSelectedPositions.put(position, isChecked);
        }

        private boolean isItemChecked(int position) {
            return mSelectedPositions.get(position);
        }

        private void shiftChecked(int position) {
            SparseBooleanArray shifted = new SparseBooleanArray();
            for (int i = 0; i < mSelectedPositions.size(); i++) {
                int key = mSelectedPositions.keyAt(i);
                if (key != position) {
                    shifted.put(key > position ? key - 1 : key, mSelectedPositions.valueAt(i));
                }
            }
            mSelectedPositions = shifted;
        }
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final MyViewHolder viewHolder = (MyViewHolder) holder;
            // Re-applies the stored tick state each time a row is bound, because recycled views
            // keep whatever state they last had.
            viewHolder.ck.setChecked(isItemChecked(position));
            String type = null;
            if (list.get(position).getCardType().equals("0")){
                type = "身份证";
            }
            viewHolder.tvName.setText(list.get(position).getName()+(type == null ? "" : " ("+type+")"));
            viewHolder.tv.setText(list.get(position).getCardNum());
            // The listener captures the position the row had when it was bound; it is refreshed
            // because the lines below rebind every row after a removal.
            viewHolder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.setItemChecked(position, false);
                    // Removing from the shared list also lowers the ticket count and the ids that
                    // getFlightExperienceTickets will send.
                    list.remove(position);
                    adapter.shiftChecked(position);
                    adapter.notifyDataSetChanged();
                    // Setting the adapter again rebinds every row, so the listeners pick up the
                    // new positions.
                    rhFlight.setAdapter(adapter);
                    Log.e("list.size",""+list.size());
                    // When the last passenger is removed, the total shows "￥0.0".
                    if (list.size() == 0){
                        tvMoney.setText("￥0.0");
                    }else {
                        if (PreferencesUtil.getString("coupon_money").isEmpty()){

                            BigDecimal abc = new BigDecimal("0");
                            abc = abc.setScale(2, BigDecimal.ROUND_HALF_UP);

                            // Same formula as onResume: three passengers at 100.00 reduced to two
                            // gives 200.0000, shown as "￥200.00" when there is no coupon.
                            if (experiencePackageType.equals("1") || experiencePackageType.equals("9")){
                                BigDecimal bc = new BigDecimal(list.size());
                                bc=bc.setScale(2, BigDecimal.ROUND_HALF_UP);
                                BigDecimal mount = new BigDecimal("" + bd.multiply(bc).subtract(abc));
                                mount = mount.setScale(2, BigDecimal.ROUND_HALF_UP);
                                tvMoney.setText("￥"+mount);

                            }else {
                                BigDecimal bc = new BigDecimal(1);
                                bc=bc.setScale(2, BigDecimal.ROUND_HALF_UP);
                                BigDecimal mount = new BigDecimal("" + bd.multiply(bc).subtract(abc));
                                mount = mount.setScale(2, BigDecimal.ROUND_HALF_UP);
                                tvMoney.setText("￥"+mount);

                            }
                        }else {
                            BigDecimal abc = new BigDecimal(PreferencesUtil.getString("coupon_money"));
                            abc = abc.setScale(2, BigDecimal.ROUND_HALF_UP);
                            if (experiencePackageType.equals("1") || experiencePackageType.equals("9")){
                                BigDecimal bc = new BigDecimal(list.size());
                                bc=bc.setScale(2, BigDecimal.ROUND_HALF_UP);
                                BigDecimal mount = new BigDecimal("" + bd.multiply(bc).subtract(abc));
                                mount = mount.setScale(2, BigDecimal.ROUND_HALF_UP);
                                tvMoney.setText(mount.compareTo(BigDecimal.ZERO) > 0 ? "￥"+mount : "￥0.0");
                            }else {
                                BigDecimal bc = new BigDecimal(1);
                                bc=bc.setScale(2, BigDecimal.ROUND_HALF_UP);
                                BigDecimal mount = new BigDecimal("" + bd.multiply(bc).subtract(abc));
                                mount = mount.setScale(2, BigDecimal.ROUND_HALF_UP);
                                tvMoney.setText(mount.compareTo(BigDecimal.ZERO) > 0 ? "￥"+mount : "￥0.0");
                            }
                        }
                    }
                }
            });


        // A tap flips the stored state and swaps the background; notifyItemChanged rebinds the row
        // so setChecked matches the stored state.
        viewHolder.ck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isItemChecked(position)){
                    setItemChecked(position, false);
                    viewHolder.ck.setBackgroundResource(R.drawable.unselected);
                }else {
                    setItemChecked(position, true);
                    viewHolder.ck.setBackgroundResource(R.drawable.unselected_b);
                }
                notifyItemChanged(position);
            }
        });
        // Tapping anywhere on the row does the same as tapping the checkbox.
        viewHolder.rr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isItemChecked(position)){
                    setItemChecked(position, false);
                    viewHolder.ck.setBackgroundResource(R.drawable.unselected);
                }else {
                    setItemChecked(position, true);
                    viewHolder.ck.setBackgroundResource(R.drawable.unselected_b);
                }
                notifyItemChanged(position);
            }
        });
    }



        @Override
        public int getItemCount() {
            // A missing "favorlist" extra leaves the list null, which shows as zero rows.
            return list != null ? list.size() : 0;
        }

        /**
         * Looks each row's views up once when the row is inflated, so binding only sets their
         * contents.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv, tvName,tvPersonType;
            CheckBox ck;
            RelativeLayout rr;
            Button del;
            public MyViewHolder(View itemView) {
                super(itemView);
                tv = (TextView) itemView.findViewById(R.id.tv_name);
                tvName = (TextView) itemView.findViewById(R.id.tv_number);
                tvPersonType = (TextView)itemView.findViewById(R.id.tv_person_type);
                ck = (CheckBox) itemView.findViewById(R.id.select_checkbox);
                rr = (RelativeLayout) itemView.findViewById(R.id.rr);
                del = (Button) itemView.findViewById(R.id.btn_del);
            }
        }
    }






}
