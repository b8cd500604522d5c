/*
 * Lets the signed-in user replace their avatar and opens the nickname, login-password,
 * payment-password and phone-unbinding screens. Tapping the avatar offers camera capture or a
 * gallery pick, and onActivityResult routes the returned Intent to a handler that decodes the
 * image into mBitMap, shows it in ivHead and calls getData. getData encodes mBitMap to Base64
 * through tobyte and posts it with userId. On a SUCCESS reply the returned icon URL is stored
 * under "headimage", and onResume reads that key back to draw the avatar, so the stored value is
 * what the screen shows on every return.
 */
package com.dalrilio.meibangflight.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.bean.IconBean;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.GlideCacheUtil;
import com.dalrilio.meibangflight.util.LocalCacheUtils;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonSettingActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult uses to tell a gallery result from a camera result; they
     * only need to differ from each other.
     */
    private static final int SELECT_PHOTO = 100;
    private static final int TAKE_PHOTO = 200;
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.textView22)
    TextView textView22;
    @Bind(R.id.iv_head)
    RoundedImageView ivHead;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.textView24)
    TextView textView24;
    @Bind(R.id.textView25)
    TextView textView25;
    @Bind(R.id.rl_nick_name)
    RelativeLayout rlNickName;
    @Bind(R.id.textView26)
    TextView textView26;
    @Bind(R.id.textView27)
    TextView textView27;
    @Bind(R.id.rl_change_password)
    RelativeLayout rlChangePassword;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.rl_change_pay_password)
    RelativeLayout rlChangePayPassword;
    @Bind(R.id.textView29)
    TextView textView29;
    @Bind(R.id.textView30)
    TextView textView30;
    @Bind(R.id.rl_unbind_phone)
    RelativeLayout rlUnbindPhone;
    /**
     * Base64 text of the last encoded bitmap, sent as the icon; it keeps its previous value when
     * tobyte finds mBitMap null.
     */
    private String photo;
    /**
     * Avatar URL read from preferences in onResume; empty means the default icon is shown.
     */
    private String photo1;
    private String nickname;
    private HomeIn homeIn;
    /**
     * Shared by both photo handlers and tobyte: whatever bitmap it holds when getData runs is what
     * gets uploaded.
     */
    private Bitmap              mBitMap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_setting);
        ButterKnife.bind(this);
        // PreferencesUtil needs a Context before any read. userId is inherited from BaseActivity
        // and is sent with every upload in getData.
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
    }

    @OnClick({R.id.topbar_iv_center, R.id.iv_head, R.id.rl_nick_name, R.id.rl_change_password, R.id.rl_change_pay_password, R.id.rl_unbind_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
            case R.id.iv_head:
                // Item index 0 starts the camera and any other index starts the gallery picker,
                // each with its own request code.
                new AlertDialog.Builder(this).setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // 调用系统相机
                            try {
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(intent, TAKE_PHOTO);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // 从相册选取照片
                            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                            photoPickerIntent.setType("image/*");
                            startActivityForResult(photoPickerIntent, SELECT_PHOTO);
                        }
                    }
                }).show();
                break;
            case R.id.rl_nick_name:
                startActivity(new Intent(this, NicknameActivity.class));
                break;
            case R.id.rl_change_password:
                // The "forget" value is written and committed before ForgetActivity starts: "1" on
                // this row, "3" on the payment-password row.
                PreferencesUtil.putString("forget","1");
                PreferencesUtil.commit();
                startActivity(new Intent(this,ForgetActivity.class));
                break;
            case R.id.rl_change_pay_password:
                PreferencesUtil.putString("forget","3");
                PreferencesUtil.commit();
                startActivity(new Intent(this,ForgetActivity.class));
                break;
            case R.id.rl_unbind_phone:
                startActivity(new Intent(this,UnbindPhoneActivity.class));
                break;
        }
    }

    /**
     * resultCode is not checked; dispatch depends only on the code and on data being present. A
     * camera result also needs extras, because its bitmap is read from the "data" extra.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 处理返回的照片
        if (requestCode == SELECT_PHOTO && data != null) {
            selectPhotoHander(data);
        } else if (requestCode == TAKE_PHOTO && data != null && data.getExtras() != null) {
            takePhotoHander(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decodes the picked Uri, scales the bitmap to 150x150, caches it under "headImage" and
     * recycles it. It then decodes, scales and caches again and shows the result, so mBitMap ends
     * holding the displayed 150x150 bitmap that getData encodes.
     */
    private void selectPhotoHander(Intent data) {
        // 获取返回的图片Uri
        Uri selectedImage = data.getData();

        try {
            mBitMap = decodeUri(Uri.parse(selectedImage.toString()));
        } catch (Exception e) {
            e.printStackTrace();
            mBitMap = null;
        }
        if (mBitMap == null) {
            return;
        }
        // Both sides are forced to 150 with filtering, so the aspect ratio is not kept: a 600x400
        // image becomes 150x150, squashed horizontally.
        mBitMap = Bitmap.createScaledBitmap(mBitMap, 150, 150, true); // 将Bitmap转换缩更小的图片
        LocalCacheUtils    localCache = new LocalCacheUtils();
        localCache.setBitmap2Local("headImage", mBitMap);
        if (mBitMap != null && !mBitMap.isRecycled()) {
            mBitMap.recycle();
        }
        if (selectedImage != null) {
            try {
                ivHead.setVisibility(View.VISIBLE);
                // 根据选择图片的Uri获取Bitmap类对象
                mBitMap = decodeUri(Uri.parse(selectedImage.toString()));
            } catch (Exception e) {
                e.printStackTrace();
                mBitMap = null;
            }
            if (mBitMap == null) {
                return;
            }
            mBitMap = Bitmap.createScaledBitmap(mBitMap, 150, 150, true); // 将Bitmap转换缩更小的图片
            LocalCacheUtils    localCache1 = new LocalCacheUtils();
            localCache1.setBitmap2Local("headImage", mBitMap);
            ivHead.setImageBitmap(mBitMap); // 设置image的图片
        }
        getData();
    }

    private Bitmap decodeUri(Uri uri) {
        InputStream in = null;
        try {
            in = getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The camera's "data" extra holds a small Bitmap. It is written as a quality-90 JPEG named by
     * current milliseconds in external storage. A failed write is only printed; display and upload
     * still go ahead.
     */
    private void takePhotoHander(Intent data) {
        // 先将Bitmap类的对象回收再进行图片的绘制
        if (mBitMap != null && !mBitMap.isRecycled()) {
            mBitMap.recycle();
        }
        mBitMap = (Bitmap) data.getExtras().get("data");

        // 将照片写入外部存储
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        mBitMap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");

        try {
            file.createNewFile();
            FileOutputStream fo = new FileOutputStream(file);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ivHead.setVisibility(View.VISIBLE);// 取消ImageView隐藏
        ivHead.setImageBitmap(mBitMap);// 设置ImageView的图片
        getData();
    }

    /**
     * JPEG at quality 50, then Base64.DEFAULT, which wraps lines; encoded text is about 4/3 of the
     * JPEG size, so 3,000 bytes give roughly 4,000 characters plus line breaks.
     */
    private void tobyte() {
        if (null != mBitMap) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            mBitMap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            byte[] buffer = baos.toByteArray();
            this.photo = Base64.encodeToString(buffer, Base64.DEFAULT);
        }
    }
    /**
     * Shows the loading dialog, then sends HomeIn (userId plus the Base64 icon) as a JSON body
     * with a text/html content type; onResponse dismisses the dialog in each of its branches.
     */
    private void getData() {
//上传头像
        tobyte();
        mLoadingDialog.show();
        homeIn=new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setIcon(photo);
        Gson gson = new Gson();
        String route = gson.toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<IconBean> call = apiService.getIcon(body);
        call.enqueue(new Callback<IconBean>() {
            @Override
            public void onResponse(Call<IconBean> call, Response<IconBean> response) {
                try {
                    // Anything other than "SUCCESS" shows the server message. An exception, such
                    // as a null body or message, falls into the catch and shows the network-error
                    // toast.
                    if (response.body().getResult().toString().equals("SUCCESS")) {
                        PreferencesUtil.init(PersonSettingActivity.this);
                        // Stored URL is the one onResume loads into ivHead the next time the
                        // screen resumes.
                        PreferencesUtil.putString("headimage", response.body().getIcon());
                        PreferencesUtil.commit();
                        Toast.makeText(PersonSettingActivity.this, "修改头像成功", Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    } else {
                        Toast.makeText(PersonSettingActivity.this, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                        mLoadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(PersonSettingActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    mLoadingDialog.dismiss();
                }
            }
            @Override
            public void onFailure(Call<IconBean> call, Throwable t) {
                t.toString();
                Toast.makeText(PersonSettingActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        PreferencesUtil.init(this);
        photo1 = PreferencesUtil.getString("headimage");
        nickname = PreferencesUtil.getString("nickname");
        Log.e("photo1", photo1);

        // An empty URL shows the bundled icon. Otherwise Glide's cache is cleared first, so it
        // cannot serve an earlier image stored under the same URL.
        if (photo1.isEmpty()) {
            ivHead.setImageResource(R.mipmap.meibang_icon);
        } else {
            GlideCacheUtil cacheUtil=new GlideCacheUtil();
            cacheUtil.clearImageAllCache(this);
            Glide.with(this).load(photo1).centerCrop().crossFade().into(ivHead);
        }
        // An empty nickname leaves the text from the layout in place.
        if (!nickname.isEmpty()){
            textView25.setText(nickname);
        }

    }
}
