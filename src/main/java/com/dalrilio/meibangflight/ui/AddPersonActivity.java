/*
 * Screen for adding or editing one passenger record. onCreate reads the mode flag and the starting
 * values from PreferencesUtil, pre-fills the fields and radio buttons, then attaches the radio
 * listener. Tapping the title-bar text runs checked(), which copies name, card number and weight
 * into fields and validates them; only if that passes does getAddPassenger or getEditPassenger
 * run. Both build an AddPersonIn, serialize it with Gson and post it through ApiService
 * asynchronously, closing the screen when the result is SUCCESS. The type field is shared by the
 * pre-fill, the radio listener and both requests.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.dalrilio.meibangflight.bean.AddPersonIn;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPersonActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.tv00)
    TextView tv00;
    @Bind(R.id.et_person_name)
    EditText etPersonName;
    @Bind(R.id.rl_person_name)
    RelativeLayout rlPersonName;
    @Bind(R.id.textView12)
    TextView textView12;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv_person_type)
    TextView tvPersonType;
    @Bind(R.id.rl_person_type)
    RelativeLayout rlPersonType;
    @Bind(R.id.textView13)
    TextView textView13;
    @Bind(R.id.tv22)
    TextView tv22;
    @Bind(R.id.et_person_number)
    EditText etPersonNumber;
    @Bind(R.id.rl_person_number)
    RelativeLayout rlPersonNumber;
    @Bind(R.id.textView14)
    TextView textView14;
    @Bind(R.id.tv33)
    TextView tv33;
    @Bind(R.id.rb_adult)
    RadioButton rbAdult;
    @Bind(R.id.rb_children)
    RadioButton rbChildren;
    @Bind(R.id.rg_type)
    RadioGroup rgType;
    @Bind(R.id.textView16)
    TextView textView16;
    @Bind(R.id.rl_type)
    RelativeLayout rlType;
    @Bind(R.id.textView15)
    TextView textView15;
    @Bind(R.id.tv44)
    TextView tv44;
    @Bind(R.id.et_person_weight)
    EditText etPersonWeight;
    @Bind(R.id.rl_person_weight)
    RelativeLayout rlPersonWeight;
    @Bind(R.id.textView17)
    TextView textView17;
    @Bind(R.id.tv55)
    TextView tv55;
    @Bind(R.id.et_person_phone)
    EditText etPersonPhone;
    @Bind(R.id.rl_person_phone)
    RelativeLayout rlPersonPhone;
    @Bind(R.id.textView60)
    TextView textView60;
    /**
     * Working copies of the form. personTitle selects the mode, "0" meaning add and anything else
     * edit. name, codeNumber and weights are reloaded from the EditTexts by checked(), type
     * changes only through the radio listener, and phone is used just for pre-fill because the
     * requests read the phone EditText directly.
     */
    String personTitle, name, codeNumber, weights, type, phone;
    /**
     * A new instance is built on every submit, so a repeated request never carries values from an
     * earlier one.
     */
    AddPersonIn addPersonIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_person);
        ButterKnife.bind(this);
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        personTitle = PreferencesUtil.getString("person_title");
        name = PreferencesUtil.getString("person_name");
        codeNumber = PreferencesUtil.getString("person_cardnum");
        weights = PreferencesUtil.getString("person_weight");
        type = PreferencesUtil.getString("person_type");
        phone = PreferencesUtil.getString("person_phone");
        // Any value other than "0" switches the title to edit mode; onViewClicked uses the same
        // test to route the submit to getEditPassenger.
        if (personTitle.equals("0")) {
            topbarTvTitle.setText("添加乘机人");
        } else {
            topbarTvTitle.setText("修改乘机人");
        }
        // Each field is pre-filled only when a non-empty value was stored, otherwise the layout's
        // own content stays.
        if (!name.isEmpty()) {
            etPersonName.setText(name);
        }
        if (!codeNumber.isEmpty()) {
            etPersonNumber.setText(codeNumber);
        }
        if (!weights.isEmpty()) {
            etPersonWeight.setText(weights);
        }
        if (!phone.isEmpty()) {
            etPersonPhone.setText(phone);
        }
        // A stored "1" (what the radio listener stores for adults) checks the adult button and any
        // other non-empty value checks children; with an empty type neither is forced and type stays
        // as loaded until the user picks one. The listener is attached only after this, so these
        // setChecked calls do not run it and the loaded type is kept.
        if (!type.isEmpty()) {
            if (type.equals("1")) {
                rbAdult.setChecked(true);
                rbChildren.setChecked(false);
            } else {
                rbAdult.setChecked(false);
                rbChildren.setChecked(true);
            }
        }
        // 绑定监听器
        rgType.setOnCheckedChangeListener(new RadioGroupListener());
    }

    /**
     * Sends a new-passenger request from the fields checked() just refreshed; the order id comes
     * from the experienceId preference, the card type is always "0", and the phone is read
     * straight from its EditText. The loading dialog opened here is dismissed on every callback
     * path.
     */
    private void getAddPassenger() {
        mLoadingDialog.show();
        addPersonIn = new AddPersonIn();
        addPersonIn.setOrderId(PreferencesUtil.getString("experienceId"));
        addPersonIn.setName(name);
        addPersonIn.setUserId(userId);
        addPersonIn.setCardNumber(codeNumber);
        addPersonIn.setCardType("0");
        addPersonIn.setPersonType(type);
        addPersonIn.setPersonWeight(weights);
        addPersonIn.setPhone(etPersonPhone.getText().toString());
        Gson gson = new Gson();
        String route = gson.toJson(addPersonIn);

        ApiService apiService = Api.getInstance().create(ApiService.class);

        // The Gson JSON is sent as the raw request body, labelled text/html with UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);

        Call<HomeBean> call = apiService.getAddPassenger(body);

        // Retrofit on Android delivers both callbacks on the main thread, so the Toast and dialog
        // calls inside run on the UI thread.
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                // Only a result equal to "SUCCESS" closes the screen; any other result shows the
                // server's message and leaves the form open for another try.
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(AddPersonActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                    AddPersonActivity.this.finish();
                    mLoadingDialog.dismiss();

                } else {
                    Toast.makeText(AddPersonActivity.this, response.body() != null ? response.body().getMessage().toString() : "添加失败", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                // A transport failure closes the dialog and shows a failure message.
                Toast.makeText(AddPersonActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Same as getAddPassenger except that it also sends the stored person_id as the passenger id,
     * calls the edit endpoint and toasts a change-success message.
     */
    private void getEditPassenger() {
        mLoadingDialog.show();
        addPersonIn = new AddPersonIn();
        addPersonIn.setOrderId(PreferencesUtil.getString("experienceId"));
        addPersonIn.setPassengerId(PreferencesUtil.getString("person_id"));
        addPersonIn.setName(name);
        addPersonIn.setUserId(userId);
        addPersonIn.setCardNumber(codeNumber);
        addPersonIn.setCardType("0");
        addPersonIn.setPersonType(type);
        addPersonIn.setPersonWeight(weights);
        addPersonIn.setPhone(etPersonPhone.getText().toString());
        Gson gson = new Gson();
        String route = gson.toJson(addPersonIn);

        ApiService apiService = Api.getInstance().create(ApiService.class);

        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);

        Call<HomeBean> call = apiService.getEditPassenger(body);

        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(AddPersonActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                    AddPersonActivity.this.finish();
                    mLoadingDialog.dismiss();
                } else {
                    Toast.makeText(AddPersonActivity.this, response.body() != null ? response.body().getMessage().toString() : "修改失败", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                Toast.makeText(AddPersonActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Returns true only when name, card number and weight are all non-empty; the first empty one
     * gets a toast and the later ones are not checked. It also writes the three texts into the
     * shared fields, which is why it must run before either request method.
     */
    public boolean checked() {
        boolean valid = false;
        name = etPersonName.getText().toString();
        codeNumber = etPersonNumber.getText().toString();
        weights = etPersonWeight.getText().toString();

        // Whitespace-only input counts as filled, since TextUtils.isEmpty checks only for null or
        // zero length.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "输入乘客姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(codeNumber)) {
            Toast.makeText(this, "输入持件人证件号码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(weights)) {
            Toast.makeText(this, "请填写真实体重", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * The top-bar image closes the screen, the top-bar text submits, and textView16 opens
     * PersonDetailActivity without finishing this screen.
     */
    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea, R.id.textView16})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                AddPersonActivity.this.finish();
                break;
            case R.id.topbar_tv_titlea:
                // Both branches validate first, so nothing is sent while a required field is
                // empty.
                if (personTitle.equals("0")) {
                    if (checked()) {
                        getAddPassenger();
                    }
                } else {
                    if (checked()) {
                        getEditPassenger();
                    }
                }
                break;
            case R.id.textView16:
                startActivity(new Intent(this, PersonDetailActivity.class));
                break;
        }
    }

    /**
     * Keeps type in step with the radio group and swaps the two buttons' left drawables so the
     * checked one shows unselected_b and the other unselected.
     */
    class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
        /**
         * getDrawable with a theme argument exists only from API 21, hence the Lollipop
         * requirement on this callback.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Checking adult sets type to "1" and checking children sets "0"; an id matching
            // neither button changes nothing.
            if(checkedId == rbAdult.getId()) {
                type="1";
                rbAdult.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.unselected_b,null), null, null, null);
                rbChildren.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.unselected,null), null, null, null);
            } else if(checkedId == rbChildren.getId()) {
                type="0";
                rbChildren.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.unselected_b,null), null, null, null);
                rbAdult.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.unselected,null), null, null, null);
            }
        }
    }
}
