/*
 * Checks the invite screen opened from the Me tab's invite row. The test waits for the user's code
 * and reads the QR image's pixels back through ZXing, checking that the link holds the server
 * address and the code. It then shares to WeChat and checks the error toast while the share sheet
 * stays open.
 */
package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.dalrilio.meibangflight.ui.ShareEwmActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The invite code: the user's code and invite link drawn as a QR code, and sharing it. */
public class MeInviteTest extends MeTest {

    @Test
    public void inviteLinkIsDrawnAsAQrCodeAndTheShareServiceAnswersAbsent() throws Exception {
        String phone = loginNewUser();
        ShareEwmActivity invite = openRow(R.id.ll_yqm, ShareEwmActivity.class);
        // The invite code shown is the user's phone number.
        waitFor(() -> ("我的邀请码: " + phone).equals(text(invite.getWindow().getDecorView(), R.id.tv_code)));
        Bitmap code = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.img_erweima)).getDrawable()).getBitmap();
        // getPixels copies the bitmap's ARGB ints row by row with a stride of its width, the
        // layout that RGBLuminanceSource reads.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // QRCodeReader throws if it finds no code, so an unreadable image fails the test here.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The link is the failure message, so a wrong address is shown in the report.
        assertTrue(link, link.startsWith(server.baseUrl()) && link.endsWith("?invitationCode=" + phone));

        click(invite.findViewById(R.id.tv_share));
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.tv_weixin_share));
        // Sharing fails in the test environment; the error toast is the expected answer and the
        // sheet is not dismissed.
        assertEquals("WEIXIN share onError:share service not available", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
    }
}
