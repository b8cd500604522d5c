/*
 * Shows a share sheet with five platform buttons and a cancel button, and sends a prepared
 * web-page item or text-and-image item through SocialApi when a platform button is tapped. The
 * constructor configures the platforms, fills both media objects with title, text and link, starts
 * an image download when an image address is given, and creates and shows the dialog. show() must
 * follow it to inflate the layout and attach the listeners. The click listener takes the platform
 * from the tapped view and the activity cast from the type code. The dialog is held in a static
 * field, so the static dismiss() and every listener close the most recently built dialog.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.ui.ActionActivity;
import com.dalrilio.meibangflight.ui.CommodityActivity;
import com.dalrilio.meibangflight.ui.FlightDetailActivity;
import com.dalrilio.meibangflight.ui.LeaseActivity;
import com.dalrilio.meibangflight.ui.NewsDetailActivity;
import com.dalrilio.meibangflight.ui.RepairActivity;
import com.dalrilio.meibangflight.ui.ShangwuActivity;
import com.dalrilio.meibangflight.ui.ShareEwmActivity;
import com.dalrilio.meibangflight.ui.TrainDetailsActivity;
import com.dalrilio.meibangflight.ui.TrusteeshipActivity;
import com.tsy.sdk.social.PlatformConfig;
import com.tsy.sdk.social.PlatformType;
import com.tsy.sdk.social.SocialApi;
import com.tsy.sdk.social.listener.ShareListener;
import com.tsy.sdk.social.share_media.IShareMedia;
import com.tsy.sdk.social.share_media.ShareTextImageMedia;
import com.tsy.sdk.social.share_media.ShareWebMedia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ShareDialog {
    Context context;
    Window window;
    /**
     * Every constructor call replaces this, even when the dialog came from another instance, so
     * getWindow() and dismiss() always reach the newest one.
     */
    static Dialog dialog;

    /**
     * The ViewBinder fills these fields when ButterKnife binding runs, and show() also assigns
     * them itself with findViewById.
     */
    @Bind(R.id.tv_qq_share)
    TextView tvQqShare;
    @Bind(R.id.tv_qqzone_share)
    TextView tvQqzoneShare;
    @Bind(R.id.tv_weixin_share)
    TextView tvWeixinShare;
    @Bind(R.id.tv_friendquan_share)
    TextView tvFriendquanShare;
    @Bind(R.id.tv_xinlang_share)
    TextView tvXinlangShare;
    @Bind(R.id.tv_no)
    TextView tvNo;

    /**
     * Web-page item holding the title, description, link and thumb. Every platform receives it
     * except SINA_WB with type 1 to 6.
     */
    private IShareMedia shareMedia;
    SocialApi mSocialApi;
    /**
     * Type code "1" to "10". It chooses the activity class that context is cast to when sharing,
     * and the form of the link suffix. It must not be null, since equals is called on it.
     */
    String type;
    /**
     * Holds the last downloaded image. The download thread writes it.
     */
    Bitmap bitmap;
    /**
     * Text-and-image item that SINA_WB receives for type 1 to 6.
     */
    ShareTextImageMedia wbshareMedia;

    /**
     * context must be the activity class that matches type (see onClick). image must not be null,
     * because isEmpty is called on it.
     */
    public ShareDialog(Activity context, String type, String title, String content, String url, String image) {
        this.context = context;
        this.type = type;

        // SocialApi gets the application context, while the activity itself is kept for the casts
        // and toasts.
        mSocialApi = SocialApi.get(context.getApplicationContext());
        // Platform keys are set on the static PlatformConfig each time a dialog is built, before
        // any share can run.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID");
        PlatformConfig.setQQ("YOUR_QQ_APP_ID");
        PlatformConfig.setSinaWB("YOUR_SINA_WB_APP_KEY");
        wbshareMedia = new ShareTextImageMedia();
        shareMedia = new ShareWebMedia();
        // This is String.isEmpty, not the helper below. Only a zero-length image uses the bundled
        // icon at once, and any other value, even a blank one, is treated as an address to
        // download.
        if (image.isEmpty()) {
            Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.meibang_icon);
            wbshareMedia.setImage(bmp);
            ((ShareWebMedia) shareMedia).setThumb(bmp);
        } else {
            // Starts the download without waiting for it. Until its thread finishes, neither media
            // object has an image, and the returned value is ignored.
            returnBitMap(image);
        }
        wbshareMedia.setText(title);
        ((ShareWebMedia) shareMedia).setTitle(title);
        ((ShareWebMedia) shareMedia).setDescription(content);
        // ptype=1 is added as the first query parameter for types 7, 8 and 9 and as an extra one
        // otherwise. For example, "page" with type 7 gives "page?ptype=1", and "page?id=3" with
        // type 1 gives "page?id=3&ptype=1".
        if(type.equals("7") || type.equals("8") || type.equals("9")){
            ((ShareWebMedia) shareMedia).setWebPageUrl(url + "?ptype=1");
        }else {
            ((ShareWebMedia) shareMedia).setWebPageUrl(url + "&ptype=1");
        }
        // The dialog is shown here with no content yet. show() sets the layout later, using the
        // window saved on the next line.
        dialog = new Dialog(context, R.style.Dialog);
        window = dialog.getWindow();
        dialog.show();
    }

    /**
     * Downloads the image on a new thread and stores it in both media objects. The method returns
     * the bitmap field right away, before the thread has run, so the result is whatever an earlier
     * download left there, or null.
     */
    public Bitmap returnBitMap(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL imageurl = null;

                try {
                    imageurl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    conn = (HttpURLConnection) imageurl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                    // decodeStream returns null when the bytes are not an image the platform can
                    // decode, and that case uses the bundled icon.
                    bitmap = BitmapFactory.decodeStream(is);
                    if (bitmap == null) {
                        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.meibang_icon);
                        wbshareMedia.setImage(bmp);
                        ((ShareWebMedia) shareMedia).setThumb(bmp);
                    } else {
                        // The image is compressed by bitmap2Bytes toward a 32 KB limit and decoded
                        // back, so the thumb and the SINA_WB image are the compressed version.
                        bitmap = BitmapFactory.decodeByteArray(bitmap2Bytes(bitmap, 32), 0, bitmap2Bytes(bitmap, 32).length);
                        wbshareMedia.setImage(bitmap);
                        ((ShareWebMedia) shareMedia).setThumb(bitmap);
                    }
                } catch (IOException e) {
                    // An I/O failure leaves both media objects without an image.
                    e.printStackTrace();
                } finally {
                    // The stream is closed before the connection is dropped, and each step is
                    // skipped when its object was never created.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();


        return bitmap;
    }

    /**
     * Compresses to PNG first. While the result is larger than maxkb kilobytes, it tries JPEG at
     * quality 100, 90 and so on down to 20, then stops. It returns the last attempt even if that
     * is still over the limit.
     */
    public static byte[] bitmap2Bytes(Bitmap image, int maxkb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int options = 100;
        // The limit is converted from kilobytes to bytes before the comparison.
        while (baos.toByteArray().length > maxkb * 1024) {
            // For example, maxkb 32 gives a limit of 32768 bytes. A PNG of 80000 bytes leads to
            // JPEG at 100, then 90, and so on. After the attempt at 20, options is 10, so if that
            // result is still over 32768 the loop stops here.
            if (options == 10) {
                break;
            }
            // Reset so that each attempt replaces the previous bytes instead of being appended to
            // them.
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        return baos.toByteArray();
    }

    /**
     * Returns the window of the static dialog, which is the newest one built by any instance.
     */
    public Window getWindow() {
        return dialog.getWindow();
    }


    /**
     * Needs the constructor to have run, since it uses the saved window. The dialog is already
     * showing, so this call fills in its content and wires the buttons.
     */
    public void show() {
        View viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);

        Display display = window.getWindowManager().getDefaultDisplay();
        int width = display.getWidth(); // 设置宽度
        // The content spans the full display width and half its height. For example, a 1080 by
        // 1920 display gives 1080 by 960.
        int height = display.getHeight() / 2;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        dialog.setContentView(viewDialog, layoutParams);

        // Looked up after setContentView, because until then the window holds none of these views.
        tvQqShare = (TextView) window.findViewById(R.id.tv_qq_share);
        tvQqzoneShare = (TextView) window.findViewById(R.id.tv_qqzone_share);
        tvWeixinShare = (TextView) window.findViewById(R.id.tv_weixin_share);
        tvFriendquanShare = (TextView) window.findViewById(R.id.tv_friendquan_share);
        tvXinlangShare = (TextView) window.findViewById(R.id.tv_xinlang_share);
        tvNo = (TextView) window.findViewById(R.id.tv_no);
        // Each view gets its own listener. Every listener dispatches on the view id, so they all
        // behave the same.
        tvQqShare.setOnClickListener(new clickListener());
        tvQqzoneShare.setOnClickListener(new clickListener());
        tvWeixinShare.setOnClickListener(new clickListener());
        tvFriendquanShare.setOnClickListener(new clickListener());
        tvXinlangShare.setOnClickListener(new clickListener());
        tvNo.setOnClickListener(new clickListener());
    }

    /**
     * True for null, empty or whitespace-only text. For example, "  " gives true and " a " gives
     * false.
     */
    public boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Takes the platform from the tapped view's id and casts context to the activity class for
     * type. With a type outside "1" to "10" a share button does nothing. A context of another
     * class makes the cast throw ClassCastException.
     */
    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_qq_share:
                    if (type.equals("1")) {
                        mSocialApi.doShare((FlightDetailActivity) context, PlatformType.QQ, shareMedia, new MyShareListener());
                    } else if (type.equals("2")) {
                        mSocialApi.doShare((CommodityActivity) context, PlatformType.QQ, shareMedia, new MyShareListener());
                    } else if (type.equals("3")) {
                        mSocialApi.doShare((TrainDetailsActivity) context, PlatformType.QQ, shareMedia, new MyShareListener());
                    } else if (type.equals("4")) {
                        mSocialApi.doShare((LeaseActivity) context, PlatformType.QQ, shareMedia, new MyShareListener());
                    } else if (type.equals("5")) {
                        mSocialApi.doShare((ActionActivity) context, PlatformType.QQ, shareMedia, new MyShareListener());
                    } else if (type.equals("6")) {
                        mSocialApi.doShare((NewsDetailActivity) context, PlatformType.QQ, shareMedia, new MyShareListener());
                    } else if (type.equals("7")) {
                        mSocialApi.doShare((TrusteeshipActivity) context, PlatformType.QQ, shareMedia, new MyShareListener());
                    } else if (type.equals("8")) {
                        mSocialApi.doShare((RepairActivity) context, PlatformType.QQ, shareMedia, new MyShareListener());
                    } else if (type.equals("9")) {
                        mSocialApi.doShare((ShangwuActivity) context, PlatformType.QQ, shareMedia, new MyShareListener());
                    } else if (type.equals("10")) {
                        mSocialApi.doShare((ShareEwmActivity) context, PlatformType.QQ, shareMedia, new MyShareListener());
                    }


                    break;
                case R.id.tv_qqzone_share:
                    if (type.equals("1")) {
                        mSocialApi.doShare((FlightDetailActivity) context, PlatformType.QZONE, shareMedia, new MyShareListener());
                    } else if (type.equals("2")) {
                        mSocialApi.doShare((CommodityActivity) context, PlatformType.QZONE, shareMedia, new MyShareListener());
                    } else if (type.equals("3")) {
                        mSocialApi.doShare((TrainDetailsActivity) context, PlatformType.QZONE, shareMedia, new MyShareListener());
                    } else if (type.equals("4")) {
                        mSocialApi.doShare((LeaseActivity) context, PlatformType.QZONE, shareMedia, new MyShareListener());
                    } else if (type.equals("5")) {
                        mSocialApi.doShare((ActionActivity) context, PlatformType.QZONE, shareMedia, new MyShareListener());
                    } else if (type.equals("6")) {
                        mSocialApi.doShare((NewsDetailActivity) context, PlatformType.QZONE, shareMedia, new MyShareListener());
                    } else if (type.equals("7")) {
                        mSocialApi.doShare((TrusteeshipActivity) context, PlatformType.QZONE, shareMedia, new MyShareListener());
                    } else if (type.equals("8")) {
                        mSocialApi.doShare((RepairActivity) context, PlatformType.QZONE, shareMedia, new MyShareListener());
                    } else if (type.equals("9")) {
                        mSocialApi.doShare((ShangwuActivity) context, PlatformType.QZONE, shareMedia, new MyShareListener());
                    } else if (type.equals("10")) {
                        mSocialApi.doShare((ShareEwmActivity) context, PlatformType.QZONE, shareMedia, new MyShareListener());
                    }

                    break;
                case R.id.tv_weixin_share:
                    if (type.equals("1")) {
                        mSocialApi.doShare((FlightDetailActivity) context, PlatformType.WEIXIN, shareMedia, new MyShareListener());
                    } else if (type.equals("2")) {
                        mSocialApi.doShare((CommodityActivity) context, PlatformType.WEIXIN, shareMedia, new MyShareListener());
                    } else if (type.equals("3")) {
                        mSocialApi.doShare((TrainDetailsActivity) context, PlatformType.WEIXIN, shareMedia, new MyShareListener());
                    } else if (type.equals("4")) {
                        mSocialApi.doShare((LeaseActivity) context, PlatformType.WEIXIN, shareMedia, new MyShareListener());
                    } else if (type.equals("5")) {
                        mSocialApi.doShare((ActionActivity) context, PlatformType.WEIXIN, shareMedia, new MyShareListener());
                    } else if (type.equals("6")) {
                        mSocialApi.doShare((NewsDetailActivity) context, PlatformType.WEIXIN, shareMedia, new MyShareListener());
                    } else if (type.equals("7")) {
                        mSocialApi.doShare((TrusteeshipActivity) context, PlatformType.WEIXIN, shareMedia, new MyShareListener());
                    } else if (type.equals("8")) {
                        mSocialApi.doShare((RepairActivity) context, PlatformType.WEIXIN, shareMedia, new MyShareListener());
                    } else if (type.equals("9")) {
                        mSocialApi.doShare((ShangwuActivity) context, PlatformType.WEIXIN, shareMedia, new MyShareListener());
                    } else if (type.equals("10")) {
                        mSocialApi.doShare((ShareEwmActivity) context, PlatformType.WEIXIN, shareMedia, new MyShareListener());
                    }
                    break;
                case R.id.tv_friendquan_share:
                    if (type.equals("1")) {
                        mSocialApi.doShare((FlightDetailActivity) context, PlatformType.WEIXIN_CIRCLE, shareMedia, new MyShareListener());
                    } else if (type.equals("2")) {
                        mSocialApi.doShare((CommodityActivity) context, PlatformType.WEIXIN_CIRCLE, shareMedia, new MyShareListener());
                    } else if (type.equals("3")) {
                        mSocialApi.doShare((TrainDetailsActivity) context, PlatformType.WEIXIN_CIRCLE, shareMedia, new MyShareListener());
                    } else if (type.equals("4")) {
                        mSocialApi.doShare((LeaseActivity) context, PlatformType.WEIXIN_CIRCLE, shareMedia, new MyShareListener());
                    } else if (type.equals("5")) {
                        mSocialApi.doShare((ActionActivity) context, PlatformType.WEIXIN_CIRCLE, shareMedia, new MyShareListener());
                    } else if (type.equals("6")) {
                        mSocialApi.doShare((NewsDetailActivity) context, PlatformType.WEIXIN_CIRCLE, shareMedia, new MyShareListener());
                    } else if (type.equals("7")) {
                        mSocialApi.doShare((TrusteeshipActivity) context, PlatformType.WEIXIN_CIRCLE, shareMedia, new MyShareListener());
                    } else if (type.equals("8")) {
                        mSocialApi.doShare((RepairActivity) context, PlatformType.WEIXIN_CIRCLE, shareMedia, new MyShareListener());
                    } else if (type.equals("9")) {
                        mSocialApi.doShare((ShangwuActivity) context, PlatformType.WEIXIN_CIRCLE, shareMedia, new MyShareListener());
                    } else if (type.equals("10")) {
                        mSocialApi.doShare((ShareEwmActivity) context, PlatformType.WEIXIN_CIRCLE, shareMedia, new MyShareListener());
                    }
                    break;
                case R.id.tv_xinlang_share:
                    // For SINA_WB, types 1 to 6 send the text-and-image item, while 7 to 10 send
                    // the web-page item, as the other platforms do.
                    if (type.equals("1")) {
                        mSocialApi.doShare((FlightDetailActivity) context, PlatformType.SINA_WB, wbshareMedia, new MyShareListener());
                    } else if (type.equals("2")) {
                        mSocialApi.doShare((CommodityActivity) context, PlatformType.SINA_WB, wbshareMedia, new MyShareListener());
                    } else if (type.equals("3")) {
                        mSocialApi.doShare((TrainDetailsActivity) context, PlatformType.SINA_WB, wbshareMedia, new MyShareListener());
                    } else if (type.equals("4")) {
                        mSocialApi.doShare((LeaseActivity) context, PlatformType.SINA_WB, wbshareMedia, new MyShareListener());
                    } else if (type.equals("5")) {
                        mSocialApi.doShare((ActionActivity) context, PlatformType.SINA_WB, wbshareMedia, new MyShareListener());
                    } else if (type.equals("6")) {
                        mSocialApi.doShare((NewsDetailActivity) context, PlatformType.SINA_WB, wbshareMedia, new MyShareListener());
                    } else if (type.equals("7")) {
                        mSocialApi.doShare((TrusteeshipActivity) context, PlatformType.SINA_WB, shareMedia, new MyShareListener());
                    } else if (type.equals("8")) {
                        mSocialApi.doShare((RepairActivity) context, PlatformType.SINA_WB, shareMedia, new MyShareListener());
                    } else if (type.equals("9")) {
                        mSocialApi.doShare((ShangwuActivity) context, PlatformType.SINA_WB, shareMedia, new MyShareListener());
                    } else if (type.equals("10")) {
                        mSocialApi.doShare((ShareEwmActivity) context, PlatformType.SINA_WB, shareMedia, new MyShareListener());
                    }
                    break;
                // Cancel closes the static dialog without sharing.
                case R.id.tv_no:
                    dialog.dismiss();
                    break;
            }
        }
    }


    /**
     * Static, so callers can close the sheet without holding the instance. It closes the newest
     * dialog built and throws NullPointerException if none has been built yet.
     */
    public static void dismiss() {
        dialog.dismiss();
    }

    /**
     * A new listener is created for each share. Only success closes the dialog. An error or a
     * cancel shows a toast and leaves the dialog open for another try.
     */
    public class MyShareListener implements ShareListener {

        /**
         * 分享成功的回调
         * @param platform_type 平台名称
         */
        @Override
        public void onComplete(PlatformType platform_type) {
            Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }

        /**
         * 分享出现错误时的回调
         * @param platform_type 平台名称
         * @param err_msg 错误原因
         */
        @Override
        public void onError(PlatformType platform_type, String err_msg) {

            // The message joins the platform constant's name with the error text the SDK passes
            // in.
            Toast.makeText(context, platform_type + " share onError:" + err_msg, Toast.LENGTH_SHORT).show();
        }

        /**
         * 分享取消的回调
         * @param platform_type 平台名称
         */
        @Override
        public void onCancel(PlatformType platform_type) {
            Toast.makeText(context, platform_type + " share onCancel", Toast.LENGTH_SHORT).show();
        }
    }
}
