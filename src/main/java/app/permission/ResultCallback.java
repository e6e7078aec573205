/*
 * Receives both launcher results of PermissionActivity, chosen by type. Type 0 handles the
 * multiple-permission request by checking again without a new request. Any other type handles the
 * all-files settings page and finishes the screen when access is still not granted.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

import app.util2.Logger;

import android.os.Environment;

import java.util.Map;

public final class ResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int type;
    public final PermissionActivity activity;

    public ResultCallback(PermissionActivity permissionActivity, int opt) {
        this.type = opt;
        this.activity = permissionActivity;
    }

    @Override
    public final void onActivityResult(Object o) {
        PermissionActivity permissionActivity = this.activity;
        switch (this.type) {
            default:
                androidx.activity.result.ActivityResult res = (androidx.activity.result.ActivityResult) o;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                if (!Environment.isExternalStorageManager()) {
                    Logger.info(permissionActivity, "allFilesPermissionRequest: still not grant > finish app");
                    permissionActivity.finish();
                }
                break;
            case 0:
                Map result = (Map) o;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                // false blocks a second request, so a repeated denial is reported through the
                // permission state instead of reopening the dialog.
                permissionActivity.checkDefaultPermissions(false);
                break;
        }
    }
}
