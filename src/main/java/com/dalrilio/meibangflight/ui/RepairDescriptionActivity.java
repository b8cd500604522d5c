/*
 * Collects a repair request for an aircraft. The user fills in text fields, picks a production
 * date with a time selector and attaches up to six photos in a grid, then submits. The grid is
 * backed by imagePaths, whose last entry is always the marker string "paizhao", which shows as an
 * add tile. Tapping the marker opens the picker and tapping any other tile opens the preview; both
 * return through onActivityResult into loadAdpater, which rebuilds the list and adapter.
 * Submitting runs checked first, which copies every field into the String fields, and then
 * getRepairOrder, which reads those fields to build and post the JSON body.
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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 维修申请
 */
public class RepairDescriptionActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.tv88)
    TextView tv88;
    @Bind(R.id.et_wxlx)
    EditText etWxlx;
    @Bind(R.id.tv00)
    TextView tv00;
    @Bind(R.id.et_jx)
    EditText etJx;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.et_zch)
    EditText etZch;
    @Bind(R.id.tv22)
    TextView tv22;
    @Bind(R.id.et_ccsj)
    TextView etCcsj;
    @Bind(R.id.tv33)
    TextView tv33;
    @Bind(R.id.et_fxsj)
    EditText etFxsj;
    @Bind(R.id.tv44)
    TextView tv44;
    @Bind(R.id.et_gzms)
    EditText etGzms;
    @Bind(R.id.tv55)
    TextView tv55;
    @Bind(R.id.et_xm)
    EditText etXm;
    @Bind(R.id.tv66)
    TextView tv66;
    @Bind(R.id.et_lxfs)
    EditText etLxfs;
    @Bind(R.id.tv77)
    TextView tv77;
    @Bind(R.id.et_dz)
    EditText etDz;
    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.gridView)
    MyGridView gridView;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_shuoming)
    TextView tvShuoming;
    @Bind(R.id.tv000)
    TextView tv000;
    @Bind(R.id.et_pp)
    EditText etPp;
    /**
     * Snapshot of the form text taken by checked; getRepairOrder reads these, so they are only
     * current after checked has run.
     */
    String wxlx;
    String jx;
    String pp;
    String zch;
    String ccsj;
    String fxsj;
    String gzms;
    String xm;
    String lxfs;
    String dz;
    private HomeIn homeIn;
    /**
     * Request codes that let onActivityResult tell a picker result from a preview result.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    /**
     * Paths shown in the grid, shared by reference with the adapter and handed to the picker and
     * preview; loadAdpater keeps "paizhao" as its final entry.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    List<String> types = new ArrayList<>();
    private GridAdapter gridAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_description);
        ButterKnife.bind(this);
        PreferencesUtil.init(this);
        // userId and the explanation text are read from preferences, so PreferencesUtil.init must
        // run before these reads.
        userId = PreferencesUtil.getString("userid");
        tvShuoming.setText(PreferencesUtil.getString("explanation"));
        types.clear();
        types.add("拍摄");
        types.add("从相册选择");
        // Width in pixels divided by dots per inch gives the screen width in whole inches, one
        // column per inch; for example 1080 px at 480 dpi gives 2, which is raised to the minimum
        // of 3.
        int columns = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (columns < 3) {
            columns = 3;
        }
        gridView.setNumColumns(columns);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Because the marker is always last, any other position is a real photo, and its
                // index matches the same index in the imagePaths handed to the preview.
                String imgs = (String) parent.getItemAtPosition(position);
                if ("paizhao".equals(imgs)) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(RepairDescriptionActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(6); // 最多选择照片数量
                    intent.setSelectedPaths(imagePaths); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    Toast.makeText(RepairDescriptionActivity.this, "1" + position, Toast.LENGTH_SHORT).show();
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(RepairDescriptionActivity.this);
                    intent.setCurrentItem(position);
                    ArrayList<String> previewPaths = new ArrayList<>(imagePaths);
                    previewPaths.remove("paizhao");
                    intent.setPhotoPaths(previewPaths);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            }
        });
        // Seeds the grid with only the add tile, so a fresh screen shows a single tile.
        imagePaths.add("paizhao");
        gridAdapter = new GridAdapter(imagePaths);
        gridView.setAdapter(gridAdapter);
    }

    /**
     * Opens a date-time selector and writes the chosen text into etCcsj, a TextView, so this
     * picker is the only way that field gets filled before checked reads it.
     */
    @OnClick(R.id.et_ccsj)
    public void onViewClicked() {
        TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String s) {
                etCcsj.setText(s);
            }
        }, "2000-01-01 12:00", "2200-12-31 24:00");
        timeSelector.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker or preview leaves the grid
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE://拍照
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    Log.d(TAG, "数量：" + list.size());
                    // The grid stays visible whether or not the picker returned any paths, so the
                    // add tile remains reachable.
                    gridView.setVisibility(View.VISIBLE);
                    loadAdpater(list);
                    break;
                case REQUEST_PREVIEW_CODE://预览更改完成结果
                    loadAdpater(data.getStringArrayListExtra("preview_result"));
                    break;
            }
        }
    }

    /**
     * Rebuilds imagePaths from the returned list: old entries are cleared, any marker in the
     * result is removed and one marker is appended at the end. For example ["a","paizhao","b"]
     * becomes ["a","b","paizhao"]. The passed list itself is modified, and a new GridAdapter is
     * set on every call.
     */
    private void loadAdpater(ArrayList<String> paths) {
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }
        if (paths.contains("paizhao")) {
            paths.remove("paizhao");
        }
        paths.add("paizhao");
        imagePaths.addAll(paths);
        gridAdapter = new GridAdapter(imagePaths);
        gridView.setAdapter(gridAdapter);
        try {
            new JSONArray(imagePaths);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows each path as an image tile, using a fixed drawable for the "paizhao" marker and Glide
     * for real paths.
     */
    private class GridAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private ArrayList<String> listUrls;

        public GridAdapter(ArrayList<String> urls) {
            listUrls = urls;
            // With the picker limited to six photos, the list reaches seven only as six paths plus
            // the trailing marker. Dropping the last entry removes the marker, so no add tile
            // shows once the limit is reached. This edits the list passed in, which is imagePaths
            // itself.
            if (listUrls.size() == 7) {
                listUrls.remove(listUrls.size() - 1);
            }
            inflater = LayoutInflater.from(RepairDescriptionActivity.this);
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
            // Reuses recycled rows through the ViewHolder tag, so findViewById runs only when a
            // row is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item, parent, false);
                holder.image = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String path = listUrls.get(position);
            if (path.equals("paizhao")) {
                holder.image.setImageResource(R.drawable.button_remarks);
            } else {
                // Placeholder and error use the same default image, so a path that fails to load
                // looks the same as one still loading.
                Glide.with(RepairDescriptionActivity.this)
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

    @OnClick({R.id.topbar_iv_center, R.id.tv_submit})
    public void onViewClicked(View view) {
        // The back button closes the screen; submit sends the request only after every required
        // field passes checked.
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_submit:
                if (checked()) {
                    getRepairOrder();
                }
                break;
        }
    }

    /**
     * 判空处理
     */
    public boolean checked() {
        // Checks the fields in form order and stops at the first empty one, showing that field's
        // hint as the toast, so one tap reports at most one missing field. Remarks in
        // etDescription are not checked and may be empty.
        boolean isok = false;
        // Each read also stores the value into a field that getRepairOrder uses afterwards.
        wxlx = etWxlx.getText().toString();
        jx = etJx.getText().toString();
        zch = etZch.getText().toString();
        ccsj = etCcsj.getText().toString();
        fxsj = etFxsj.getText().toString();
        gzms = etGzms.getText().toString();
        xm = etXm.getText().toString();
        lxfs = etLxfs.getText().toString();
        dz = etDz.getText().toString();
        pp = etPp.getText().toString();
        if (TextUtils.isEmpty(wxlx)) {
            Toast.makeText(this, etWxlx.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(jx)) {
            Toast.makeText(this, etJx.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(pp)) {
            Toast.makeText(this, etPp.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(zch)) {
            Toast.makeText(this, etZch.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(ccsj)) {
            Toast.makeText(this, etCcsj.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(fxsj)) {
            Toast.makeText(this, etFxsj.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(gzms)) {
            Toast.makeText(this, etGzms.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(xm)) {
            Toast.makeText(this, etXm.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(lxfs)) {
            Toast.makeText(this, etLxfs.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(dz)) {
            Toast.makeText(this, etDz.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else {
            isok = true;
        }
        return isok;
    }

    public void getRepairOrder() {
        mLoadingDialog.show();
        // Maps the cached field values onto HomeIn; the production date comes from ccsj and the
        // time field from fxsj.
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setRepairType(wxlx);
        homeIn.setModel(jx);
        homeIn.setRegNumber(zch);
        homeIn.setTime(fxsj);
        homeIn.setBrand(pp);
        homeIn.setDescription(gzms);
        homeIn.setContact(xm);
        homeIn.setContactNumber(lxfs);
        homeIn.setContactAddress(dz);
        homeIn.setProductionDate(ccsj);
        homeIn.setRemarks(etDescription.getText().toString());
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService api = Api.getInstance().create(ApiService.class);
        // The Gson JSON string is sent as the raw request body under a text/html content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = api.getRepairOrder(requestBody);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                try {
                    // Success is decided by the result string equal to "SUCCESS", which closes the
                    // dialog and finishes the screen. Any other result shows the server's message
                    // and keeps the user on the form.
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        Toast.makeText(RepairDescriptionActivity.this, "信息提交成功", Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                        finish();
                    } else {
                        Toast.makeText(RepairDescriptionActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(RepairDescriptionActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                Toast.makeText(RepairDescriptionActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }

}
