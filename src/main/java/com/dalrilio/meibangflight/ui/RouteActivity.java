/*
 * Collects a route request form, up to six attached photos and a requested time, then posts the
 * form as JSON to the server. onCreate binds the views and seeds the photo grid with a single
 * "paizhao" marker tile. Tapping the marker opens the multi-photo picker, and tapping a photo
 * opens the preview. Picker and preview results come back through onActivityResult, which rebuilds
 * the grid through loadAdpater. On submit the user must have a stored user id and checked() must
 * pass; only then does getServiceStationOrder read the values that checked() stored in the string
 * fields and send them.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lidong.photopicker.intent.PhotoPreviewIntent;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.meibangflight.widgit.MyGridView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.feezu.liuli.timeselector.TimeSelector;
import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Response;

public class RouteActivity extends BaseActivity {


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
    @Bind(R.id.et_cfdd)
    EditText etCfdd;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.et_jldd)
    EditText etJldd;
    @Bind(R.id.tv22)
    TextView tv22;
    @Bind(R.id.et_sqsj)
    TextView etSqsj;
    @Bind(R.id.tv33)
    TextView tv33;
    @Bind(R.id.et_jx)
    EditText etJx;
    @Bind(R.id.tv44)
    TextView tv44;
    @Bind(R.id.et_fxy)
    EditText etFxy;
    @Bind(R.id.tv55)
    TextView tv55;
    @Bind(R.id.et_ckrs)
    EditText etCkrs;
    @Bind(R.id.tv66)
    TextView tv66;
    @Bind(R.id.et_xm)
    EditText etXm;
    @Bind(R.id.tv77)
    TextView tv77;
    @Bind(R.id.et_lxfs)
    EditText etLxfs;
    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.gridView)
    MyGridView gridView;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Backing list for the grid, held by GridAdapter as the same object. It holds the chosen photo
     * paths followed by the "paizhao" marker as the last entry, which the grid draws as the
     * add-photo tile.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    private GridAdapter gridAdapter;
    //选择相机
    private static final int REQUEST_CAMERA_CODE = 10;
    //预览
    private static final int REQUEST_PREVIEW_CODE = 20;


    /**
     * Built fresh on every submit in getServiceStationOrder, so it never carries values from an
     * earlier attempt.
     */
    HomeIn homeIn;

    List<String> types = new ArrayList<>();
    @Bind(R.id.tv_shuoming)
    TextView tvShuoming;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rout);
        ButterKnife.bind(this);
        PreferencesUtil.init(this);
        // userId is read once here and is the value the submit handler checks for login.
        userId = PreferencesUtil.getString("userid");
        tvShuoming.setText(PreferencesUtil.getString("explanation"));
        types.clear();
        types.add("拍摄");
        types.add("从相册选择");
        // The column count is the screen width in whole inches. For example, 1080 px at 480 dpi
        // gives 2, which the check below raises to 3, so every screen shows at least three tiles
        // per row.
        int columns = this.getResources().getDisplayMetrics().widthPixels / this.getResources().getDisplayMetrics().densityDpi;
        if (columns < 3) {
            columns = 3;
        }
        gridView.setNumColumns(columns);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The marker string identifies the add tile. Any other entry is a photo path, and
                // its position is the index into imagePaths handed to the preview.
                String str = (String) parent.getItemAtPosition(position);
                if ("paizhao".equals(str)) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(RouteActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    // The picker receives the current paths so already chosen photos show as
                    // selected. The cap of six matches the size check in GridAdapter.
                    intent.setMaxTotal(6); // 最多选择照片数量
                    intent.setSelectedPaths(imagePaths); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    Toast.makeText(RouteActivity.this, "1" + position, Toast.LENGTH_SHORT).show();
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(RouteActivity.this);
                    intent.setCurrentItem(position);
                    ArrayList<String> photoPaths = new ArrayList<>(imagePaths);
                    photoPaths.remove("paizhao");
                    intent.setPhotoPaths(photoPaths);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }

            }
        });
        // Seeds the grid with only the add tile, so an empty form still offers a way to pick
        // photos.
        imagePaths.add("paizhao");
        gridAdapter = new GridAdapter(imagePaths);
        gridView.setAdapter(gridAdapter);
    }


    /**
     * Opens a date-time picker bounded by the two strings. The chosen text lands in etSqsj, which
     * checked() later reads and requires to be non-empty.
     */
    @OnClick(R.id.et_sqsj)
    public void onViewClicked() {
        TimeSelector timeSelector = new TimeSelector(RouteActivity.this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                etSqsj.setText(time);
            }
        }, "2000-01-01 12:00", "2200-12-31 24:00");
        timeSelector.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker or preview, are ignored and
        // leave the grid as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    Log.d(TAG, "数量：" + list.size());
                    // An empty selection keeps the grid visible, so the add tile that
                    // loadAdpater appends stays reachable.
                    gridView.setVisibility(View.VISIBLE);
                    loadAdpater(list);
                    break;
                case REQUEST_PREVIEW_CODE:
                    // The preview returns the paths still kept, so a photo removed there also
                    // disappears from the grid.
                    loadAdpater(data.getStringArrayListExtra("preview_result"));
                    break;
            }
        }
    }


    /**
     * 刷新图片
     */
    private void loadAdpater(ArrayList<String> paths) {
        // Rebuilds imagePaths in place rather than replacing it, because the item click handler
        // and the adapter read this same list. The incoming list may already hold the marker,
        // since the picker was given imagePaths. One copy is removed and one appended, so
        // ["a","paizhao","b"] becomes ["a","b","paizhao"] and the marker is last. The paths
        // argument itself is modified too.
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }
        if (paths.contains("paizhao")) {
            paths.remove("paizhao");
        }
        paths.add("paizhao");
        imagePaths.addAll(paths);
        //实例化Adapter
        gridAdapter = new GridAdapter(imagePaths);
        //绑定数据
        gridView.setAdapter(gridAdapter);
        try {
            new JSONArray(imagePaths);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grid adapter that draws the marker entry as a fixed add icon and every other entry as an
     * image loaded by Glide.
     */
    private class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private ArrayList<String> listUrls;

        public GridAdapter(ArrayList<String> listUrls) {
            // The list is kept by reference, so the removal below also shortens imagePaths. Six
            // photos plus the marker give a size of 7, and the trailing marker is dropped, hiding
            // the add tile once the six-photo limit is reached.
            this.listUrls = listUrls;
            if (listUrls.size() == 7) {
                listUrls.remove(listUrls.size() - 1);
            }
            inflater = LayoutInflater.from(RouteActivity.this);
        }

        @Override
        public int getCount() {
            return listUrls.size();
        }

        @Override
        public String getItem(int position) {
            return listUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses a recycled row through its ViewHolder tag, so findViewById runs only when a
            // new row is inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item, parent, false);
                holder.image = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final String path = listUrls.get(position);
            if (path.equals("paizhao")) {
                holder.image.setImageResource(R.drawable.button_remarks);
            } else {
                // Glide shows default_error both while loading and when the path cannot be loaded,
                // and crops the image to fill the tile.
                Glide.with(RouteActivity.this)
                        .load(path)
                        .placeholder(R.mipmap.default_error)
                        .error(R.mipmap.default_error)
                        .centerCrop()
                        .crossFade()
                        .into(holder.image);
            }
            return convertView;
        }

        class ViewHolder {
            ImageView image;
        }
    }

    /**
     * Copies of the form text made by checked(). getServiceStationOrder reads these rather than
     * the views, so it must run after a successful checked().
     */
    String cfdd;
    String jldd;
    String sqsj;
    String jx;
    String fxy;
    String ckrs;
    String xm;
    String lxfs;

    //检查必填项，未填时提示该项的 hint
    public boolean checked() {
        // Fields are tested in on-screen order, and only the first empty one is reported, using
        // its hint as the message. etDescription is not required. TextUtils.isEmpty counts
        // whitespace-only text as filled. Returns true only when all eight are non-empty.
        boolean checked = false;
        cfdd = etCfdd.getText().toString();
        jldd = etJldd.getText().toString();
        sqsj = etSqsj.getText().toString();
        jx = etJx.getText().toString();
        fxy = etFxy.getText().toString();
        ckrs = etCkrs.getText().toString();
        xm = etXm.getText().toString();
        lxfs = etLxfs.getText().toString();

        if (TextUtils.isEmpty(cfdd)) {
            Toast.makeText(this, etCfdd.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(jldd)) {
            Toast.makeText(this, etJldd.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(sqsj)) {
            Toast.makeText(this, etSqsj.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(jx)) {
            Toast.makeText(this, etJx.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(fxy)) {
            Toast.makeText(this, etFxy.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(ckrs)) {
            Toast.makeText(this, etCkrs.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(xm)) {
            Toast.makeText(this, etXm.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(lxfs)) {
            Toast.makeText(this, etLxfs.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else {
            checked = true;
        }
        return checked;
    }

    public void getServiceStationOrder() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setStartLocation(cfdd);
        homeIn.setEndLocation(jldd);
        homeIn.setTime(sqsj);
        homeIn.setModel(jx);
        homeIn.setPilot(fxy);
        homeIn.setPassengerNum(ckrs);
        homeIn.setContact(xm);
        homeIn.setContactNumber(lxfs);
        homeIn.setRemarks(etDescription.getText().toString());


        // HomeIn is serialized with Gson and sent as the raw request body, with a declared media
        // type of text/html in UTF-8.
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getServiceStationOrder(requestBody);
        // Retrofit on Android runs the call off the main thread and delivers the callback on it,
        // so the toasts and finish() run on the UI thread.
        call.enqueue(new retrofit2.Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                try {
                    // Only a result of exactly "SUCCESS" dismisses the dialog and closes the
                    // screen. A missing body or result makes this line throw, which the catch
                    // turns into a network-error toast.
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        Toast.makeText(RouteActivity.this, "信息提交成功", Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                        finish();
                    } else {
                        mLoadingDialog.dismiss();
                        Toast.makeText(RouteActivity.this, "信息提交失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    mLoadingDialog.dismiss();
                    Toast.makeText(RouteActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {

                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(RouteActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shared handler for the back arrow and the submit button, told apart by view id.
     */
    @OnClick({R.id.topbar_iv_center, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;

            case R.id.tv_submit:
                // Without a stored user id, an "islogin" flag of "1" is committed and
                // LoginActivity is opened, and the form is left unsent.
                if (userId.isEmpty()) {
                    PreferencesUtil.putString("islogin", "1");
                    PreferencesUtil.commit();
                    Toast.makeText(RouteActivity.this, "请先登录再进行其他操作", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    if (checked()) {
                        getServiceStationOrder();
                    }
                }
                break;
        }
    }

}
