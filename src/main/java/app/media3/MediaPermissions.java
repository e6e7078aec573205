package app.media3;

import android.content.Context;
import android.os.Build;
import android.support.v4.media.session.b_2;

import app.device.DeviceFeatures;
import app.device.DeviceStage;
import app.device.DeviceVersion;

import java.util.ArrayList;

public final class MediaPermissions {
    public static final MediaPermissions instance = new MediaPermissions();

    public static final String[] allPermissions;
    public static final String[] mediaPermissions;

    /**
     * Returns every entry of allPermissions that is not granted, in array order, so the returned
     * list can include POST_NOTIFICATIONS.
     */
    public static ArrayList getMissingPermissions(Context context) {
        S6.k_2.e(context, "context");

        final ArrayList missingList = new ArrayList();

        for (String permission : allPermissions) {
            if (b_2.g(context, permission) != 0) {

                // The partial media permission only counts when something else is missing too
                if (S6.k_2.a(permission, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                        && missingList.isEmpty()) {
                    continue;
                }

                missingList.add(permission);
            }
        }
        return missingList;
    }

    /**
     * Checks only mediaPermissions. The notification permission never affects the result.
     */
    public static boolean hasAllPermissions(Context context) {
        S6.k_2.e(context, "context");
        boolean allGranted = true;

        for (String permission : mediaPermissions) {
            if (S6.k_2.a(permission, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                continue;
            }

            if (b_2.g(context, permission) != 0) {
                allGranted = false;
            }
        }
        return allGranted;
    }

    static {
        String[] permissions;

        // When neither the feature flag nor the Tiramisu readiness check holds, the storage
        // permissions are used. On SDK 31 or lower, RELEASE decides whether write access is
        // requested too.
        if (!DeviceFeatures.FEATURE.isEnabled() && !DeviceVersion.isReady(DeviceStage.VERSION_TIRAMISU)) {
            if (Build.VERSION.SDK_INT <= 31) {
                String RELEASE = Build.VERSION.RELEASE;
                S6.k_2.d(RELEASE, "RELEASE");

                if (!j8.o_2.s0(RELEASE, "13.")) {
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                } else {
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"};
                }
            } else {
                permissions = new String[] {
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                };
            }
        } else {
            // The READ_MEDIA_* permissions are used when the feature flag or the Tiramisu
            // readiness check holds.
            permissions = new String[] {
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO"
            };
        }
        // This assignment must come before the builder below, which reads the static field.
        mediaPermissions = permissions;

        final q.f_2 arrayBuilder = new q.f_2(0);
        E6.s_2.o0(arrayBuilder, mediaPermissions);
        // The notification permission is appended after the media entries, so only allPermissions
        // asks for it.
        arrayBuilder.add("android.permission.POST_NOTIFICATIONS");
        allPermissions = (String[]) arrayBuilder.toArray(new String[0]);
    }
}
