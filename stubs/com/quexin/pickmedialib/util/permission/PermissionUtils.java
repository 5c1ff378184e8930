/*
 * 替身（stand-in）：pickmedialib 的权限工具。权限都已授予时回调 onGranted()，否则申请权限并回调 onDenied()。
 */
package com.quexin.pickmedialib.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class PermissionUtils {

    public interface PermissionListener {
        void onDenied();

        void onGranted();
    }

    public static void requestPermissions(Activity activity, String reason, PermissionListener listener, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, 0);
                listener.onDenied();
                return;
            }
        }
        listener.onGranted();
    }
}
