/*
 * Shows a form for ordering a commercial flight job (a business type chosen from tags, a time
 * picked from a dialog, area, contact name, phone, free-text remarks and up to six photos) and
 * posts it to the server. onCreate wires the photo grid, the type tags and the explanation text
 * from preferences. The grid and onActivityResult pass photo lists to and from the picker and
 * preview screens through imagePaths, whose last entry is the "paizhao" sentinel drawn as the add
 * tile. On submit, checked copies the inputs into fields and validates them, and only when it
 * passes does getBusinessOrder serialize them with the user id and send the request.
 */
package com.dalrilio.meibangflight.ui;

import android.app.Activity;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.feezu.liuli.timeselector.TimeSelector;
import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommerceDescriptionActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult uses to tell a picker result from a preview result.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    @Bind(R.id.tv_shuoming)
    TextView tvShuoming;
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv_ywsj)
    TextView tvYwsj;
    @Bind(R.id.time_flowlayout)
    TagFlowLayout timeFlowlayout;
    @Bind(R.id.tv77)
    TextView tv77;
    @Bind(R.id.et_fxqy)
    EditText etFxqy;
    @Bind(R.id.tv22)
    TextView tv22;
    @Bind(R.id.tv66)
    TextView tv66;
    @Bind(R.id.et_xm)
    EditText etXm;
    @Bind(R.id.tv44)
    TextView tv44;
    @Bind(R.id.et_lxdh)
    EditText etLxdh;
    @Bind(R.id.et_description)
    EditText etDescription;
    @Bind(R.id.gridView)
    MyGridView gridView;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Filled by checked from the form just before submission; getBusinessOrder reads these, so
     * they are stale until checked has run.
     */
    String fxsj;
    String fxqy;
    String xm;
    String lxdh;


    /**
     * 存放照片的集合
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * grid view 的适配器
     */
    private GridAdapter gridAdapter;


    LayoutInflater mInflater;
    /**
     * Tag labels in display order; a tapped tag's index plus one becomes typetv, so the first
     * label sends "1" and the last sends "4".
     */
    private String[] mVals = {"婚礼", "航拍", "农业", "其他"};
    List<String> types = new ArrayList<>();
    /**
     * Stays null until a tag is tapped, which checked reports as a missing business type.
     */
    String typetv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commerce_description);
        ButterKnife.bind(this);
        // Preferences are initialised before the user id and the explanation text are read from
        // them; userId is an inherited field.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
//填充说明
        tvShuoming.setText(PreferencesUtil.getString("explanation"));
//照相相关
        types.clear();
        types.add("拍摄");
        types.add("从相册选择");

        //获取手机屏幕宽度,根据GridView适配
        int widthPixels = this.getResources().getDisplayMetrics().widthPixels;
        int densityDpi = this.getResources().getDisplayMetrics().densityDpi;
        // Integer division of pixel width by density gives roughly the screen width in inches,
        // e.g. 1080 / 480 = 2, which the floor below raises to 3 columns.
        int columns = widthPixels / densityDpi;
        if (columns < 3) {
            columns = 3;
        }
        gridView.setNumColumns(columns);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The sentinel tile opens the multi-select picker with the camera shown, capped at
                // six photos and pre-checked with the current paths; any real photo opens the
                // preview starting at its own position.
                String item = (String) parent.getItemAtPosition(position);
                if ("paizhao".equals(item)) {
                    PhotoPickerIntent photoPickerIntent = new PhotoPickerIntent(CommerceDescriptionActivity.this);
                    photoPickerIntent.setSelectModel(SelectModel.MULTI);
                    photoPickerIntent.setShowCarema(true); // 是否显示拍照
                    photoPickerIntent.setMaxTotal(6); // 最多选择照片数量
                    photoPickerIntent.setSelectedPaths(imagePaths); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(photoPickerIntent, REQUEST_CAMERA_CODE);
                } else {
                    Toast.makeText(CommerceDescriptionActivity.this, "1" + position, Toast.LENGTH_SHORT).show();

                    PhotoPreviewIntent intent = new PhotoPreviewIntent(CommerceDescriptionActivity.this);
                    intent.setCurrentItem(position);
                    ArrayList<String> previewPaths = new ArrayList<>(imagePaths);
                    previewPaths.remove("paizhao");
                    intent.setPhotoPaths(previewPaths);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            }
        });

        // The sentinel goes in before the adapter is created, so the grid starts with just the add
        // tile.
        imagePaths.add("paizhao");
        gridAdapter = new GridAdapter(imagePaths);
        gridView.setAdapter(gridAdapter);
        mInflater = LayoutInflater.from(this);

        timeFlowlayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tvwideb, timeFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        // Each tap overwrites typetv, e.g. tapping the second tag stores "2"; only the last tap
        // counts.
        timeFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                typetv = timeFlowlayout.getSelectedList().contains(position) ? position + 1 + "" : null;
                return true;
            }
        });
    }

    @OnClick(R.id.tv_ywsj)
    public void onViewClicked() {
        // The picked time is shown in tvYwsj, which checked later reads as the flight time; the
        // two strings bound the selectable range.
        TimeSelector  timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                tvYwsj.setText(time);
            }
        }, "2000-01-01 12:00", "2200-12-31 24:00");
        timeSelector.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored and the grid is left as it was; a successful result is
        // expected to carry its list under the key for that request.
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> ListExtra;
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    ListExtra = data.getStringArrayListExtra("select_result");
                    Log.d(TAG, "数量：" + ListExtra.size());
                    // An empty selection keeps the grid shown so the add tile stays reachable,
                    // and the list goes to loadAdpater either way.
                    gridView.setVisibility(View.VISIBLE);
                    loadAdpater(ListExtra);
                    break;
                case REQUEST_PREVIEW_CODE:
                    ListExtra = data.getStringArrayListExtra("preview_result");
                    loadAdpater(ListExtra);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 适配器刷新，图片路劲列表刷新
     *
     * @param paths
     */
    private void loadAdpater(ArrayList<String> paths) {
        // Rebuilds imagePaths from the returned list: any sentinel is removed and a single one
        // appended, keeping the add tile last, e.g. [a, paizhao, b] becomes [a, b, paizhao]; the
        // passed list is edited too.
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }
        if (paths.contains("paizhao")) {
            paths.remove("paizhao");
        }
        paths.add("paizhao");
        imagePaths.addAll(paths);
        // A fresh adapter is set rather than refreshing the old one, and its constructor may drop
        // the sentinel when six photos are chosen.
        gridAdapter = new GridAdapter(imagePaths);
        gridView.setAdapter(gridAdapter);
        try {
            JSONArray jsonArray = new JSONArray(imagePaths);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示选择的图片，以及加号图标
     */
    private class GridAdapter extends BaseAdapter {
        private ArrayList<String> listUrls;
        private LayoutInflater inflater;

        public GridAdapter(ArrayList<String> listUrls) {
            this.listUrls = listUrls;
            // Seven entries means six photos plus the sentinel, so the trailing add tile is
            // removed and no further photos can be added from the grid; this edits the passed list
            // itself, which is imagePaths.
            if (listUrls.size() == 7) {
                listUrls.remove(listUrls.size() - 1);
            }
            inflater = LayoutInflater.from(CommerceDescriptionActivity.this);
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
            // Holder pattern: the ImageView is looked up once per inflated cell, cached in the tag
            // and reused when the cell is recycled.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item,
                        parent, false);
                holder.image = (ImageView) convertView
                        .findViewById(R.id.imageView);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final String path = listUrls.get(position);

            // The sentinel shows the add icon; every other entry is loaded as an image path by
            // Glide, with the same error image used while loading and on failure.
            if (path.equals("paizhao")) {
                holder.image.setImageResource(R.drawable.button_remarks);

            } else {
                Glide.with(CommerceDescriptionActivity.this)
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
     * Checks the fields in a fixed order and shows only the first missing one, using that view's
     * hint as the message; returns true only when all four texts and a type are present, and
     * remarks and photos are not checked.
     */
    public boolean checked() {
        boolean flag = false;
        fxsj = tvYwsj.getText().toString();
        fxqy = etFxqy.getText().toString();
        xm = etXm.getText().toString();
        lxdh = etLxdh.getText().toString();
        if (TextUtils.isEmpty(fxsj)) {
            Toast.makeText(this, tvYwsj.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(fxqy)) {
            Toast.makeText(this, etFxqy.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(xm)) {
            Toast.makeText(this, etXm.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(lxdh)) {
            Toast.makeText(this, etLxdh.getHint().toString(), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(typetv)) {
            Toast.makeText(this, "请选择业务类型", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }

        return flag;
    }

    @OnClick({R.id.topbar_iv_center, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_submit:
                // Nothing is sent unless validation passes, and that same call fills the fields
                // the request uses.
                if (checked()) {
                    getBusinessOrder();
                }
                break;
        }
    }

    HomeIn homeIn;

    /**
     * Shows the inherited loading dialog, builds the request object from the validated fields and
     * the remarks, and enqueues it asynchronously; every callback path dismisses the dialog.
     */
    public void getBusinessOrder() {
        mLoadingDialog.show();
        homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setBusinessUse(typetv);
        homeIn.setRemarks(etDescription.getText().toString());
        homeIn.setContact(xm);
        homeIn.setContactNumber(lxdh);
        homeIn.setArea(fxqy);
        homeIn.setTime(fxsj);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // The JSON string is sent as the raw request body with the media type shown, not as form
        // fields.
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getBusinessOrder(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                try {
                    // Only a result of exactly "SUCCESS" closes the screen, while other results
                    // show the server message; a null body or result throws, and the catch turns
                    // that into the network-error toast.
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        Toast.makeText(CommerceDescriptionActivity.this, "信息提交成功", Toast.LENGTH_SHORT).show();
                        finish();
                        mLoadingDialog.dismiss();
                    } else {
                        Toast.makeText(CommerceDescriptionActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {

                    Toast.makeText(CommerceDescriptionActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                // Transport failures show the network-error toast and close the dialog, so the
                // form stays filled and can be submitted again.
                t.toString();
                Toast.makeText(CommerceDescriptionActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }
}
