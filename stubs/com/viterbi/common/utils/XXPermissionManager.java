/*
 * Stand-in for the maker's app framework (com.viterbi.common, not served): asks for runtime
 * permissions behind a confirm dialog. Answers true at once when every permission is held;
 * otherwise confirm requests them and reports whether all were granted, cancel answers false.
 */
package com.viterbi.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicInteger;

public class XXPermissionManager {
    private static final AtomicInteger requests = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean success);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Context context, boolean showPopup, boolean cancelable,
                                                               String title, String message, boolean showDetail,
                                                               String detail, PermissionListener listener,
                                                               String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.requestResult(true);
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(showDetail ? message + "\n\n" + detail : message)
                .setCancelable(cancelable)
                .setPositiveButton("确定", (dialog, which) -> request((ComponentActivity) context, listener, permissions))
                .setNegativeButton("取消", (dialog, which) -> listener.requestResult(false))
                .show();
    }

    private static void request(ComponentActivity activity, PermissionListener listener, String[] permissions) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("vtb_permissions_" + requests.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    listener.requestResult(!result.isEmpty() && !result.containsValue(false));
                });
        launcher[0].launch(permissions);
    }
}
