/*
 * Both public methods go through setTorch. It searches the camera list on each call and switches
 * the torch of the first camera that reports a flash. Errors are printed and not passed on, so
 * callers learn nothing of a failure.
 */
package com.tool.newtool177.utils;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * Torch on and off through CameraManager, on the first camera that has a flash.
 */
public class FlashUtils {
    private final CameraManager cameraManager;

    public FlashUtils(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public void open() {
        setTorch(true);
    }

    public void close() {
        setTorch(false);
    }

    private void setTorch(boolean on) {
        try {
            for (String id : cameraManager.getCameraIdList()) {
                Boolean flash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                // Boolean.TRUE.equals also treats a missing (null) characteristic as no flash.
                if (Boolean.TRUE.equals(flash)) {
                    cameraManager.setTorchMode(id, on);
                    return;
                }
            }
        } catch (CameraAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
