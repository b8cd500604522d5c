/*
 * Lets the user write a text, pick pictures, and post both in one multipart call. The picture
 * paths live in imagePaths: each picker result replaces them and redraws the thumbnail row, the
 * send check reads them, and getReleaseShow turns each path into one file part. The request also
 * needs the user id from BaseActivity and the saved nickname.
 */
package com.dalrilio.meibangflight.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.CircleBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * New post for the flight circle: a text and up to nine pictures chosen with the photo picker,
 * sent in one multipart request. On success the screen closes and CircleActivity reloads its
 * list when it resumes.
 */
public class PublishActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code matched in onActivityResult to pick out the photo picker's result.
     */
    private static final int REQUEST_CAMERA_CODE = 10;

    private EditText etContent;
    private LinearLayout llPictures;
    /**
     * The current selection as file paths; each picker result replaces it rather than appending to
     * it.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        ((TextView) findViewById(R.id.topbar_tv_title)).setText("发布动态");
        etContent = (EditText) findViewById(R.id.et_content);
        llPictures = (LinearLayout) findViewById(R.id.ll_pictures);
        findViewById(R.id.topbar_iv_center).setOnClickListener(this);
        findViewById(R.id.tv_add_picture).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.tv_add_picture:
                PhotoPickerIntent intent = new PhotoPickerIntent(this);
                intent.setSelectModel(SelectModel.MULTI);
                intent.setShowCarema(true);
                intent.setMaxTotal(9);
                // Passing the current paths makes the picker open with them already ticked. Its
                // result is the whole new selection, within the cap of nine set above.
                intent.setSelectedPaths(imagePaths);
                startActivityForResult(intent, REQUEST_CAMERA_CODE);
                break;
            case R.id.tv_send:
                // A post needs text or at least one picture; only when both are empty does it stop
                // with a prompt to enter content.
                if (TextUtils.isEmpty(etContent.getText().toString()) && imagePaths.isEmpty()) {
                    toast("请输入内容");
                } else {
                    getReleaseShow();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no OK result, so the selection and thumbnails stay untouched.
        if (requestCode == REQUEST_CAMERA_CODE && resultCode == RESULT_OK) {
            imagePaths = data.getStringArrayListExtra("select_result");
            // Old thumbnails are cleared first, so the row matches the new selection exactly.
            llPictures.removeAllViews();
            for (String path : imagePaths) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Converts 80 dp to pixels, truncated: density 2.0 gives 160 and density 1.5 gives
                // 120.
                int size = (int) (80 * getResources().getDisplayMetrics().density);
                llPictures.addView(imageView, new LinearLayout.LayoutParams(size, size));
                Glide.with(this).load(path).placeholder(R.mipmap.default_error).error(R.mipmap.default_error).into(imageView);
            }
        }
    }

    //发布说说（带图片）
    private void getReleaseShow() {
        mLoadingDialog.show();
        String nickname = PreferencesUtil.getString("nickname");
        // One part per picked file, all under the form field name "image". With no pictures the
        // array is empty and only the text is sent.
        MultipartBody.Part[] image = new MultipartBody.Part[imagePaths.size()];
        for (int i = 0; i < image.length; i++) {
            File file = new File(imagePaths.get(i));
            image[i] = MultipartBody.Part.createFormData("image", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
        }
        ApiService apiService = Api.getInstance().create(ApiService.class);
        // A blank saved nickname is replaced by the default user name.
        Call<CircleBean> call = apiService.getReleaseShow(userId, nickname.isEmpty() ? "飞行邦用户" : nickname,
                etContent.getText().toString(), image);
        call.enqueue(new Callback<CircleBean>() {
            @Override
            public void onResponse(Call<CircleBean> call, Response<CircleBean> response) {
                mLoadingDialog.dismiss();
                // A null body or result ends in the catch and shows the network-error toast. The
                // screen stays open, so the post can be sent again.
                try {
                    if (response.body().getResult().equals("SUCCESS")) {
                        toast("发布成功");
                        finish();
                    } else {
                        toast(response.body().getMessage());
                    }
                } catch (Exception e) {
                    toast("网络异常");
                }
            }

            @Override
            public void onFailure(Call<CircleBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                toast("网络异常");
            }
        });
    }
}
