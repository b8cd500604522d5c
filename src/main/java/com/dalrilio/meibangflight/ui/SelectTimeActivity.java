/*
 * Lets the user pick a day (today or later) and one of four time-slot labels. It then either saves
 * the choice and moves on to the order form, or submits it as a date change for an existing order.
 * onCreate reads the user id and the order_state flag from PreferencesUtil, sets up the picker and
 * disables slots whose cutoff hour has already passed today. The date listener rebuilds the date
 * strings and re-checks the slots on every change. Tapping a slot sets time and selecte, which
 * checked() requires before the confirm button does anything; state "1" then stores the values for
 * the order form, and any other state calls getFlightExperienceChangeDate.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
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
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 选择时间
 */

public class SelectTimeActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.textView6)
    TextView textView6;
    @Bind(R.id.id_datePicker)
    DatePicker idDatePicker;
    @Bind(R.id.textView7)
    TextView textView7;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
    @Bind(R.id.tv4)
    TextView tv4;
    /**
     * Text of the last tapped slot label; it is stored under the time key or sent as the second
     * appointment value.
     */
    String time;
    /**
     * Today's date without padding as year:month:day, e.g. month 3 day 7 gives yyyy:3:7; the date
     * listener also rebuilds it from today's fields, not from the picked date.
     */
    String startTime;
    /**
     * Picked date zero-padded as year:MM:dd, e.g. month 3 day 7 gives yyyy:03:07; it starts as
     * today and is replaced on each date change.
     */
    String endTime;
    /**
     * Set to true only by tapping a slot; checked() blocks confirmation while it is false.
     */
    boolean selecte=false;
    String state; //1.选择时间去填写订单    //其他.改签重选时间
    /**
     * Current date and time captured once in onCreate; mMonth is 1-based, unlike Calendar.MONTH.
     */
    int mYear, mMonth, mDay, minute, timehour ;
    HomeIn homeIn;
    /**
     * Day of month last picked, compared with mDay to tell today apart from a later day.
     */
    int selectDay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selecttime);
        ButterKnife.bind(this);
        selecte=false;
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
         // Decides what the confirm button does in onViewClicked, where "1" means continue to the
         // order form.
         state = PreferencesUtil.getString("order_state");
        // Hides the picker's built-in header before the minimum date and listener are set.
        hideDatePickerHeader(idDatePicker);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c1 = Calendar.getInstance();
        c1.add(Calendar.DATE, 0);// 时间就是当前的时间
        Date date = c1.getTime();
        long time1 = date.getTime();// 通过时间得到毫秒数
        // The minimum date is the current moment, since adding 0 days leaves the calendar
        // unchanged, so days before today can't be picked.
        idDatePicker.setMinDate(time1);
        Log.e("getTime",""+time);
        Calendar c = Calendar.getInstance();
         mYear = c.get(Calendar.YEAR); // 获取当前年份
         mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
         mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
         timehour = c.get(Calendar.HOUR_OF_DAY);
         minute = c.get(Calendar.MINUTE);
        startTime=mYear+":"+mMonth+":"+mDay;
        // Pads month and day to two digits across four cases; e.g. month 11 day 5 takes the second
        // branch and gives yyyy:11:05.
        if (mDay<10&&mMonth<10){
            endTime=mYear+":"+0+mMonth+":"+0+mDay;
        }else  if (mDay<10&&mMonth>=10){
            endTime=mYear+":"+mMonth+":"+0+mDay;
        }else if (mDay>=10&&mMonth<10){
            endTime=mYear+":"+0+mMonth+":"+mDay;
        }else{
            endTime=mYear+":"+mMonth+":"+mDay;
        }


        Log.e("hour",""+timehour);
        // DatePicker months are 0-based, hence mMonth - 1 here and monthOfYear + 1 inside the
        // listener.
        idDatePicker.init(mYear, mMonth - 1, mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                selectDay=dayOfMonth;
                startTime=mYear+":"+mMonth+":"+mDay;
                if (dayOfMonth<10&&monthOfYear+1<10){
                    endTime=year+":"+0+(monthOfYear+1)+":"+0+dayOfMonth;
                }else  if (dayOfMonth<10&&monthOfYear+1>=10){
                    endTime=year+":"+(monthOfYear+1)+":"+0+dayOfMonth;
                }else if (dayOfMonth>=10&&monthOfYear+1<10){
                    endTime=year+":"+0+(monthOfYear+1)+":"+dayOfMonth;
                }else{
                    endTime=year+":"+(monthOfYear+1)+":"+dayOfMonth;
                }
                Log.e("selectDay",""+selectDay);
                Log.e("mDay",""+mDay);
                // Every date change first re-enables and unselects all four slots and restores
                // their dark text; the hour checks below may then disable some again.
                selecte=false;
                tv1.setEnabled(true);
                tv2.setEnabled(true);
                tv3.setEnabled(true);
                tv4.setEnabled(true);

                tv1.setSelected(false);
                tv2.setSelected(false);
                tv3.setSelected(false);
                tv4.setSelected(false);
                tv1.setTextColor(getResources().getColor(R.color.black3333));
                tv2.setTextColor(getResources().getColor(R.color.black3333));
                tv3.setTextColor(getResources().getColor(R.color.black3333));
                tv4.setTextColor(getResources().getColor(R.color.black3333));


                // Slots are limited only when the picked month and year match today's and the
                // picked day is not after mDay; a later day in that month, or any other month,
                // leaves all four slots open.
                if (mMonth==monthOfYear+1&&year==mYear){
                    if (selectDay-mDay<1){
                        // Cutoffs are 12:00 for tv1, 16:00 for tv2 and tv3, and 18:00 for tv4;
                        // e.g. at hour 17 only tv4 stays enabled, and at hour 11 all four do.
                        if (timehour - 12 >= 0) {
                            tv1.setEnabled(false);
                        }else{
                            tv1.setEnabled(true);
                        }
                        if (timehour - 16 >= 0) {
                            tv2.setEnabled(false);
                        }else{
                            tv2.setEnabled(true);
                        }
                        if (timehour -  16>= 0) {
                            tv3.setEnabled(false);
                        }else{
                            tv3.setEnabled(true);
                        }
                        if (timehour -  18>= 0) {
                            tv4.setEnabled(false);
                        }else{
                            tv4.setEnabled(true);
                        }


                    }else if (selectDay-mDay>=1){
                        tv1.setEnabled(true);
                        tv2.setEnabled(true);
                        tv3.setEnabled(true);
                        tv4.setEnabled(true);

                        tv1.setSelected(false);
                        tv2.setSelected(false);
                        tv3.setSelected(false);
                        tv4.setSelected(false);
                        tv1.setTextColor(getResources().getColor(R.color.black3333));
                        tv2.setTextColor(getResources().getColor(R.color.black3333));
                        tv3.setTextColor(getResources().getColor(R.color.black3333));
                        tv4.setTextColor(getResources().getColor(R.color.black3333));
                    }
                }else{

                    tv1.setEnabled(true);
                    tv2.setEnabled(true);
                    tv3.setEnabled(true);
                    tv4.setEnabled(true);
                    tv1.setSelected(false);
                    tv2.setSelected(false);
                    tv3.setSelected(false);
                    tv4.setSelected(false);
                    tv1.setTextColor(getResources().getColor(R.color.black3333));
                    tv2.setTextColor(getResources().getColor(R.color.black3333));
                    tv3.setTextColor(getResources().getColor(R.color.black3333));
                    tv4.setTextColor(getResources().getColor(R.color.black3333));
                }
            }
        });

        // Applies the same hour cutoffs to the date shown at start, which is today.
        if (timehour - 12 >= 0) {
            tv1.setEnabled(false);
        }else{
            tv1.setEnabled(true);
        }
        if (timehour - 16 >= 0) {
            tv2.setEnabled(false);
        }else{
            tv2.setEnabled(true);
        }
        if (timehour -  16>= 0) {
            tv3.setEnabled(false);
        }else{
            tv3.setEnabled(true);
        }
        if (timehour -  18>= 0) {
            tv4.setEnabled(false);
        }else{
            tv4.setEnabled(true);
        }

    }


    /**
     * Returns selecte; when no slot has been tapped it also shows a prompt, and the caller then
     * does nothing further.
     */
    public boolean checked() {
        boolean ischecked = false;
        if (!selecte) {
            Toast.makeText(this, "请选择预约时间或不在预约时间内", Toast.LENGTH_SHORT).show();
        } else {
            ischecked = true;
        }
        return ischecked;
    }

    /**
     * 改签重新选择时间
     */
    public void getFlightExperienceChangeDate() {
        // Sends the picked date and slot as a change for the order id stored in preferences; the
        // loading dialog shown here is dismissed on every callback path.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setOrderId(PreferencesUtil.getString("orderid"));
        // Turns year:MM:dd into year-MM-dd for the request; the field itself is overwritten, so
        // the colon form is gone afterwards.
        endTime=endTime.replace(":","-");
        homeIn.setAppointment("" + endTime);
        homeIn.setAppointment2("" + time);
        Gson gson = new Gson();
        // The HomeIn object is serialized to JSON and sent as the raw request body.
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getFlightExperienceChangeDate(body);
        call.enqueue(new retrofit2.Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // Only the result string SUCCESS counts as success: it shows a confirmation, opens
                // OrderActivity and closes this screen. Any other result shows the server's
                // message and the user stays here.
                if (response.body() == null) {
                    Toast.makeText(SelectTimeActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                    return;
                }
                if (response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(SelectTimeActivity.this, "改签成功", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(SelectTimeActivity.this, OrderActivity.class));
                    finish();
                    mLoadingDialog.dismiss();
                } else {
                    Toast.makeText(SelectTimeActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                // A network failure closes the dialog and shows the error.
                mLoadingDialog.dismiss();
                Toast.makeText(SelectTimeActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Back, confirm and the four slot labels all arrive here through the click listeners attached
     * in the view binder.
     */
    @OnClick({R.id.topbar_iv_center, R.id.tv_sure, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_sure:
                // State "1" saves the choice for the order form with endTime still in colon form;
                // any other state sends the date change request instead.
                if (state.equals("1")) {
                    if (checked()){
                        Log.e("start_time",""+startTime);
                        Log.e("end_time",""+endTime);
                        Log.e("time",""+time);
                        // The three values are written and committed before the next screen is
                        // started.
                        PreferencesUtil.init(this);
                        PreferencesUtil.putString("start_time",startTime);
                        PreferencesUtil.putString("end_time",endTime);
                        PreferencesUtil.putString("time",time);
                        PreferencesUtil.commit();
                        startActivity(new Intent(this, WriteorderActivity.class));
                    }
                } else {
                    if (checked())
                    getFlightExperienceChangeDate();
                }
                break;
            case R.id.tv1:
                // Each slot case marks only itself as selected with white text, resets the other
                // three, and copies its own label text into time.
                tv1.setSelected(true);
                tv2.setSelected(false);
                tv3.setSelected(false);
                tv4.setSelected(false);
                tv1.setTextColor(getResources().getColor(R.color.white));
                tv2.setTextColor(getResources().getColor(R.color.black3333));
                tv3.setTextColor(getResources().getColor(R.color.black3333));
                tv4.setTextColor(getResources().getColor(R.color.black3333));
                selecte = true;
                time = tv1.getText().toString();

                break;
            case R.id.tv2:
                tv1.setSelected(false);
                tv2.setSelected(true);
                tv3.setSelected(false);
                tv4.setSelected(false);
                tv1.setTextColor(getResources().getColor(R.color.black3333));
                tv2.setTextColor(getResources().getColor(R.color.white));
                tv3.setTextColor(getResources().getColor(R.color.black3333));
                tv4.setTextColor(getResources().getColor(R.color.black3333));
                selecte = true;
                time = tv2.getText().toString();

                break;
            case R.id.tv3:
                tv1.setSelected(false);
                tv2.setSelected(false);
                tv3.setSelected(true);
                tv4.setSelected(false);
                tv1.setTextColor(getResources().getColor(R.color.black3333));
                tv2.setTextColor(getResources().getColor(R.color.black3333));
                tv3.setTextColor(getResources().getColor(R.color.white));
                tv4.setTextColor(getResources().getColor(R.color.black3333));
                selecte = true;
                time = tv3.getText().toString();

                break;
            case R.id.tv4:
                tv1.setSelected(false);
                tv2.setSelected(false);
                tv3.setSelected(false);
                tv4.setSelected(true);
                tv1.setTextColor(getResources().getColor(R.color.black3333));
                tv2.setTextColor(getResources().getColor(R.color.black3333));
                tv3.setTextColor(getResources().getColor(R.color.black3333));
                tv4.setTextColor(getResources().getColor(R.color.white));
                selecte = true;
                time = tv4.getText().toString();

                break;
        }
    }

    /**
     * Looks up framework view ids by name with getIdentifier and compares them with the first
     * child of the picker's root layout.
     */
    private void hideDatePickerHeader(DatePicker datePicker) {
        ViewGroup rootView = (ViewGroup) datePicker.getChildAt(0);
        if (rootView == null)
            return;

        View headerView = rootView.getChildAt(0);
        if (headerView == null)
            return;

        // For the day_picker_selector_layout header, the header is hidden, and the root, its
        // second child and that child's first child are all set to WRAP_CONTENT width.
        int headerId = context.getResources().getIdentifier("day_picker_selector_layout", "id", "android");
        if (headerId == headerView.getId()) {
            headerView.setVisibility(View.GONE);

            //处理宽度
            ViewGroup.LayoutParams layoutParamsRoot = rootView.getLayoutParams();
            layoutParamsRoot.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            rootView.setLayoutParams(layoutParamsRoot);

            ViewGroup animator = (ViewGroup) rootView.getChildAt(1);
            ViewGroup.LayoutParams layoutParamsAnimator = animator.getLayoutParams();
            layoutParamsAnimator.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            animator.setLayoutParams(layoutParamsAnimator);

            View child = animator.getChildAt(0);
            ViewGroup.LayoutParams layoutParamsChild = child.getLayoutParams();
            layoutParamsChild.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            child.setLayoutParams(layoutParamsChild);

        } else {
            // Otherwise a header whose id is date_picker_header is only hidden, with no width
            // changes.
            headerId = context.getResources().getIdentifier("date_picker_header", "id", "android");
            if (headerId == headerView.getId()) {
                headerView.setVisibility(View.GONE);
            }
        }
    }
}
