/*
 * Collects invoice details for a fixed amount and submits them as one JSON request. onCreate fills
 * the amount, phone and explanation text from stored preferences and selects the company type. The
 * two type labels then act as a toggle pair that keeps invoiceType at "0" or "1". Tapping submit
 * runs checked(), which copies every input into the instance fields and stops at the first empty
 * one. Only then does getApplyInvoice() build an InvoiceBean from those fields and post it
 * asynchronously. The region field can be filled only through the city picker opened from its
 * label.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.InvoiceBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.CustomEditText;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 填写发票信息
 */

public class InvoiceActivity extends BaseActivity {

  @Bind(R.id.topbar_iv_center)
  ImageView topbarIvCenter;
  @Bind(R.id.topbar_tv_title)
  TextView topbarTvTitle;
  @Bind(R.id.topbar_tv_titlea)
  TextView topbarTvTitlea;
  @Bind(R.id.toplay)
  RelativeLayout toplay;
  @Bind(R.id.textView31)
  TextView textView31;
  @Bind(R.id.textView00)
  TextView textView00;
  @Bind(R.id.tv_qytt)
  TextView tvQytt;
  @Bind(R.id.tv_person)
  TextView tvPerson;
  @Bind(R.id.textView11)
  TextView textView11;
  @Bind(R.id.et_invoice_write)
  EditText etInvoiceWrite;
  @Bind(R.id.textView22)
  TextView textView22;
  @Bind(R.id.et_shuihao)
  EditText etShuihao;
  @Bind(R.id.textView33)
  TextView textView33;
  @Bind(R.id.et_invoice_content)
  EditText etInvoiceContent;
  @Bind(R.id.textView44)
  TextView textView44;
  @Bind(R.id.tv_price)
  TextView tvMoney;
  @Bind(R.id.textView55)
  TextView textView55;
  @Bind(R.id.et_more)
  CustomEditText etMore;
  @Bind(R.id.textView66)
  TextView textView66;
  @Bind(R.id.textView77)
  TextView textView77;
  @Bind(R.id.et_person)
  EditText etPerson;
  @Bind(R.id.textView88)
  TextView textView88;
  @Bind(R.id.et_phone)
  EditText etPhone;
  @Bind(R.id.textView63)
  TextView textView63;
  @Bind(R.id.textView99)
  TextView textView99;
  @Bind(R.id.tv_loction)
  TextView tvLoction;
  @Bind(R.id.textView100)
  TextView textView100;
  @Bind(R.id.et_location)
  EditText etLocation;
  @Bind(R.id.tv_submit)
  TextView tvSubmit;
  @Bind(R.id.tv_shuoming)
  TextView tvShuoming;

  /**
   * Holds the request built by the latest submit; each submit replaces it with a new bean.
   */
  InvoiceBean invoiceBean;
  /**
   * Set to "0" in onCreate and changed afterwards only by the two type labels in
   * onViewClicked(View).
   */
  String invoiceType;// 开票类型（0：企业，1：个人）
  String invoiceTitle;// 发票抬头
  String taxNumber;// 税号
  String content;// 开票内容
  /**
   * Read once from preferences in onCreate and sent unchanged as the amount, so the user never
   * edits it on this screen.
   */
  String money;// 金额
  String phone;
  String contactPerson;// 联系人
  String contactNum;// 联系电话
  String contactRegion;// 联系人所在地
  String detailAddress;// 联系人详细地址


  /**
   * PreferencesUtil.init must run before the getString calls that follow. Selecting tvQytt and
   * setting invoiceType to "0" together makes the company type the default, so the selected label
   * and the field start in agreement.
   */
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invoice);
    ButterKnife.bind(this);
    PreferencesUtil.init(this);
    userId = PreferencesUtil.getString("userid");
    phone = PreferencesUtil.getString("username");
    money = PreferencesUtil.getString("experience_price");
    tvShuoming.setText(PreferencesUtil.getString("explanation"));
    tvMoney.setText("￥" + money);
    etPhone.setText(phone);
    tvQytt.setSelected(true);
    tvPerson.setSelected(false);
    invoiceType = "0";
  }

  /**
   * Copies all inputs into the fields before validating, even when validation fails, and
   * getApplyInvoice() reads those fields, so it depends on this method having just run. The first
   * empty field in form order has its own hint shown as the toast, and the method returns true
   * only when none is empty. Whitespace-only text counts as filled, because TextUtils.isEmpty
   * checks only for null or zero length.
   */
  public boolean checked() {
    boolean isTrue = false;
    invoiceTitle = etInvoiceWrite.getText().toString();
    taxNumber = etShuihao.getText().toString();
    content = etInvoiceContent.getText().toString();
    contactPerson = etPerson.getText().toString();
    contactNum = etPhone.getText().toString();
    // The region comes from a TextView that only the picker writes, so it stays empty until a
    // region has been chosen.
    contactRegion = tvLoction.getText().toString();
    detailAddress = etLocation.getText().toString();
    if (TextUtils.isEmpty(invoiceTitle)) {
      Toast.makeText(this, etInvoiceWrite.getHint().toString(), Toast.LENGTH_SHORT).show();
    } else if (TextUtils.isEmpty(taxNumber)) {
      Toast.makeText(this, etShuihao.getHint().toString(), Toast.LENGTH_SHORT).show();
    } else if (TextUtils.isEmpty(content)) {
      Toast.makeText(this, etInvoiceContent.getHint().toString(), Toast.LENGTH_SHORT).show();
    } else if (TextUtils.isEmpty(contactPerson)) {
      Toast.makeText(this, etPerson.getHint().toString(), Toast.LENGTH_SHORT).show();
    } else if (TextUtils.isEmpty(contactNum)) {
      Toast.makeText(this, etPhone.getHint().toString(), Toast.LENGTH_SHORT).show();
    } else if (TextUtils.isEmpty(contactRegion)) {
      Toast.makeText(this, tvLoction.getHint().toString(), Toast.LENGTH_SHORT).show();
    } else if (TextUtils.isEmpty(detailAddress)) {
      Toast.makeText(this, etLocation.getHint().toString(), Toast.LENGTH_SHORT).show();
    } else {
      isTrue = true;
    }
    return isTrue;
  }

  /**
   * One handler serves the back button, both type labels and the region label, told apart by view
   * id.
   */
  @OnClick({ R.id.topbar_iv_center, R.id.tv_qytt, R.id.tv_person, R.id.tv_loction }) public void
  onViewClicked(
      View view) {
    switch (view.getId()) {
      case R.id.topbar_iv_center:
        finish();
        break;
      // Tapping a label flips the pair whether or not it was already selected. For example, with
      // company selected, tapping tvQytt selects tvPerson and sets invoiceType to "1", so exactly
      // one label stays selected.
      case R.id.tv_qytt:
        if (tvQytt.isSelected()) {
          tvQytt.setSelected(false);
          tvPerson.setSelected(true);
          invoiceType = "1";
        } else {
          tvQytt.setSelected(true);
          tvPerson.setSelected(false);
          invoiceType = "0";
        }
        break;
      // Mirror of the tvQytt branch: the pair flips and invoiceType follows whichever label ends
      // up selected.
      case R.id.tv_person:
        if (tvPerson.isSelected()) {
          tvQytt.setSelected(true);
          tvPerson.setSelected(false);
          invoiceType = "0";
        } else {
          tvQytt.setSelected(false);
          tvPerson.setSelected(true);
          invoiceType = "1";
        }
        break;
      // Hides the keyboard, when active, before showing the picker so the two do not overlap. The
      // picker opens on every tap.
      case R.id.tv_loction:
        InputMethodManager imm =
            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
          imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        selectAddress();
        break;
    }
  }

  /**
   * Sends the request only after checked() has passed and refreshed the fields.
   */
  @OnClick(R.id.tv_submit) public void onViewClicked() {
    if (checked()) {
      getApplyInvoice();
    }
  }

  /**
   * Shows the loading dialog first; the onResponse branches dismiss it.
   */
  public void getApplyInvoice() {
    mLoadingDialog.show();
    invoiceBean = new InvoiceBean();
    invoiceBean.setUserId(userId);
    invoiceBean.setInvoiceType(invoiceType);
    invoiceBean.setTaxNumber(taxNumber);
    invoiceBean.setInvoice(invoiceTitle);
    invoiceBean.setContent(content);
    invoiceBean.setAmount(money);
    invoiceBean.setContact(contactPerson);
    invoiceBean.setContactNum(contactNum);
    invoiceBean.setContactAddress(contactRegion);
    invoiceBean.setDetailAddress(detailAddress);
    if (etMore.getText().toString().isEmpty()) {
      invoiceBean.setRemarks("");
    } else {
      invoiceBean.setRemarks(etMore.getText().toString());
    }
    // Serializes the bean to JSON and wraps it in a request body with the media type shown. A new
    // ApiService is created from the Api instance on every submit.
    Gson gson = new Gson();
    String route = gson.toJson(invoiceBean);
    ApiService apiService = Api.getInstance().create(ApiService.class);
    RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
    Call<HomeBean> call = apiService.getApplyInvoice(body);
    // enqueue runs the call in the background and reports back through this callback, so the
    // screen stays usable while the request is in flight.
    call.enqueue(new Callback<HomeBean>() {
      @Override public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
        try {
          // A result of "SUCCESS" shows a confirmation, opens MainActivity and closes this screen.
          // Any other result shows the server's message. If the body or one of its values is null,
          // the exception is caught and a network-error toast is shown instead.
          if (response.body().getResult().toString().equals("SUCCESS")) {
            Toast.makeText(InvoiceActivity.this, "信息提交成功", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(InvoiceActivity.this, MainActivity.class));
            finish();
            mLoadingDialog.dismiss();
          } else {
            Toast.makeText(InvoiceActivity.this, response.body().getMessage().toString(),
                Toast.LENGTH_SHORT).show();
            mLoadingDialog.dismiss();
          }
        } catch (Exception e) {
          Toast.makeText(InvoiceActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
          mLoadingDialog.dismiss();
        }
      }

      @Override public void onFailure(Call<HomeBean> call, Throwable t) {
        t.toString();
        Toast.makeText(InvoiceActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
        mLoadingDialog.dismiss();
      }
    });
  }

  /**
   * Builds a picker preset to a default region. The province wheel wraps around, the city and
   * district wheels do not, and seven items are visible.
   */
  private void selectAddress() {
    CityPicker cityPicker =
        new CityPicker.Builder(this).textSize(14).title("地址选择").titleBackgroundColor("#FFFFFF")
            .confirTextColor("#696969").cancelTextColor("#696969").province("山东省")
            .city("青岛市").district("市北区")
            .textColor(Color.parseColor("#000000")).provinceCyclic(true).cityCyclic(false)
            .districtCyclic(false).visibleItemsCount(7).itemPadding(10)
            .onlyShowProvinceAndCity(false).build();
    cityPicker.show();
    //监听方法，获取选择结果
    cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
      // citySelected holds province, city, district and code in that order. Only the first three
      // are trimmed and joined with "-", e.g. "A", " B ", "C" gives "A-B-C". The code is read but
      // never used.
      @Override public void onSelected(String... citySelected) {
        //省份
        String province = citySelected[0];
        //城市
        String city = citySelected[1];
        //区县
        String district = citySelected[2];
        String code = citySelected[3];
        //为TextView赋值
        tvLoction.setText(province.trim() + "-" + city.trim() + "-" + district.trim());
      }
    });
  }
}
