/*
 * Lists areas to pick from and saves the pick for the flight experience list. onCreate puts 全国
 * first and shows the list at once, then getCity appends the server's names to the same list, so
 * the fixed entry always stays at position 0. A tap writes the pick to preferences and closes the
 * screen; there is no return result.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.CityBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Area choice for the flight experience list: 全国 followed by the getCity names. The choice is
 * stored under "city" ("" for 全国), which ExprerienceFlightActivity reads when it resumes.
 */
public class CitylistActivity extends BaseActivity {

    /**
     * This is the list the adapter wraps; it is changed in place, so the adapter sees each change
     * after notifyDataSetChanged.
     */
    private List<String> cities = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_citylist);
        ((TextView) findViewById(R.id.topbar_tv_title)).setText("选择城市");
        findViewById(R.id.topbar_iv_center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Added before the adapter is set, so 全国 is index 0 and the click handler can map position
        // 0 to the empty string.
        cities.add("全国");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities);
        ListView lvCity = (ListView) findViewById(R.id.lv_city);
        lvCity.setAdapter(adapter);
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PreferencesUtil.putString("city", position == 0 ? "" : cities.get(position));
                PreferencesUtil.commit();
                finish();
            }
        });
        getCity();
    }

    //城市
    private void getCity() {
        mLoadingDialog.show();
        // The request is an empty HomeIn serialized by Gson and sent as text with the media type
        // given below.
        String route = new Gson().toJson(new HomeIn());
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<CityBean> call = apiService.getCity(body);
        call.enqueue(new Callback<CityBean>() {
            @Override
            public void onResponse(Call<CityBean> call, Response<CityBean> response) {
                // Dismissed first, before the try, so the dialog also closes when reading the
                // reply throws.
                mLoadingDialog.dismiss();
                // A failed HTTP status gives a null body, and a missing result or data gives a
                // null too; the resulting NullPointerException lands in the catch, which shows the
                // network error.
                try {
                    if (response.body().getResult().equals("SUCCESS")) {
                        cities.addAll(response.body().getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        toast(response.body().getMessage());
                    }
                } catch (Exception e) {
                    toast("网络异常");
                }
            }

            @Override
            public void onFailure(Call<CityBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                toast("网络异常");
            }
        });
    }
}
