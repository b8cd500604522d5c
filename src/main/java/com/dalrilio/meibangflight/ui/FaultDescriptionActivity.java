/*
 * Form screen for filing an aircraft repair order. The user fills eight required text fields and a
 * free description, picks a production date from a TimeSelector, and attaches up to six photos
 * shown in a grid. Photo paths live in imagePaths, which ends with the "paizhao" marker entry that
 * the grid draws as an add tile, except when six photos are chosen. The grid click listener
 * launches the picker or the preview, and onActivityResult feeds the returned list back through
 * loadAdpater. Submitting runs checked(), which copies the field text into the String fields, and
 * only then getRepairOrder(), which posts them as JSON through Retrofit.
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

public class FaultDescriptionActivity extends BaseActivity {


    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;

    /**
     * These request codes let onActivityResult tell picker results apart from preview results.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    /**
     * GridAdapter holds this same list instance, not a copy, and loadAdpater rewrites it in place.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    List<String> types = new ArrayList<>();
    private GridAdapter gridAdapter;
    private HomeIn homeIn;


    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.tv00)
    TextView tv00;
    @Bind(R.id.et_jx)
    EditText etJx;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.et_fdjxh)
    EditText etFdjxh;
    @Bind(R.id.tv22)
    TextView tv22;
    @Bind(R.id.et_jl)
    EditText etJl;
    @Bind(R.id.tv33)
    TextView tv33;
    @Bind(R.id.et_ccrq)
    TextView etCcrq;
    @Bind(R.id.tv44)
    TextView tv44;
    @Bind(R.id.et_cd)
    EditText etCd;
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
    /**
     * checked() writes this snapshot of the form text and getRepairOrder() reads it, so checked()
     * must run first for a submission to carry the current values.
     */
    String jx;
    String fdjx;
    String jl;
    String ccrq;
    String cd;
    String xm;
    String lxfs;
    String dz;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_description);
        ButterKnife.bind(this);
        // PreferencesUtil is initialised before the reads below; userId is the inherited field
        // that is later copied into the request.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        tvShuoming.setText(PreferencesUtil.getString("explanation"));

        //        添加数据
        types.clear();
        types.add("拍摄");
        types.add("从相册选择");

        // Integer division gives the screen width in whole inches: 1080 px at 480 dpi yields 2,
        // which is then raised to the minimum of 3 columns.
        int colu = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().densityDpi;
        if (colu < 3) {
            colu = 3;
        }
        //  动态根据手机的分辨率设置GridView的列数
        gridView.setNumColumns(colu);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {

                String imgs = (String) parent.getItemAtPosition(position);
                //跳转至 拍照界面
                if ("paizhao".equals(imgs)) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(FaultDescriptionActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(6); // 最多选择照片数量

                    // Passing the current list lets the picker show what is already selected.
                    intent.setSelectedPaths(imagePaths); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    Toast.makeText(FaultDescriptionActivity.this, "1" + position, Toast.LENGTH_SHORT).show();
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(FaultDescriptionActivity.this);
                    intent.setCurrentItem(position);
                    ArrayList<String> previewPaths = new ArrayList<>(imagePaths);
                    previewPaths.remove("paizhao");
                    intent.setPhotoPaths(previewPaths);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }


            }
        });

        // Seeds the grid with only the marker, so the add tile is visible before any photo is
        // chosen.
        imagePaths.add("paizhao");

        gridAdapter = new GridAdapter(imagePaths);
        gridView.setAdapter(gridAdapter);

    }


    /**
     * Opens a date-time picker limited to the given range and writes the chosen string straight
     * into etCcrq, which checked() then requires to be non-empty.
     */
    @OnClick(R.id.et_ccrq)
    public void onViewClicked() {

        final TimeSelector timeSelector = new TimeSelector(FaultDescriptionActivity.this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String s) {
                etCcrq.setText(s);
            }
        }, "2000-01-01 12:00", "2200-12-31 24:00");
        timeSelector.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored, so imagePaths keeps its previous contents.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 选择照片
                case REQUEST_CAMERA_CODE:
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    Log.d(TAG, "数量：" + list.size());

                    // An empty selection keeps the grid visible, since loadAdpater below still
                    // appends the marker tile.
                    gridView.setVisibility(View.VISIBLE);
                    loadAdpater(list);
                    break;

                // 预览照片
                case REQUEST_PREVIEW_CODE:
                    // The preview screen returns a possibly shorter list of paths, which replaces
                    // the current one in the same way.
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    loadAdpater(ListExtra);
                    break;
            }
        }
    }

    /**
     * Clears imagePaths, removes one marker from the incoming list if present, appends the marker
     * last, copies the list in and installs a fresh adapter. For example, [a, b] becomes [a, b,
     * paizhao]; six photos give seven entries, and GridAdapter then removes the marker.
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

    @OnClick({R.id.topbar_iv_center, R.id.tv_submit})
    public void onViewClicked(View view) {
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
     * 判断是否为空
     */
    public boolean checked() {
        // Fields are checked in form order and only the first empty one is reported, with that
        // field's hint as the toast text; the description and the photos are not required.
        boolean result = false;
        jx = etJx.getText().toString();
        fdjx = etFdjxh.getText().toString();
        jl = etJl.getText().toString();
        ccrq = etCcrq.getText().toString();
        cd = etCd.getText().toString();
        xm = etXm.getText().toString();
        lxfs = etLxfs.getText().toString();
        dz = etDz.getText().toString();

        if (TextUtils.isEmpty(jx)) {
            Toast.makeText(FaultDescriptionActivity.this, etJx.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(fdjx)) {
            Toast.makeText(FaultDescriptionActivity.this, etFdjxh.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(jl)) {
            Toast.makeText(FaultDescriptionActivity.this, etJl.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(ccrq)) {
            Toast.makeText(FaultDescriptionActivity.this, etCcrq.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(cd)) {
            Toast.makeText(FaultDescriptionActivity.this, etCd.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(xm)) {
            Toast.makeText(FaultDescriptionActivity.this, etXm.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(lxfs)) {
            Toast.makeText(FaultDescriptionActivity.this, etLxfs.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(dz)) {
            Toast.makeText(FaultDescriptionActivity.this, etDz.getHint().toString(), Toast.LENGTH_SHORT).show();

        } else {
            result = true;
        }
        return result;
    }

    //提交代管修理信息
    public void getRepairOrder() {
        // The dialog is dismissed when either callback of the request runs.
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setModel(jx);
        homeIn.setEngineModel(fdjx);
        homeIn.setPlaneAge(jl);
        homeIn.setPlaneOrigin(cd);
        homeIn.setContact(xm);
        homeIn.setContactNumber(lxfs);
        homeIn.setContactAddress(dz);
        homeIn.setProductionDate(ccrq);
        homeIn.setRemarks(etDescription.getText().toString());

        // HomeIn holds only the text fields; it is serialized with Gson and sent as the raw
        // request body.
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getHostedOrder(body);
        // enqueue runs the call off the main thread and, by Retrofit's Android default, delivers
        // the callback on the main thread, so the toasts and finish() here run on the UI thread.
        call.enqueue(new retrofit2.Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                mLoadingDialog.dismiss();
                try {
                    // A null body or result throws inside the try and ends in the catch, which
                    // shows the network error toast; any other result value does nothing more.
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        Toast.makeText(FaultDescriptionActivity.this, "信息提交成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                } catch (Exception e) {
                    Toast.makeText(FaultDescriptionActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                t.toString();
                mLoadingDialog.dismiss();
                Toast.makeText(FaultDescriptionActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Wraps the same list object as imagePaths, so a removal in its constructor also changes
     * imagePaths.
     */
    private class GridAdapter extends BaseAdapter {
        private ArrayList<String> listUrls;
        private LayoutInflater inflater;

        public GridAdapter(ArrayList<String> listUrls) {
            this.listUrls = listUrls;
            // Seven entries means six photos plus the trailing marker. The marker is dropped, so
            // the add tile disappears once the picker's limit of six is reached.
            if (listUrls.size() == 7) {
                listUrls.remove(listUrls.size() - 1);
            }
            inflater = LayoutInflater.from(FaultDescriptionActivity.this);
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
            // A row is inflated only when no recycled view is offered, and the holder caches the
            // ImageView lookup for reuse.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item, parent, false);
                holder.image = (ImageView) convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String path = listUrls.get(position);

            // The marker entry shows the fixed add drawable instead of loading a file.
            if (path.equals("paizhao")) {
                holder.image.setImageResource(R.drawable.button_remarks);
            } else {
                // Glide loads the path cropped to fill the cell and shows default_error both while
                // loading and when the load fails.
                Glide.with(FaultDescriptionActivity.this)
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
}
