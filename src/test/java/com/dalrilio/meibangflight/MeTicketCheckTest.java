package com.dalrilio.meibangflight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.dalrilio.meibangflight.zxing.activity.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import stubserver.Store;

/**
 * Ticket check by staff: the camera (Robolectric's shadow stands in for the device) hands preview
 * frames to the scanner, which reads a ticket's QR code and confirms the ticket on the server.
 */
public class MeTicketCheckTest extends MeTest {

    @Test
    public void staffScansAPaidTicketAndItIsConfirmed() throws Exception {
        Store.User buyer = server.store().user(registerUser("secret1"));
        String ticket = paidTicket(buyer);
        View me = openStaffMeTab();
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_yz).getVisibility());
        CaptureActivity scanner = openScanner(me);
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        shadowOf(camera).invokePreviewCallback(frame(camera, null));
        assertEquals("操作成功", scan(scanner, ticket));
        assertEquals(4, server.store().orders(buyer.userId).get(0).get("state").getAsInt());
    }

    @Test
    public void usedOrUnpaidTicketIsRefused() throws Exception {
        Store.User buyer = server.store().user(registerUser("secret1"));
        String ticket = paidTicket(buyer);
        String unpaid = book(buyer, "");
        View me = openStaffMeTab();
        assertEquals("操作成功", scan(openScanner(me), ticket));
        assertEquals("订单不可核销", scan(openScanner(me), ticket));
        assertEquals("订单不可核销", scan(openScanner(me), unpaid));
        assertEquals("1", server.store().orders(buyer.userId).get(1).get("state").getAsString());
    }

    /** Logs a new staff account in and opens its Me tab. */
    private View openStaffMeTab() throws Exception {
        String phone = registerUser("secret1");
        server.store().user(phone).type = "2";
        login(phone);
        return openMeTab();
    }

    /** Opens the ticket check from the Me tab; the window then gives the preview its surface. */
    private CaptureActivity openScanner(View me) {
        CaptureActivity scanner = open(main, me.findViewById(R.id.ll_yz), CaptureActivity.class);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) scanner.findViewById(R.id.sv_preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return scanner;
    }

    /** Shows the scanner's camera the order's QR code; returns the result it shows. */
    private static String scan(CaptureActivity scanner, String orderId) throws Exception {
        String aim = text(scanner.getWindow().getDecorView(), R.id.tv_result);
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        shadowOf(camera).invokePreviewCallback(frame(camera, orderId));
        waitFor(() -> !aim.equals(text(scanner.getWindow().getDecorView(), R.id.tv_result)));
        return text(scanner.getWindow().getDecorView(), R.id.tv_result);
    }

    /** An NV21 preview frame of the camera's preview size, white, with the QR code of the text unless it is null. */
    private static byte[] frame(Camera camera, String text) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
        if (text != null) {
            int side = Math.min(size.width, size.height);
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (code.get(x, y)) {
                        frame[y * size.width + x] = 0;
                    }
                }
            }
        }
        return frame;
    }
}
