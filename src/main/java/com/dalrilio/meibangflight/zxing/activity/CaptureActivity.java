/*
 * Runs a camera preview on a SurfaceView and turns each preview frame into a luminance source for
 * ZXing's QRCodeReader. On the first successful read it stops decoding and sends the text as the
 * order id, together with userId, to getConfirmQrCode through Retrofit. The camera opens from
 * whichever of onResume and surfaceCreated finds both conditions met, and it is released in
 * onPause. scanning is never set back to true, so one instance of this screen confirms at most one
 * code.
 */
package com.dalrilio.meibangflight.zxing.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.api.ApiService;
import com.dalrilio.meibangflight.bean.HomeBean;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.base.BaseActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ticket check: shows the camera preview, decodes each preview frame as a QR code, and sends the
 * first code read (a ticket's order id) to confirmQrCode, then shows the server's message. The
 * camera is opened while the screen is resumed and its surface exists, and released on pause.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private SurfaceHolder surfaceHolder;
    /**
     * This tracks whether the surface exists, so that onResume opens the camera only when there is
     * a preview target.
     */
    private boolean hasSurface;
    /**
     * True until a code has been read; no further frames are decoded after that.
     */
    private boolean scanning = true;
    private Camera camera;
    private Camera.Size previewSize;
    private TextView tvResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ((TextView) findViewById(R.id.topbar_tv_title)).setText("验票");
        tvResult = (TextView) findViewById(R.id.tv_result);
        findViewById(R.id.topbar_iv_center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        surfaceHolder = ((SurfaceView) findViewById(R.id.sv_preview)).getHolder();
        surfaceHolder.addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasSurface) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        // When onResume ran before the surface existed, the camera opens here. The null check
        // stops a second open when onResume already opened it.
        if (camera == null) {
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void openCamera() {
        try {
            camera = Camera.open();
            // The preview size is read on each open; onPreviewFrame uses it as the width and
            // height of every frame buffer.
            previewSize = camera.getParameters().getPreviewSize();
            camera.setPreviewDisplay(surfaceHolder);
            // After a code has been read, a reopened camera previews without delivering frames
            // here.
            if (scanning) {
                camera.setPreviewCallback(this);
            }
            camera.startPreview();
        } catch (Exception e) {
            // Any failure while opening, such as no camera, no permission or a bad surface,
            // releases whatever was opened and shows the permission toast.
            closeCamera();
            toast("请打开此应用的摄像头权限！");
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is removed before stopPreview and release, so no frame is delivered for
            // a camera being released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Decodes one NV21 preview frame from its luminance plane; a frame without a readable code is
     * skipped.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!scanning) {
            return;
        }
        // An NV21 frame starts with width*height luminance bytes, so the source reads the whole Y
        // plane without cropping or mirroring.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, previewSize.width, previewSize.height,
                0, 0, previewSize.width, previewSize.height, false);
        try {
            String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            // scanning is cleared and the callback removed before the request, so any frame that
            // arrives later returns early and no second request is sent.
            scanning = false;
            camera.setPreviewCallback(null);
            getConfirmQrCode(code);
        } catch (ReaderException e) {
            // no code in this frame
        }
    }

    //确认二维码
    private void getConfirmQrCode(String orderId) {
        // The loading dialog stays up until one of the two callbacks dismisses it.
        mLoadingDialog.show();
        HomeIn homeIn = new HomeIn();
        homeIn.setUserId(userId);
        homeIn.setOrderId(orderId);
        // The request body is the HomeIn object serialised to JSON by Gson.
        String route = new Gson().toJson(homeIn);
        ApiService apiService = Api.getInstance().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("text/html;charset=utf-8"), route);
        Call<HomeBean> call = apiService.getConfirmQrCode(body);
        call.enqueue(new Callback<HomeBean>() {
            @Override
            public void onResponse(Call<HomeBean> call, Response<HomeBean> response) {
                mLoadingDialog.dismiss();
                // A response with no body makes getMessage throw inside this try, which shows the
                // network toast instead of a message.
                try {
                    tvResult.setText(response.body().getMessage());
                    toast(response.body().getMessage());
                } catch (Exception e) {
                    toast("网络异常");
                }
            }

            @Override
            public void onFailure(Call<HomeBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                toast("网络异常");
            }
        });
    }
}
