/*
 * Shows the signed-in user's saved passengers in a one-column list. The user can tick some of them
 * and pass them to WriteorderActivity, and can add, edit or delete passengers. onResume fetches
 * the list from the server into favorlist, and the adapter holds that same list object, so each
 * refresh appears after notifyDataSetChanged. Ticked rows are tracked twice: by position in the
 * adapter's SparseBooleanArray, and as entries in mlist. Add and edit hand their data to
 * AddPersonActivity through PreferencesUtil keys, and returning to this screen runs onResume and a
 * fresh fetch.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.dalrilio.meibangflight.bean.PassengerBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.solo.library.SlideRecyclerViewBaseAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewPersonActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    TextView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.imageView2)
    ImageView imageView2;
    @Bind(R.id.tv_new_person)
    TextView tvNewPerson;
    @Bind(R.id.rh_flight)
    RecyclerView rhFlight;
    int i;
    /**
     * Passengers from the last successful fetch. This same list object is given to RcyAdapter, so
     * it must be cleared and refilled in place, never replaced, or the adapter would keep showing
     * the old list.
     */
    List<PassengerBean.DataBean> favorlist=new ArrayList<>();
    /**
     * Passengers the user has ticked, in the order they were ticked; sent to WriteorderActivity
     * under the extra name "favorlist".
     */
    List<PassengerBean.DataBean> mlist=new ArrayList<>();
    HomeIn homeIn;
    RcyAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_person);
        ButterKnife.bind(this);
        // PreferencesUtil is initialised before the stored user id is read, and getPassenger sends
        // that id with every fetch.
        PreferencesUtil.init(this);
        userId=PreferencesUtil.getString("userid");
        GridLayoutManager newsGridLayoutManagera = new GridLayoutManager(this, 1);
        mAdapter=new RcyAdapter(favorlist);
        rhFlight.setLayoutManager(newsGridLayoutManagera);
        rhFlight.setAdapter(mAdapter);
        mAdapter.setupRecyclerView(rhFlight);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the list whenever the screen comes back,
        // for example after AddPersonActivity has added or edited a passenger.
        getPassenger();
    }

    /**
     * Posts the user id as JSON and, on a SUCCESS result, replaces favorlist's contents and
     * redraws the list. The call is asynchronous, and Retrofit on Android delivers the callback on
     * the main thread, so the adapter can be touched there.
     */
    private void getPassenger() {
        mLoadingDialog.show();
        homeIn=new HomeIn();
        homeIn.setUserId(userId);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON string is sent as the raw request body with a text/html, UTF-8 content type,
        // not as form fields.
        RequestBody body = RequestBody.create(
                MediaType.parse("text/html;charset=utf-8"), route);
        Call<PassengerBean> call = apiService.getPassenger(body);
        call.enqueue(new Callback<PassengerBean>() {
            @Override
            public void onResponse(Call<PassengerBean> call, Response<PassengerBean> response) {
                //获取请求到的数据
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    // Clearing and refilling in place keeps the adapter's reference to this list
                    // valid.
                    mlist.clear();
                    mAdapter.mSelectedPositions.clear();
                    favorlist.clear();
                    favorlist.addAll(response.body().getData());
                    mAdapter.notifyDataSetChanged();
                    mLoadingDialog.dismiss();
                } else {
                    mLoadingDialog.dismiss();
                }
            }
            @Override
            public void onFailure(Call<PassengerBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(NewPersonActivity.this,"加载失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the server to delete one passenger by id. On SUCCESS it shows a short toast and calls
     * getPassenger, which shows the dialog again and reloads the list before this dialog is
     * dismissed.
     */
    private void getDelPassenger(String personid) {
        mLoadingDialog.show();
        homeIn=new HomeIn();
        homeIn.setPassengerId(personid);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(
                MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getDelPassenger(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                //获取请求到的数据
                if (response.body() != null && response.body().getResult().toString().equals("SUCCESS")) {
                    Toast.makeText(NewPersonActivity.this,"移除成功",Toast.LENGTH_SHORT).show();
                    getPassenger();
                    mLoadingDialog.dismiss();
                } else {
                    mLoadingDialog.dismiss();
                    Toast.makeText(NewPersonActivity.this,"移除失败",Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                Toast.makeText(NewPersonActivity.this,"移除失败",Toast.LENGTH_SHORT).show();
            }
        });
    }



    @OnClick({R.id.topbar_iv_center, R.id.topbar_tv_titlea, R.id.tv_new_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.topbar_tv_titlea:
                Intent intent=new Intent(context,WriteorderActivity.class);
                // ArrayList is Serializable, so the ticked passengers travel whole in the intent;
                // if nothing is ticked, an empty list is sent.
                intent.putExtra("favorlist",(Serializable) mlist);
                startActivity(intent);
                break;
            case R.id.tv_new_person:
                // Writes a blank passenger into the shared person_* keys with person_title "0",
                // where the edit path writes "1" and real values. commit runs before
                // AddPersonActivity starts so the values are stored first.
                PreferencesUtil.putString("person_title","0");
                PreferencesUtil.putString("person_id","");
                PreferencesUtil.putString("person_name","");
                PreferencesUtil.putString("person_cardnum","");
                PreferencesUtil.putString("person_weight","");
                PreferencesUtil.putString("person_type","");
                PreferencesUtil.putString("person_phone","");
                PreferencesUtil.commit();
                startActivity(new Intent(this,AddPersonActivity.class));
                break;
        }
    }

    /**
     * Binds each passenger to a row with a tick box and change and delete buttons. Tick state
     * lives in a SparseBooleanArray keyed by adapter position, and every listener captures the
     * position it was bound at.
     */
    public class RcyAdapter extends SlideRecyclerViewBaseAdapter {

        /**
         * Maps a position to its ticked flag; a position that was never set reads as false.
         */
        private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
        List<PassengerBean.DataBean> list;
        public RcyAdapter(List<PassengerBean.DataBean> list) {
            this.list =list;
        }
        @Override
        public int[] getBindOnClickViewsIds() {
            return new int[]{
                    R.id.btn_del,
                    R.id.btn_change
            };
        }



        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the root's layout_* attributes from the XML are not
            // resolved against the RecyclerView.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_list_item_yesno, null);
           return new MyViewHolder(v);
        }

        private void setItemChecked(int position, boolean isChecked) {
            mSelectedPositions.put(position, isChecked);
        }

        public boolean isItemChecked(int position) {
            return mSelectedPositions.get(position);
        }



        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final  MyViewHolder viewHolder = (MyViewHolder) holder;
            // Only card type "0" is mapped to a label. For example, a passenger named A with type
            // "0" is shown as "A (身份证)".
            String type=null;
            if(list.get(position).getCardType().equals("0")){
                type="身份证";
            }
            // The view held in tvName (found by tv_number) gets the name and card type, and tv
            // (found by tv_name) gets the card number.
            viewHolder.tvName.setText(list.get(position).getName()+" ("+ type+")");
            viewHolder.tv.setText(list.get(position).getCardNum());
            // Rows are recycled, so the tick must be reset from mSelectedPositions on every bind,
            // or a reused row would keep another passenger's tick.
            viewHolder.ck.setChecked(isItemChecked(position));
            viewHolder.ck.setBackgroundResource(isItemChecked(position) ? R.drawable.unselected_b : R.drawable.unselected);
            viewHolder.change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the tapped passenger into the person_* keys with person_title "1",
                    // then opens AddPersonActivity. The values are read from favorlist, which is
                    // the same list object as this adapter's list.
                    PreferencesUtil.putString("person_title","1");
                    PreferencesUtil.putString("person_id",favorlist.get(position).getPassengerId());
                    PreferencesUtil.putString("person_name",favorlist.get(position).getName());
                    PreferencesUtil.putString("person_cardnum",favorlist.get(position).getCardNum());
                    PreferencesUtil.putString("person_weight",favorlist.get(position).getPersonWeight());
                    PreferencesUtil.putString("person_type",favorlist.get(position).getPersonType());
                    PreferencesUtil.putString("person_phone",favorlist.get(position).getPhone());
                    PreferencesUtil.commit();
                    startActivity(new Intent(NewPersonActivity.this,AddPersonActivity.class));
                }
            });
            viewHolder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        // Deletion goes through the server; the row disappears only when the
                        // reload after a SUCCESS result refills favorlist.
                        getDelPassenger(favorlist.get(position).getPassengerId());
                }
            });
            viewHolder.ck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the tick: the passenger is added to or removed from mlist, the flag
                    // at this position is flipped, and the box background is swapped between the
                    // unselected and unselected_b drawables. mlist.remove finds the entry with
                    // equals.
                    if(isItemChecked(position)) {
                        mlist.remove(favorlist.get(position));
                        setItemChecked(position, false);
                        viewHolder.ck.setBackgroundResource(R.drawable.unselected);
                    }else {
                       mlist.add(favorlist.get(position));
                        setItemChecked(position,true);
                        viewHolder.ck.setBackgroundResource(R.drawable.unselected_b);
                    }
                }
            });
            // A tap anywhere on the row container toggles the tick exactly as the tick box does,
            // keeping mlist and the flag in step.
            viewHolder.rr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(isItemChecked(position)) {
                        mlist.remove(favorlist.get(position));
                        setItemChecked(position, false);
                        viewHolder.ck.setBackgroundResource(R.drawable.unselected);
                    }else {
                        mlist.add(favorlist.get(position));
                        setItemChecked(position,true);
                        viewHolder.ck.setBackgroundResource(R.drawable.unselected_b);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Looks up each row's views once, so binding a recycled row does not repeat findViewById.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv,tvName,tvPersonType;
            RelativeLayout rr;
            RelativeLayout Line;
            CheckBox ck;
            Button change,del;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv=itemView.findViewById(R.id.tv_name);
                tvName=itemView.findViewById(R.id.tv_number);
                tvPersonType=itemView.findViewById(R.id.tv_person_type);
                Line=itemView.findViewById(R.id.mSlideTouchView);
                ck=itemView.findViewById(R.id.select_checkbox);
                rr=itemView.findViewById(R.id.rr);
                change=itemView.findViewById(R.id.btn_change);
                del=itemView.findViewById(R.id.btn_del);

            }
        }
    }
}
