package com.dalrilio.meibangflight.util;

import android.hardware.Camera;

/**
 * Small checks used by the screens.
 */
public class CommonUtil {

    /**
     * Whether the back camera can be opened now; false when there is none, the permission is
     * missing or another app holds it. The camera is released again at once.
     */
    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}
